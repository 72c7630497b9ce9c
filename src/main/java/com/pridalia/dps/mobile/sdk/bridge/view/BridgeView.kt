package com.pridalia.dps.mobile.sdk.bridge.view

import com.pridalia.dps.mobile.sdk.bridge.controller.BridgeFragment

/** The bridge screen placed in the host's layout; unlike a popup, the page cannot dismiss it. */
class BridgeView : BridgeFragment()
