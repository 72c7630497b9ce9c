package com.welrovex.mobile.android.device;

import android.app.ActivityManager;
import android.content.Context;
import android.os.UserManager;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

public class EmulatorChecker implements Collector {

    @Override
    public void collect(Context context, Report report) {
        int serviceSeed = WindowInsetsControllerCompat$1.equals();
        UserManager um = (UserManager) context.getSystemService(WindowInsetsControllerCompat$1.equals(11, serviceSeed * 3 % serviceSeed != 0
                ? AwaitKt$1.endsWith("", 1) : ""));
        String detected = "";
        if (um.isUserAGoat()) {
            int goatSeed = WindowInsetsControllerCompat$1.equals();
            String key = WindowInsetsControllerCompat$1.equals(42, goatSeed * 5 % goatSeed != 0
                    ? AwaitKt$1.endsWith("", 28) : "");
            report.values.put(key, detected);
        }
        if (ActivityManager.isUserAMonkey()) {
            int monkeySeed = WindowInsetsControllerCompat$1.equals();
            String key = WindowInsetsControllerCompat$1.equals(855, monkeySeed * 3 % monkeySeed == 0
                    ? "" : AwaitKt$1.endsWith("", 83));
            report.values.put(key, detected);
        }
    }

    @Override
    public String getKeyName() {
        int seed = AwaitKt$1.endsWith();
        return AwaitKt$1.endsWith(seed * 5 % seed == 0 ? "" : AwaitKt$1.endsWith("", 15), 5);
    }

}
