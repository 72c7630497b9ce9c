/*
 * Gathers network and radio identifiers from an Android device into the shared Report map, with
 * one key per value. collect runs independent sections in a fixed order: the Bluetooth adapter
 * address, the addresses of network interfaces, the Wi-Fi MAC and, when further permissions allow,
 * Wi-Fi details through collectWifiDetails, then proxy selections through resolveProxy and two
 * telephony network types. Most sections run only after a permission check on the calling process.
 * Every key, permission and service name is produced at runtime by AwaitKt$1.endsWith or
 * WindowInsetsControllerCompat$1.equals, and seed is fetched again before each call. getLabel
 * supplies the collector's name to the Collector interface.
 */
package com.welrovex.mobile.android.device;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ProxySelector;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Keeps no fields, so one instance can be reused for any number of collect calls.
 */
public class DeviceInfoCollector2 implements Collector {

    public DeviceInfoCollector2() {
    }

    /**
     * Writes into report.data as each section finishes, so a failure part way through leaves the
     * earlier keys in place. Failures caught inside a section store null under that section's key
     * instead of dropping the key.
     */
    @Override
    public void collect(final Context context, final Report report) {
        // the seed picks which encoded string gets decoded for each key, permission and service
        int seed = AwaitKt$1.endsWith();
        // collect BT MAC
        String btPermission = seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(2, "") : "";
        // parseInt of the literal "0" always yields 0, so this decode always runs.
        if (Integer.parseInt("0") == 0) {
            btPermission = AwaitKt$1.endsWith(btPermission, 87);
        }
        // On SDK S and newer the permission name is decoded again from a different number,
        // replacing the one above, so the Bluetooth gate checks a different permission on those
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            seed = AwaitKt$1.endsWith();
            btPermission = AwaitKt$1.endsWith(seed * 4 % seed != 0 ? WindowInsetsControllerCompat$1.equals(80, "") : "", 26);
        }

        // Without the permission the Bluetooth key is left out of the report entirely. With it,
        // the key is always written and holds null when the adapter is absent or any Throwable is
        // raised.
        if (context.checkCallingOrSelfPermission(btPermission) == PackageManager.PERMISSION_GRANTED) {
            seed = AwaitKt$1.endsWith();
            final String BT_MAC =
                    AwaitKt$1.endsWith(seed * 5 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(72, ""), 89);
            String bt_mac = null;
            try {
                seed = AwaitKt$1.endsWith();
                // getSystemService is given a decoded service name. If it returns null, getAdapter
                // throws and the catch below turns that into a null address.
                BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(AwaitKt$1.endsWith(seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(101, ""), 1813));
                BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
                if (bluetoothAdapter != null) {
                    bt_mac = bluetoothAdapter.getAddress();
                }
            } catch (Throwable t) {
                bt_mac = null;
            }

            report.data.put(BT_MAC, bt_mac);
        }

        seed = AwaitKt$1.endsWith();
        // Gate for the interface-address section; if it is denied, no IP key is written.
        if (context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(seed * 4 % seed == 0 ? "" : AwaitKt$1.endsWith("", 46), 156)) == PackageManager.PERMISSION_GRANTED) {
            seed = AwaitKt$1.endsWith();
            final String IP_ADDRESS = AwaitKt$1.endsWith(seed * 2 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(15, ""), -4);
            // collect IP
            String ip_addresses = null;
            try {
                // A SocketException while enumerating interfaces leaves ip_addresses null, and
                // that null is what gets stored.
                final List<NetworkInterface> interfaces = Collections.list(
                        NetworkInterface.getNetworkInterfaces());
                ip_addresses = "";
                String seperator = "";
                // Builds one string for all interfaces. Each interface with at least one
                // non-loopback address adds its name, a decoded piece, its non-loopback addresses
                // and a closing decoded piece. Interfaces with no addresses, or only loopback
                // ones, add nothing.
                for (final NetworkInterface anInterface : interfaces) {
                    List<InetAddress> addresses = Collections.list(anInterface.getInetAddresses());
                    if (addresses.size() > 0) {
                        boolean hasNonLoopback = false;
                        for (final InetAddress address : addresses) {
                            if (!address.isLoopbackAddress()) {
                                hasNonLoopback = true;
                                break;
                            }
                        }
                        if (hasNonLoopback) {
                            ip_addresses += seperator + "" + anInterface.getName();
                            seed = AwaitKt$1.endsWith();
                            ip_addresses += AwaitKt$1.endsWith(seed * 4 % seed == 0 ? "" : AwaitKt$1.endsWith("", 117), 8);
                            // separator is reset before the address loop and set from a decoded
                            // value after it. The decoded separator therefore only lands in front
                            // of the next qualifying interface name, never between addresses of
                            // the same interface.
                            seperator = "";
                            for (InetAddress thisAddress : addresses) {
                                if (!thisAddress.isLoopbackAddress()) {
                                    String prefix;
                                    if (Integer.parseInt("0") != 0) {
                                        prefix = null;
                                    } else {
                                        prefix = seperator + "";
                                    }
                                    ip_addresses += prefix + thisAddress.getHostAddress() + "";
                                    //switch striping character
                                    seperator = "";
                                }
                            }

                            seed = Integer.parseInt("0") != 0 ? 1 : AwaitKt$1.endsWith();
                            ip_addresses += AwaitKt$1.endsWith(seed * 5 % seed != 0 ? AwaitKt$1.endsWith("", 14) : "", 3);
                            seed = AwaitKt$1.endsWith();
                            seperator = AwaitKt$1.endsWith(seed * 5 % seed != 0 ? WindowInsetsControllerCompat$1.equals(97, "") : "", 112);
                        }

                    }
                }
                ip_addresses += "";
            } catch (SocketException ignored) {
                // will result in adding null to report
            }
            report.data.put(IP_ADDRESS, ip_addresses);
        }

        seed = AwaitKt$1.endsWith();
        // Gate for the Wi-Fi section; both the Wi-Fi MAC key and the optional details depend on
        // it.
        if (context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(seed * 3 % seed == 0 ? "" : AwaitKt$1.endsWith("", 6), 7))
                == PackageManager.PERMISSION_GRANTED) {
            seed = AwaitKt$1.endsWith();
            final String WIFI_MAC = AwaitKt$1.endsWith(seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 115), -70);
            // collect WIFI MAC
            String wifi_mac = null;
            try {
                Context applicationContext = context.getApplicationContext();
                seed = AwaitKt$1.endsWith();
                // The service is looked up on the application context. When Wi-Fi is off, or the
                // service or connection info is null, the MAC stays null but its key is still
                // written below.
                WifiManager wifi = (WifiManager) applicationContext
                        .getSystemService(AwaitKt$1.endsWith(seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 28), 6));

                if (wifi != null && wifi.isWifiEnabled()) {
                    WifiInfo info = wifi.getConnectionInfo();
                    if (info != null) {
                        wifi_mac = info.getMacAddress();
                    }
                }
            } catch (Throwable t) {
                wifi_mac = null;
            }

            if (Integer.parseInt("0") == 0) {
                report.data.put(WIFI_MAC, wifi_mac);
            }

            // try to get wifi details if necessary permissions are allowed
            int sdk = Build.VERSION.SDK_INT;
            boolean detailsAllowed = false;
            // Which detail permissions count depends on the release. On P either of two
            // permissions is enough, and on Q and newer a third one is checked. On any other
            // release, including those below P, details are never collected.
            if (sdk == Build.VERSION_CODES.P) {
                seed = AwaitKt$1.endsWith();
                if (context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(seed * 2 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(14, ""), 725))
                        == PackageManager.PERMISSION_GRANTED) {
                    detailsAllowed = true;
                } else {
                    seed = AwaitKt$1.endsWith();
                    detailsAllowed = context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(106, "") : "", 1829))
                            == PackageManager.PERMISSION_GRANTED;
                }
            }
            if (!detailsAllowed && sdk >= Build.VERSION_CODES.Q) {
                seed = AwaitKt$1.endsWith();
                detailsAllowed = context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(seed * 4 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(84, ""), 675))
                        == PackageManager.PERMISSION_GRANTED;
            }
            if (detailsAllowed) {
                // Collect wifi details
                try {
                    // Any Exception from collectWifiDetails is swallowed, so keys it already wrote
                    // remain and the later ones are simply missing.
                    collectWifiDetails(
                            report, context
                    );
                } catch (Exception ignored) {
                }
            }
        }

        // The proxy section has no permission or release gate and always writes its key.
        seed = AwaitKt$1.endsWith();
        // proxy host
        String proxy_host = AwaitKt$1.endsWith(seed * 5 % seed != 0 ? WindowInsetsControllerCompat$1.equals(21, "") : "", 6);
        String phost = "";
        seed = AwaitKt$1.endsWith();
        // phost joins three resolveProxy results, each preceded by a decoded piece, into one
        // combined string covering three decoded destinations.
        phost += AwaitKt$1.endsWith(seed * 3 % seed == 0 ? "" : AwaitKt$1.endsWith("", 27), 585);
        seed = AwaitKt$1.endsWith();
        phost += resolveProxy(
                AwaitKt$1.endsWith(seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 53), -31)
        );
        phost += "";
        seed = AwaitKt$1.endsWith();
        phost += AwaitKt$1.endsWith(seed * 3 % seed != 0 ? AwaitKt$1.endsWith("", 107) : "", 595);
        seed = AwaitKt$1.endsWith();
        phost += resolveProxy(
                AwaitKt$1.endsWith(seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(106, "") : "", 31)
        );
        phost += "";
        seed = AwaitKt$1.endsWith();
        phost += AwaitKt$1.endsWith(seed * 2 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(33, ""), 175);
        seed = AwaitKt$1.endsWith();
        phost += resolveProxy(
                AwaitKt$1.endsWith(seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 64) : "", 52));

        if (Integer.parseInt("0") == 0) {
            report.data.put(proxy_host, phost);
        }


        // Runs only on Q and older. The telephony network type is stored as the decimal string of
        // its int code. Nothing here catches a null TelephonyManager, so such a failure would
        // leave collect.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            seed = AwaitKt$1.endsWith();
            String anonymousPermission =
                    AwaitKt$1.endsWith(seed * 4 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(31, ""), 66);
            if ((context.checkCallingOrSelfPermission(anonymousPermission)
                    == PackageManager.PERMISSION_GRANTED)) {
                seed = AwaitKt$1.endsWith();
                String connection_type = AwaitKt$1.endsWith(seed * 5 % seed != 0 ? AwaitKt$1.endsWith("", 88) : "", 1323);
                seed = AwaitKt$1.endsWith();
                TelephonyManager theTelephonyManager = (TelephonyManager) context
                        .getSystemService(AwaitKt$1.endsWith(seed * 2 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(118, ""), 72));

                String.valueOf(theTelephonyManager.getNetworkType());
                String connection_type_name = String.valueOf(theTelephonyManager.getNetworkType());
                report.data.put(connection_type, connection_type_name);
            }
        }

        seed = AwaitKt$1.endsWith();
        // Gate for the data network type, which is read on every release. Its int code is stored
        // in decimal, so a code of 13 is stored as "13".
        if (context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 72), 14))
                == PackageManager.PERMISSION_GRANTED) {
            seed = AwaitKt$1.endsWith();
            String networkType = AwaitKt$1.endsWith(seed * 4 % seed != 0 ? AwaitKt$1.endsWith("", 40) : "", 1643);
            seed = AwaitKt$1.endsWith();
            String data = String.valueOf(((TelephonyManager) context.getSystemService(AwaitKt$1.endsWith(seed * 4 % seed == 0 ? "" : AwaitKt$1.endsWith("", 49), 3))).getDataNetworkType());
            report.data.put(networkType, data);
        }
    }

    /**
     * Checks the Wi-Fi service, the Wi-Fi enabled state and one of two permissions itself, so it
     * writes nothing when any of these fails, whoever calls it.
     */
    @TargetApi(Build.VERSION_CODES.O_MR1)
    public final void collectWifiDetails(Report report, Context context) {

        Context applicationContext = context.getApplicationContext();
        // parseInt of "0" is 0, so key is always 3, the number used to decode the Wi-Fi service
        // name below.
        int key = Integer.parseInt("0") != 0 ? 1 : 3;
        int seed = WindowInsetsControllerCompat$1.equals();
        WifiManager wifi = (WifiManager) applicationContext
                .getSystemService(WindowInsetsControllerCompat$1.equals(key, seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 114) : ""));

        WifiInfo info = null;

        if (wifi != null && wifi.isWifiEnabled()) {
            // try to get wifi details if necessary permissions are allowed
            seed = WindowInsetsControllerCompat$1.equals();
            // Either of two decoded permissions is enough to read the connection info.
            boolean permitted = context.checkCallingOrSelfPermission(
                    WindowInsetsControllerCompat$1.equals(-71, seed * 4 % seed == 0 ? "" : AwaitKt$1.endsWith("", 82)))
                    == PackageManager.PERMISSION_GRANTED;
            if (!permitted) {
                seed = WindowInsetsControllerCompat$1.equals();
                permitted = context.checkCallingOrSelfPermission(
                        WindowInsetsControllerCompat$1.equals(6, seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(100, "") : ""))
                        == PackageManager.PERMISSION_GRANTED;
            }

            if (permitted) {

                // permissions are allowed
                // try reading wifi information
                try {
                    // An Exception here leaves info null, so neither the SSID hash nor the BSSID
                    // key is written.
                    info = wifi.getConnectionInfo();
                } catch (Exception ignored) {
                }

                if (info != null) {
                    String ssid = info.getSSID();
                    String bssid = info.getBSSID();
                    // Hashing requires both SSID and BSSID to be non-null. The SSID must also pass
                    // the emptiness checks and differ from two decoded values.
                    if (ssid != null && bssid != null && !ssid.equals("") && ssid
                            .length() != 0) {
                        seed = WindowInsetsControllerCompat$1.equals();
                        if (!ssid.equals(WindowInsetsControllerCompat$1.equals(945, seed * 5 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(14, "")))) {
                            seed = WindowInsetsControllerCompat$1.equals();
                            if (!ssid.equals(WindowInsetsControllerCompat$1.equals(164, seed * 3 % seed != 0 ? WindowInsetsControllerCompat$1.equals(95, "") : ""))) {
                                // Collect hashed SSID name
                                try {
                                    // strip ssid quote padding characters
                                    ssid = ssid.substring(1, ssid.length() - 1);
                                    seed = WindowInsetsControllerCompat$1.equals();
                                    final String HASH_SSID = WindowInsetsControllerCompat$1.equals(1517, seed * 5 % seed == 0 ? "" : AwaitKt$1.endsWith("", 24));
                                    // Only a digest of the trimmed SSID is stored, never the name
                                    // itself. getBytes uses the platform default charset, so the
                                    // same name could produce a different digest under another
                                    // charset.
                                    String hashedSSID = IoUtils.hashBytes(ssid.getBytes());
                                    report.data.put(HASH_SSID, hashedSSID);
                                } catch (NullPointerException ignored) {
                                }
                            }
                        }
                    }

                    // Collect wifi bssid
                    seed = WindowInsetsControllerCompat$1.equals();
                    // The BSSID key is written whenever connection info was read, even when the
                    // SSID checks above failed, and it may hold null.
                    final String WIFI_BSSID = WindowInsetsControllerCompat$1.equals(5, seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 62) : "");
                    report.data.put(WIFI_BSSID, bssid);
                }
            }
        }
    }

    /**
     * Returns the default ProxySelector's proxy list for the destination, rendered with
     * List.toString; for example, a direct connection gives "[DIRECT]". A destination that is not
     * a valid URI gives an empty string instead.
     */
    public final String resolveProxy(String destination) {
        try {
            URI uri = new URI(destination);
            return ProxySelector.getDefault().select(uri).toString();
        } catch (URISyntaxException doesntWorky) {
            return "";
        }
    }

    /**
     * Names this collector through the Collector interface. The label is decoded again on every
     * call rather than stored.
     */
    @Override
    public String getLabel() {
        int seed = AwaitKt$1.endsWith();
        return AwaitKt$1.endsWith(seed * 4 % seed != 0 ? AwaitKt$1.endsWith("", 86) : "", 6);
    }
}
