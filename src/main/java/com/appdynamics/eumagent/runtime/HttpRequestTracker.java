package com.appdynamics.eumagent.runtime;

import java.util.List;
import java.util.Map;

/**
 * Collects what is known of one network request; {@link #reportDone()} reports it once.
 */
public abstract class HttpRequestTracker {
    public abstract HttpRequestTracker withUserData(String key, String value);

    public abstract HttpRequestTracker withResponseCode(int responseCode);

    public abstract HttpRequestTracker withStatusLine(String statusLine);

    public abstract HttpRequestTracker withResponseHeaderFields(Map<String, List<String>> headerFields);

    public abstract HttpRequestTracker withThrowable(Throwable throwable);

    public abstract HttpRequestTracker withInstrumentationSource(String source);

    public abstract void reportDone();
}
