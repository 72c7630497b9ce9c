/*
 * Reverse-geocodes the last known location from LocationTracker and copies the first resulting
 * address into a report. startLookup checks a permission, geocoder availability and the location
 * flag of the shared configuration, then runs a background task that stores at most one address in
 * the static addresses list. populateResult reads that list later, so it adds address fields only
 * if the task has already finished.
 */
package com.welrovex.mobile.android.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.welrovex.mobile.android.FraudForceConfiguration;
import com.welrovex.mobile.android.core.ConfigurationHolder;
import com.welrovex.mobile.android.device.ReportBase;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.AwaitKt$1;

public class LocationCollector implements com.welrovex.mobile.android.device.LocationCollector {

    //region Fields

    public static List<Address> addresses;
    /**
     * Report passed to the latest startLookup; the background task writes its error entry here, so
     * a later call redirects errors from a task that is still running.
     */
    public ReportBase callback;
    /**
     * Recreated with a US locale on each startLookup and used by the background task.
     */
    public Geocoder geocoder;
    public LocationTracker locationHolder;

    //endregion

    //region Constructors

    public LocationCollector(LocationTracker locationTracker) {

        this.locationHolder = locationTracker;
    }

    //endregion

    //region Public Interface

    @Override
    public void populateResult(Context context, ReportBase report) {

        FraudForceConfiguration config = ConfigurationHolder.getInstance().configuration;

        if (null != config && config.locationEnabled) {
            if (null != LocationTracker.lastLocation) {
                // Report keys come from the runtime string decoder
                int seed = WindowInsetsControllerCompat$1.equals();
                String key_2 = WindowInsetsControllerCompat$1.equals(1769,
                        seed * 5 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(31, ""));

                // With location enabled and known, this key is always written with an empty value,
                // even if no address has arrived yet.
                report.data.put(key_2, "");

                // addresses is static and filled asynchronously: it stays null until a lookup
                // finishes, and otherwise still holds the result of the last successful lookup.
                if (null != addresses && !addresses.isEmpty()) {
                    // Only the first entry is read, matching the limit of one result requested in
                    // doInBackground.
                    Address address = addresses.get(0);

                    if (null != address.getCountryCode()) {
                        seed = WindowInsetsControllerCompat$1.equals();
                        String key_3 = WindowInsetsControllerCompat$1.equals(2401,
                                seed * 5 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(68, ""));
                        String value_2 = address.getCountryCode();

                        report.data.put(key_3, value_2);
                    }

                    if (null != address.getAdminArea()) {
                        seed = WindowInsetsControllerCompat$1.equals();
                        String key_3 = WindowInsetsControllerCompat$1.equals(4,
                                seed * 5 % seed == 0 ? "" : AwaitKt$1.endsWith("", 109));
                        String value_2 = address.getAdminArea();

                        report.data.put(key_3, value_2);
                    }

                    if (null != address.getLocality()) {
                        seed = WindowInsetsControllerCompat$1.equals();
                        String key_3 = WindowInsetsControllerCompat$1.equals(-1,
                                seed * 2 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(20, ""));
                        String value_2 = address.getLocality();

                        report.data.put(key_3, value_2);
                    }
                }

                return;
            }
        }

        // Reached when the configuration is missing, location is disabled or no location has been
        // recorded; a different key is written, again with an empty value, so the report always
        // gets one location entry.
        int seed = WindowInsetsControllerCompat$1.equals();
        String key = WindowInsetsControllerCompat$1.equals(6,
                seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(65, "") : "");
        String value = "";

        report.data.put(key, value);
    }

    @Override
    public void startLookup(final Context context, ReportBase report) {

        callback = report;

        geocoder = new Geocoder(context, Locale.US);

        ConfigurationHolder holder = ConfigurationHolder.getInstance();
        int seed = AwaitKt$1.endsWith();

        // The lookup starts only if the permission check passes and a geocoder backend is present;
        // otherwise nothing runs and addresses keeps its previous value.
        if (PackageManager.PERMISSION_GRANTED == context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 119), 90)) && Geocoder.isPresent()) {
            FraudForceConfiguration config = holder.configuration;

            if (null != config && config.locationEnabled) {
                if (null != LocationTracker.lastLocation) {
                    ReverseGeocodeTask task = new ReverseGeocodeTask();

                    // execute runs doInBackground off the calling thread, so this method returns
                    // before addresses is set.
                    task.execute(LocationTracker.lastLocation);
                }
            }
        }
    }

    @Override
    public String getSourceName() {

        int seed = WindowInsetsControllerCompat$1.equals();

        return WindowInsetsControllerCompat$1.equals(222, seed * 4 % seed == 0 ? "" : AwaitKt$1.endsWith("", 104));
    }

    //endregion

    //region

    public class ReverseGeocodeTask extends AsyncTask<Location, Object, Object> {

        @Override
        public Object doInBackground(Location... params) {

            try {
                // Ignores params and rereads lastLocation, which may have changed since execute;
                // asks for at most one address.
                LocationCollector.addresses =  geocoder.getFromLocation(LocationTracker.lastLocation.getLatitude(), LocationTracker.lastLocation.getLongitude(), 1);
            }
            catch (IOException exception) {
                int seed = WindowInsetsControllerCompat$1.equals();

                // On an I/O failure the exception message goes into the report held in callback,
                // and addresses is left unchanged.
                LocationCollector.this.callback.data.put(WindowInsetsControllerCompat$1.equals(-49, seed * 2 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(9, "")), exception.getMessage());
            }

            return null;
        }
    }

    //endregion
}
