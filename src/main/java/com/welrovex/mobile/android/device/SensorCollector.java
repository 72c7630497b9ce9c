package com.welrovex.mobile.android.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Class to handle capturing device sensor information.
 *
 */
public class SensorCollector implements Collector {

    @Override
    public void collect(Context context, Report report) {
        // Every decoded string is guarded by a check on a freshly fetched seed
        int seed = AwaitKt$1.endsWith();
        Object systemService = context.getSystemService(AwaitKt$1.endsWith(seed * 5 % seed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(56, ""), 1161));
        SensorManager sensorManager;
        int keySeed;
        if (Integer.parseInt("0") != 0) {
            sensorManager = null;
            keySeed = 1;
        } else {
            sensorManager = (SensorManager) systemService;
            keySeed = AwaitKt$1.endsWith();
        }

        String encodedProximityKey;
        if (keySeed * 4 % keySeed == 0) {
            encodedProximityKey = "";
        } else {
            encodedProximityKey = WindowInsetsControllerCompat$1.equals(44, "");
        }
        String colProximity = Integer.parseInt("0") == 0
                ? AwaitKt$1.endsWith(encodedProximityKey, 627) : encodedProximityKey;
        // Record whether the device has a proximity sensor
        String valProximity = Integer.valueOf(null
                != sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
                ? 1 : 0).toString();
        report.data.put(colProximity, valProximity);
    }

    @Override
    public String getName() {
        int seed;
        int offset;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            offset = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            offset = 1927;
        }
        String key = WindowInsetsControllerCompat$1.equals(offset,
                seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 25));
        return key;
    }

}
