package com.pridalia.coremodule.mobilitirestclient;

/**
 * The title and message to show for a failed service call.
 */
public class ErrorPrompt {

    private final String mTitle;
    private final String mMessage;

    public ErrorPrompt(String title, String message) {
        mTitle = title;
        mMessage = message;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }
}
