package com.pridalia.restclient;

import java.net.HttpURLConnection;

import okhttp3.Response;

/**
 * The outcome of one service call: the response body parsed into T, the HTTP response, the body of
 * an error response, or the exception that stopped the call.
 */
public class RestClientResponseEvent<T> {

    private T mResult;
    private Response mRawHttpResponse;
    private String mErrorResponseBody;
    private Throwable mException;

    void setResponse(T result, Response rawHttpResponse, String errorResponseBody, Throwable exception) {
        mResult = result;
        mRawHttpResponse = rawHttpResponse;
        mErrorResponseBody = errorResponseBody;
        mException = exception;
    }

    public T getResult() {
        return mResult;
    }

    public Response getRawHttpResponse() {
        return mRawHttpResponse;
    }

    public String getErrorResponseBody() {
        return mErrorResponseBody;
    }

    public Throwable getException() {
        return mException;
    }

    /**
     * A 2xx answer other than 202 Accepted: with 202 the server has taken the request but not
     * completed it, and a challenge or a later call follows.
     */
    public boolean isSuccessful() {
        return mException == null && mRawHttpResponse != null && mRawHttpResponse.isSuccessful()
                && mRawHttpResponse.code() != HttpURLConnection.HTTP_ACCEPTED;
    }
}
