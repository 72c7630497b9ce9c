package com.lanteza.service;

import com.lanteza.MainApplication;
import com.pridalia.restclient.Endpoint;

/**
 * The online-banking server: the session address the app currently uses.
 */
public class RestServiceEndpoint implements Endpoint {

    @Override
    public String getUrl() {
        return MainApplication.getSessionUrl();
    }
}
