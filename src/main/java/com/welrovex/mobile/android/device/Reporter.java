package com.welrovex.mobile.android.device;

import android.content.Context;

/** A source that {@link CollectorRegistry#collectAll} runs each time: it starts its lookups and reports. */
public interface Reporter {
    void report(Context context, Report report);
}
