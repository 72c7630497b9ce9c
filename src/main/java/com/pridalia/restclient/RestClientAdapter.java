package com.pridalia.restclient;

import java.lang.reflect.Proxy;

/**
 * Makes implementations of service interfaces whose methods carry an HTTP method annotation
 * (http.GET, POST, PATCH, DELETE) and an http.ResponseEvent.
 */
public class RestClientAdapter {

    /**
     * Each call on the returned object is sent to the configuration's endpoint; its response event
     * goes to the configuration's RestClientCallback.
     */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> serviceApi, ServiceApiCallHandler.Configuration configuration) {
        return (T) Proxy.newProxyInstance(serviceApi.getClassLoader(), new Class<?>[]{serviceApi},
                new ServiceApiCallHandler(configuration));
    }
}
