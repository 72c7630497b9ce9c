/*
 * Holds one device's registration details. Gson writes each private field under its PascalCase
 * JSON name, such as DeviceToken.
 */
package com.lanteza.features.pushnotification.firebase.services.models

import com.google.gson.annotations.SerializedName

class RegistrationData(
    @SerializedName("DeviceId")
    private val mDeviceId: String,
    @SerializedName("DeviceType")
    private val mDeviceType: String,
    @SerializedName("DeviceToken")
    private val mDeviceToken: String,
    @SerializedName("FriendlyName")
    private val mFriendlyName: String

);
