package com.lanteza.features.sslpinning;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.OkHttpClient;

/**
 * Checks a server's certificate chain against the pins of the app's OkHttp client.
 */
public class SslPinningValidator {
    private final OkHttpClient mOkHttpClient;

    public SslPinningValidator(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    public void check(String hostname, List<Certificate> peerCertificates) throws SSLPeerUnverifiedException {
        mOkHttpClient.certificatePinner().check(hostname, peerCertificates);
    }
}
