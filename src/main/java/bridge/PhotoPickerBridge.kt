/*
 * Lets a web page get an image, either chosen in the system photo picker or taken by a camera
 * activity, and hands it back as a string through onResult. Both JavaScript entry points first
 * store the requested width and height in shared fields. The picker callback scales its bitmap to
 * that size, while the camera callback encodes the returned bitmap as it comes. The camera path is
 * gated by a permission check whose dialog feeds permissionLauncher, and a denial loops back
 * through settingsLauncher. Each image or failure text goes through postResultDelayed and then
 * sendResult.
 */
package bridge

import app.analytics.PermissionHelper
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.`WindowInsetsControllerCompat$1`
import com.pridalia.dps.mobile.sdk.bridge.controller.BridgeFragment
import app.contact.StringDecoder
import kotlinx.coroutines.`AwaitKt$1`
import app.scan.StringScrambler

/**
 * Lets the web page pick a photo from the library or take one with the camera and returns it encoded.
 */
class PhotoPickerBridge(
    private val fragment: BridgeFragment,
    private val onResult: (String) -> Unit
) : PhotoBridgeInterface {

    /**
     * Read only when a result arrives, so the last call's size wins if a second request starts
     * before the first result returns.
     */
    private var width = 0
    private var height = 0

    // The launcher for the camera action. This registers a callback that's called when the camera activity finishes.
    private val cameraLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    // A missing or non-Bitmap extra makes this non-null cast throw, which lands in
                    // the catch below.
                    val photo =
                        result.data?.extras?.get(StringScrambler.xorChars(1275, `AwaitKt$1`.endsWith("", 101))) as Bitmap
                    photo?.let { postResultDelayed(fragment.encodeImage(photo)) }
                } catch (e: Exception) {
                    // The page still gets a reply on failure: a fixed decoded text instead of an
                    // encoded image.
                    postResultDelayed(StringScrambler.xorChars(4, `AwaitKt$1`.endsWith("", 3233)))
                }
            } else {
                // Handle the error if the camera app fails to return a result.
                PermissionHelper.instance.showPermissionDialogAsync(
                    fragment,
                    message = StringScrambler.xorChars(53, `AwaitKt$1`.endsWith("", 2679)),
                    dialogType = 1
                )
            }
        }

    // The launcher for a single permission request. The result is a boolean indicating if permission was granted.
    private val permissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // Runs before launchCamera, so the fragment is updated before the camera activity
                // starts.
                fragment.setThreshold(StringScrambler.xorChars(150, `WindowInsetsControllerCompat$1`.equals(1815, "")))
                launchCamera()
            } else {
                // Permission denied: let the helper ask again, returning through the settings launcher.
                PermissionHelper.instance.requestPermission(fragment, 106, settingsLauncher)
            }
        }

    /**
     * Re-checks the permission itself instead of trusting the result code; if it is still missing,
     * nothing is launched and the page gets no reply.
     */
    private val settingsLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (PermissionHelper.instance.isPermissionGranted(fragment.requireContext())) {
                launchCamera()
            }
        }

    private fun launchCamera() {
        // Any failure to start the activity, such as no app handling this action, is swallowed, so
        // the page receives nothing.
        val intent = Intent(StringDecoder.decode(27, `WindowInsetsControllerCompat$1`.equals(103, "")))
        try {
            cameraLauncher.launch(intent)
        } catch (e: Exception) {}
    }

    private fun sendResult(value: String?) {
        // Drops the result if the fragment's view is gone, for example when it was destroyed
        // during the one-second delay.
        if (fragment.view != null) {
            try {
                // Wraps the value between two fixed decoded strings; a null value is written as
                // the text "null" by the string template.
                onResult("${StringDecoder.decode(154, `WindowInsetsControllerCompat$1`.equals(3, ""))}${value}${StringDecoder.decode(209, `WindowInsetsControllerCompat$1`.equals(-4, ""))}")
            } catch (e: Exception) {}
        }
    }

    /**
     * Handles the output of the Photo Picker.
     */
    private val pickMediaLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let { imageUri ->
                try {
                    // Decode the image from the content URI.
                    val photo = ImageDecoder.createSource(fragment.context?.contentResolver ?: return@let, imageUri)
                        .let { ImageDecoder.decodeBitmap(it) }
                        .copy(Bitmap.Config.RGBA_F16, true)
                        ?.let { Bitmap.createScaledBitmap(it, width, height, false) }
                    // A cancelled pick (null uri) or a null context returns without a reply. The
                    // decoded image is copied to a mutable RGBA_F16 bitmap and scaled without
                    // filtering, so selectFromPhotos(0, 0) makes createScaledBitmap throw and the
                    // failure text is posted.
                    photo?.let { postResultDelayed(fragment.encodeImage(photo)) }
                } catch (e: Exception) {
                    postResultDelayed(StringScrambler.xorChars(7, `AwaitKt$1`.endsWith("", 78)))
                }
            }
        }


    /**
     * Launches the system's photo picker.
     */
    @JavascriptInterface
    override fun selectFromPhotos(width: Int, height: Int) {
        // Must be stored before launching, because the picker callback reads these fields later.
        this.width = width
        this.height = height
        // Launch the picker for only images.
        pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    @JavascriptInterface
    override fun takePhoto(width: Int, height: Int) {
        this.width = width
        this.height = height
        // Three cases: permission granted, config supplies dialog texts, or the dialog falls back
        // to empty title and message.
        if (PermissionHelper.instance.isPermissionGranted(fragment.requireContext())) {
            launchCamera()
        } else if (fragment.config.appData.containsKey(StringDecoder.decode(190, `WindowInsetsControllerCompat$1`.equals(225, "")))) {
            val permissionData = fragment.config.appData[StringDecoder.decode(21, `WindowInsetsControllerCompat$1`.equals(-38, ""))]!!
            val title = permissionData[StringDecoder.decode(399, `WindowInsetsControllerCompat$1`.equals(5, ""))].toString()
            val message = permissionData[StringDecoder.decode(627, `WindowInsetsControllerCompat$1`.equals(5, ""))].toString()
            // The dialog receives permissionLauncher, whose callback either opens the camera or
            // asks again through settingsLauncher.
            PermissionHelper.instance.showPermissionDialogAsync(fragment, title, message,
                StringDecoder.decode(2065, `WindowInsetsControllerCompat$1`.equals(59, "")),
                StringDecoder.decode(54, `WindowInsetsControllerCompat$1`.equals(4, "")),
                4, launcher = permissionLauncher)
        } else {
            // Same dialog as above, but with empty title and message and different decoded button
            // texts.
            PermissionHelper.instance.showPermissionDialogAsync(fragment, "", "",
                StringDecoder.decode(155, `WindowInsetsControllerCompat$1`.equals(130, "")),
                StringDecoder.decode(5, `WindowInsetsControllerCompat$1`.equals(87, "")),
                4, launcher = permissionLauncher)
        }
    }

    // Delivers the result to the page one second later on the main thread.
    private fun postResultDelayed(result: String?) {
        // Always waits a fixed 1000 ms on the main thread; sendResult's view check covers a
        // fragment torn down meanwhile.
        Handler(Looper.getMainLooper()).postDelayed({ sendResult(result) }, 1000)
    }
}
