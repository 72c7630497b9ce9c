package com.welrovex.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import com.welrovex.mobile.android.device.Collector;
import com.welrovex.mobile.android.device.CollectorRegistry;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FraudForceManagerTest {

    private final Collector failing = (context, report) -> {
        throw new IllegalStateException("no such service");
    };

    @After
    public void dropFailingCollector() {
        CollectorRegistry.collectors.remove(failing);
    }

    /** Undoes the codec: the Base64 text holds the 8-byte key, then the data XOR the key. */
    private static JSONObject unmask(String blackbox) throws Exception {
        byte[] masked = Base64.decode(blackbox, Base64.NO_WRAP);
        byte[] data = new byte[masked.length - 8];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (masked[8 + i] ^ masked[i % 8]);
        }
        return new JSONObject(new String(data, StandardCharsets.UTF_8));
    }

    @Test
    public void theBlackboxCarriesTheCollectedDetailsMasked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FraudForceConfiguration configuration = new FraudForceConfiguration();
        configuration.locationEnabled = true;
        FraudForceManager.initialize(context, configuration);

        String blackbox = FraudForceManager.getBlackbox(context);

        JSONObject details = unmask(blackbox);
        assertEquals("null", details.getString("INSTALLER"));
        assertTrue(details.has("LOCATION_PROVIDERS"));
        assertTrue(!blackbox.equals(FraudForceManager.getBlackbox(context)));
    }

    @Test
    public void aFailingCollectorDoesNotStopTheOthers() throws Exception {
        CollectorRegistry.collectors.add(0, failing);

        JSONObject details = unmask(FraudForceManager.getBlackbox(RuntimeEnvironment.getApplication()));

        assertTrue(details.has("INSTALLER"));
    }
}
