package com.lanteza.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

/**
 * Brings the data the app stores up to this version once, on the first start of the version.
 */
public class MigrationUtils {
    private static final String KEY_MIGRATED = "migrated_";

    private final Context mContext;
    private final MobilitiDataAdapter2 mMobilitiDataAdapter2;

    public MigrationUtils(Context context, MobilitiDataAdapter2 mobilitiDataAdapter2) {
        mContext = context;
        mMobilitiDataAdapter2 = mobilitiDataAdapter2;
    }

    /** True when this start is the first of this version. */
    public boolean migrate() {
        String key = KEY_MIGRATED + versionCode();
        if (mMobilitiDataAdapter2.get(key, false)) {
            return false;
        }
        mMobilitiDataAdapter2.set(key, Boolean.TRUE.toString());
        return true;
    }

    private long versionCode() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
