package com.pridalia.restclient;

import okhttp3.CertificatePinner;

/**
 * The certificates the client accepts from the servers it calls.
 */
public interface RestSSLPinningConfiguration {

    CertificatePinner getCertificatePinner();
}
