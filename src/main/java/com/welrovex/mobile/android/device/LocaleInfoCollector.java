package com.welrovex.mobile.android.device;

import android.content.Context;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.util.Currency;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.coroutines.AwaitKt$1;

public class LocaleInfoCollector implements Collector {

    @Override
    public void collect(Context context, Report report) {
        int seed = AwaitKt$1.endsWith();
        String key = AwaitKt$1.endsWith(seed * 4 % seed != 0
                ? WindowInsetsControllerCompat$1.equals(14, "") : "", -39);
        String value = TimeZone.getDefault().getID();
        report.values.put(key, value);

        int seed2 = AwaitKt$1.endsWith();
        String key2 = AwaitKt$1.endsWith(seed2 * 4 % seed2 != 0
                ? AwaitKt$1.endsWith("", 81) : "", 4);
        String value2 = Locale.getDefault().toString();
        report.values.put(key2, value2);

        int seed3 = AwaitKt$1.endsWith();
        String key3 = AwaitKt$1.endsWith(seed3 * 5 % seed3 != 0
                ? WindowInsetsControllerCompat$1.equals(120, "") : "", 4);
        String value3 = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        if (Integer.parseInt("0") == 0) {
            report.values.put(key3, value3);
        }
    }

    @Override
    public String getKeyName() {
        boolean skip = Integer.parseInt("0") != 0;
        int seed = skip ? 1 : WindowInsetsControllerCompat$1.equals();
        return WindowInsetsControllerCompat$1.equals(skip ? 1 : -10,
                seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(60, "") : "");
    }

}
