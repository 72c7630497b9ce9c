package com.welrovex.mobile.android.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;

public class TelephonyCollector implements Collector {

    @SuppressLint("HardwareIds")
    @Override
    public void collect(Context context, Report report) {
        // Obtain a reference to the device Telephony Manager;
        // every decoded string is guarded by a check on a freshly fetched seed
        int seed = AwaitKt$1.endsWith();
        Object systemService = context.getSystemService(AwaitKt$1.endsWith(seed * 3 % seed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(118, ""), 1275));
        CdmaCellLocation cdmaLocation = null;
        TelephonyManager tm;
        if (Integer.parseInt("0") != 0) {
            tm = null;
        } else {
            tm = (TelephonyManager) systemService;
        }

        // No telephony information is available if telephony cannot be obtained
        if (tm == null) {
            return;
        }

        // Report the location codes for Global System for Mobile Communications
        int sdkInt = Build.VERSION.SDK_INT;
        boolean locationPermitted = false;
        if (sdkInt <= Build.VERSION_CODES.P) {
            seed = AwaitKt$1.endsWith();
            locationPermitted = PackageManager.PERMISSION_GRANTED ==
                    context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(seed * 4 % seed != 0
                            ? WindowInsetsControllerCompat$1.equals(33, "") : "", -1));
            if (!locationPermitted) {
                seed = AwaitKt$1.endsWith();
                locationPermitted = PackageManager.PERMISSION_GRANTED ==
                        context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(seed * 5 % seed != 0
                                ? AwaitKt$1.endsWith("", 24) : "", 40));
            }
        }
        if (!locationPermitted && sdkInt >= Build.VERSION_CODES.Q) {
            seed = AwaitKt$1.endsWith();
            locationPermitted = PackageManager.PERMISSION_GRANTED ==
                    context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(seed * 2 % seed != 0
                            ? WindowInsetsControllerCompat$1.equals(69, "") : "", 4));
        }
        if (locationPermitted) {
            // GsmCellLocation information is available, get it
            GsmCellLocation location = null;
            try {
                location = (GsmCellLocation) tm.getCellLocation();
            } catch (Exception e) {
                //leave location = null
            }
            try {
                cdmaLocation = (CdmaCellLocation) tm.getCellLocation();
            } catch (Exception e) {
                //leave cdmaLocation = null
            }

            if (location != null) {
                int cid = location.getCid();
                int lac = location.getLac();

                if (cid != -1) {
                    seed = AwaitKt$1.endsWith();
                    String colCellId = AwaitKt$1.endsWith(seed * 4 % seed == 0 ? ""
                            : AwaitKt$1.endsWith("", 113), 1161);
                    String valCellId = Integer.toString(cid);
                    report.data.put(colCellId, valCellId);
                }

                if (lac != -1) {
                    seed = AwaitKt$1.endsWith();
                    String colLocationAreaCode = AwaitKt$1.endsWith(seed * 4 % seed == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(66, ""), 104);
                    String valLocationAreaCode = Integer.toString(lac);
                    report.data.put(colLocationAreaCode, valLocationAreaCode);
                }
            }
            if (cdmaLocation != null) {
                int baseStationId = cdmaLocation.getBaseStationId();
                if (baseStationId != -1) {
                    seed = AwaitKt$1.endsWith();
                    String colBaseStationId =
                            AwaitKt$1.endsWith(seed * 4 % seed != 0
                                    ? WindowInsetsControllerCompat$1.equals(117, "") : "", 4);
                    String valBaseStationId = Integer.toString(baseStationId);
                    report.data.put(colBaseStationId, valBaseStationId);
                }
            }
        }


        // Capture SIM related information
        seed = AwaitKt$1.endsWith();
        String colSimCountryIso = AwaitKt$1.endsWith(seed * 3 % seed == 0 ? ""
                : AwaitKt$1.endsWith("", 125), 3);
        String valSimCountryIso = tm.getSimCountryIso();
        Map<String, String> data = report.data;
        if (Integer.parseInt("0") == 0) {
            data.put(colSimCountryIso, valSimCountryIso);
        }

        String simOperator = tm.getSimOperator();
        if ((simOperator != null) && !simOperator.equals("") && (simOperator.length() > 0)) {
            seed = AwaitKt$1.endsWith();
            String colSimMobileNetworkCode = AwaitKt$1.endsWith(seed * 2 % seed == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(92, ""), 12);
            String valSimMobileNetworkCode = simOperator.substring(3);
            report.data.put(colSimMobileNetworkCode, valSimMobileNetworkCode);

            seed = AwaitKt$1.endsWith();
            String colSimMobileCountryCode = AwaitKt$1.endsWith(seed * 3 % seed != 0
                    ? AwaitKt$1.endsWith("", 40) : "", -33);
            String valSimMobileCountryCode = simOperator.substring(0, 3);

            report.data.put(colSimMobileCountryCode, valSimMobileCountryCode);
        }

        seed = AwaitKt$1.endsWith();
        String colSimOperatorName = AwaitKt$1.endsWith(seed * 3 % seed != 0
                ? WindowInsetsControllerCompat$1.equals(55, "") : "", 42);
        String valSimOperatorName = tm.getSimOperatorName();

        report.data.put(colSimOperatorName, valSimOperatorName);

        // Record the Network operator information as well
        seed = AwaitKt$1.endsWith();
        String colNetworkOperator = AwaitKt$1.endsWith(seed * 4 % seed != 0
                ? WindowInsetsControllerCompat$1.equals(40, "") : "", -59);
        String valNetworkOperator = tm.getNetworkOperator();

        report.data.put(colNetworkOperator, valNetworkOperator);

        seed = AwaitKt$1.endsWith();
        String colNetworkCountryIso = AwaitKt$1.endsWith(seed * 4 % seed != 0
                ? WindowInsetsControllerCompat$1.equals(47, "") : "", 1537);
        String valNetworkCountryIso = tm.getNetworkCountryIso();
        data = report.data;
        if (Integer.parseInt("0") == 0) {
            data.put(colNetworkCountryIso, valNetworkCountryIso);
        }

        String networkOperator = tm.getNetworkOperator();
        if ((networkOperator != null) && !networkOperator.equals("") && (networkOperator.length() > 0)) {
            seed = AwaitKt$1.endsWith();
            String colMobileNetworkCode = AwaitKt$1.endsWith(seed * 4 % seed != 0
                    ? WindowInsetsControllerCompat$1.equals(120, "") : "", 195);
            String valMobileNetworkCode = networkOperator.substring(3);
            report.data.put(colMobileNetworkCode, valMobileNetworkCode);

            seed = AwaitKt$1.endsWith();
            String colMobileCountryCode = AwaitKt$1.endsWith(seed * 4 % seed == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(16, ""), 1173);
            String valMobileCountryCode = networkOperator.substring(0, 3);

            report.data.put(colMobileCountryCode, valMobileCountryCode);
        }
        seed = AwaitKt$1.endsWith();
        String colNetworkOperatorName = AwaitKt$1.endsWith(seed * 2 % seed != 0
                ? AwaitKt$1.endsWith("", 21) : "", -3);
        String valNetworkOperatorName = tm.getNetworkOperatorName();
        data = report.data;
        if (Integer.parseInt("0") == 0) {
            data.put(colNetworkOperatorName, valNetworkOperatorName);
        }

        // Capture the international mobile station equipment identity
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            seed = AwaitKt$1.endsWith();
            if (PackageManager.PERMISSION_GRANTED ==
                    context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(seed * 5 % seed == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(95, ""), 75))) {
                // collect IMEI
                seed = AwaitKt$1.endsWith();
                String colImei = AwaitKt$1.endsWith(seed * 5 % seed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(21, ""), 1925);
                String valImei = tm.getDeviceId();
                report.data.put(colImei, valImei);
                // collect ICCID
                seed = AwaitKt$1.endsWith();
                String colICCID = AwaitKt$1.endsWith(seed * 2 % seed != 0
                        ? AwaitKt$1.endsWith("", 88) : "", 161);
                String valICCID = tm.getSimSerialNumber();
                report.data.put(colICCID, valICCID);
                // collect IMSI
                seed = AwaitKt$1.endsWith();
                String colIMSI = AwaitKt$1.endsWith(seed * 2 % seed == 0 ? ""
                        : AwaitKt$1.endsWith("", 90), 205);
                String valIMSI = tm.getSubscriberId();
                report.data.put(colIMSI, valIMSI);
            }
        }
    }

    @Override
    public String getName() {
        int seed;
        int divisor;
        int offset;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            offset = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            offset = -38;
            divisor = seed;
        }
        String key = WindowInsetsControllerCompat$1.equals(offset,
                seed * 3 % divisor != 0 ? WindowInsetsControllerCompat$1.equals(78, "") : "");
        return key;
    }

}
