package com.welrovex.mobile.android.device;

import android.content.Context;

/**
 * One source of device details: {@link #collect} puts its entries into the report. A collector names itself
 * under one of three names; each of the others answers the same.
 */
public interface Collector {
    void collect(Context context, Report report);

    default String getName() {
        return getLabel();
    }

    default String getLabel() {
        return getKeyName();
    }

    default String getKeyName() {
        return getName();
    }
}
