package com.lanteza.features.fingerprint.services.api;

import com.pridalia.restclient.http.Body;
import com.pridalia.restclient.http.DELETE;
import com.pridalia.restclient.http.POST;
import com.pridalia.restclient.http.Query;
import com.pridalia.restclient.http.ResponseEvent;
import com.lanteza.features.fingerprint.services.events.OnFingerprintLogin;
import com.lanteza.features.fingerprint.services.events.OnUnenrollFingerprint;
import com.lanteza.features.fingerprint.services.models.FingerprintCredentials;

/**
 * <p/>
 * Services description:
 * <p/>
 * This API is used to support fingerprint functionality
 */

//CHECKSTYLE.OFF:InterfaceIsType
public interface FingerprintServiceApi {

    /**
     * The path to the Fingerprint APIs
     */
    String BASE_PATH = "/api/Fingerprint";

    /**
     * The path to the Fingerprint LogIn API
     */
    String LOGIN_PATH = BASE_PATH + "/LogIn";

    /**
     * <p/>
     * Service description:
     * <p/>
     * This API is used to login through fingerprint after the initial setup.
     *
     * @param data Login fields
     *             <p/>
     *             These call back with {@link OnFingerprintLogin}
     */
    //CHECKSTYLE.OFF:MethodName
    @POST(LOGIN_PATH)
    @ResponseEvent(OnFingerprintLogin.class)
    void login(@Body FingerprintCredentials data);
    //CHECKSTYLE.ON:MethodName

    /**
     * <p/>
     * Service description:
     * <p/>
     * This api is used to unenroll the device from fingerprint login
     *
     * @param deviceId The device ID.
     *                 <p/>
     *                 These call back with {@link OnUnenrollFingerprint}
     */
    @DELETE(BASE_PATH)
    @ResponseEvent(OnUnenrollFingerprint.class)
    void unenroll(@Query("deviceId") String deviceId);

}
//CHECKSTYLE.ON:InterfaceIsType
