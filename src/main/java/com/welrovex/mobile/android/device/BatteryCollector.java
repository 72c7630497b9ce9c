package com.welrovex.mobile.android.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Collect information about the mobile device's battery.
 *
 * <p>
 * This collector returns the following information :
 * <ul>
 *     <li>The battery level</li>
 *     <li>The battery charging status</li>
 * </ul>
 */
public class BatteryCollector implements Collector {

    @Override
    public void collect(final Context context, final Report report) {
        int n = AwaitKt$1.endsWith();
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(AwaitKt$1.endsWith(n * 2 % n != 0
                ? WindowInsetsControllerCompat$1.equals(123, "") : "", 6)));
        try {
            n = AwaitKt$1.endsWith();
            int level = batteryIntent.getIntExtra(AwaitKt$1.endsWith(n * 2 % n != 0
                    ? AwaitKt$1.endsWith("", 73) : "", 6), -1);
            n = AwaitKt$1.endsWith();
            int scale = batteryIntent.getIntExtra(AwaitKt$1.endsWith(n * 3 % n == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(125, ""), 47), -1);
            float batteryPct = (float) level / (float) scale;

            n = AwaitKt$1.endsWith();
            String key = AwaitKt$1.endsWith(n * 3 % n == 0 ? "" : AwaitKt$1.endsWith("", 72), 64);
            String value = Float.toString(batteryPct);
            report.fields.put(key, value);
        } catch (final NullPointerException ignored) {
        }
        // check for charging
        n = AwaitKt$1.endsWith();
        String chargingKey = AwaitKt$1.endsWith(n * 4 % n != 0 ? WindowInsetsControllerCompat$1.equals(85, "")
                : "", 199);
        n = AwaitKt$1.endsWith();
        Intent chargeIntent = context.registerReceiver(null, new IntentFilter(AwaitKt$1.endsWith(n * 5 % n != 0
                ? WindowInsetsControllerCompat$1.equals(74, "") : "", 4)));
        n = AwaitKt$1.endsWith();
        String statusKey = AwaitKt$1.endsWith(n * 4 % n == 0 ? "" : AwaitKt$1.endsWith("", 61), 17);
        int status = chargeIntent.getIntExtra(statusKey, -1);
        boolean isCharging = status == 1 || status == 2;
        String chargingValue;
        if (isCharging) {
            chargingValue = "";
        } else
            chargingValue = "";
        report.fields.put(chargingKey, chargingValue);
    }

    @Override
    public String getLabel() {
        int n = WindowInsetsControllerCompat$1.equals();
        return WindowInsetsControllerCompat$1.equals(177,
                n * 5 % n != 0 ? AwaitKt$1.endsWith("", 121) : "");
    }
}
