/*
 * Bundles the endpoint, interceptor, callback, SSL pinning setup and OkHttp client given at
 * construction and turns them into a ServiceApiCallHandler.Configuration; nothing is checked, so
 * nulls are stored as given.
 */
package com.pridalia.coremodule.mobilitirestclient;

import com.pridalia.restclient.Endpoint;
import com.pridalia.restclient.RequestInterceptor;
import com.pridalia.restclient.RestClientCallback;
import com.pridalia.restclient.RestSSLPinningConfiguration;
import com.pridalia.restclient.ServiceApiCallHandler;

import okhttp3.OkHttpClient;

public class MobilitiServiceConfigurationProvider {
    protected Endpoint endpoint;
     /**
      * Package-private, like the last two fields, so classes in this package can replace it before
      * a configuration is built.
      */
     RequestInterceptor requestInterceptor;
    protected RestClientCallback restClientCallback;
     RestSSLPinningConfiguration restSSLPinningConfiguration;
     OkHttpClient okHttpClient;

    public MobilitiServiceConfigurationProvider(
            Endpoint endpoint,
            RequestInterceptor requestInterceptor,
            RestClientCallback restClientCallback,
            RestSSLPinningConfiguration restSSLPinningConfiguration,
            OkHttpClient okHttpClient
                  ) {
        this.endpoint = endpoint;
        this.requestInterceptor = requestInterceptor;
        this.restClientCallback = restClientCallback;
        this.restSSLPinningConfiguration = restSSLPinningConfiguration;
        this.okHttpClient = okHttpClient;
    }

    /**
     * Built anew on each call from the current field values, so changes made to the fields after
     * construction show up in the next result.
     */
    public ServiceApiCallHandler.Configuration getDefaultConfiguration() {
        return new ServiceApiCallHandler
                .Configuration()
                .endpoint(endpoint)
                .requestInterceptor(requestInterceptor)
                .restClientCallback(restClientCallback)
                .sslPinningConfiguration(restSSLPinningConfiguration)
                .okHttpClient(okHttpClient)
                ;
    }
}
