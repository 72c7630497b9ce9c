/*
 * Adds SDK-level entries to the shared report map: one fixed key and value pair, a formatted
 * current timestamp, and the SDK version and build strings read from Android string resources.
 * Keys, the fixed value, the time-zone id and the format pattern all come from
 * WindowInsetsControllerCompat$1.equals, using the same seed test as the other collector. The
 * entries are written in a fixed order. A failure while building the timestamp is caught, so only
 * that entry is affected and it is stored as null.
 */
package com.welrovex.mobile.android.device;

import android.content.Context;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.welrovex.deviceprint.lib.DevicePrint.R;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlinx.coroutines.AwaitKt$1;

public class SdkInfoCollector implements Collector {
    @Override
    public void collect(Context ctx, Report report) {
        // The key and value of the first pair both come from equals, with ids 146 and 207, and
        // neither depends on the device.
        int constantKeySeed = WindowInsetsControllerCompat$1.equals();
        String constantKey = WindowInsetsControllerCompat$1.equals(146,
                constantKeySeed * 2 % constantKeySeed != 0 ? AwaitKt$1.endsWith("", 66) : "");
        int constantValueSeed = WindowInsetsControllerCompat$1.equals();
        String constantValue = WindowInsetsControllerCompat$1.equals(207,
                constantValueSeed * 3 % constantValueSeed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(62, ""));
        Map<String, String> values = report.values;
        int step;
        String guard;
        if (Integer.parseInt("0") != 0) {
            step = 8;
            guard = "0";
        } else {
            // Because Integer.parseInt("0") is 0, this branch runs, the pair is stored, and step
            // becomes 2, which selects the time-key factors below.
            values.put(constantKey, constantValue);
            guard = "0";
            step = 2;
        }
        int timeKeyBase;
        int timeKeyFactor;
        if (step != 0) {
            timeKeyBase = 47;
            timeKeyFactor = 57;
            guard = "0";
        } else {
            timeKeyBase = 0;
            timeKeyFactor = 0;
        }
        int timeKeyId;
        int timeKeySeed;
        if (Integer.parseInt(guard) != 0) {
            timeKeyId = 1;
            timeKeySeed = 1;
        } else {
            // The time-key id is 47 * 57 = 2679.
            timeKeyId = timeKeyBase * timeKeyFactor;
            timeKeySeed = WindowInsetsControllerCompat$1.equals();
        }
        String timeKey = WindowInsetsControllerCompat$1.equals(timeKeyId,
                timeKeySeed * 3 % timeKeySeed != 0 ? AwaitKt$1.endsWith("", 107)
                : "");
        String timestamp = null;
        try {
            int zoneSeed;
            int zoneDivisor;
            int zoneId;
            if (Integer.parseInt("0") != 0) {
                zoneSeed = 1;
                zoneDivisor = 1;
                zoneId = 1;
            } else {
                zoneSeed = WindowInsetsControllerCompat$1.equals();
                zoneId = 106;
                zoneDivisor = zoneSeed;
            }
            // The time zone comes from id 106. TimeZone.getTimeZone falls back to GMT for an id it
            // does not recognise, so no exception comes from this call.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(WindowInsetsControllerCompat$1.equals(zoneId,
                    zoneSeed * 4 % zoneDivisor != 0
                    ? WindowInsetsControllerCompat$1.equals(48, "")
                    : "")));
            // A fixed English locale keeps the formatted digits the same whatever the device's
            // default locale is.
            Locale locale = Locale.ENGLISH;
            int formatSeed;
            int formatId;
            // Calendar.MONTH counts from 0, so the argument below adds 1; for example March is 2
            // and is passed as 3.
            if (Integer.parseInt("0") != 0) {
                formatSeed = 1;
                formatId = 1;
            } else {
                formatSeed = WindowInsetsControllerCompat$1.equals();
                formatId = 6;
            }
            // Year, month (1-based), day, hour, minute, second and millisecond of the current time
            timestamp = String.format(locale,
                    WindowInsetsControllerCompat$1.equals(formatId,
                    formatSeed * 5 % formatSeed != 0
                    ? WindowInsetsControllerCompat$1.equals(52,
                    "")
                    : ""), Integer.valueOf(calendar.get(Calendar.YEAR)),
                    Integer.valueOf(calendar.get(Calendar.MONTH) - 0 + 1), Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)),
                    Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), Integer.valueOf(calendar.get(Calendar.MINUTE)),
                    Integer.valueOf(calendar.get(Calendar.SECOND)), Integer.valueOf(calendar.get(Calendar.MILLISECOND)));
        } catch (Throwable ignored) {}
        // Any Throwable during formatting leaves timestamp null, and the entry is still stored
        // under the time key.
        report.values.put(timeKey, timestamp);
        int versionKeySeed = WindowInsetsControllerCompat$1.equals();
        String versionKey = WindowInsetsControllerCompat$1.equals(3599,
                versionKeySeed * 4 % versionKeySeed != 0 ? AwaitKt$1.endsWith("", 120) : "");
        // Both SDK strings come from the library's own string resources, so they change only with
        // the packaged resources.
        String sdkVersion = ctx.getString(R.string.ff_sdk_ver);
        report.values.put(versionKey, sdkVersion);
        int buildKeySeed = WindowInsetsControllerCompat$1.equals();
        String buildKey = WindowInsetsControllerCompat$1.equals(24,
                buildKeySeed * 4 % buildKeySeed != 0 ? AwaitKt$1.endsWith("", 101) : "");
        String sdkBuild = ctx.getString(R.string.ff_sdk_b);
        report.values.put(buildKey, sdkBuild);
    }

    @Override
    public String getName() {
        int nameSeed;
        int nameId;
        if (Integer.parseInt("0") != 0) {
            nameSeed = 1;
            nameId = -1;
        } else {
            nameSeed = WindowInsetsControllerCompat$1.equals();
            nameId = 13;
        }
        // Returns the collector's name, derived from id 13 through the same seed test used for the
        // keys.
        return WindowInsetsControllerCompat$1.equals(nameId,
                nameSeed * 4 % nameSeed != 0 ? WindowInsetsControllerCompat$1.equals(118, "") : "");
    }
}
