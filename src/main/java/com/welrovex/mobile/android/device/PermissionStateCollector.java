package com.welrovex.mobile.android.device;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

/**
 * A simple collector for whether specific Android permissions are enabled or disabled.
 *
 */
public class PermissionStateCollector implements Collector {

    @Override
    public void collect(Context context, Report report) {
        // Every decoded string is guarded by a check on a freshly fetched seed
        int seed = AwaitKt$1.endsWith();
        String colFirstPermission = AwaitKt$1.endsWith(seed * 3 % seed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(77, ""), -17);
        seed = AwaitKt$1.endsWith();
        String valFirstPermission = PackageManager.PERMISSION_GRANTED ==
                context.checkCallingOrSelfPermission(
                        AwaitKt$1.endsWith(seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 72), 3))
                ? "" : "";
        report.data.put(colFirstPermission, valFirstPermission);

        seed = AwaitKt$1.endsWith();
        String colSecondPermission = AwaitKt$1.endsWith(seed * 2 % seed != 0
                ? AwaitKt$1.endsWith("", 19) : "", 4);
        seed = AwaitKt$1.endsWith();
        String valSecondPermission = PackageManager.PERMISSION_GRANTED ==
                context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(seed * 2 % seed != 0
                        ? AwaitKt$1.endsWith("", 81) : "", 63))
                ? "" : "";
        report.data.put(colSecondPermission, valSecondPermission);

        seed = AwaitKt$1.endsWith();
        String colThirdPermission = AwaitKt$1.endsWith(seed * 3 % seed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(28, ""), 106);
        seed = AwaitKt$1.endsWith();
        String valThirdPermission = PackageManager.PERMISSION_GRANTED ==
                context.checkCallingOrSelfPermission(
                        AwaitKt$1.endsWith(seed * 3 % seed == 0 ? "" : AwaitKt$1.endsWith("", 10), 185))
                ? "" : "";
        report.data.put(colThirdPermission, valThirdPermission);

        seed = AwaitKt$1.endsWith();
        String colFourthPermission = AwaitKt$1.endsWith(seed * 5 % seed != 0
                ? WindowInsetsControllerCompat$1.equals(63, "") : "", 2397);
        seed = AwaitKt$1.endsWith();
        String valFourthPermission = PackageManager.PERMISSION_GRANTED ==
                context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(seed * 2 % seed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(124, ""), 81))
                ? "" : "";
        report.data.put(colFourthPermission, valFourthPermission);
    }

    @Override
    public String getName() {
        int seed = AwaitKt$1.endsWith();
        String key = AwaitKt$1.endsWith(seed * 4 % seed != 0
                ? WindowInsetsControllerCompat$1.equals(69, "") : "", 4);
        return key;
    }

}
