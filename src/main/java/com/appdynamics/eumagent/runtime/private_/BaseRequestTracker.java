package com.appdynamics.eumagent.runtime.private_;

import com.appdynamics.eumagent.runtime.HttpRequestTracker;

import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * The state of a tracked request, filled by the with* calls and read when it is reported.
 */
abstract class BaseRequestTracker extends HttpRequestTracker {
    URL url;
    Map<String, Object> userData;
    Map<String, Object> longData;
    Map<String, Object> dateData;
    Map<String, Object> doubleData;
    Map<String, Object> booleanData;
    Integer statusCode;
    String message;
    Exception exception;
    Throwable throwable;
    /** Headers that the request carried. */
    Map<String, List<String>> timingHeaders;
    /** Headers of the response. */
    Map<String, List<String>> headers;
    String label;
    Long startTime;
    Long endTime;
    String requestId;

    @Override
    public HttpRequestTracker withResponseCode(int responseCode) {
        statusCode = responseCode;
        return this;
    }

    @Override
    public HttpRequestTracker withStatusLine(String statusLine) {
        message = statusLine;
        return this;
    }

    @Override
    public HttpRequestTracker withResponseHeaderFields(Map<String, List<String>> headerFields) {
        headers = headerFields;
        return this;
    }

    @Override
    public HttpRequestTracker withThrowable(Throwable thrown) {
        throwable = thrown;
        return this;
    }

    @Override
    public HttpRequestTracker withInstrumentationSource(String source) {
        label = source;
        return this;
    }
}
