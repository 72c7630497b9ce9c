package com.welrovex.mobile.android.device;

import android.content.Context;

/** The package that installed this app (none for an app put on the device by hand). */
public class PackageCollector implements Collector {
    @Override
    public void collect(Context context, Report report) {
        report.values.put("INSTALLER", String.valueOf(
                context.getPackageManager().getInstallerPackageName(context.getPackageName())));
    }

    @Override
    public String getName() {
        return "PACKAGE";
    }
}
