package com.appdynamics.eumagent.runtime;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the collector: the settings are kept here until a subclass opens the connection.
 */
public abstract class CollectorChannel {
    private URL url;
    private String requestMethod;
    private int connectTimeout;
    private int readTimeout;
    private final Map<String, List<String>> requestProperties = new LinkedHashMap<String, List<String>>();

    public void setURL(URL url) {
        this.url = url;
    }

    public URL getURL() {
        return url;
    }

    public void setRequestMethod(String method) {
        this.requestMethod = method;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setConnectTimeout(int millis) {
        this.connectTimeout = millis;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setReadTimeout(int millis) {
        this.readTimeout = millis;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void addRequestProperty(String name, String value) {
        List<String> values = requestProperties.get(name);
        if (values == null) {
            values = new ArrayList<String>();
            requestProperties.put(name, values);
        }
        values.add(value);
    }

    public Map<String, List<String>> getRequestProperties() {
        return requestProperties;
    }

    public abstract OutputStream getOutputStream();

    public abstract InputStream getInputStream();

    public abstract int getResponseCode();
}
