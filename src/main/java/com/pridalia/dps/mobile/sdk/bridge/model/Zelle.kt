package com.pridalia.dps.mobile.sdk.bridge.model

import android.net.Uri
import app.model.BridgeConfig

/**
 * The payments service: its page at baseUrl, opened for the institution and product with the member's
 * sign-on token. The option and the two extra arguments are not used by this screen.
 */
class Zelle(
    appName: String,
    baseUrl: String,
    institutionId: String,
    product: String,
    ssoToken: String,
    option: Boolean,
    parameters: Any?,
    appData: Map<String, Map<String, *>>,
    extras: Any?
) : BridgeConfig(
    appName,
    appData,
    Uri.parse(baseUrl).buildUpon()
        .appendQueryParameter("institutionId", institutionId)
        .appendQueryParameter("product", product)
        .appendQueryParameter("ssoToken", ssoToken)
        .build().toString()
)
