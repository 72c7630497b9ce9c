package com.pridalia.dps.mobile.sdk

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.analytics.PreferenceStore
import bridge.JsBridge
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.pridalia.dps.mobile.sdk.activity.ScanQRActivity
import com.pridalia.dps.mobile.sdk.bridge.controller.Bridge
import com.pridalia.dps.mobile.sdk.bridge.controller.BridgeFragment
import com.pridalia.dps.mobile.sdk.bridge.model.Zelle
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

// The screen as MainActivity opens it: new Bridge(activity, new Zelle(...)).view() in a container. Each
// test calls the bridge as the page does and reads what the page is given. The hidden keys and texts are
// blank here, so each result is keyed "" (a later key overwrites an earlier one).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BridgeScreenTest {

    private lateinit var host: ActivityController<HostActivity>
    private lateinit var activity: HostActivity
    private lateinit var screen: BridgeFragment
    private lateinit var web: WebView
    private lateinit var page: JsBridge

    @Before
    fun openTheScreen() {
        host = Robolectric.buildActivity(HostActivity::class.java).setup()
        activity = host.get()
        // the prompts MainActivity hands on: one per permission, each with a title and a message
        val prompts = hashMapOf("" to hashMapOf("" to "Allow the camera"))
        val zelle = Zelle("Bank", "https://pay.example/start", "inst-9", "", "sso-1", false, null, prompts, null)
        screen = Bridge(activity, zelle).view()
        activity.supportFragmentManager.beginTransaction().replace(HostActivity.CONTAINER, screen, "").commitNow()
        web = screen.requireView() as WebView
        page = shadowOf(web).getJavascriptInterface(BridgeFragment.JS_INTERFACE) as JsBridge
    }

    // Every script that the page is given while the main looper runs its tasks, in order
    private fun scripts(): List<String> {
        val looper = shadowOf(Looper.getMainLooper())
        val seen = ArrayList<String>()
        var last = shadowOf(web).lastEvaluatedJavascript
        while (!looper.isIdle || looper.nextScheduledTaskTime != Duration.ZERO) {
            looper.runOneTask()
            val now = shadowOf(web).lastEvaluatedJavascript
            if (now !== last && now != null) seen.add(now)
            last = now
        }
        return seen
    }

    private fun grantTheHiddenPermissions() = shadowOf(activity.application).grantPermissions("")

    private fun nextLaunch(): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    private fun answer(request: Intent, result: Intent?) =
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)

    private fun qrCode(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val pixels = IntArray(200 * 200) { if (matrix[it % 200, it / 200]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888)
    }

    private fun savedImage(bitmap: Bitmap): Uri {
        val file = File(activity.cacheDir, "picked.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun opensThePartnerPageForTheMember() {
        assertEquals("https://pay.example/start?institutionId=inst-9&product=&ssoToken=sso-1", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun recreatedByTheSystemTheScreenOpensItsPageAgain() {
        host.recreate()
        val again = host.get().supportFragmentManager.findFragmentById(HostActivity.CONTAINER) as BridgeFragment
        assertEquals("https://pay.example/start?institutionId=inst-9&product=&ssoToken=sso-1",
            shadowOf(again.requireView() as WebView).lastLoadedUrl)
    }

    @Test
    fun deviceInfoReachesThePage() {
        page.getDeviceInfo()
        assertTrue(JSONObject(scripts().single()).getString("").matches(Regex("\\d+x\\d+")))
    }

    @Test
    fun permissionStateReachesThePage() {
        page.checkPermissions()
        assertEquals(listOf("{\"\":true}"), scripts())
    }

    @Test
    fun aNetworkComingUpIsReportedToThePage() {
        // the availability check after registering asks for a service by its hidden name, blank here
        assertThrows(NullPointerException::class.java) { page.checkNetworkStatus() }
        // a second check replaces the first one's callback
        assertThrows(NullPointerException::class.java) { page.checkNetworkStatus() }
        val connectivity = shadowOf(activity.getSystemService(android.net.ConnectivityManager::class.java))
        val network: Network = ShadowNetwork.newInstance(5)
        connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        connectivity.networkCallbacks.single().onAvailable(network)
        assertEquals(listOf(""), scripts())
        // the screen gone, its callback goes too
        activity.supportFragmentManager.beginTransaction().remove(screen).commitNow()
        assertTrue(connectivity.networkCallbacks.isEmpty())
    }

    @Test
    fun contactsReachThePage() {
        Robolectric.setupContentProvider(FakeContactsProvider::class.java, ContactsContract.AUTHORITY)
        grantTheHiddenPermissions()
        page.getContacts()
        val contacts = JSONArray(scripts().single())
        assertEquals("Ann", contacts.getJSONObject(0).getString("name"))
        assertEquals("ann@example.com", contacts.getJSONObject(0).getJSONArray("emails").getString(0))
        assertEquals("5550102", contacts.getJSONObject(1).getJSONArray("phones").getString(0))
    }

    // The page asks for one contact and the member picks Ann, who has a number and an address
    private fun pickAnn() {
        Robolectric.setupContentProvider(FakeContactsProvider::class.java, ContactsContract.AUTHORITY)
        grantTheHiddenPermissions()
        page.getOneContact()
        answer(nextLaunch(), Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")))
    }

    @Test
    fun theDetailChosenOfAPickedContactReachesThePage() {
        pickAnn()
        // Ann has a number and an address: the member chooses the number in the list
        val list = findList(ShadowDialog.getLatestDialog().window!!.decorView)
        list.adapter.getView(0, null, list).findViewById<TextView>(com.pridalia.dps.mobile.sdk.R.id.tv_mobile).performClick()
        val contact = JSONObject(scripts().single())
        assertEquals("5550101", contact.getJSONArray("phones").getString(0))
        assertEquals(0, contact.getJSONArray("emails").length())
    }

    @Test
    fun aCancelledChoiceOfAPickedContactAnswersAsACancelledPick() {
        pickAnn()
        ShadowDialog.getLatestDialog().cancel()
        assertEquals(listOf("{}"), scripts())
    }

    private fun findList(view: View): ListView =
        view as? ListView ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { findList(view.getChildAt(it)) }.getOrNull() }

    @Test
    fun locationAsksForTheLocationSettings() {
        grantTheHiddenPermissions()
        page.getLocation()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextLaunch().action)
    }

    @Test
    fun aScannedQrCodeReachesThePage() {
        grantTheHiddenPermissions()
        page.scanQRCode()
        val request = nextLaunch()
        assertEquals(ScanQRActivity::class.java.name, request.component!!.className)
        answer(request, Intent().putExtra("", "PAY-42"))
        // the scan, then the permission state again
        assertEquals(listOf("{\"\":\"PAY-42\"}", "{\"\":true}"), scripts())
    }

    @Test
    fun theScannerReadsTheQrCodeInThePicture() {
        val scanner = Robolectric.buildActivity(ScanQRActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val camera = shadowOf(scanner).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        shadowOf(scanner).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", qrCode("PAY-42")))
        assertEquals("PAY-42", shadowOf(scanner).resultIntent.getStringExtra(""))
        assertTrue(scanner.isFinishing)
    }

    @Test
    fun aQrCodeFromAPhotoReachesThePage() {
        page.selectQRCodeFromPhotos()
        answer(nextLaunch(), Intent().setData(savedImage(qrCode("PAY-7"))))
        assertEquals("{\"\":\"PAY-7\"}", scripts().first())
    }

    @Test
    fun aPhotoWithoutQrCodeGivesTheErrorResult() {
        page.selectQRCodeFromPhotos()
        answer(nextLaunch(), Intent().setData(savedImage(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))))
        assertEquals("{\"\":\"\"}", scripts().first())
    }

    @Test
    fun aPickedPhotoReachesThePageAtTheAskedSize() {
        page.selectFromPhotos(30, 20)
        answer(nextLaunch(), Intent().setData(savedImage(qrCode("x"))))
        val bytes = android.util.Base64.decode(scripts().single(), android.util.Base64.DEFAULT)
        val photo = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(30 to 20, photo.width to photo.height)
    }

    @Test
    fun aTakenPhotoReachesThePage() {
        grantTheHiddenPermissions()
        page.takePhoto(30, 20)
        answer(nextLaunch(), Intent().putExtra("", qrCode("x")))
        assertTrue(scripts().single().isNotEmpty())
    }

    @Test
    fun sharedTextOpensTheChooser() {
        page.shareText("Paid", null)
        assertEquals(Intent.ACTION_CHOOSER, nextLaunch().action)
    }

    @Test
    fun thePageClosesAPopupButNotTheEmbeddedScreen() {
        page.dismissPopup()
        assertSame(screen, activity.supportFragmentManager.findFragmentById(HostActivity.CONTAINER))
        val popup = BridgeFragment().also { it.config = screen.config }
        popup.show(activity.supportFragmentManager, "popup")
        shadowOf(Looper.getMainLooper()).idle()
        (shadowOf(popup.requireView() as WebView).getJavascriptInterface(BridgeFragment.JS_INTERFACE) as JsBridge).dismissPopup()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("popup"))
    }

    @Test
    fun theSessionTimeoutDialogClosesTheScreen() {
        page.sessionTimeout()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentById(HostActivity.CONTAINER))
    }

    @Test
    fun withoutThePermissionTheScanAsksWithTheHostsPrompt() {
        page.scanQRCode()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Allow the camera", shadowOf(dialog).title)
        // its button asks for the permission by its hidden name, which Android refuses while blank
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertThrows(IllegalArgumentException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun preferencesReadBackWhatWasSaved() {
        PreferenceStore.savePreference(activity, "asked", "once")
        assertEquals("once", PreferenceStore.getPreference(activity, "asked"))
        assertEquals("", PreferenceStore.getPreference(activity, "never"))
    }
}
