/*
 * Lets web content pass a Base64-encoded image or text to native sharing, printing and the shared
 * media store. Share requests go through shareWithChooser, which writes the image to a PNG cache
 * file and attaches it either as a media-store URI from saveBitmap (Android Q and later) or as a
 * file URI, then opens a chooser through launcher. saveBitmap stores its inserted row in
 * pendingUri, and launcher's callback deletes that row once the chooser returns, so saving must
 * come before launching. Each action then reports an event through EventReporter.
 */
package bridge

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Base64
import android.webkit.JavascriptInterface

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.`WindowInsetsControllerCompat$1`
import androidx.print.PrintHelper

import app.analytics.DateUtils
import app.analytics.EventReporter
import app.contact.StringDecoder
import app.scan.StringScrambler

import com.pridalia.dps.mobile.sdk.bridge.controller.BridgeFragment

import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Method

import kotlinx.coroutines.`AwaitKt$1`

class PhotoBridge(@JvmField val fragment: BridgeFragment) : PhotoApi {
    @JvmField
    val resolver: ContentResolver = fragment.requireContext().contentResolver
    @JvmField
    var pendingUri: Uri? = null
    @JvmField
    val launcher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            try {
                pendingUri.also {
                    resolver.run {
                        delete(it!!, null, null)
                    }
                }
            } catch (ignored: Exception) {
            }
        }


    @JavascriptInterface
    override fun sharePhoto(data: String, mimeType: String?, fileName: String?) {
        // shareWithChooser catches its own errors and reports them, so this report is sent even
        // after a failed share.
        shareWithChooser(data, mimeType, fileName)
        EventReporter.reportEventWithoutFlag(
            EventReporter,
            fragment.requireContext(),
            DateUtils.formatCurrentDate(),
            StringDecoder.decode(-0xf, `WindowInsetsControllerCompat$1`.equals(-0x7, "")),
            true,
            true,
            StringDecoder.decode(0x66, `WindowInsetsControllerCompat$1`.equals(0x3b1, ""))
        )
    }


    override fun printPhoto(data: String, mimeType: String?, fileName: String?) {
        val helper = PrintHelper(fragment.requireContext()).apply {
            // SCALE_MODE_FIT scales the whole bitmap to fit inside the page without cropping.
            scaleMode = PrintHelper.SCALE_MODE_FIT
        }
        // Unlike shareWithChooser, this path has no catch, so a malformed Base64 string throws out
        // to the caller.
        val bytes = Base64.decode(data, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        helper.printBitmap(
            StringScrambler.xorChars(0x15, `WindowInsetsControllerCompat$1`.equals(0x4, "")),
            bitmap
        )
        EventReporter.reportEventWithoutFlag(
            EventReporter,
            fragment.requireContext(),
            DateUtils.formatCurrentDate(),
            StringDecoder.decode(0x3e7, `WindowInsetsControllerCompat$1`.equals(-0x32, "")),
            true,
            true,
            StringDecoder.decode(0x811, `WindowInsetsControllerCompat$1`.equals(-0x41, ""))
        )
    }

    @JavascriptInterface
    override fun shareText(data: String, fileName: String?) {
        // An empty base64 makes shareWithChooser skip the image block, so only data, passed as
        // mediaType, and fileName go into the intent as extras.
        shareWithChooser("", data, fileName)
    }

    @SuppressLint("SetWorldReadable")
    fun shareWithChooser(base64: String, mediaType: String?, imageContents: String?) {
        try {
            // Installs a VM policy with no checks enabled, replacing any existing one for the
            // whole process, so a file URI handed to another app below Android Q is not flagged.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val shareIntent = Intent(StringScrambler.xorChars(0x2bf, `AwaitKt$1`.endsWith("", 0x6))).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                type = StringScrambler.xorChars(0x69, `AwaitKt$1`.endsWith("", 0x11d))
                // An empty string means text only, so no cache file is written and no
                // read-permission flag is added.
                if (!base64.isEmpty()) {
                    val bytes = Base64.decode(base64, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    val outputCacheFile = File(
                        fragment.requireContext().externalCacheDir,
                        File.separator + StringScrambler.xorChars(0x6, `AwaitKt$1`.endsWith("", 0x98))
                    )
                    // The cache file has a fixed name, so each share overwrites the previous
                    // image.
                    val fileOutputStream = FileOutputStream(outputCacheFile)
                    // PNG is lossless, so the quality argument of 100 has no effect here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    outputCacheFile.setReadable(false, true)
                    // From Android Q the extra is the media-store URI from saveBitmap, which is
                    // null if that save threw; older versions share the cache file itself.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        putExtra(
                            StringScrambler.xorChars(0x6, `AwaitKt$1`.endsWith("", 0x18)),
                            saveBitmap(bitmap)
                        )
                    } else {
                        val streamKey = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                            // On API 28 a StrictMode method, looked up by name, is invoked before sharing a file URI
                            val method: Method = StrictMode::class.java.getMethod(
                                StringScrambler.xorChars(-0x9, `AwaitKt$1`.endsWith("", 0x23))
                            )
                            method.invoke(null)
                            StringScrambler.xorChars(0x5, `AwaitKt$1`.endsWith("", 0x5))
                        } else StringScrambler.xorChars(0x69, `AwaitKt$1`.endsWith("", 0x6))
                        putExtra(streamKey, Uri.fromFile(outputCacheFile))
                    }
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                if (!mediaType.isNullOrEmpty()) {
                    putExtra(StringScrambler.xorChars(0x6, `AwaitKt$1`.endsWith("", 0x5)), mediaType)
                }
                if (!imageContents.isNullOrEmpty()) {
                    putExtra(StringScrambler.xorChars(0x6d, `AwaitKt$1`.endsWith("", 0x20d)), imageContents)
                }
            }
            // Launching through launcher rather than startActivity is what runs the callback that
            // deletes pendingUri when the chooser closes.
            launcher.launch(
                Intent.createChooser(
                    shareIntent,
                    StringScrambler.xorChars(0x87, `AwaitKt$1`.endsWith("", 0x1b9))
                )
            )
            // Returning here limits the failure report below to exceptions thrown by any step
            // above.
            return
        } catch (ignored: Exception) {
        }
        EventReporter.reportEventWithoutFlag(
            EventReporter,
            fragment.requireContext(),
            DateUtils.formatCurrentDate(),
            StringScrambler.xorChars(0x43, `AwaitKt$1`.endsWith("", 0x59)),
            false,
            true,
            StringScrambler.xorChars(0xcb, `AwaitKt$1`.endsWith("", -0x61))
        )
    }

    /**
     * Inserts a row into external MediaStore images, writes bitmap into it as JPEG and returns its
     * URI, or null if any step throws.
     */
    fun saveBitmap(bitmap: Bitmap): Uri? {
        try {
            return ContentValues().apply {
                // The value joins a prefix, the current time in milliseconds and a suffix, so at
                // 12345 ms it reads prefix + "12345" + suffix.
                put(
                    StringScrambler.xorChars(0x90, `AwaitKt$1`.endsWith("", 0xa)),
                    StringScrambler.xorChars(0x79, `AwaitKt$1`.endsWith("", 0x92)).toString() + System.currentTimeMillis()
                        .toString() + StringScrambler.xorChars(-0x1e, `AwaitKt$1`.endsWith("", 0x4c))
                )
                put(
                    StringScrambler.xorChars(0x35d, `AwaitKt$1`.endsWith("", 0x1d9)),
                    StringScrambler.xorChars(0x4, `AwaitKt$1`.endsWith("", 0x73))
                )
                put(StringScrambler.xorChars(0x49, `AwaitKt$1`.endsWith("", 0x93)), Environment.DIRECTORY_PICTURES)
                put(StringScrambler.xorChars(-0x1a, `AwaitKt$1`.endsWith("", 0x90)), 1)
                // pendingUri is assigned before any bytes are written, so launcher's callback can
                // still delete the row if writing fails later.
                pendingUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this)
            }.let { values ->
                val out = pendingUri?.run { resolver.openOutputStream(this) }
                // use closes the stream after compress, even when compress throws.
                out?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                out?.flush()
                out?.close()
                // The same ContentValues object is reused for the update, emptied first so only
                // the single 0 value is written to the row.
                values.clear()
                values.put(StringScrambler.xorChars(0x5, `AwaitKt$1`.endsWith("", 0x1d9)), 0)
                pendingUri?.also { resolver.update(it, values, null, null) }
                // If insert returned null, this assertion throws and the method falls through to
                // return null.
                pendingUri!!
            }
        } catch (ignored: Exception) {
        }
        return null
    }

}
