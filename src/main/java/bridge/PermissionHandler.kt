/*
 * Answers a permission check from page JavaScript by passing the fragment and callback straight to
 * PermissionHelper.collectDeviceInfo.
 */
package bridge

import android.webkit.JavascriptInterface
import app.analytics.PermissionHelper
import com.pridalia.dps.mobile.sdk.bridge.controller.BridgeFragment

class PermissionHandler(
    private val fragment: BridgeFragment,
    private val callback: (String) -> Unit
) : PermissionApi {
    @JavascriptInterface
    override fun checkPermissions() =
        PermissionHelper.collectDeviceInfo(fragment, callback)
}
