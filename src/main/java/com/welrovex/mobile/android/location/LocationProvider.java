package com.welrovex.mobile.android.location;

import android.content.Context;
import android.location.LocationManager;

import com.welrovex.mobile.android.device.Report;
import com.welrovex.mobile.android.device.Reporter;

/** Reports the location providers that are switched on. */
public class LocationProvider implements Reporter {
    @Override
    public void report(Context context, Report report) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            report.values.put("LOCATION_PROVIDERS", String.join(",", manager.getProviders(true)));
        }
    }
}
