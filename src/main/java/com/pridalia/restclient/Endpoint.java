package com.pridalia.restclient;

/**
 * The server that service calls go to.
 */
public interface Endpoint {

    /**
     * The base address, such as https://host:port, without a trailing slash; the method's path is
     * appended to it.
     */
    String getUrl();
}
