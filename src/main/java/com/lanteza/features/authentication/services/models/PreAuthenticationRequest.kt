/*
 * Carries the device id and an optional login name token, which Gson writes under the JSON key
 * loginNameToken.
 */
package com.lanteza.features.authentication.services.models

import com.google.gson.annotations.SerializedName

data class PreAuthenticationRequest(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("loginNameToken")
    val usernameToken: String?
)
