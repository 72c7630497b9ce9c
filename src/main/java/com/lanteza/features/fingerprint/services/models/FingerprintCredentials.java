package com.lanteza.features.fingerprint.services.models;

import com.google.gson.annotations.SerializedName;

/**
 * A model which contains the {@link FingerprintData} and signature when the fingerprint is enabled
 */
public class FingerprintCredentials {

    /**
     * The {@link FingerprintData} which represents the fingerprint credentials
     */
    @SerializedName("fingerprintData")
    private FingerprintData mFingerprintData;

    /**
     * A signature created by signing {@link FingerprintData#getOrderedPayload()}
     */
    @SerializedName("signature")
    private String mSignature;

    /**
     * Creates an instance of {@link FingerprintCredentials} which will be used to login with the fingerprint
     *
     * @param fingerprintData the {@link FingerprintData} which represents the fingerprint credentials
     * @param signature       the signed signature using {@link FingerprintData#getOrderedPayload()}
     * @return a new instance of FingerprintCredentials
     */
    public static FingerprintCredentials getInstance(FingerprintData fingerprintData, String signature) {
        // Only the implicit no-arg constructor exists, so this factory is the one place both
        // fields get set together.
        FingerprintCredentials fingerprintCredentials = new FingerprintCredentials();
        fingerprintCredentials.mFingerprintData = fingerprintData;
        // The signature is stored as given. Nothing here checks that it was made from
        // fingerprintData's ordered payload, so the caller must sign that same instance.
        fingerprintCredentials.mSignature = signature;
        return fingerprintCredentials;
    }
}
