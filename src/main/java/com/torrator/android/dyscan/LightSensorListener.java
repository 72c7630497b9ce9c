/*
 * Records ambient light readings. start registers for the default light sensor at normal delay,
 * and stop unregisters. Each light event updates the current, minimum and maximum values and adds
 * to a running sum and count.
 */
package com.torrator.android.dyscan;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class LightSensorListener implements SensorEventListener {

    /**
     * The three values stay null until the first light event arrives, so callers must check for
     * null.
     */
    public Float currentValue = null;
    public Float maxValue = null;
    public Float minValue = null;

    public final SensorManager sensorManager;
    /**
     * Dividing offset by sampleCount gives the mean: readings 10 and 30 give offset 40 and count
     * 2, so the mean is 20.
     */
    public float offset = 0;
    public int sampleCount = 0;

    public LightSensorListener(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public final void start() {
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // On a device with no light sensor nothing is registered, and the fields keep their null
        // or zero values.
        if (lightSensor != null) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public final void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) {
            currentValue = sensorEvent.values[0];
            if (maxValue == null)
                maxValue = currentValue;
            else if (currentValue > maxValue)
                maxValue = currentValue;

            if(minValue == null)
                minValue = currentValue;
            else if(currentValue < minValue)
                minValue = currentValue;

            // Running sum of all readings.
            offset += currentValue;
            sampleCount++;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
