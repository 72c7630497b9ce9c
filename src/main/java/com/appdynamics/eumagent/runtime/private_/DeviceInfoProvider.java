/*
 * Builds and keeps a SessionState snapshot of the app and device, and keeps it current through
 * EventBus events. The constructor gathers the values once: app version name and code, key,
 * manufacturer, model, data-partition size, memory, CPU text, core count, OS release, carrier,
 * network type and user data. It then subscribes to user-data change, user-data clear and
 * lifecycle events. handle rewrites the user-data part of the state, and two lifecycle event names
 * register or unregister a NetworkReceiver whose broadcasts schedule refresh on the bus. While
 * that receiver is unregistered, get calls refresh directly, and this class only ever replaces
 * state through copyWith, never editing it in place.
 */
package com.appdynamics.eumagent.runtime.private_;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.CollectorChannel;
import com.appdynamics.eumagent.runtime.devicemetrics.DeviceMetricsCollector;
import com.appdynamics.eumagent.runtime.logging.ADLog;
import com.appdynamics.eumagent.runtime.settings.EventBus;
import com.appdynamics.eumagent.runtime.settings.LifecycleEvent;
import com.appdynamics.eumagent.runtime.settings.ReportEvent;
import com.appdynamics.eumagent.runtime.settings.SessionState;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Acts both as the holder of the current SessionState and as the EventBus handler that keeps its
 * user-data, carrier and network-type parts up to date.
 */
public class DeviceInfoProvider implements EventBus.EventHandler {
    /**
     * Used for package info, system services and registering the network receiver, so every lookup
     * here depends on it.
     */
    public final Context context;
    public String packageName;
    /**
     * Declared volatile so a value written by one thread is seen by addHeaders running on another;
     * it is sent as the first header value.
     */
    public volatile String beaconUrl;
    private final EventBus bus;
    /**
     * Its registered flag decides whether get must refresh on the caller's thread or can rely on
     * broadcasts.
     */
    private final NetworkReceiver receiver;
    /**
     * Current snapshot; refresh and handle swap in a new object from copyWith rather than changing
     * this one.
     */
    private SessionState state = null;
    public final String key;
    private final String appVersion;
    /**
     * Source of user data; handle edits its buckets under the entries lock and then takes a new
     * snapshot for the state.
     */
    private UserDataStore store;
    /**
     * Set when asking for connectivity throws SecurityException and never cleared in this class,
     * so after that activeNetworkInfo returns null at once and networkTypeName returns its fixed
     * name.
     */
    private boolean networkFailed;

    /**
     * Reads package info through versionName and versionCode, and reads hardware data through
     * totalMemory, cpuInfo and cpuCores once, so later calls to get only refresh carrier and
     * network type.
     */
    public DeviceInfoProvider(Context context, String key, String beaconUrl, EventBus bus, UserDataStore store, ChannelStub channelStub, DeviceMetricsCollector deviceMetricsCollector) {
        this.context = context;
        this.bus = bus;
        this.receiver = new NetworkReceiver();
        this.key = key;
        this.appVersion = versionName(context);
        this.store = store;
        int seed;
        int seed1;
        StatFs statFs;
        int seed2;
        int seed3;
        // The storage argument is blockCount times blockSize in long arithmetic, divided by
        // 1048576 to give whole MiB: 1,000,000 blocks of 4096 bytes give 4,096,000,000 / 1,048,576
        // = 3906, the fraction dropped; the casted long keeps the product from overflowing int.
        this.state = new SessionState(this.appVersion, versionCode(context), key,
                AwaitKt$1.endsWith((seed = AwaitKt$1.endsWith()) * 4 % seed == 0 ? ""
                : AwaitKt$1.endsWith("", 107), -61),
                AwaitKt$1.endsWith((seed1 = AwaitKt$1.endsWith()) * 4 % seed1 == 0
                ? ""
                : WindowInsetsControllerCompat$1.equals(77, ""), -85),
                Build.MANUFACTURER, Build.MODEL,
                (long) (statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath())).getBlockCount()
                * statFs.getBlockSize() / 1048576L, totalMemory(), cpuInfo(), cpuCores(), Build.VERSION.RELEASE,
                AwaitKt$1.endsWith((seed2 = AwaitKt$1.endsWith()) * 4 % seed2 != 0
                ? WindowInsetsControllerCompat$1.equals(7, "")
                : "", 1575),
                AwaitKt$1.endsWith((seed3 = AwaitKt$1.endsWith()) * 4 % seed3 == 0 ? ""
                : AwaitKt$1.endsWith("",
                13), 4), store.snapshot(), null, null, deviceMetricsCollector);
        // Starting false makes the first activeNetworkInfo call really query ConnectivityManager.
        this.networkFailed = false;
        this.beaconUrl = beaconUrl;
        this.packageName = context.getPackageName();
        // Subscriptions come after state is built because handle calls copyWith on this.state and
        // would fail if an event arrived before it existed.
        bus.handlers.register(UserDataChangedEvent.class, this);
        bus.handlers.register(UserDataClearedEvent.class, this);
        // LifecycleEvent is the only path that registers or unregisters the network receiver.
        bus.handlers.register(LifecycleEvent.class, this);
    }

    /**
     * Reads the live network type and SIM carrier, compares them with the stored state and, on a
     * change, posts a ReportEvent and stores a new state that keeps the current user data.
     */
    private void refresh() {
        NetworkInfo active = activeNetworkInfo();
        int parsed = Integer.parseInt("0");
        int step = 7;
        String previousType = null;
        String networkType;
        String text;
        int counter;
        if (parsed != 0) {
            text = "";
            counter = 7;
            networkType = null;
        } else {
            // The type name comes from activeNetworkInfo passed to networkTypeName, so a previous
            // SecurityException yields the fixed failure name here.
            networkType = networkTypeName(active);
            counter = 4;
            text = "";
        }
        int changed = 0;
        Context ctx;
        // counter is 4 here, so ctx becomes the provider's context and counter resets to 0 before
        // the carrier lookup.
        if (counter != 0) {
            ctx = context;
            text = "";
            counter = 0;
        } else {
            counter += 11;
            networkType = null;
            ctx = null;
        }
        String carrier;
        DeviceInfoProvider provider;
        if (Integer.parseInt(text) != 0) {
            counter += 9;
            carrier = null;
            provider = null;
        } else {
            // counter then becomes 6, which makes the next check read the stored network type as
            // the previous value.
            carrier = simOperator(ctx);
            counter += 6;
            provider = this;
        }
        if (counter != 0) {
            previousType = provider.state.networkType;
        }
        // Example: stored type "A" and live type "B" set changed to 1; equal names leave it 0.
        if (!networkType.equals(previousType)) {
            changed = 1;
        }
        if (changed != 0) {
            // ReportEvent takes the new type first and the previous type second, and is posted
            // only when the type itself changed, not for a carrier-only change.
            ReportEvent event = new ReportEvent(networkType, previousType);
            this.bus.post(event);
        }
        // The carrier is compared only when the type is unchanged, because a type change already
        // forces a new state.
        if (changed != 0 || !carrier.equals(this.state.carrier)) {
            SessionState sessionState = this.state;
            if (Integer.parseInt("0") != 0) {
                step = 15;
            } else {
                // Passing the current userData keeps user data intact while only carrier and
                // network type are replaced.
                sessionState = sessionState.copyWith(carrier, networkType, sessionState.userData);
            }
            int seed;
            if (step != 0) {
                this.state = sessionState;
                seed = AwaitKt$1.endsWith();
            } else {
                seed = 1;
            }
            // Logs at level 1 with the new network type and carrier as arguments after the new
            // state is stored.
            ADLog.log(1,
                    AwaitKt$1.endsWith(seed * 5 % seed != 0 ? AwaitKt$1.endsWith("", 78)
                    : "", 5), networkType, carrier);
        }
    }

    /**
     * Returns the cached state when the receiver is registered, since broadcasts then trigger
     * refresh; otherwise refreshes on the calling thread first. Any failure in refresh is logged
     * as an agent error and the last stored state is returned.
     */
    public final SessionState get() {
        if (!this.receiver.registered) {
            try {
                refresh();
            } catch (Throwable th) {
                int seed;
                int messageKey;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    messageKey = 1;
                } else {
                    seed = WindowInsetsControllerCompat$1.equals();
                    messageKey = -21;
                }
                ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(messageKey,
                        seed * 2 % seed == 0 ? ""
                        : AwaitKt$1.endsWith("", 49)), th);
            }
        }
        return this.state;
    }

    /**
     * Returns true only when a context exists and the current network type name equals none of the
     * five names built below; a null context gives false without any lookup.
     */
    public final boolean isOnline() {
        if (this.context != null) {
            NetworkInfo active = activeNetworkInfo();
            int parsed = Integer.parseInt("0");
            String str = null;
            int counter;
            String typeName;
            if (parsed != 0) {
                counter = 10;
                typeName = null;
            } else {
                // Uses the same type lookup as refresh, so a prior SecurityException makes the
                // name the fixed failure name.
                typeName = networkTypeName(active);
                counter = 14;
            }
            int seed;
            if (counter != 0) {
                seed = AwaitKt$1.endsWith();
                str = typeName;
            } else {
                seed = 1;
            }
            // Each nested check rejects one name; reaching the innermost return means the name
            // differed from all five.
            if (!AwaitKt$1.endsWith(seed * 4 % seed == 0 ? "" : AwaitKt$1.endsWith("", 34), 5).equals(str)) {
                int seed1 = AwaitKt$1.endsWith();
                if (!AwaitKt$1.endsWith(seed1 * 4 % seed1 != 0
                        ? WindowInsetsControllerCompat$1.equals(105, "") : "", 124).equals(str)) {
                    int seed2 = AwaitKt$1.endsWith();
                    if (!AwaitKt$1.endsWith(seed2 * 3 % seed2 != 0
                            ? WindowInsetsControllerCompat$1.equals(105, "")
                            : "", 177).equals(str)) {
                        int seed3 = AwaitKt$1.endsWith();
                        if (!AwaitKt$1.endsWith(seed3 * 2 % seed3 != 0
                                ? WindowInsetsControllerCompat$1.equals(28, "") : "", -21).equals(str)) {
                            int seed4 = AwaitKt$1.endsWith();
                            if (!AwaitKt$1.endsWith(seed4 * 2 % seed4 == 0 ? ""
                                    : WindowInsetsControllerCompat$1.equals(80,
                                    ""), 64).equals(str)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Starts from a default name and replaces it with PackageInfo.versionName; only
     * NameNotFoundException keeps the default, any other exception propagates to the constructor.
     */
    private static String versionName(Context context) {
        int seed = AwaitKt$1.endsWith();
        String name = AwaitKt$1.endsWith(seed * 4 % seed != 0
                ? WindowInsetsControllerCompat$1.equals(76, "") : "", 70);
        try {
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            // keep the default name
        }
        return name;
    }

    /**
     * Returns PackageInfo.versionCode, or -1 for any Throwable, so the constructor still gets an
     * int when package info cannot be read.
     */
    private static int versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Throwable th) {
            int seed;
            int factor;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                factor = 1;
                divisor = 1;
            } else {
                seed = AwaitKt$1.endsWith();
                factor = 5;
                divisor = seed;
            }
            String str = seed * factor % divisor == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(120,
                    "");
            if (Integer.parseInt("0") == 0) {
                AwaitKt$1.endsWith(str, 6);
            }
            return -1;
        }
    }

    /**
     * Reads the first line of a file, keeps only its digit characters and divides the number by
     * 1024. Example: a line whose digits are 3882716 yields 3882716 / 1024 = 3791. All digits on
     * the line are joined, so a line with two numbers would merge them.
     */
    private static String totalMemory() {
        int seed;
        int factor;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            factor = 1;
            divisor = 1;
        } else {
            seed = AwaitKt$1.endsWith();
            factor = 4;
            divisor = seed;
        }
        // Default result, returned when the file cannot be opened.
        String memory = AwaitKt$1.endsWith(seed * factor % divisor != 0 ? AwaitKt$1.endsWith("", 90) : "", -72);
        RandomAccessFile file = null;
        // break readFile jumps past the success return to the shared close step; break parse skips
        // the read and goes straight to digit parsing.
        readFile: {
            parse: {
                RandomAccessFile opened;
                try {
                    int pathSeed;
                    opened = new RandomAccessFile(AwaitKt$1.endsWith((pathSeed = AwaitKt$1.endsWith()) * 4 % pathSeed
                            == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(53, ""),
                            6), "");
                    if (Integer.parseInt("0") != 0) {
                        memory = null;
                        break parse;
                    }
                } catch (Throwable th) {
                    break readFile;
                }
                try {
                    // The raw line replaces the default, so a later parse failure returns the
                    // unparsed line rather than the default.
                    memory = opened.readLine();
                    file = opened;
                } catch (Throwable th) {
                    file = opened;
                    break readFile;
                }
            }
            try {
                StringBuilder digits = new StringBuilder();
                // A null line from readLine at end of file throws here; the catch then returns
                // null as the result.
                for (int index = 0; index < memory.length(); index++) {
                    char character = memory.charAt(index);
                    if (Character.isDigit(character)) {
                        digits.append(character);
                    }
                }
                // Long division drops the remainder, and an empty digit string makes parseLong
                // throw, leaving the raw line as result.
                memory = Long.toString(Long.parseLong(digits.toString()) / 1024L);
            } catch (Throwable th) {
                break readFile;
            }
            try {
                file.close();
            } catch (Throwable th) {
                // ignore close failures
            }
            return memory;
        }
        // file is null only when opening failed, so the close is skipped in that case.
        if (file != null) {
            try {
                file.close();
            } catch (Throwable th) {
                // ignore close failures
            }
        }
        return memory;
    }

    /**
     * Returns the first line of a file, or a default string when the file cannot be opened. If the
     * read fails after opening, info keeps the default and the file is still closed; a null line
     * at end of file is returned as null.
     */
    private static String cpuInfo() {
        int seed;
        int factor;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            factor = 1;
            divisor = 1;
        } else {
            seed = AwaitKt$1.endsWith();
            factor = 5;
            divisor = seed;
        }
        String info = AwaitKt$1.endsWith(seed * factor % divisor == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(67, ""), 2);
        RandomAccessFile file = null;
        try {
            int pathSeed;
            file = new RandomAccessFile(AwaitKt$1.endsWith((pathSeed = AwaitKt$1.endsWith()) * 3 % pathSeed == 0
                    ? ""
                    : AwaitKt$1.endsWith("",
                    55), -37), "");
            info = file.readLine();
        } catch (Throwable th) {
            // Only the failed-open case returns here, since there is nothing to close.
            if (file == null) {
                return info;
            }
        }
        try {
            file.close();
        } catch (Throwable th) {
            // ignore close failures
        }
        return info;
    }

    /**
     * Counts the directory entries accepted by CpuCoreFilter. listFiles returns null when the path
     * is not a readable directory; the resulting NullPointerException, like any other failure,
     * yields -1.
     */
    private int cpuCores() {
        try {
            int seed;
            return new File(AwaitKt$1.endsWith((seed = AwaitKt$1.endsWith()) * 4 % seed != 0
                    ? AwaitKt$1.endsWith("", 63) : "",
                    74)).listFiles(new CpuCoreFilter()).length;
        } catch (Throwable th) {
            return -1;
        }
    }

    /**
     * Asks TelephonyManager for the SIM operator name, logging any failure as an agent error. A
     * null or empty result, including after a failure, falls back to a fixed string from
     * WindowInsetsControllerCompat$1.equals.
     */
    private static String simOperator(Context context) {
        int parsed = Integer.parseInt("0");
        int seed = 1;
        int seed1;
        int divisor;
        int defaultKey;
        if (parsed != 0) {
            seed1 = 1;
            divisor = 1;
            defaultKey = 1;
        } else {
            seed1 = WindowInsetsControllerCompat$1.equals();
            defaultKey = -20;
            divisor = seed1;
        }
        String carrier = WindowInsetsControllerCompat$1.equals(defaultKey,
                seed1 * 3 % divisor == 0 ? "" : AwaitKt$1.endsWith("", 79));
        try {
            int serviceSeed = WindowInsetsControllerCompat$1.equals();
            // The service name passed to getSystemService comes from
            // WindowInsetsControllerCompat$1.equals, and the cast fails into the catch if a
            // different service type is returned.
            carrier = ((TelephonyManager) context.getSystemService(WindowInsetsControllerCompat$1.equals(987,
                    serviceSeed * 3 % serviceSeed == 0 ? ""
                    : AwaitKt$1.endsWith("", 79)))).getSimOperatorName();
        } catch (Throwable th) {
            int errorSeed;
            int messageKey;
            if (Integer.parseInt("0") != 0) {
                errorSeed = 1;
                messageKey = 1;
            } else {
                errorSeed = WindowInsetsControllerCompat$1.equals();
                messageKey = 1125;
            }
            ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(messageKey,
                    errorSeed * 2 % errorSeed != 0 ? WindowInsetsControllerCompat$1.equals(9, "")
                    : ""), th);
        }
        // Both null and empty names skip this return and use the fallback below.
        if (carrier != null && !carrier.isEmpty()) {
            return carrier;
        }
        int fallbackDivisor;
        int fallbackKey;
        if (Integer.parseInt("0") != 0) {
            fallbackDivisor = 1;
            fallbackKey = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            fallbackKey = 73;
            fallbackDivisor = seed;
        }
        return WindowInsetsControllerCompat$1.equals(fallbackKey,
                seed * 5 % fallbackDivisor == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(117, ""));
    }

    /**
     * Maps a mobile subtype code, as returned by NetworkInfo.getSubtype and defined by the
     * TelephonyManager NETWORK_TYPE constants (13 is LTE, 20 is NR), into one of five names; codes
     * outside the listed cases return null so networkTypeName uses its own mobile fallback.
     */
    private static String networkSubtypeName(int subtype) {
        switch (subtype) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
            case 16:
                {
                    int seed = AwaitKt$1.endsWith();
                    return AwaitKt$1.endsWith(seed * 3 % seed != 0
                            ? AwaitKt$1.endsWith("", 62) : "", 1575);
                }
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
            case 17:
                {
                    int seed = AwaitKt$1.endsWith();
                    return AwaitKt$1.endsWith(seed * 2 % seed == 0 ? ""
                            : AwaitKt$1.endsWith("", 37), 24);
                }
            // Codes 13 and 19 share one name, and 18 and 20 each have a name of their own.
            case 13:
            case 19:
                {
                    int seed = AwaitKt$1.endsWith();
                    return AwaitKt$1.endsWith(seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 117)
                            : "", 2109);
                }
            case 18:
                {
                    int seed = AwaitKt$1.endsWith();
                    return AwaitKt$1.endsWith(seed * 4 % seed != 0 ? AwaitKt$1.endsWith("", 35)
                            : "", 21);
                }
            case 20:
                {
                    int seed = AwaitKt$1.endsWith();
                    return AwaitKt$1.endsWith(seed * 3 % seed != 0
                            ? WindowInsetsControllerCompat$1.equals(70, "")
                            : "", 19);
                }
            default:
                return null;
        }
    }

    /**
     * Returns the active NetworkInfo from ConnectivityManager, or null after a SecurityException,
     * any other failure, or a previous SecurityException.
     */
    public final NetworkInfo activeNetworkInfo() {
        if (this.networkFailed) {
            return null;
        }
        // offset and seed feed the log message key in the catch blocks below.
        int offset = 0;
        int seed = 1;
        try {
            Context ctx = this.context;
            int step;
            int base;
            int delta;
            if (Integer.parseInt("0") != 0) {
                step = 15;
                base = 0;
                delta = 0;
            } else {
                base = 53;
                step = 14;
                delta = -52;
            }
            int serviceKey;
            int serviceSeed;
            int divisor;
            if (step != 0) {
                // serviceKey becomes -52 + 53 = 1, the number handed to
                // WindowInsetsControllerCompat$1.equals for the service name.
                serviceKey = delta + base;
                serviceSeed = WindowInsetsControllerCompat$1.equals();
                divisor = serviceSeed;
            } else {
                serviceSeed = 1;
                divisor = 1;
                serviceKey = 1;
            }
            return ((ConnectivityManager) ctx.getSystemService(WindowInsetsControllerCompat$1.equals(serviceKey,
                    serviceSeed * 3 % divisor != 0 ? AwaitKt$1.endsWith("", 36) : "")))
                    .getActiveNetworkInfo();
        } catch (SecurityException e) {
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 7;
            } else {
                this.networkFailed = true;
                offset = 11;
                step = 9;
            }
            int messageKey;
            if (step != 0) {
                seed = WindowInsetsControllerCompat$1.equals();
                // messageKey becomes 11 + 25 = 36 for the SecurityException message.
                messageKey = offset + 25;
            } else {
                messageKey = 1;
            }
            ADLog.logAppError(WindowInsetsControllerCompat$1.equals(messageKey,
                    seed * 2 % seed != 0
                    ? WindowInsetsControllerCompat$1.equals(76, "")
                    : ""), e);
        } catch (Throwable th) {
            int messageKey;
            if (Integer.parseInt("0") != 0) {
                messageKey = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                messageKey = 77;
            }
            ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(messageKey,
                    seed * 5 % seed == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(48, "")), th);
        }
        return null;
    }

    /**
     * Turns a NetworkInfo into a type name. Connection types 0, 1, 6, 7 and 9 are the
     * ConnectivityManager constants MOBILE, WIFI, WIMAX, BLUETOOTH and ETHERNET; any other
     * connected type gets one shared name. A null or disconnected info gets a separate name, and
     * the failure flag gets a third.
     */
    public final String networkTypeName(NetworkInfo networkInfo) {
        if (this.networkFailed) {
            int seed = AwaitKt$1.endsWith();
            return AwaitKt$1.endsWith(seed * 3 % seed != 0
                    ? AwaitKt$1.endsWith("", 102) : "", 5);
        }
        if (networkInfo != null && networkInfo.isConnected()) {
            int type = networkInfo.getType();
            // Type 0, mobile, falls through the nested checks to the subtype mapping at the end of
            // this block.
            if (type != 0) {
                if (type != 1) {
                    if (type != 6) {
                        if (type != 7) {
                            if (type != 9) {
                                int seed = AwaitKt$1.endsWith();
                                return AwaitKt$1.endsWith(seed * 2 % seed != 0
                                        ? WindowInsetsControllerCompat$1.equals(86, "")
                                        : "", 4);
                            }
                            int seed = AwaitKt$1.endsWith();
                            return AwaitKt$1.endsWith(seed * 2 % seed != 0
                                    ? AwaitKt$1.endsWith("", 51)
                                    : "", 60);
                        }
                        int seed = AwaitKt$1.endsWith();
                        return AwaitKt$1.endsWith(seed * 3 % seed != 0
                                ? WindowInsetsControllerCompat$1.equals(122, "") : "", 71);
                    }
                    int seed = AwaitKt$1.endsWith();
                    return AwaitKt$1.endsWith(seed * 5 % seed == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(123,
                            ""),
                            27);
                }
                int seed = AwaitKt$1.endsWith();
                return AwaitKt$1.endsWith(seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 70) : "", 5);
            }
            // A null from networkSubtypeName means the subtype is not one of the listed codes, so
            // a generic mobile name is returned instead.
            String subtypeName = networkSubtypeName(networkInfo.getSubtype());
            if (subtypeName != null) {
                return subtypeName;
            }
            int seed = AwaitKt$1.endsWith();
            return AwaitKt$1.endsWith(seed * 3 % seed != 0
                    ? WindowInsetsControllerCompat$1.equals(107, "") : "",
                    3);
        }
        int seed = AwaitKt$1.endsWith();
        return AwaitKt$1.endsWith(seed * 5 % seed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(76, ""), 1);
    }

    /**
     * Adds five request properties to the channel in this order: beacon URL, package name, a fixed
     * pair, the key, and a second fixed pair; every property name and fixed value comes from
     * WindowInsetsControllerCompat$1.equals.
     */
    public final void addHeaders(CollectorChannel collectorChannel) {
        int seed = WindowInsetsControllerCompat$1.equals();
        collectorChannel.addRequestProperty(WindowInsetsControllerCompat$1.equals(459,
                seed * 4 % seed == 0 ? "" : AwaitKt$1.endsWith("", 97)),
                this.beaconUrl);
        int seed1 = WindowInsetsControllerCompat$1.equals();
        collectorChannel.addRequestProperty(WindowInsetsControllerCompat$1.equals(855,
                seed1 * 4 % seed1 != 0 ? WindowInsetsControllerCompat$1.equals(8, "") : ""), this.packageName);
        int seed2 = WindowInsetsControllerCompat$1.equals();
        // name is computed before the value so the third header is added as one name and value
        // pair.
        String name = WindowInsetsControllerCompat$1.equals(1003,
                seed2 * 5 % seed2 != 0 ? AwaitKt$1.endsWith("", 74) : "");
        int seed3 = WindowInsetsControllerCompat$1.equals();
        collectorChannel.addRequestProperty(name,
                WindowInsetsControllerCompat$1.equals(6,
                seed3 * 5 % seed3 != 0
                ? WindowInsetsControllerCompat$1.equals(39,
                "")
                : ""));
        int seed4 = WindowInsetsControllerCompat$1.equals();
        collectorChannel.addRequestProperty(WindowInsetsControllerCompat$1.equals(79,
                seed4 * 2 % seed4 == 0 ? "" : WindowInsetsControllerCompat$1.equals(13, "")), this.key);
        int seed5 = WindowInsetsControllerCompat$1.equals();
        String name1 = WindowInsetsControllerCompat$1.equals(6,
                seed5 * 5 % seed5 != 0
                ? WindowInsetsControllerCompat$1.equals(50, "")
                : "");
        int seed6 = WindowInsetsControllerCompat$1.equals();
        collectorChannel.addRequestProperty(name1,
                WindowInsetsControllerCompat$1.equals(2145,
                seed6 * 3 % seed6 != 0
                ? WindowInsetsControllerCompat$1.equals(124,
                "") : ""));
    }

    /**
     * Handles the three subscribed event types; for user-data events it edits the store, then
     * rebuilds state with the same carrier and network type and a fresh snapshot. Lifecycle events
     * whose name matches one of two strings register or unregister the network receiver.
     */
    @Override
    public final void handle(Object obj) {
        boolean isChange = obj instanceof UserDataChangedEvent;
        int step = 12;
        DeviceInfoProvider owner = null;
        SessionState base = null;
        if (isChange) {
            UserDataChangedEvent event = (UserDataChangedEvent) obj;
            UserDataStore dataStore;
            if (Integer.parseInt("0") != 0) {
                event = null;
                dataStore = null;
            } else {
                dataStore = this.store;
            }
            // Edits happen under the entries lock so they do not interleave with other code that
            // locks the same map, such as a snapshot call that uses it.
            synchronized (dataStore.entries) {
                Map<Class, UserDataBucket> entries = dataStore.entries;
                int count;
                Object found;
                if (Integer.parseInt("0") != 0) {
                    count = 14;
                    found = null;
                } else {
                    // The bucket for event.type must already exist; a missing bucket makes the
                    // following put or remove throw.
                    found = entries.get(event.type);
                    count = 12;
                }
                UserDataBucket bucket;
                String entryKey;
                if (count != 0) {
                    bucket = (UserDataBucket) found;
                    entryKey = event.key;
                } else {
                    entryKey = null;
                    bucket = null;
                }
                Object value = event.value;
                // A null value removes the key, so setting a value to null deletes it. Example:
                // value null for key "k" removes "k" from that type's bucket.
                if (value != null) {
                    bucket.values.put(entryKey, value);
                } else {
                    bucket.values.remove(entryKey);
                }
            }
            int count;
            UserDataStore currentStore;
            String text;
            SessionState current;
            if (Integer.parseInt("0") != 0) {
                count = 12;
                currentStore = null;
                text = "";
                current = null;
            } else {
                current = this.state;
                currentStore = this.store;
                text = "";
                count = 5;
            }
            Map<Class, Map<String, Object>> snapshot;
            SessionState source;
            if (count != 0) {
                // The snapshot is taken after leaving the lock, so it reflects this change and any
                // change made in between.
                snapshot = currentStore.snapshot();
                text = "";
                source = current;
            } else {
                snapshot = null;
                source = null;
            }
            String carrier;
            if (Integer.parseInt(text) != 0) {
                carrier = null;
            } else {
                carrier = source.carrier;
                base = source;
            }
            // Only userData changes; carrier and network type are copied from the state read just
            // before the snapshot.
            this.state = current.copyWith(carrier, base.networkType, snapshot);
            return;
        }
        if (obj instanceof UserDataClearedEvent) {
            UserDataClearedEvent event = (UserDataClearedEvent) obj;
            UserDataStore dataStore;
            if (Integer.parseInt("0") != 0) {
                event = null;
                dataStore = null;
            } else {
                dataStore = this.store;
                step = 6;
            }
            // step is 6 here, so type is the event's type and that bucket is cleared.
            Class type = step != 0 ? event.type : null;
            synchronized (dataStore.entries) {
                // Clears every value in the bucket for that type but keeps the bucket itself in
                // the map.
                dataStore.entries.get(type).values.clear();
            }
            int count;
            String text;
            SessionState current;
            UserDataStore currentStore;
            if (Integer.parseInt("0") != 0) {
                count = 4;
                text = "";
                current = null;
                currentStore = null;
            } else {
                current = this.state;
                currentStore = this.store;
                text = "";
                count = 7;
            }
            Map<Class, Map<String, Object>> snapshot;
            SessionState source;
            if (count != 0) {
                snapshot = currentStore.snapshot();
                text = "";
                source = current;
            } else {
                snapshot = null;
                source = null;
            }
            String carrier;
            if (Integer.parseInt(text) != 0) {
                carrier = null;
            } else {
                carrier = source.carrier;
                base = source;
            }
            // Same rebuild as the change branch: the new snapshot replaces userData and the rest
            // of the state is kept.
            this.state = current.copyWith(carrier, base.networkType, snapshot);
            return;
        }
        if (obj instanceof LifecycleEvent) {
            LifecycleEvent event = (LifecycleEvent) obj;
            int seed;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                event = null;
            } else {
                seed = AwaitKt$1.endsWith();
                divisor = seed;
            }
            String text;
            if (seed * 3 % divisor != 0) {
                text = AwaitKt$1.endsWith("", 41);
            } else {
                text = "";
            }
            // The first matching event name registers the receiver for the action built for the
            // IntentFilter.
            if ((Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(text, 3) : text).equals(event.name)) {
                NetworkReceiver networkReceiver = this.receiver;
                try {
                    int filterSeed;
                    networkReceiver.provider().context.registerReceiver(networkReceiver,
                            new IntentFilter(AwaitKt$1.endsWith((filterSeed = AwaitKt$1.endsWith()) * 2 % filterSeed != 0
                            ? WindowInsetsControllerCompat$1.equals(63, "")
                            : "", -25)));
                    // The flag is set only after registerReceiver returns, so a failed
                    // registration leaves get refreshing on each call.
                    networkReceiver.registered = true;
                    return;
                } catch (Throwable th) {
                    int errorSeed = AwaitKt$1.endsWith();
                    ADLog.logAgentError(AwaitKt$1.endsWith(errorSeed * 5 % errorSeed == 0
                            ? ""
                            : WindowInsetsControllerCompat$1.equals(38, ""), 77),
                            th);
                    // A registration failure is logged and the flag stays false.
                    return;
                }
            }
            int seed1 = AwaitKt$1.endsWith();
            String text1;
            if (seed1 * 4 % seed1 == 0) {
                text1 = "";
            } else {
                text1 = AwaitKt$1.endsWith("",
                        85);
            }
            // The second matching event name unregisters the receiver and clears the flag, so get
            // goes back to refreshing on each call.
            if ((Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(text1, -10) : text1).equals(event.name)) {
                NetworkReceiver networkReceiver = this.receiver;
                if (Integer.parseInt("0") != 0) {
                    networkReceiver = null;
                } else {
                    owner = networkReceiver.provider();
                }
                owner.context.unregisterReceiver(networkReceiver);
                networkReceiver.registered = false;
            }
        }
    }

    /**
     * BroadcastReceiver whose registered flag get reads; it reaches the outer provider through
     * provider().
     */
    final class NetworkReceiver extends BroadcastReceiver {
        boolean registered = false;

        private NetworkReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                DeviceInfoProvider provider = DeviceInfoProvider.this;
                EventBus eventBus;
                RefreshTask task;
                if (Integer.parseInt("0") != 0) {
                    eventBus = null;
                    task = null;
                } else {
                    eventBus = provider.bus;
                    task = new RefreshTask();
                }
                eventBus.post(new EventBus.ScheduledTask(task, 0L, -1L));
            } catch (Throwable th) {
                int seed;
                int messageKey;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    messageKey = 1;
                } else {
                    seed = WindowInsetsControllerCompat$1.equals();
                    messageKey = 167;
                }
                ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(messageKey,
                        seed * 3 % seed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(83, "")), th);
            }
        }

        /**
         * Runnable the bus runs to call refresh on the outer provider, which may post a
         * ReportEvent and replace the state.
         */
        final class RefreshTask implements Runnable {
            private NetworkReceiver receiver = NetworkReceiver.this;

            private RefreshTask() {
            }

            @Override
            public final void run() {
                this.receiver.provider().refresh();
            }

            /**
             * Returns a fixed label built by WindowInsetsControllerCompat$1.equals with key 64,
             * whatever the task's state.
             */
            @Override
            public final String toString() {
                int seed;
                int divisor;
                int key;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    divisor = 1;
                    key = 1;
                } else {
                    seed = WindowInsetsControllerCompat$1.equals();
                    key = 64;
                    divisor = seed;
                }
                return WindowInsetsControllerCompat$1.equals(key,
                        seed * 2 % divisor == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(73, ""));
            }
        }

        /**
         * Gives handle and RefreshTask access to the enclosing provider's context and refresh
         * method.
         */
        final DeviceInfoProvider provider() {
            return DeviceInfoProvider.this;
        }
    }
}
