/*
 * Shows permission dialogs for a BridgeFragment, checks runtime permissions and network state, and
 * reports permission state to a callback as a JSON string. The two request entry points act only
 * when the system says no rationale is needed, and they use a stored preference as a marker: an
 * empty or different value is overwritten and nothing is shown, while a matching value leads to
 * showPermissionDialogAsync. That method posts to the main looper, where buildPermissionDialog
 * fills in the title and message, using built-in text chosen by request code when none is given.
 * Its buttons call handleDialogAction and handleNegativeClick, which turn the request code into a
 * permission launch, a settings Intent or removal of the fragment.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.`WindowInsetsControllerCompat$1`
import androidx.fragment.app.FragmentActivity
import app.contact.StringDecoder
import app.model.BridgeConfig
import app.scan.StringScrambler
import com.pridalia.dps.mobile.sdk.bridge.controller.BridgeFragment
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.`AwaitKt$1`
import org.json.JSONObject

/**
 * Has no fields of its own, so each method depends only on its arguments, the system state and the
 * stored preferences.
 */
object PermissionHelper {

    /**
     * Returns the object itself, so calling instance is the same as using PermissionHelper
     * directly.
     */
    val instance: PermissionHelper
        get() = this

    fun requestPermission(fragment: BridgeFragment, permissionCode: Int, callback: ActivityResultLauncher<Intent>) {
        // If the system wants a rationale shown for this permission, the method returns and does
        // nothing at all.
        if (!fragment.shouldShowRequestPermissionRationale(StringScrambler.xorChars(301, `AwaitKt$1`.endsWith("", 3)))) {
            // An empty result means no marker has been stored yet for this key.
            val permissionRequested = PreferenceStore.getPreference(
                fragment.requireContext(),
                StringScrambler.xorChars(57, `AwaitKt$1`.endsWith("", 3))
            )
            if (permissionRequested.isNotEmpty()) {
                // Only an exact match with the expected marker leads to a dialog. The callback is
                // passed as the Intent launcher and no String launcher is given, so
                // handleDialogAction can only use it for codes 101..108 and 110.
                if (permissionRequested == StringScrambler.xorChars(51, `AwaitKt$1`.endsWith("", 119))) {
                    // appName becomes the dialog title. If it is empty, buildPermissionDialog
                    // falls back to its built-in title for the code.
                    val config: BridgeConfig = fragment.config
                    showPermissionDialogAsync(
                        fragment,
                        config.appName,
                        permissionCode,
                        StringScrambler.xorChars(2583, `AwaitKt$1`.endsWith("", -10)),
                        StringScrambler.xorChars(1, `AwaitKt$1`.endsWith("", 61)),
                        StringScrambler.xorChars(56, `AwaitKt$1`.endsWith("", 191)),
                        callback
                    )
                } else {
                    // A marker exists but differs, so a new value is written and no dialog appears
                    // on this call.
                    PreferenceStore.savePreference(
                        fragment.requireContext(),
                        StringScrambler.xorChars(123, `AwaitKt$1`.endsWith("", 1209)),
                        StringScrambler.xorChars(90, `AwaitKt$1`.endsWith("", 3))
                    )
                }
            } else {
                // On the first call only the marker is written and no dialog appears, so a dialog
                // can only come from a later call that finds the matching value.
                PreferenceStore.savePreference(
                    fragment.requireContext(),
                    StringScrambler.xorChars(98, `AwaitKt$1`.endsWith("", 1197)),
                    StringScrambler.xorChars(4, `AwaitKt$1`.endsWith("", 5))
                )
            }
        }
    }

    fun requestLegacyPermission(fragment: BridgeFragment, callback: ActivityResultLauncher<Intent>): Boolean {
        // The argument checked here is always null, so this call always throws
        Intrinsics.checkNotNullParameter(null, StringScrambler.xorChars(78, `WindowInsetsControllerCompat$1`.equals(413, "")))
        StringScrambler.xorChars(59, `WindowInsetsControllerCompat$1`.equals(108, ""))
        throw NullPointerException()
    }

    /**
     * Follows the same marker flow as requestPermission, but its preference keys, values and
     * dialog texts come from StringDecoder.decode. The return after the dialog does not change
     * what runs, because nothing follows the if chain.
     */
    fun showDialog(fragment: BridgeFragment, permissionCode: Int, callback: ActivityResultLauncher<Intent>) {
        if (!fragment.shouldShowRequestPermissionRationale(StringDecoder.decode(3, `AwaitKt$1`.endsWith("", -7)))) {
            val requestedBefore = PreferenceStore.getPreference(
                fragment.requireContext(),
                StringDecoder.decode(767, `AwaitKt$1`.endsWith("", 28))
            )
            if (requestedBefore.isNotEmpty()) {
                if (requestedBefore == StringDecoder.decode(4, `AwaitKt$1`.endsWith("", 5))) {
                    val config: BridgeConfig = fragment.config
                    // Show dialog
                    showPermissionDialogAsync(
                        fragment,
                        config.appName,
                        permissionCode,
                        StringDecoder.decode(62, `AwaitKt$1`.endsWith("", 165)),
                        StringDecoder.decode(3, `AwaitKt$1`.endsWith("", 4)),
                        StringDecoder.decode(195, `AwaitKt$1`.endsWith("", 214)),
                        callback
                    )
                    return
                } else {
                    // A differing stored value is overwritten here, and no dialog is shown on this
                    // call.
                    PreferenceStore.savePreference(
                        fragment.requireContext(),
                        StringDecoder.decode(71, `AwaitKt$1`.endsWith("", 44)),
                        StringDecoder.decode(5, `AwaitKt$1`.endsWith("", 1785))
                    )
                }
            } else {
                // The first call only stores a value. A dialog is possible only on a later call.
                PreferenceStore.savePreference(
                    fragment.requireContext(),
                    StringDecoder.decode(4, `AwaitKt$1`.endsWith("", 4)),
                    StringDecoder.decode(37, `AwaitKt$1`.endsWith("", 1785))
                )
            }
        }
    }

    @JvmStatic
    fun showDialogOnMainThread(activity: FragmentActivity, title: String, message: String, buttonText: String) {
        // Posting lets the caller be on any thread, and the method returns before the dialog
        // exists.
        Handler(Looper.getMainLooper()).post {
            // Message comes before title on purpose, because the Activity overload of showDialog
            // takes message, title, buttonText in that order.
            showDialog(activity, message, title, buttonText)
        }
    }

    /**
     * The nullable types are misleading: title and message must be non-null, because
     * buildPermissionDialog applies !! to both. Leaving them as "" selects the built-in texts for
     * codes 3 to 6.
     */
    @JvmStatic
    fun showPermissionDialogAsync(
        fragment: BridgeFragment,
        title: String? = "",
        requestCode: Int,
        message: String? = "",
        positiveText: String? = StringScrambler.xorChars(1813, `WindowInsetsControllerCompat$1`.equals(117, "")),
        negativeText: String? = "",
        requestPermissionLauncher: ActivityResultLauncher<Intent>? = null,
        permissionLauncher: ActivityResultLauncher<String>? = null
    ) {
        // The dialog is built later on the main looper, so any exception from building it is
        // thrown there and not at the caller.
        Handler(Looper.getMainLooper()).post {
            buildPermissionDialog(fragment, title, requestCode, message, positiveText, negativeText, requestPermissionLauncher, permissionLauncher)
        }
    }

    /**
     * Builds an object with two permission results and a constant true, then sends it about one
     * second later on the main thread. It returns without calling back if the fragment has no
     * view, and it swallows any exception, in which case the callback is never invoked.
     */
    @JvmStatic
    fun collectDeviceInfo(bridgeFragment: BridgeFragment, callback: Function1<String, Unit>) {
        try {
            if (bridgeFragment.view == null) return
            val jsonObject = JSONObject()
            jsonObject.put(
                StringDecoder.decode(3245, `WindowInsetsControllerCompat$1`.equals(225, "")),
                isPermissionGranted(bridgeFragment.requireContext())
            )
            jsonObject.put(
                StringDecoder.decode(207, `WindowInsetsControllerCompat$1`.equals(157, "")),
                isOtherPermissionGranted(bridgeFragment.requireContext())
            )
            jsonObject.put(StringDecoder.decode(77, `WindowInsetsControllerCompat$1`.equals(5, "")), true)
            // The view is checked again after the permission queries. Nothing checks it when the
            // delayed post finally runs.
            if (bridgeFragment.view == null) return
            // The 1000 ms delay means the callback always runs on the main thread, roughly a
            // second after this call.
            Handler(Looper.getMainLooper()).postDelayed({
                sendResult(callback, jsonObject)
            }, 1000)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the JSON text wrapped between two decoded strings, in the form prefix +
     * info.toString() + suffix. Any exception thrown by the callback is swallowed.
     */
    @JvmStatic
    fun sendResult(callback: Function1<String, Unit>, info: JSONObject) {
        try {
            callback.invoke(
                "${StringDecoder.decode(59, `AwaitKt$1`.endsWith("", 83))}$info${StringDecoder.decode(23, `AwaitKt$1`.endsWith("", 6))}"
            )
        } catch (e: Exception) {}
    }

    /**
     * This method and isPermissionGranted return true only for PERMISSION_GRANTED, and their
     * results fill the first two entries of collectDeviceInfo.
     */
    @JvmStatic
    fun isOtherPermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode(34, `AwaitKt$1`.endsWith("", 4))
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Same kind of check for a third permission name. A denied or unknown permission gives false.
     */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode(1127, `WindowInsetsControllerCompat$1`.equals(825, ""))
        ) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun isPermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            StringScrambler.xorChars(17, `AwaitKt$1`.endsWith("", 195))
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A null context, no active network, or null capabilities all give false. Only the transport
     * type is checked, so a connected network without working internet still counts as available.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        // The cast assumes the decoded service name yields a ConnectivityManager. Any other
        // service object would throw ClassCastException.
        val manager = context.getSystemService(
            StringDecoder.decode(173, `WindowInsetsControllerCompat$1`.equals(3245, ""))
        ) as ConnectivityManager
        val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        if (networkCapabilities != null) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return true
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return true
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return true
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) return true
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) return true
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) return true
        }
        return false
    }

    @JvmStatic
    fun openAppSettings(
        fragment: BridgeFragment,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val settingsIntent = StringScrambler.xorChars(143, `AwaitKt$1`.endsWith("", -112))

        val settingsUri = StringScrambler.xorChars(220, `AwaitKt$1`.endsWith("", 6))

        // Uri.fromParts with a null fragment gives a URI of the form scheme:packageName. The
        // outcome comes back through the callback registered with the launcher.
        val intent = Intent(settingsIntent).apply {
            data = Uri.fromParts(
                settingsUri,
                fragment.requireContext().packageName,
                null
            )
        }

        launcher.launch(intent)
    }

    /**
     * Must run on the main thread, which is why it is reached through a post. Title and message
     * must be non-null because of the !! checks.
     */
    @JvmStatic
    fun buildPermissionDialog(
        fragment: BridgeFragment,
        title: String?,
        requestCode: Int,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        requestPermissionLauncher: ActivityResultLauncher<Intent>?,
        permissionLauncher: ActivityResultLauncher<String>?
    ) {
        val alertBuilder = AlertDialog.Builder(fragment.requireContext())

        // Title
        if (title!!.isEmpty() || title == StringDecoder.decode(70, `WindowInsetsControllerCompat$1`.equals(5, ""))) {
            // The fallback applies when the title is empty or equals a decoded marker. Codes 5 and
            // 6 share one title, and any other code leaves the dialog with no title.
            when (requestCode) {
                3 -> alertBuilder.setTitle(StringDecoder.decode(243, `WindowInsetsControllerCompat$1`.equals(105, "")))
                4 -> alertBuilder.setTitle(StringDecoder.decode(41, `WindowInsetsControllerCompat$1`.equals(3, "")))
                5, 6 -> alertBuilder.setTitle(StringDecoder.decode(124, `WindowInsetsControllerCompat$1`.equals(837, "")))
            }
        } else {
            alertBuilder.setTitle(title)
        }

        // Message
        if (message!!.isEmpty() || message == StringDecoder.decode(-61, `WindowInsetsControllerCompat$1`.equals(19, ""))) {
            // Built-in messages are parsed as HTML in compact mode. A custom message is set as
            // plain text, so markup in it is shown literally.
            when (requestCode) {
                3 ->
                    alertBuilder.setMessage(HtmlCompat.fromHtml(StringDecoder.decode(533, `WindowInsetsControllerCompat$1`.equals(5, "")), HtmlCompat.FROM_HTML_MODE_COMPACT))
                4 ->
                    alertBuilder.setMessage(HtmlCompat.fromHtml(StringDecoder.decode(5, `WindowInsetsControllerCompat$1`.equals(2, "")), HtmlCompat.FROM_HTML_MODE_COMPACT))
                5, 6 ->
                    alertBuilder.setMessage(HtmlCompat.fromHtml(StringDecoder.decode(3, `WindowInsetsControllerCompat$1`.equals(-107, "")), HtmlCompat.FROM_HTML_MODE_COMPACT))
            }
        } else {
            alertBuilder.setMessage(message)
        }

        // Positive button
        alertBuilder.setPositiveButton(positiveText) { dialog, which ->
            handleDialogAction(requestCode, fragment, requestPermissionLauncher, permissionLauncher, dialog, which)
        }

        // Negative button
        alertBuilder.setNegativeButton(negativeText) { dialog, which ->
            handleNegativeClick(requestCode, fragment, alertBuilder, dialog, which)
        }

        // The button lambdas capture the launchers and the request code, so each click goes back
        // to this same set of values.
        alertBuilder.create().show()
    }

    /**
     * A simple one-button notice. The title is set only when it is non-empty. AlertDialog
     * dismisses the dialog on the click, since the handler itself does nothing visible.
     */
    @JvmStatic
    fun showDialog(
        activity: Activity,
        message: String,
        title: String,
        buttonText: String
    ) {
        // Show the dialog
        val alertBuilder = AlertDialog.Builder(activity)

        alertBuilder.setMessage(message)

        if (title.isNotEmpty()) {
            alertBuilder.setTitle(title)
        }

        // Positive button
        alertBuilder.setPositiveButton(buttonText) { dialog, which ->
            onDialogDismiss(alertBuilder, dialog, which)
        }

        alertBuilder.create().show()
    }

    /**
     * Only reads the builder's context and has no other effect.
     */
    @JvmStatic
    fun onDialogDismiss(alertBuilder: AlertDialog.Builder, dialog: DialogInterface, which: Int) {
        alertBuilder.context
    }

    /**
     * For request code 2 the fragment is removed from its activity. commit() runs later and throws
     * IllegalStateException if the activity has already saved its state. For any other code the
     * click only closes the dialog.
     */
    @JvmStatic
    fun handleNegativeClick(
        requestCode: Int,
        fragment: BridgeFragment,
        builder: AlertDialog.Builder,
        dialog: DialogInterface,
        which: Int
    ) {
        if (requestCode == 2) {
            fragment.requireActivity().supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        } else {
            builder.context
        }
    }

    /**
     * Codes 3 to 6 request a runtime permission through the String launcher, 101..107 and 110 open
     * the app settings, and 108 launches an Intent with another action. Any other code does
     * nothing. The launcher for the chosen branch must be non-null, or !! throws
     * NullPointerException.
     */
    @JvmStatic
    fun handleDialogAction(
        requestCode: Int,
        fragment: BridgeFragment,
        requestLauncher: ActivityResultLauncher<Intent>?,
        permissionLauncher: ActivityResultLauncher<String>?,
        dialog: DialogInterface,
        which: Int
    ) {
        when (requestCode) {
            110 -> {
                openAppSettings(fragment, requestLauncher!!)
            }
            3 -> {
                permissionLauncher!!.launch(StringDecoder.decode(6, `AwaitKt$1`.endsWith("", 44)))
            }
            4 -> {
                permissionLauncher!!.launch(StringDecoder.decode(1125, `AwaitKt$1`.endsWith("", 23)))
            }
            5 -> {
                permissionLauncher!!.launch(StringDecoder.decode(84, `AwaitKt$1`.endsWith("", -117)))
            }
            6 -> {
                // Below Android 10 (API 29) no request is made for code 6, and the click only
                // closes the dialog.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
                permissionLauncher!!.launch(StringDecoder.decode(31, `AwaitKt$1`.endsWith("", 82)))
            }
            // These codes also lead to the app settings screen
            in 101..107 -> {
                openAppSettings(fragment, requestLauncher!!)
            }
            108 -> {
                requestLauncher!!.launch(Intent(StringScrambler.xorChars(17, `AwaitKt$1`.endsWith("", 855))))
            }
        }
    }

    // The dialog as the bridge's helpers ask for it: texts first, then the dialog type and the permission to request
    fun showPermissionDialogAsync(
        fragment: BridgeFragment?,
        title: String = "",
        message: String = "",
        positive: String = StringScrambler.xorChars(1813, `WindowInsetsControllerCompat$1`.equals(117, "")),
        negative: String = "",
        dialogType: Int,
        launcher: ActivityResultLauncher<String>? = null
    ) = showPermissionDialogAsync(fragment!!, title, dialogType, message, positive, negative, null, launcher)

    /**
     * Forwards to the positional overload with the Intent launcher and no String launcher. That
     * means codes 3 to 6 have no launcher to use here.
     */
    fun showPermissionDialog(
        fragment: BridgeFragment,
        title: String,
        message: String,
        positive: String,
        negative: String,
        requestCode: Int,
        launcher: ActivityResultLauncher<Intent>
    ) = showPermissionDialogAsync(fragment, title, requestCode, message, positive, negative, launcher)

    // After a result, the page is told the state of the permissions again
    fun completeRequest(fragment: BridgeFragment, callback: (String) -> Unit) = collectDeviceInfo(fragment, callback)

    /**
     * Opens the system location source settings. The launcher's callback runs once the user
     * returns from that screen.
     */
    fun requestLocationSettings(fragment: BridgeFragment, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

}
