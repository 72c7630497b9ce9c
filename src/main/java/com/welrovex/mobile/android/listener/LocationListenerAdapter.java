package com.welrovex.mobile.android.listener;

import android.location.Location;
import android.location.LocationListener;

import com.welrovex.mobile.android.location.LocationTracker;

/** Hands each location update to the tracker and counts it as a fix. */
public class LocationListenerAdapter implements LocationListener {
    private final LocationTracker tracker;

    public LocationListenerAdapter(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onLocationChanged(Location location) {
        tracker.fixCount++;
        tracker.onLocationReceived(location);
    }
}
