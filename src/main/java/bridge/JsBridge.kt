/*
 * Exposes one object to page JavaScript. Each of its methods forwards to a helper built from the
 * same fragment, so the bridge holds no logic of its own. The device, permission, contacts,
 * location, QR and photo-picker helpers also get the callback, while the photo, popup and session
 * helpers get only the fragment. All helpers are created once, when the bridge is constructed.
 */
package bridge

import android.webkit.JavascriptInterface
import com.pridalia.dps.mobile.sdk.bridge.controller.BridgeFragment
import org.json.JSONException
import java.text.ParseException

class JsBridge(
    fragment: BridgeFragment,
    callback: (String) -> Unit
) :
    InstrumentationConfig,
    JsApi,
    PermissionApi,
    BridgeAction,
    LocationBridgeContract,
    QrBridgeApi,
    PhotoBridgeInterface,
    PhotoApi,
    PopupApi {

    /**
     * Each helper given the callback receives the same callback instance, so their results all go
     * to the one function passed to the bridge.
     */
    private val device = NetworkStatusReporter(fragment, callback)
    private val permission = PermissionHandler(fragment, callback)
    private val contacts = BridgeResultHandler(fragment, callback)
    private val location = LocationBridge(fragment, callback)
    private val qr = QrBridge(fragment, callback)
    private val photoPicker = PhotoPickerBridge(fragment, callback)
    private val photo = PhotoBridge(fragment)
    private val popup = PopupHandler(fragment)
    private val session = FragmentBridge(fragment)

    @JavascriptInterface
    @Throws(IllegalAccessException::class, JSONException::class)
    override fun getDeviceInfo() = device.getDeviceInfo()

    @JavascriptInterface
    override fun checkNetworkStatus() = device.checkNetworkStatus()

    fun stopNetworkStatus() = device.stopNetworkStatus()

    @JavascriptInterface
    override fun checkPermissions() = permission.checkPermissions()

    @JavascriptInterface
    @Throws(ParseException::class, JSONException::class)
    override fun getContacts() = contacts.getContacts()

    @JavascriptInterface
    override fun getOneContact() = contacts.getOneContact()

    @JavascriptInterface
    override fun getLocation() = location.getLocation()

    @JavascriptInterface
    override fun scanQRCode() = qr.scanQRCode()

    @JavascriptInterface
    override fun selectQRCodeFromPhotos() = qr.selectQRCodeFromPhotos()

    /**
     * A null title or shareType from JavaScript is passed on unchanged to the photo helper.
     */
    @JavascriptInterface
    override fun sharePhoto(photoPath: String, title: String?, shareType: String?) =
        photo.sharePhoto(photoPath, title, shareType)

    @JavascriptInterface
    override fun printPhoto(photoPath: String, title: String?, shareType: String?) =
        photo.printPhoto(photoPath, title, shareType)

    @JavascriptInterface
    override fun shareText(text: String, shareType: String?) =
        photo.shareText(text, shareType)

    /**
     * The page's width and height go straight to the picker, with no range check here.
     */
    @JavascriptInterface
    override fun selectFromPhotos(width: Int, height: Int) =
        photoPicker.selectFromPhotos(width, height)

    @JavascriptInterface
    override fun takePhoto(width: Int, height: Int) =
        photoPicker.takePhoto(width, height)

    @JavascriptInterface
    override fun dismissPopup() = popup.dismissPopup()

    @JavascriptInterface
    override fun sessionTimeout(message: String) = session.sessionTimeout(message)

    /**
     * JavaScript may call sessionTimeout with or without a message, and each form goes to the
     * matching overload on the session helper.
     */
    @JavascriptInterface
    override fun sessionTimeout() = session.sessionTimeout()

    @JavascriptInterface
    override fun fetchTag(tag: String) = session.fetchTag(tag)
}
