/*
 * Gson-mapped login payload whose SerializedName annotations fix the JSON keys independently of
 * the private property names.
 */
package com.lanteza.features.authentication.services.models

import com.google.gson.annotations.SerializedName

/**
 * Password and rememberMe are non-null, while the login name and its token may be null.
 */
class Credentials internal constructor(
    @SerializedName("loginName") private val mLoginName: String?,
    @SerializedName("password") private val mPassword: String,
    @SerializedName("rememberMe") private val mRememberMe: Boolean,
    @SerializedName("loginNameToken") private val mUsernameToken: String?
)
