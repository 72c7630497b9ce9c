package com.welrovex.mobile.android.device;

import android.content.Context;

/**
 * A location source. Reporting starts its updates or lookup and puts what it knows: the tracker implements the
 * first pair of steps, the address lookup the second; a step a source does not have does nothing.
 */
public interface LocationCollector extends Reporter {
    @Override
    default void report(Context context, Report report) {
        startLocationUpdates(context, report);
        collectData(context, report);
        startLookup(context, report);
        populateResult(context, report);
    }

    default void startLocationUpdates(Context context, Report report) {
    }

    default void collectData(Context context, Report report) {
    }

    default void startLookup(Context context, ReportBase report) {
    }

    default void populateResult(Context context, ReportBase report) {
    }

    default String getName() {
        return getSourceName();
    }

    default String getSourceName() {
        return getName();
    }
}
