/*
 * A web page calls getLocation to get one device location, which is delivered back as text through
 * callback. The three launchers are registered while the bridge is built, since the Activity
 * Result API accepts registration only before the fragment starts. The usual chain is: getLocation
 * launches the permission request, a grant leads PermissionHelper to the location-settings step on
 * locationLauncher, and that result starts GPS updates with this bridge as listener. The first fix
 * is sent out and the updates are removed. On denial, a stored preference decides between showing
 * a dialog that opens settingsLauncher and saving a preference.
 */
package bridge

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.`WindowInsetsControllerCompat$1`
import com.pridalia.dps.mobile.sdk.bridge.controller.BridgeFragment
import app.analytics.PermissionHelper
import app.analytics.PreferenceStore
import kotlinx.coroutines.`AwaitKt$1`
import org.json.JSONObject
import app.contact.StringDecoder
import app.scan.StringScrambler

class LocationBridge(val fragment: BridgeFragment, val callback: (String) -> Unit) : LocationBridgeContract, LocationListener {

    /**
     * Captured once at construction, so the fragment must already be attached: every later use
     * dereferences it with !! and throws if it is null.
     */
    private var activity: Activity? = fragment.activity

    val locationLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        onSettingsActivityResult(result)
    }

    /**
     * Requests the same two permission names that onPermissionsResult checks for rationale, both
     * in one system prompt.
     */
    val permissionsLauncher: ActivityResultLauncher<Array<String>> = run {
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionsResult(permissions)
        }
    }

    val settingsLauncher : ActivityResultLauncher<Intent>
    init {
        settingsLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAppSettingsResult(result)
        }
    }

    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        if (PermissionHelper.hasLocationPermission(fragment.requireContext())) {
            fragment.setThreshold(StringScrambler.decode(143, `WindowInsetsControllerCompat$1`.equals(5, "")))
            // A bare !! that throws before the settings step if the fragment had no activity at
            // construction.
            activity!!
            PermissionHelper.requestLocationSettings(fragment, locationLauncher)
            return
        }
        val showFirstRationale = fragment.shouldShowRequestPermissionRationale(
            StringDecoder.decode(133, `WindowInsetsControllerCompat$1`.equals(104, "")))
        val showSecondRationale = fragment.shouldShowRequestPermissionRationale(
            StringDecoder.decode(67, `WindowInsetsControllerCompat$1`.equals(-62, "")))
        // The block runs when either permission would show no rationale; when both would, the
        // method does nothing and waits for the next getLocation.
        if (!showFirstRationale || !showSecondRationale) {
            // A stored state decides whether the denial is recorded or the app settings dialog is shown.
            val state = PreferenceStore.getPreference(fragment.requireContext(),
                StringDecoder.decode(2193, `WindowInsetsControllerCompat$1`.equals(189, "")))
            val key: String
            val value: String
            // A non-empty stored state that differs from the compared value shows the dialog and
            // returns without saving. A matching state saves one key/value pair, and an empty
            // state saves a different pair.
            if (state.length > 0) {
                if (!state.equals(StringDecoder.decode(23, `WindowInsetsControllerCompat$1`.equals(2067, "")), ignoreCase = true)) {
                    PermissionHelper.showPermissionDialog(
                        fragment,
                        fragment.config.appName,
                        StringDecoder.decode(37, `WindowInsetsControllerCompat$1`.equals(6, "")),
                        StringDecoder.decode(-16, `WindowInsetsControllerCompat$1`.equals(90, "")),
                        StringDecoder.decode(197, `WindowInsetsControllerCompat$1`.equals(-108, "")),
                        107,
                        settingsLauncher
                    )
                    return
                }
                key = StringDecoder.decode(6, `WindowInsetsControllerCompat$1`.equals(6, ""))
                value = StringDecoder.decode(-114, `WindowInsetsControllerCompat$1`.equals(6, ""))
            } else {
                key = StringDecoder.decode(3, `WindowInsetsControllerCompat$1`.equals(7, ""))
                value = StringDecoder.decode(3, `WindowInsetsControllerCompat$1`.equals(19, ""))
            }
            PreferenceStore.savePreference(fragment.requireContext(), key, value)
        }
    }

    /**
     * The result itself is ignored. A zero interval and zero distance ask for a fix as soon as one
     * is available. If the service is not a LocationManager, the safe cast yields null and no
     * updates start.
     */
    private fun onSettingsActivityResult(result: ActivityResult) {
        (activity!!.getSystemService(StringScrambler.decode(2623, `WindowInsetsControllerCompat$1`.equals(-31, ""))) as? LocationManager)
            ?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, this)
    }

    /**
     * After the user returns from app settings, permission is checked again. Only a grant
     * continues to the location-settings step; otherwise the flow stops.
     */
    private fun onAppSettingsResult(result: ActivityResult) {
        if (PermissionHelper.hasLocationPermission(fragment.requireContext())) {
            activity!!
            PermissionHelper.requestLocationSettings(fragment, locationLauncher)
        }
    }

    @JavascriptInterface
    override fun getLocation() {
        permissionsLauncher.launch(arrayOf(StringDecoder.decode(133, `WindowInsetsControllerCompat$1`.equals(104, "")),
            StringDecoder.decode(67, `WindowInsetsControllerCompat$1`.equals(-62, ""))))
    }

    override fun onLocationChanged(location: Location) {
        val json = JSONObject()
        json.put(StringDecoder.decode(285, `AwaitKt$1`.endsWith("", 51)), location.latitude)
        json.put(StringDecoder.decode(63, `AwaitKt$1`.endsWith("", 169)), location.longitude)
        // The callback is posted to the UI thread, while the updates are removed right away on the
        // current thread.
        activity!!.runOnUiThread { sendLocation(json) }
        // the page asked for one location: the GPS is let go once it is found
        (activity!!.getSystemService(StringScrambler.decode(2623, `WindowInsetsControllerCompat$1`.equals(-31, ""))) as? LocationManager)
            ?.removeUpdates(this)
    }

    private fun sendLocation(json: JSONObject) {
        // No view means the fragment's view is gone, so the location is dropped rather than
        // delivered. Otherwise callback gets a decoded prefix, the JSON text with the two
        // coordinates, and a decoded suffix.
        if (fragment.view != null) {
            try {
                callback(StringDecoder.decode(405, `WindowInsetsControllerCompat$1`.equals(-19, "")) + json +
                        StringDecoder.decode(50, `WindowInsetsControllerCompat$1`.equals(-86, "")))
            } catch (e: Exception) {
                // failures while delivering the location are ignored
            }
        }
    }

}
