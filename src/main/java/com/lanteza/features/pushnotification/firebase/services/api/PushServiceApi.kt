/*
 * Declares the push-device REST endpoints as annotated methods, each bound by @ResponseEvent to
 * the event class for its response. The methods return nothing, so outcomes reach callers through
 * those events.
 */
package com.lanteza.features.pushnotification.firebase.services.api

import com.pridalia.restclient.http.Body
import com.pridalia.restclient.http.GET
import com.pridalia.restclient.http.PATCH
import com.pridalia.restclient.http.POST
import com.pridalia.restclient.http.Path
import com.pridalia.restclient.http.ResponseEvent
import com.lanteza.features.pushnotification.firebase.services.events.OnFirebaseRegister
import com.lanteza.features.pushnotification.firebase.services.events.OnFirebaseRegistrationCheck
import com.lanteza.features.pushnotification.firebase.services.events.OnFirebaseUpdateDeviceID
import com.lanteza.features.pushnotification.firebase.services.events.OnFirebaseUpdateToken
import com.lanteza.features.pushnotification.firebase.services.models.RegistrationData

interface PushServiceApi {

    /**
     * The deviceId argument replaces the {deviceId} placeholder in DEVICE_ID.
     */
    @ResponseEvent(OnFirebaseRegistrationCheck::class)
    @GET(DEVICE_ID)
    fun checkRegistration(@Path("deviceId") deviceId: String)

    @ResponseEvent(OnFirebaseRegister::class)
    @POST(BASE_PATH)
    fun register(@Body registrationData: RegistrationData)

    /**
     * PATCH on the collection path, carrying the full RegistrationData body.
     */
    @ResponseEvent(OnFirebaseUpdateDeviceID::class)
    @PATCH(BASE_PATH)
    fun updateDeviceID(@Body registrationData: RegistrationData)

    /**
     * Same verb and path as register; only the response event class differs.
     */
    @ResponseEvent(OnFirebaseUpdateToken::class)
    @POST(BASE_PATH)
    fun updateToken(@Body registrationData: RegistrationData)

    companion object {
        const val BASE_PATH = "/api/push/devices"
        // Built from BASE_PATH, so changing it moves every endpoint.
        const val DEVICE_ID = "$BASE_PATH/{deviceId}"
    }
}
