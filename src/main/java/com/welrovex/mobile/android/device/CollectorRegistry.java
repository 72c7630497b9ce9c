package com.welrovex.mobile.android.device;

import android.content.Context;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.welrovex.mobile.android.details.RP;
import com.welrovex.mobile.android.location.LocationCollector;
import com.welrovex.mobile.android.location.LocationProvider;
import com.welrovex.mobile.android.location.LocationTracker;
import com.welrovex.mobile.android.store.SecureFileStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;

public class CollectorRegistry {
    public static final List<Collector> collectors;
    public static final List<Reporter> reporters;
    public static Report report;

    static {
        report = new Report();
        collectors = new ArrayList<Collector>();
        collectors.add(new SdkInfoCollector());
        collectors.add(new DeviceInfoCollector());
        collectors.add(new BasicCollector());
        collectors.add(new LocaleInfoCollector());
        collectors.add(new TelephonyCollector());
        collectors.add(new ApplicationCollector());
        collectors.add(new BatteryCollector());
        collectors.add(new SensorCollector());
        collectors.add(new PackageCollector());
        collectors.add(new SecureSettingsCollector());
        collectors.add(new DeviceInfoCollector2());
        collectors.add(new AccountCollector());
        collectors.add(new RP());
        collectors.add(new DeviceIdentifier());
        collectors.add(new EmulatorChecker());
        collectors.add(new CameraCollector());
        collectors.add(new DisplayCollector());
        collectors.add(new PermissionStateCollector());

        reporters = new ArrayList<Reporter>();
        final LocationTracker tracker = new LocationTracker();
        reporters.add(tracker);
        reporters.add(new LocationProvider());
        reporters.add(new LocationCollector(tracker));
    }

    public static void collectAll(Context context) {
        report = new Report();

        try {
            int fileSeed = WindowInsetsControllerCompat$1.equals();
            File file = new File(context.getFilesDir(), WindowInsetsControllerCompat$1.equals(49, fileSeed * 2 % fileSeed != 0 ? AwaitKt$1.endsWith("", 67) : ""));
            if (!SecureFileStore.deleteIfExpired(file, context)) {
                int nameSeed = WindowInsetsControllerCompat$1.equals();
                String secureConfigFileName = WindowInsetsControllerCompat$1.equals(1767 - 4, nameSeed * 3 % nameSeed != 0 ? WindowInsetsControllerCompat$1.equals(117, "") : "");
                StringBuilder configJson = new StringBuilder();
                try {
                    InputStream input = context.openFileInput(secureConfigFileName);
                    try {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(input));

                        String line = null;
                        while ((line = bufferedReader.readLine()) != null) {
                            configJson.append(line);
                        }

                    } finally {

                        try {
                            input.close();
                        } catch (Throwable ignore) {
                        }
                    }
                } catch (FileNotFoundException fe) {
                }
                String configText = configJson.toString();
                if (!configText.isEmpty()) {
                    int charsetSeed = WindowInsetsControllerCompat$1.equals();
                    SecureFileStore.parseConfig(SecureFileStore.decrypt(configText.getBytes(WindowInsetsControllerCompat$1.equals(183, charsetSeed * 2 % charsetSeed != 0 ? WindowInsetsControllerCompat$1.equals(62, "") : ""))));
                }
            }
        } catch (Exception e) {
            int errorSeed = WindowInsetsControllerCompat$1.equals();
            report.values.put(WindowInsetsControllerCompat$1.equals(45, errorSeed * 5 % errorSeed != 0 ? AwaitKt$1.endsWith("", 30) : ""), e.getMessage());
        }

        for (Reporter reporter : reporters) {
            reporter.report(context, report);
        }
    }
}
