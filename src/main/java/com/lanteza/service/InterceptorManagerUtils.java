package com.lanteza.service;

import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;

/**
 * The interceptors that every OkHttp client of the app runs.
 */
public class InterceptorManagerUtils {
    private final List<Interceptor> mInterceptors;

    public InterceptorManagerUtils(Interceptor interceptor) {
        mInterceptors = Collections.singletonList(interceptor);
    }

    public List<Interceptor> getInterceptors() {
        return mInterceptors;
    }
}
