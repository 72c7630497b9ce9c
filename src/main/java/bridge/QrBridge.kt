/*
 * Lets a web page obtain QR code text through two JavaScript-callable methods. One opens a camera
 * scanning activity and the other decodes a picked photo with ZXing. Each entry point stamps a
 * session id and starts one of four activity-result launchers registered on the fragment at
 * construction. The permission launcher and the settings launcher both fall through to the scan
 * launcher once permission exists. Most outcomes build a two-entry JSON object, deliver it through
 * postResult, call PermissionHelper.completeRequest and report an analytics event tagged with the
 * session id. Because AndroidX requires launchers to be registered before the fragment is started,
 * a QrBridge must be built early in the fragment's lifecycle.
 */
package bridge

import app.analytics.DateUtils
import app.analytics.EventReporter
import app.analytics.PermissionHelper
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.`WindowInsetsControllerCompat$1`
import com.google.zxing.BinaryBitmap
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.RGBLuminanceSource
import com.pridalia.dps.mobile.sdk.activity.ScanQRActivity
import com.pridalia.dps.mobile.sdk.bridge.controller.BridgeFragment
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.`AwaitKt$1`
import org.json.JSONObject
import app.contact.StringDecoder
import app.scan.StringScrambler

/**
 * The fragment supplies the context, activity, config and view checks; resultCallback receives
 * every result as one string.
 */
class QrBridge(
    private val fragment: BridgeFragment,
    private val resultCallback: (String) -> Unit
) : QrBridgeApi {

    /**
     * Receives the runtime permission answer. A grant goes straight to the scanner. A denial
     * reports an event, posts an error result, completes the request and then shows a dialog whose
     * outcome returns through activityLauncher.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = fragment.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The threshold is set only on this fresh-grant path; scanQRCode skips it when
            // permission was already held.
            fragment.setThreshold(StringDecoder.decode(8, `WindowInsetsControllerCompat$1`.equals(1375, "")))
            val intent = Intent(fragment.requireActivity(), ScanQRActivity::class.java)
            scanLauncher.launch(intent)
        } else {
            EventReporter.instance.reportEventWithoutFlag(
                fragment.requireContext(),
                sessionId,
                StringDecoder.decode(2703, `WindowInsetsControllerCompat$1`.equals(4, "")),
                false,
                false,
                StringDecoder.decode(46, `WindowInsetsControllerCompat$1`.equals(245, ""))
            )
            JSONObject().apply {
                put(
                    StringDecoder.decode(3, `WindowInsetsControllerCompat$1`.equals(99, "")),
                    StringDecoder.decode(67, `WindowInsetsControllerCompat$1`.equals(68, ""))
                )
                // The second entry mirrors the success shape, but with an empty value where the
                // scanned text would go.
                put(StringDecoder.decode(1505, `WindowInsetsControllerCompat$1`.equals(191, "")), "")
            }.postResult()
            PermissionHelper.completeRequest(fragment, resultCallback)
            // The denial result is only scheduled at this point, because postResult delivers it
            // one second later whatever this dialog does.
            PermissionHelper.instance.showDialog(fragment, 103, activityLauncher)
        }
    }

    /**
     * Handles the return from the activity opened by the dialog with request code 103.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The returned result code is ignored. The permission is checked again directly, so
        // granting it elsewhere still leads to a scan.
        if (PermissionHelper.isPermissionGranted(fragment.requireContext())) {
            val intent = Intent(fragment.requireActivity(), ScanQRActivity::class.java)
            scanLauncher.launch(intent)
        } else {
            JSONObject().apply {
                put(
                    StringDecoder.decode(713, `WindowInsetsControllerCompat$1`.equals(5, "")),
                    StringDecoder.decode(198, `WindowInsetsControllerCompat$1`.equals(-122, ""))
                )
                put(StringDecoder.decode(4, `WindowInsetsControllerCompat$1`.equals(1323, "")), "")
            }.postResult()
            PermissionHelper.completeRequest(fragment, resultCallback)
            EventReporter.instance.reportEventWithoutFlag(
                fragment.requireContext(),
                sessionId,
                StringDecoder.decode(3127, `WindowInsetsControllerCompat$1`.equals(80, "")),
                false,
                false,
                StringDecoder.decode(44, `WindowInsetsControllerCompat$1`.equals(5, ""))
            )
        }
    }

    /**
     * Handles the scanner's return, which has three outcomes: text found, success with no text, or
     * anything else.
     */
    private val scanLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Both a RESULT_OK code and a non-null intent are needed. Otherwise the else branch below
        // runs.
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            val data = it.data?.getStringExtra(
                StringScrambler.decode(-107, `WindowInsetsControllerCompat$1`.equals(1, ""))
            )
            // A missing extra and an empty string both count as no result and take the error path.
            if (!data.isNullOrEmpty()) {
                JSONObject().apply {
                    put(
                        StringScrambler.decode(2091, `WindowInsetsControllerCompat$1`.equals(5, "")),
                        StringScrambler.decode(2115, `WindowInsetsControllerCompat$1`.equals(2379, ""))
                    )
                    put(StringScrambler.decode(33, `WindowInsetsControllerCompat$1`.equals(5, "")), data)
                }.postResult()
                PermissionHelper.completeRequest(fragment, resultCallback)
                // The two boolean flags are true here and false then true on the empty-text path
                // below.
                EventReporter.instance.reportEventWithoutFlag(
                    fragment.requireContext(),
                    sessionId,
                    StringScrambler.decode(55, `WindowInsetsControllerCompat$1`.equals(16, "")),
                    true,
                    true,
                    StringScrambler.decode(3, `WindowInsetsControllerCompat$1`.equals(1829, ""))
                )
            } else {
                JSONObject().apply {
                    put(
                        StringScrambler.decode(1155, `WindowInsetsControllerCompat$1`.equals(805, "")),
                        StringScrambler.decode(5, `WindowInsetsControllerCompat$1`.equals(101, ""))
                    )
                    put(StringScrambler.decode(160, `WindowInsetsControllerCompat$1`.equals(4, "")), "")
                }.postResult()
                PermissionHelper.completeRequest(fragment, resultCallback)
                EventReporter.instance.reportEventWithoutFlag(
                    fragment.requireContext(),
                    sessionId,
                    StringScrambler.decode(39, `WindowInsetsControllerCompat$1`.equals(-16, "")),
                    false,
                    true,
                    StringScrambler.decode(114, `WindowInsetsControllerCompat$1`.equals(121, ""))
                )
            }
        } else {
            // On cancel or a missing intent only an event is reported, with an extra trailing
            // false. No result is posted and completeRequest is not called, so the web side gets
            // no reply.
            EventReporter.instance.reportEventWithoutFlag(
                fragment.requireContext(),
                sessionId,
                StringScrambler.decode(4, `WindowInsetsControllerCompat$1`.equals(78, "")),
                false,
                true,
                StringScrambler.decode(5, `WindowInsetsControllerCompat$1`.equals(48, "")),
                false
            )
        }
    }

    /**
     * Decodes a QR code from a user-picked image. A null uri, meaning nothing was picked, posts
     * nothing and reports nothing.
     */
    private val photoLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                try {
                    // A detached fragment has a null context, so the !! throws and the catch below
                    // turns it into the error path. The copy makes a mutable software bitmap,
                    // because getPixels cannot read a hardware bitmap that ImageDecoder may return
                    // by default.
                    val bitmap = fragment.context
                        ?.let { ImageDecoder.createSource(it.contentResolver, uri) }
                        ?.let { ImageDecoder.decodeBitmap(it).copy(Bitmap.Config.RGBA_F16, true) }!!
                    // One ARGB int per pixel, so a 1080 by 1920 image needs 2,073,600 ints,
                    // roughly 8 MB.
                    val pixels = IntArray(bitmap.width * bitmap.height)
                    // Offset 0 and a stride equal to the width copy the whole image row after row
                    // with no padding.
                    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                    val source =
                        RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
                    val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
                    val reader = QRCodeReader()
                    // Throws when no QR code is found or it fails its checksum. Any such exception
                    // is swallowed and leads to the error result below.
                    val decodeResult = reader.decode(binaryBitmap)

                    JSONObject().apply {
                        put(
                            StringDecoder.decode(10, `AwaitKt$1`.endsWith("", 52)),
                            StringDecoder.decode(30, `AwaitKt$1`.endsWith("", 357))
                        )
                        put(StringDecoder.decode(4, `AwaitKt$1`.endsWith("", -83)), decodeResult.text)
                    }.postResult()
                    PermissionHelper.completeRequest(fragment, resultCallback)

                    EventReporter.instance.reportEventWithoutFlag(
                        fragment.requireContext(),
                        sessionId,
                        StringDecoder.decode(58, `AwaitKt$1`.endsWith("", 1323)),
                        true,
                        true,
                        StringDecoder.decode(132, `AwaitKt$1`.endsWith("", 195))
                    )
                    // Returning here keeps the success path from also posting the error result.
                    return@registerForActivityResult
                } catch (e: Exception) {
                    // A missing or unreadable image is reported as an error below
                }
                // After a failure with no view left, the method returns without posting or
                // reporting anything.
                if (fragment.view == null) {
                    return@registerForActivityResult
                }
                JSONObject().apply {
                    put(
                        StringDecoder.decode(3, `AwaitKt$1`.endsWith("", 1647)),
                        StringDecoder.decode(1375, `AwaitKt$1`.endsWith("", 73))
                    )
                    put(StringDecoder.decode(51, `AwaitKt$1`.endsWith("", 2491)), "")
                }.postResult()
                PermissionHelper.completeRequest(fragment, resultCallback)
                EventReporter.instance.reportEventWithoutFlag(
                    fragment.requireContext(),
                    sessionId,
                    StringDecoder.decode(91, `AwaitKt$1`.endsWith("", 203)),
                    false,
                    true,
                    StringDecoder.decode(5, `AwaitKt$1`.endsWith("", 221))
                )
            }
        }

    /**
     * Holds the empty string until an entry point runs. Each call overwrites it, and the callbacks
     * read it when they fire, so overlapping requests all report the latest value.
     */
    private var sessionId: String = ""

    @JavascriptInterface
    override fun scanQRCode() {
        sessionId = DateUtils.formatCurrentDate()
        // With permission already held, the dialogs are skipped and the scanner opens at once.
        if (PermissionHelper.isPermissionGranted(fragment.requireContext())) {
            val intent = Intent(fragment.requireActivity(), ScanQRActivity::class.java)
            scanLauncher.launch(intent)
        } else {
            if (fragment.config.appData.containsKey(StringDecoder.decode(1155, `AwaitKt$1`.endsWith("", 7)))) {
                // The two fields are turned into text with toString, so a missing field is passed
                // as the string "null".
                val permission = fragment.config.appData[StringDecoder.decode(92, `AwaitKt$1`.endsWith("", 125))]!!
                PermissionHelper.instance.showPermissionDialogAsync(
                    fragment,
                    permission[StringDecoder.decode(3, `AwaitKt$1`.endsWith("", 1995))].toString(),
                    permission[StringDecoder.decode(114, `AwaitKt$1`.endsWith("", 3))].toString(),
                    StringDecoder.decode(85, `AwaitKt$1`.endsWith("", 119)),
                    StringDecoder.decode(30, `AwaitKt$1`.endsWith("", 5)),
                    4,
                    launcher = permissionLauncher
                )
            } else {
                // Without a config entry the dialog gets empty strings for its first two
                // arguments, but keeps the same request code 4 and launcher.
                PermissionHelper.instance.showPermissionDialogAsync(
                    fragment,
                    "",
                    "",
                    StringDecoder.decode(59, `AwaitKt$1`.endsWith("", 5)),
                    StringDecoder.decode(3135, `AwaitKt$1`.endsWith("", 5)),
                    4,
                    launcher = permissionLauncher
                )
            }
        }
    }

    @JavascriptInterface
    override fun selectQRCodeFromPhotos() {
        sessionId = DateUtils.formatCurrentDate()
        // The system photo picker is limited to images. No storage permission check is done on
        // this path.
        photoLauncher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    // Hands the result to the web side after a short delay, only while the fragment still has a view
    private fun JSONObject.postResult() {
        // Runs on the main thread one second after scheduling. Each call uses its own Handler, so
        // results are delivered in the order they were scheduled.
        Handler(Looper.getMainLooper()).postDelayed({
            // The view is checked at delivery time. A result built while the view existed is
            // dropped if the view is gone within that second.
            if (fragment.view != null) {
                try {
                    // The JSON text is wrapped between two fixed pieces before being handed over.
                    // Any exception from the callback is swallowed.
                    resultCallback(
                        StringDecoder.decode(-23, `WindowInsetsControllerCompat$1`.equals(172, "")) +
                            this.toString() +
                            StringDecoder.decode(70, `WindowInsetsControllerCompat$1`.equals(-65, ""))
                    )
                } catch (e: Exception) {
                    // Callback failures are ignored
                }
            }
        }, 1000)
    }
}
