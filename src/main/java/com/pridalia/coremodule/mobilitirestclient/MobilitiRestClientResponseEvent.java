package com.pridalia.coremodule.mobilitirestclient;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pridalia.coremodule.mobilitirestclient.models.MobilitiError;
import com.pridalia.restclient.RestClientResponseEvent;

/**
 * A service call's response event that knows where its error prompts are: the raw errors resource
 * and the key of its call there.
 */
public abstract class MobilitiRestClientResponseEvent<T> extends RestClientResponseEvent<T> {

    public abstract String getErrorKey();

    public abstract int getErrorsResourceId();

    /**
     * The error code of the server's error body, or else the HTTP status, or else (no answer at
     * all) 0.
     */
    public int getErrorCode() {
        MobilitiError error = null;
        try {
            error = new Gson().fromJson(getErrorResponseBody(), MobilitiError.class);
        } catch (JsonParseException ignored) {
        }
        return error != null && error.getCode() != 0 ? error.getCode()
                : getRawHttpResponse() != null ? getRawHttpResponse().code() : 0;
    }

    /** The prompt for the error code. */
    public ErrorPrompt getErrorPrompt() {
        return ErrorPromptMapperUtils.getInstance().getErrorPromptMapperImpl()
                .getErrorPrompt(getErrorsResourceId(), getErrorKey(), getErrorCode());
    }
}
