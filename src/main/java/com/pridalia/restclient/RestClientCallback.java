package com.pridalia.restclient;

/**
 * Receives the outcome of each service call, on the main thread.
 */
public interface RestClientCallback {

    void handleResponse(RestClientResponseEvent event);
}
