package com.pridalia.restclient.http;

import com.pridalia.restclient.RestClientResponseEvent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The event that carries the call's outcome to the RestClientCallback. Its type argument is the
 * type the response body is parsed into (okhttp3.Response: the raw response itself).
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResponseEvent {
    Class<? extends RestClientResponseEvent> value();
}
