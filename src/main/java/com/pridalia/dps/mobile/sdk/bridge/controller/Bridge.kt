package com.pridalia.dps.mobile.sdk.bridge.controller

import androidx.fragment.app.FragmentActivity
import app.model.BridgeConfig
import com.pridalia.dps.mobile.sdk.bridge.view.BridgeView

/** Opens a bridge screen for the host activity: view() gives the fragment that the host shows. */
class Bridge(activity: FragmentActivity, private val config: BridgeConfig) {

    fun view(): BridgeView = BridgeView().also { it.config = config }

    companion object {
        // no tag is ever set
        val genericTag: String? = null
    }
}
