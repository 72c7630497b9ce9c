package com.lanteza.features.fingerprint.services.models;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.coroutines.AwaitKt$1;

/**
 * A class which contains all the data related to the fingerprint which is needed to create the signature
 */
public class FingerprintData {
    /**
     * The ISO 8601 date format
     */
    private static final String ISO_8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * The time zone name
     */
    private static final String TIME_ZONE = "UTC";

    /**
     * The device unique id which will be used as key value to register the fingerprint for this device
     */
    @SerializedName("deviceId")
    private String mDeviceId;

    /**
     * The authentication token used for login with fingerprint.
     */
    @SerializedName("authToken")
    private String mAuthToken;

    /**
     * The formatted time stamp at which this data was created
     */
    @SerializedName("timestamp")
    private String mTimeStamp;

    /**
     * Instantiates a new FingerprintData object
     *
     * @param deviceId  The unique generated ID for the device
     * @param authToken The authentication token used for fingerprint login
     * @return new instance of FingerprintData
     */
    public static FingerprintData getInstance(String deviceId, String authToken) {
        // The timestamp is taken once, when the instance is built. Two calls give different
        // payloads, so sign the instance that is sent, never a fresh one.
        FingerprintData fingerprintData = new FingerprintData();
        fingerprintData.mDeviceId = deviceId;
        fingerprintData.mAuthToken = authToken;
        // The time zone id and the date pattern are decoded at runtime
        int timeZoneSeed = WindowInsetsControllerCompat$1.equals();
        TimeZone timeZone = TimeZone.getTimeZone(WindowInsetsControllerCompat$1.equals(693,
                timeZoneSeed * 3 % timeZoneSeed != 0 ? AwaitKt$1.endsWith("\ud823\ude09", 62) : "@BT"));
        int formatSeed = WindowInsetsControllerCompat$1.equals();
        DateFormat dateFormat = new SimpleDateFormat(WindowInsetsControllerCompat$1.equals(4,
                formatSeed * 2 % formatSeed != 0
                ? WindowInsetsControllerCompat$1.equals(37, "\ud838\ude28") : "}|\u007f~%DG&hi)[7YZ)yx,dk7IHO:D8"),
                Locale.US);
        // The zone must be set before format(); otherwise the device's default zone is used.
        dateFormat.setTimeZone(timeZone);
        // This is the only place the timestamp is set; it never changes after creation.
        fingerprintData.mTimeStamp = dateFormat.format(new Date());
        return fingerprintData;
    }

    /**
     * Builds the comma-separated fingerprint data payload that is signed
     *
     * @return The payload that is signed
     */
    public String getOrderedPayload() {
        // The order is device id, token, timestamp, joined by commas. Values are appended as they
        // are, with no escaping, and a null field becomes the text "null". Whatever checks the
        // signature must rebuild the same string in the same order.
        StringBuilder orderedPayload = new StringBuilder();
        orderedPayload.append(mDeviceId);
        orderedPayload.append(",");
        orderedPayload.append(mAuthToken);
        orderedPayload.append(",");
        orderedPayload.append(mTimeStamp);
        return orderedPayload.toString();
    }
}
