package com.pridalia.dps.mobile.sdk.bridge.controller

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import app.model.BridgeConfig
import bridge.JsBridge
import java.io.ByteArrayOutputStream

/**
 * The partner page in a WebView with the JavaScript bridge attached. What the bridge sends back is run in
 * the page. Shown with show() it is a popup; added to a container it is part of the host's screen.
 */
open class BridgeFragment : DialogFragment() {

    lateinit var config: BridgeConfig

    // the permission last granted through the bridge
    var grantedPermission: String? = null
        private set

    private lateinit var bridge: JsBridge

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recreated by the system, the screen opens the page it had
        if (savedInstanceState?.containsKey(URL) == true) {
            @Suppress("UNCHECKED_CAST")
            config = BridgeConfig(savedInstanceState.getString(APP_NAME)!!,
                savedInstanceState.getSerializable(APP_DATA) as Map<String, Map<String, *>>, savedInstanceState.getString(URL)!!)
        }
        // the bridge registers its activity results, which a fragment allows only until it is created
        bridge = JsBridge(this) { script -> (view as? WebView)?.evaluateJavascript(script, null) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            addJavascriptInterface(bridge, JS_INTERFACE)
            loadUrl(config.url)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(APP_NAME, config.appName)
        outState.putSerializable(APP_DATA, HashMap(config.appData))
        outState.putString(URL, config.url)
    }

    override fun onDestroy() {
        bridge.stopNetworkStatus()
        super.onDestroy()
    }

    fun setThreshold(permission: String) {
        grantedPermission = permission
    }

    // The image as base64 JPEG, or null when it cannot be compressed
    fun encodeImage(bitmap: Bitmap): String? {
        val bytes = ByteArrayOutputStream()
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)) return null
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }

    companion object {
        // the name under which the page finds the bridge
        const val JS_INTERFACE = "JsBridge"
        private const val APP_NAME = "bridge_app_name"
        private const val APP_DATA = "bridge_app_data"
        private const val URL = "bridge_url"
    }
}
