package com.welrovex.mobile.android;

import android.content.Context;

import com.welrovex.mobile.android.core.ConfigurationHolder;
import com.welrovex.mobile.android.crypto.MaskedBase64Codec;
import com.welrovex.mobile.android.device.Collector;
import com.welrovex.mobile.android.device.CollectorRegistry;
import com.welrovex.mobile.android.device.Report;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Entry of the device-print library. {@link #initialize} sets the configuration; {@link #getBlackbox} gathers
 * the device details and gives them as the blackbox, the device fingerprint sent at sign-in.
 */
public final class FraudForceManager {
    private FraudForceManager() {
    }

    /**
     * Sets the configuration. With location on, it also runs the reporters once, so that on the calling thread's
     * Looper (call it on the main thread) the location tracker starts its updates for the next blackbox.
     */
    public static void initialize(Context context, FraudForceConfiguration configuration) {
        ConfigurationHolder.getInstance().configuration = configuration;
        if (configuration.locationEnabled) {
            CollectorRegistry.collectAll(context.getApplicationContext());
        }
    }

    /**
     * Runs the reporters and every collector into a new report (a collector that fails adds what it had put), then
     * encodes the report: its JSON text, masked with a random key, in Base64. Any thread; it reads files and runs
     * commands, so not on the main thread.
     */
    public static synchronized String getBlackbox(Context context) {
        CollectorRegistry.collectAll(context);
        Report report = CollectorRegistry.report;
        for (Collector collector : CollectorRegistry.collectors) {
            try {
                collector.collect(context, report);
            } catch (RuntimeException e) {
                // the next collector still runs
            }
        }
        byte[] json = new JSONObject(report.data).toString().getBytes(StandardCharsets.UTF_8);
        return new String(MaskedBase64Codec.encodeBase64(MaskedBase64Codec.maskWithRandomKey(json)),
                StandardCharsets.US_ASCII);
    }
}
