package com.welrovex.mobile.android.device;

import java.util.Map;

/** The report that collectors and reporters fill: one map, which the collectors call by three names. */
public class Report extends ReportBase {
    public final Map<String, String> values = data;
    public final Map<String, String> fields = data;
}
