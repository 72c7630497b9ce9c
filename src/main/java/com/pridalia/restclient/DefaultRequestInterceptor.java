package com.pridalia.restclient;

import okhttp3.Request;

/**
 * Asks the server for JSON, the form every response event is parsed from.
 */
public class DefaultRequestInterceptor implements RequestInterceptor {

    @Override
    public void intercept(Request.Builder request) {
        request.header("Accept", "application/json");
    }
}
