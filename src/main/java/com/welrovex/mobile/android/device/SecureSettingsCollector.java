package com.welrovex.mobile.android.device;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Class to handle capturing information from the Android secure settings.
 *
 */
public class SecureSettingsCollector implements Collector {

    @Override
    public void collect(Context context, Report report) {
        // Retrieve a value from secure settings; every decoded string is guarded by a seed check
        int seed = AwaitKt$1.endsWith();
        String colSetting = AwaitKt$1.endsWith(seed * 5 % seed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(47, ""), 84);
        String valSetting = null;

        try {
            ContentResolver contentResolver = context.getContentResolver();
            int settingSeed = AwaitKt$1.endsWith();
            valSetting = Settings.Secure.getString(contentResolver,
                    AwaitKt$1.endsWith(settingSeed * 3 % settingSeed == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(84, ""), 21));
        } catch (Throwable t) {
            // if cannot read, skip it
        }
        Map<String, String> data = report.data;
        if (Integer.parseInt("0") == 0) {
            data.put(colSetting, valSetting);
        }

        // Record whether the build product name contains a given marker
        seed = AwaitKt$1.endsWith();
        String colProductMatch;
        if (seed * 2 % seed != 0) {
            colProductMatch = WindowInsetsControllerCompat$1.equals(23, "");
        } else {
            colProductMatch = "";
        }
        if (Integer.parseInt("0") == 0) {
            colProductMatch = AwaitKt$1.endsWith(colProductMatch, 165);
        }
        String product = Build.PRODUCT;
        seed = AwaitKt$1.endsWith();
        String valProductMatch = product.contains(AwaitKt$1.endsWith(seed * 4 % seed != 0
                ? AwaitKt$1.endsWith("", 77) : "", -110)) ? "" : "";
        report.data.put(colProductMatch, valProductMatch);
    }

    @Override
    public String getName() {
        int seed = AwaitKt$1.endsWith();
        String key = AwaitKt$1.endsWith(seed * 3 % seed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(97, ""), 513);
        return key;
    }

}
