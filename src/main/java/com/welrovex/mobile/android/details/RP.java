package com.welrovex.mobile.android.details;

import android.content.Context;

import com.welrovex.mobile.android.device.Collector;
import com.welrovex.mobile.android.device.Report;

/** A registered collector whose details are not in this source: it adds no entry, like BasicCollector. */
public class RP implements Collector {
    @Override
    public void collect(Context context, Report report) {
    }

    @Override
    public String getName() {
        return "RP";
    }
}
