package com.pridalia.restclient;

import okhttp3.Request;

/**
 * Sees every request before it is sent, to add headers.
 */
public interface RequestInterceptor {

    void intercept(Request.Builder request);
}
