package com.welrovex.mobile.android.device;

import java.util.LinkedHashMap;
import java.util.Map;

/** The entries gathered about the device, key to value. */
public class ReportBase {
    public final Map<String, String> data = new LinkedHashMap<>();
}
