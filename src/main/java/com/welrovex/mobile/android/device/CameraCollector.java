package com.welrovex.mobile.android.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

public class CameraCollector implements Collector {
    @Override
    public void collect(Context context, Report report) {
        int seed = AwaitKt$1.endsWith();
        boolean hasCameraPermission = context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(seed * 5 % seed != 0 ? WindowInsetsControllerCompat$1.equals(7, "") : "", 154)) == PackageManager.PERMISSION_GRANTED;

        if (!hasCameraPermission) return;

        try {
            int keySeed = AwaitKt$1.endsWith();
            String key = AwaitKt$1.endsWith(keySeed * 4 % keySeed != 0 ? AwaitKt$1.endsWith("", 119) : "", 39);
            String info = buildCameraInfo(context);
            report.values.put(key, info);
        } catch (Exception ignored) {
        }
    }

    @Override
    public String getName() {
        int seed = AwaitKt$1.endsWith();
        return AwaitKt$1.endsWith(seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(56, ""), 159);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final String buildCameraInfo(Context context) throws CameraAccessException {
        int serviceSeed = AwaitKt$1.endsWith();
        CameraManager camManager = (CameraManager) context.getSystemService(AwaitKt$1.endsWith(serviceSeed * 5 % serviceSeed != 0 ? WindowInsetsControllerCompat$1.equals(23, "") : "", 99));
        String info = "";
        CameraCharacteristics cameraCharacteristics = null;

        for (int i = 0; i < camManager.getCameraIdList().length; i++) {
            cameraCharacteristics = camManager.getCameraCharacteristics(camManager.getCameraIdList()[i]);
            Integer hardwareLevel = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            if (hardwareLevel == null) {
                continue;
            }
            if (hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL
                    || hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3) {

                String calibrationTransform = String.valueOf(cameraCharacteristics.get(CameraCharacteristics.SENSOR_CALIBRATION_TRANSFORM1));
                int compareSeed = AwaitKt$1.endsWith();
                if (!calibrationTransform.equals(AwaitKt$1.endsWith(compareSeed * 2 % compareSeed != 0 ? WindowInsetsControllerCompat$1.equals(92, "") : "", 899))) {
                    int separatorSeed = AwaitKt$1.endsWith();
                    String separator = AwaitKt$1.endsWith(separatorSeed * 3 % separatorSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(2, ""), 5);
                    int suffixSeed = AwaitKt$1.endsWith();
                    String suffix = AwaitKt$1.endsWith(suffixSeed * 3 % suffixSeed != 0 ? WindowInsetsControllerCompat$1.equals(100, "") : "", 1953);
                    info += "" + i + separator + calibrationTransform + suffix;
                }
            }
        }
        if (info.equals("")) {
            return "";
        }
        return info + "";
    }
}
