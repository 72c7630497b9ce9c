package com.welrovex.mobile.android;

/** Settings of the device-print library, given to {@link FraudForceManager#initialize}. */
public class FraudForceConfiguration {
    /** Whether location and the address of the last fix go into the report. */
    public boolean locationEnabled;
}
