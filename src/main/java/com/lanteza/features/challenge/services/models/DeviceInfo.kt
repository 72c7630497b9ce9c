/*
 * Holds one string that Gson serializes under the deviceInfo key.
 */
package com.lanteza.features.challenge.services.models

import com.google.gson.annotations.SerializedName

class DeviceInfo(@SerializedName("deviceInfo") private val deviceInfo: String)
