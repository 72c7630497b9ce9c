package com.lanteza.features.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.greecefcu.imobile.R;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.utils.DynatraceEventConstants;
import com.squareup.otto.Bus;

/**
 * Finds where the device is and posts the Location on the bus: the last known one at once, then a
 * fresh one. With location turned off it says so in a dialog.
 */
public class LocationController {
    private final Bus mBus;
    private final AlertDialogManager mAlertDialogManager;

    public LocationController(Bus bus, AlertDialogManager alertDialogManager) {
        mBus = bus;
        mAlertDialogManager = alertDialogManager;
    }

    /** Call with the location permission held. */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates(Activity activity) {
        LocationManager locationManager = activity.getSystemService(LocationManager.class);
        String provider = locationManager == null ? null : locationManager.getBestProvider(new Criteria(), true);
        if (provider == null) {
            mAlertDialogManager.createDialogWithOneBtn(activity, activity.getString(R.string.location_title_unavailable),
                    activity.getString(R.string.location_message_unavailable), DynatraceEventConstants.ALERT_UNDEFINED);
            return;
        }
        Location lastKnown = locationManager.getLastKnownLocation(provider);
        if (lastKnown != null) {
            mBus.post(lastKnown);
        }
        locationManager.requestSingleUpdate(provider, mBus::post, Looper.getMainLooper());
    }
}
