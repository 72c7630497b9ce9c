package analytics

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager

/** The device details that the bridge hands to the page. */
object DeviceInfo {

    class BuildInfo(val manufacturer: String, val model: String, val release: String, val sdk: Int)

    class SimInfo(val operator: String?, val country: String?)

    // The name of the Wi-Fi network the device is on, if any
    @Suppress("DEPRECATION")
    fun getWifiSsid(context: Context?): String? =
        context?.applicationContext?.getSystemService(WifiManager::class.java)?.connectionInfo?.ssid

    fun getBuildInfo() = BuildInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT)

    fun getSimInfo(context: Context?): SimInfo? =
        context?.getSystemService(TelephonyManager::class.java)?.let { SimInfo(it.simOperatorName, it.simCountryIso) }

    // The screen's width and height in pixels, as "width x height"
    fun getScreenSize(context: Context?): String? =
        context?.resources?.displayMetrics?.let { "${it.widthPixels}x${it.heightPixels}" }
}
