/*
 * Watches the device's network connection and gathers device details. Each result reaches callback
 * as one string, one second later on the main thread. checkNetworkStatus builds a request for
 * internet-capable Wi-Fi or cellular networks and registers one callback object. That object keeps
 * a set of connected networks and posts a report whenever a network arrives or is lost.
 * registeredCallback is the state shared with stopNetworkStatus, which runs before each new
 * registration so that only one callback stays registered. getDeviceInfo fills a JSONObject under
 * keys decoded at run time, then wraps it between a decoded prefix and suffix.
 */
package bridge

import analytics.DeviceInfo
import app.analytics.JsonFieldSerializer
import app.analytics.PermissionHelper
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import androidx.core.view.`WindowInsetsControllerCompat$1`
import com.pridalia.dps.mobile.sdk.bridge.controller.BridgeFragment
import kotlinx.coroutines.`AwaitKt$1`
import org.json.JSONException
import org.json.JSONObject
import app.scan.StringScrambler
import app.contact.StringDecoder

/**
 * fragment supplies the context and the view check before each report. Every call to callback
 * happens inside a runnable posted to the main looper.
 */
class NetworkStatusReporter(
    @JvmField val fragment: BridgeFragment?,
    @JvmField val callback: (String) -> Unit
) : JsApi {
    /**
     * Resolved once, during construction, through requireContext, so the fragment must already be
     * attached when this object is created. A null fragment makes the cast of null throw rather
     * than leave the field null.
     */
    @JvmField
    val connectivityManager: ConnectivityManager =
        fragment?.requireContext()?.getSystemService(ConnectivityManager::class.java) as ConnectivityManager

    /**
     * Holds the callback most recently registered by checkNetworkStatus, or null when nothing is
     * registered. stopNetworkStatus reads and clears it.
     */
    private var registeredCallback: ConnectivityManager.NetworkCallback? = null

    // Starts listening for changes to the network connection.
    override fun checkNetworkStatus() {
        var builder: NetworkRequest.Builder? = NetworkRequest.Builder()
        val firstTransport: Int
        // Integer.parseInt("0") returns 0 throughout this class, so each such test takes the
        // branch for a zero result. Here that means the else branch, which adds the internet
        // capability and picks Wi-Fi as the first transport.
        if (Integer.parseInt("0") != 0) {
            firstTransport = 0
        } else {
            builder = builder!!.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            if (Integer.parseInt("0") != 0) {
                builder = null
            }
            firstTransport = NetworkCapabilities.TRANSPORT_WIFI
        }
        val withFirstTransport = builder!!.addTransportType(firstTransport)
        // With two transport types, the request matches a network that uses either Wi-Fi or
        // cellular. The internet capability is still required in both cases.
        builder = if (Integer.parseInt("0") != 0) {
            null
        } else {
            withFirstTransport.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        }

        val networkRequest: NetworkRequest?
        val networkCallback: ConnectivityManager.NetworkCallback?
        if (Integer.parseInt("0") != 0) {
            networkRequest = null
            networkCallback = null
        } else {
            // The request is built only after the capability and both transports have been set on
            // the builder.
            networkRequest = builder!!.build()
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                // Holds every network that reported internet capability. Losing one of two
                // networks therefore still leaves the set non-empty, and the next report is the
                // connected one.
                val connectedNetworks = HashSet<Network>()

                /**
                 * Reports the current state one second after a change,
                 * depending on whether any network is still connected.
                 */
                fun scheduleReport() {
                    // The message is chosen when the report is scheduled, not when the runnable
                    // runs. Each report therefore reflects the set as it was at that change, and a
                    // quick loss followed by a return produces two reports in order.
                    if (!connectedNetworks.isEmpty()) {
                        Handler(Looper.getMainLooper()).postDelayed((if (Integer.parseInt("0") != 0) null else Runnable {
                            // Once the fragment has no view, the report is skipped, so nothing
                            // reaches callback after the view is gone.
                            if (fragment?.view != null) {
                                try {
                                    // The parse yields 0, so shift is 108. It is the first
                                    // argument of the final decode, whose result goes to callback.
                                    val shift = if (Integer.parseInt("0") != 0) 0 else 108
                                    val seed = StringScrambler.seed()
                                    var mark = 1
                                    val encoded: String
                                    // For a nonzero seed whose doubled value does not overflow,
                                    // the remainder is 0, so the else branch supplies the encoded
                                    // text. A zero seed throws ArithmeticException, which the
                                    // catch below absorbs, and no report is sent.
                                    if (seed * 2 % seed != 0) {
                                        val divisor: Int
                                        val offset: Int
                                        if (Integer.parseInt("0") != 0) {
                                            divisor = 1
                                            offset = 1
                                        } else {
                                            mark = `WindowInsetsControllerCompat$1`.equals()
                                            offset = 2709
                                            divisor = mark
                                        }
                                        encoded = StringDecoder.decode(
                                            35,
                                            `WindowInsetsControllerCompat$1`.equals(
                                                offset,
                                                if (mark * 4 % divisor != 0) `AwaitKt$1`.endsWith("", 5) else ""
                                            )
                                        )
                                    } else {
                                        val divisor: Int
                                        val offset: Int
                                        if (Integer.parseInt("0") != 0) {
                                            divisor = 1
                                            offset = 1
                                        } else {
                                            mark = `WindowInsetsControllerCompat$1`.equals()
                                            offset = 42
                                            divisor = mark
                                        }
                                        encoded = `WindowInsetsControllerCompat$1`.equals(
                                            offset,
                                            if (mark * 3 % divisor != 0) `WindowInsetsControllerCompat$1`.equals(99, "") else ""
                                        )
                                    }
                                    // Any exception from decoding or from callback itself is
                                    // caught and dropped, so the registered listener keeps
                                    // receiving changes.
                                    callback(StringScrambler.decode(shift, encoded))
                                } catch (e: Exception) {
                                    // Do nothing
                                }
                            }
                        })!!, 1_000)
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (fragment?.view != null) {
                                try {
                                    // shift is -51 for the empty-set message, so the two reports
                                    // are decoded with different first arguments.
                                    val shift = if (Integer.parseInt("0") != 0) 1 else -51
                                    val seed = StringScrambler.seed()
                                    // As in the other branch, seed times 5 modulo seed is 0 for a
                                    // nonzero seed without overflow, which selects the else
                                    // branch.
                                    val encoded = if (seed * 5 % seed != 0) {
                                        val check = `AwaitKt$1`.endsWith()
                                        StringScrambler.decode(
                                            44,
                                            `AwaitKt$1`.endsWith(
                                                if (check * 2 % check == 0) "" else `WindowInsetsControllerCompat$1`.equals(80, ""),
                                                67
                                            )
                                        )
                                    } else {
                                        val check = `AwaitKt$1`.endsWith()
                                        `AwaitKt$1`.endsWith(
                                            if (check * 2 % check == 0) "" else `WindowInsetsControllerCompat$1`.equals(4, ""),
                                            73
                                        )
                                    }
                                    callback(StringScrambler.decode(shift, encoded))
                                } catch (e: Exception) {
                                    // Do nothing
                                }
                            }
                        }, 1_000)
                    }
                }

                override fun onAvailable(network: Network) {
                    // Capabilities are read at the moment the network arrives. A network that
                    // lacks internet capability, or whose capabilities come back null, is neither
                    // added nor reported.
                    val capabilities =
                        (if (Integer.parseInt("0") != 0) {
                            null
                        } else {
                            connectivityManager
                        })!!.getNetworkCapabilities(network)
                    if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                        connectedNetworks.add(network)
                        scheduleReport()
                    }
                }

                // The network is removed and a report is scheduled even when that network was
                // never added. Removing an absent element leaves the set unchanged, so the report
                // still shows the correct connected or empty state.
                override fun onLost(network: Network) {
                    if (Integer.parseInt("0") == 0) {
                        connectedNetworks.remove(network)
                    }
                    scheduleReport()
                }
            }
        }

        // Because the parse yields 0, registration always happens here.
        if (Integer.parseInt("0") == 0) {
            // the callback of an earlier check is replaced, not added to
            stopNetworkStatus()
            // The field is set before registering so that stopNetworkStatus can unregister this
            // exact object on the next check or on teardown.
            registeredCallback = networkCallback
            connectivityManager.registerNetworkCallback(
                networkRequest!!,
                networkCallback!!
            )
        }

        // When no network is available yet, the status is reported after a second.
        if (!PermissionHelper.isNetworkAvailable(fragment?.requireContext())) {
            // This post does not depend on the network callback. When no network is available,
            // onAvailable may never be called, so this gives the caller a first answer after one
            // second.
            Handler(Looper.getMainLooper()).postDelayed({
                if (fragment?.view != null) {
                    try {
                        var mark = 1
                        var offset = 4
                        val seed: Int
                        val divisor: Int
                        val factor: Int
                        if (Integer.parseInt("0") != 0) {
                            seed = 1
                            divisor = 1
                            factor = 1
                        } else {
                            // Unlike the listener's reports, this seed comes from StringDecoder.
                            // The final decode uses 3245 as its first argument.
                            seed = StringDecoder.seed()
                            divisor = seed
                            factor = 4
                        }
                        val encoded: String
                        // seed times 4 modulo seed is 0 for a nonzero seed without overflow, so
                        // the else branch builds the encoded text. A zero seed throws, and the
                        // catch below drops the report.
                        if (seed * factor % divisor != 0) {
                            val check: Int
                            if (Integer.parseInt("0") != 0) {
                                check = 1
                                offset = 1
                            } else {
                                mark = `WindowInsetsControllerCompat$1`.equals()
                                check = mark
                            }
                            encoded = StringDecoder.decode(
                                85,
                                `WindowInsetsControllerCompat$1`.equals(
                                    offset,
                                    if (mark * 3 % check == 0) "" else `AwaitKt$1`.endsWith("", 109)
                                )
                            )
                        } else {
                            val check: Int
                            if (Integer.parseInt("0") != 0) {
                                check = 1
                                offset = 1
                            } else {
                                mark = `WindowInsetsControllerCompat$1`.equals()
                                check = mark
                            }
                            encoded = `WindowInsetsControllerCompat$1`.equals(
                                offset,
                                if (mark * 5 % check != 0) `WindowInsetsControllerCompat$1`.equals(92, "") else ""
                            )
                        }
                        callback(StringDecoder.decode(3245, encoded))
                    } catch (e: Exception) {
                        // Do nothing.
                    }
                }
            }, 1_000)
        }
    }

    // Stops listening, for a new check or when the screen is destroyed.
    fun stopNetworkStatus() {
        // let does nothing when no callback is stored. Calling this method twice, or before any
        // check, therefore has no effect.
        registeredCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        registeredCallback = null
    }

    // Collects the Wi-Fi, build, SIM and screen details and reports them.
    @Throws(IllegalAccessException::class, JSONException::class)
    override fun getDeviceInfo() {
        // deviceInfo is filled synchronously and then captured by the delayed runnable, so every
        // entry is present before the report is assembled.
        val deviceInfo = JSONObject()

        // The keys are stored encoded and decoded at run time.
        val wifiSeed = if (Integer.parseInt("0") != 0) 1 else StringDecoder.seed()
        // wifiSeed times 5 modulo wifiSeed is 0 for a nonzero seed without overflow, so the else
        // branch gives the text decoded with 5. There is no try here, so a zero seed throws
        // ArithmeticException out of getDeviceInfo.
        val wifiEncoded = if (wifiSeed * 5 % wifiSeed != 0) {
            val check = `AwaitKt$1`.endsWith()
            StringScrambler.decode(
                125,
                `AwaitKt$1`.endsWith(if (check * 3 % check != 0) `AwaitKt$1`.endsWith("", 11) else "", 6)
            )
        } else {
            val check = `AwaitKt$1`.endsWith()
            `AwaitKt$1`.endsWith(if (check * 3 % check == 0) "" else `WindowInsetsControllerCompat$1`.equals(114, ""), 50)
        }
        val wifiKey = if (Integer.parseInt("0") != 0) null else StringDecoder.decode(5, wifiEncoded)
        val wifi = DeviceInfo.getWifiSsid(fragment?.requireContext())
        // In org.json, putting a null value removes the key. A missing Wi-Fi result therefore
        // leaves no Wi-Fi entry instead of a JSON null.
        deviceInfo.put(
            wifiKey,
            if (wifi != null) JsonFieldSerializer.toJson(wifi) else null
        )

        val buildSeed = if (Integer.parseInt("0") != 0) 1 else StringDecoder.seed()
        // The remainder is 0 for a nonzero seed without overflow, so the key comes from the second
        // branch and is then decoded with 26.
        val buildRemainder = buildSeed * 2 % buildSeed
        val buildCheck = `AwaitKt$1`.endsWith()
        val buildKey = StringDecoder.decode(
            26,
            if (buildRemainder != 0) {
                StringScrambler.decode(
                    29,
                    `AwaitKt$1`.endsWith(
                        if (buildCheck * 5 % buildCheck != 0) `WindowInsetsControllerCompat$1`.equals(60, "") else ")*+<=>",
                        5
                    )
                )
            } else {
                `AwaitKt$1`.endsWith(
                    if (buildCheck * 2 % buildCheck != 0) `AwaitKt$1`.endsWith("", 34) else "",
                    539
                )
            }
        )
        // The build entry is the only one serialized without a null check on the value that
        // DeviceInfo returns.
        deviceInfo.put(
            buildKey,
            JsonFieldSerializer.toJson(DeviceInfo.getBuildInfo())
        )

        val simSeed = if (Integer.parseInt("0") != 0) 1 else StringDecoder.seed()
        val simRemainder = simSeed * 4 % simSeed
        // simSeed times 4 modulo simSeed selects the second branch for a nonzero seed without
        // overflow. The resulting text is decoded with 44 to form the SIM key.
        val simEncoded = if (simRemainder != 0) {
            val check = `AwaitKt$1`.endsWith()
            StringDecoder.decode(
                10,
                `AwaitKt$1`.endsWith(if (check * 5 % check == 0) "" else `WindowInsetsControllerCompat$1`.equals(33, ""), 6)
            )
        } else {
            val check = `AwaitKt$1`.endsWith()
            `AwaitKt$1`.endsWith(if (check * 4 % check != 0) `WindowInsetsControllerCompat$1`.equals(78, "") else "", 45)
        }
        val simKey = if (Integer.parseInt("0") != 0) null else StringDecoder.decode(44, simEncoded)
        val sim = DeviceInfo.getSimInfo(fragment?.requireContext())
        // As with Wi-Fi, a null SIM result removes the key rather than storing a null.
        deviceInfo.put(
            simKey,
            if (sim != null) JsonFieldSerializer.toJson(sim) else null
        )

        // screenSeed starts at 1 and is replaced, because the parse yields 0. With either value,
        // the remainder below is 0.
        var screenSeed = 1
        if (Integer.parseInt("0") == 0) {
            screenSeed = StringDecoder.seed()
        }
        val screenRemainder = screenSeed * 3 % screenSeed
        val screenCheck = `AwaitKt$1`.endsWith()
        // Here the zero-remainder case is tested first, so the first branch gives the text decoded
        // with 427.
        val screenEncoded = if (screenRemainder == 0) {
            `AwaitKt$1`.endsWith(if (screenCheck * 2 % screenCheck == 0) "" else `AwaitKt$1`.endsWith("", 88), -86)
        } else {
            StringScrambler.decode(
                17,
                `AwaitKt$1`.endsWith(
                    if (screenCheck * 5 % screenCheck != 0) `WindowInsetsControllerCompat$1`.equals(37, "") else "",
                    84
                )
            )
        }
        val screenKey = if (Integer.parseInt("0") != 0) null else StringDecoder.decode(427, screenEncoded)
        val screenSize = DeviceInfo.getScreenSize(fragment?.requireContext())
        if (Integer.parseInt("0") == 0) {
            // screenSize is stored as returned, without JsonFieldSerializer. A null size removes
            // the key, like the other entries.
            deviceInfo.put(screenKey, screenSize)
        }

        // Only the final report is delayed. A JSONException or ArithmeticException thrown above
        // leaves the method before anything is posted, which matches the @Throws list.
        val handler = if (Integer.parseInt("0") != 0) null else Handler(Looper.getMainLooper())
        handler!!.postDelayed(
            {
                if (fragment?.view != null) {
                    try {
                        // The result is the prefix, then the JSON text of deviceInfo, then the
                        // suffix. Appending the JSONObject calls its toString, which gives compact
                        // JSON.
                        val builder = if (Integer.parseInt("0") != 0) null else StringBuilder()
                        val prefixSeed: Int
                        val prefixFactor: Int
                        val prefixDivisor: Int
                        if (Integer.parseInt("0") != 0) {
                            prefixSeed = 1
                            prefixDivisor = 1
                            prefixFactor = 1
                        } else {
                            prefixSeed = StringScrambler.seed()
                            prefixFactor = 4
                            prefixDivisor = prefixSeed
                        }
                        // prefixSeed times 4 modulo prefixSeed is 0 for a nonzero seed without
                        // overflow, so the else branch gives the text that is decoded with 21.
                        val prefixEncoded = if (prefixSeed * prefixFactor % prefixDivisor != 0) {
                            val check = `AwaitKt$1`.endsWith()
                            StringScrambler.decode(
                                98,
                                `AwaitKt$1`.endsWith(
                                    if (check * 3 % check == 0) "" else `WindowInsetsControllerCompat$1`.equals(44, ""),
                                    50
                                )
                            )
                        } else {
                            val check = `AwaitKt$1`.endsWith()
                            `AwaitKt$1`.endsWith(if (check * 5 % check != 0) `AwaitKt$1`.endsWith("", 80) else "", -1)
                        }
                        val prefix = StringScrambler.decode(21, prefixEncoded)
                        if (Integer.parseInt("0") == 0) {
                            builder!!.append(prefix)
                            builder.append(deviceInfo)
                        }
                        var suffixSeed = 1
                        val suffixFactor: Int
                        val suffixDivisor: Int
                        if (Integer.parseInt("0") != 0) {
                            suffixFactor = 1
                            suffixDivisor = 1
                        } else {
                            suffixSeed = StringScrambler.seed()
                            suffixFactor = 2
                            suffixDivisor = suffixSeed
                        }
                        // The same test with factor 2 selects the else branch for the suffix,
                        // which is then decoded with 107.
                        val suffixEncoded = if (suffixSeed * suffixFactor % suffixDivisor != 0) {
                            val check = `AwaitKt$1`.endsWith()
                            StringScrambler.decode(
                                62,
                                `AwaitKt$1`.endsWith(if (check * 3 % check == 0) "" else `AwaitKt$1`.endsWith("", 99), -84)
                            )
                        } else {
                            val check = `AwaitKt$1`.endsWith()
                            `AwaitKt$1`.endsWith(if (check * 3 % check != 0) `AwaitKt$1`.endsWith("", 5) else "", 33)
                        }
                        // Any failure while building or delivering the string is dropped, so in
                        // that case the caller receives nothing for this request.
                        callback(builder!!.append(StringScrambler.decode(107, suffixEncoded)).toString())
                    } catch (e: Exception) {
                        // Do nothing
                    }
                }
            }, 1_000)
    }
}
