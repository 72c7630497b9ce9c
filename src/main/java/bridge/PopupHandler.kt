package bridge

import android.webkit.JavascriptInterface
import com.pridalia.dps.mobile.sdk.bridge.controller.BridgeFragment
import com.pridalia.dps.mobile.sdk.bridge.view.BridgeView

class PopupHandler(private val fragment: BridgeFragment) : PopupApi {
    @JavascriptInterface
    override fun dismissPopup() {
        // A BridgeView is left open; only a plain bridge fragment is dismissed
        if (fragment !is BridgeView) {
            (fragment as? BridgeFragment)?.dismiss()
        }
    }
}
