/*
 * Gathers device and build properties into the shared report map, so that each run of collect adds
 * one entry per property. Each map key, and each string handed to IoUtils, comes from
 * WindowInsetsControllerCompat$1.equals called with a numeric id and a second string chosen by a
 * seed test. The method runs top to bottom. First it stores plain Build and SystemClock values.
 * Then it runs three commands through IoUtils.execCommand and parses the first line of two of the
 * outputs. Last comes an optional serial number that depends on the API level and on runtime
 * permission checks.
 */
package com.welrovex.mobile.android.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;

public class DeviceInfoCollector implements Collector {
    /**
     * Writes every entry into report.values in a fixed order. Values can be null when a command or
     * a parse gives nothing, and the value is still put under its key.
     */
    @Override
    @SuppressLint("HardwareIds")
    public void collect(Context ctx, Report report) {
        // Each key is built the same way: a seed from equals(), then a second argument that is the
        // empty string whenever seed times the factor leaves no remainder modulo the seed. A seed
        // of 0 would throw ArithmeticException on the modulo.
        int displaySeed = WindowInsetsControllerCompat$1.equals();
        String displayKey = WindowInsetsControllerCompat$1.equals(4,
                displaySeed * 4 % displaySeed != 0 ? WindowInsetsControllerCompat$1.equals(80, "") : "");
        String display = Build.DISPLAY;
        report.values.put(displayKey, display);
        int sdkSeed = WindowInsetsControllerCompat$1.equals();
        String sdkKey = WindowInsetsControllerCompat$1.equals(1435,
                sdkSeed * 5 % sdkSeed != 0
                ? WindowInsetsControllerCompat$1.equals(44, "") : "");
        // The API level is stored as a decimal string, for example 28 becomes "28".
        String sdkInt = Integer.toString(Build.VERSION.SDK_INT);
        report.values.put(sdkKey, sdkInt);
        try {
            int fingerprintHashSeed = WindowInsetsControllerCompat$1.equals();
            String fingerprintHashKey = WindowInsetsControllerCompat$1.equals(6,
                    fingerprintHashSeed * 2 % fingerprintHashSeed != 0
                    ? WindowInsetsControllerCompat$1.equals(8, "") : "");
            String fingerprint = Build.FINGERPRINT;
            int charsetSeed = WindowInsetsControllerCompat$1.equals();
            // The charset name also comes from equals. If getBytes rejects that name, the catch
            // below skips only the hashed-fingerprint entry and collection continues with the
            // model.
            String fingerprintHash = IoUtils.hashBytes(fingerprint.getBytes(WindowInsetsControllerCompat$1.equals(53,
                    charsetSeed * 5 % charsetSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(121, ""))));
            report.values.put(fingerprintHashKey, fingerprintHash);
        } catch (UnsupportedEncodingException ignored) {}
        int modelSeed = WindowInsetsControllerCompat$1.equals();
        String modelKey = WindowInsetsControllerCompat$1.equals(85,
                modelSeed * 5 % modelSeed != 0 ? AwaitKt$1.endsWith("", 118) : "");
        String model = Build.MODEL;
        report.values.put(modelKey, model);
        int buildIdSeed = WindowInsetsControllerCompat$1.equals();
        String buildIdKey = WindowInsetsControllerCompat$1.equals(90,
                buildIdSeed * 2 % buildIdSeed != 0
                ? WindowInsetsControllerCompat$1.equals(27, "")
                : "");
        String buildId = Build.ID;
        report.values.put(buildIdKey, buildId);
        int fingerprintSeed = WindowInsetsControllerCompat$1.equals();
        String fingerprintKey = WindowInsetsControllerCompat$1.equals(27,
                fingerprintSeed * 2 % fingerprintSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(76, ""));
        // The raw fingerprint is stored as well, under its own key, next to the hashed form stored
        // above.
        String fingerprint = Build.FINGERPRINT;
        report.values.put(fingerprintKey, fingerprint);
        int deviceSeed = WindowInsetsControllerCompat$1.equals();
        String deviceKey = WindowInsetsControllerCompat$1.equals(3,
                deviceSeed * 4 % deviceSeed == 0 ? "" : AwaitKt$1.endsWith("", 91));
        String device = Build.DEVICE;
        report.values.put(deviceKey, device);
        int hostSeed = WindowInsetsControllerCompat$1.equals();
        String hostKey = WindowInsetsControllerCompat$1.equals(-58,
                hostSeed * 3 % hostSeed != 0
                ? WindowInsetsControllerCompat$1.equals(50, "")
                : "");
        String host = Build.HOST;
        report.values.put(hostKey, host);
        int manufacturerSeed = WindowInsetsControllerCompat$1.equals();
        String manufacturerKey = WindowInsetsControllerCompat$1.equals(30,
                manufacturerSeed * 2 % manufacturerSeed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(34, ""));
        String manufacturer = Build.MANUFACTURER;
        report.values.put(manufacturerKey, manufacturer);
        int productSeed = WindowInsetsControllerCompat$1.equals();
        int productCheck = productSeed * 4 % productSeed;
        // probeStep is read again at the size-key step. It stays 12 because the branch that would
        // set it to 4 never runs, which selects the 47 and 27 factors there.
        int probeStep = 12;
        String productKey = WindowInsetsControllerCompat$1.equals(943,
                productCheck == 0 ? "" : WindowInsetsControllerCompat$1.equals(12, ""));
        String product = Build.PRODUCT;
        report.values.put(productKey, product);
        int buildTimeSeed = WindowInsetsControllerCompat$1.equals();
        String buildTimeKey = WindowInsetsControllerCompat$1.equals(162,
                buildTimeSeed * 5 % buildTimeSeed == 0 ? "" : AwaitKt$1.endsWith("", 43));
        // Build.TIME is stored as its decimal millisecond value.
        String buildTime = Long.toString(Build.TIME);
        report.values.put(buildTimeKey, buildTime);
        int releaseSeed = WindowInsetsControllerCompat$1.equals();
        String releaseKey = WindowInsetsControllerCompat$1.equals(35,
                releaseSeed * 5 % releaseSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(17, ""));
        String release = Build.VERSION.RELEASE;
        report.values.put(releaseKey, release);
        int brandSeed = WindowInsetsControllerCompat$1.equals();
        String brandKey = WindowInsetsControllerCompat$1.equals(143,
                brandSeed * 4 % brandSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(33, ""));
        String brand = Build.BRAND;
        report.values.put(brandKey, brand);
        int uptimeSeed = WindowInsetsControllerCompat$1.equals();
        String uptimeKey = WindowInsetsControllerCompat$1.equals(109,
                uptimeSeed * 2 % uptimeSeed != 0
                ? WindowInsetsControllerCompat$1.equals(49, "")
                : "");
        // Uptime is in seconds with a fraction, for example 123456 ms becomes "123.456".
        // SystemClock.uptimeMillis does not count time spent in deep sleep.
        String uptime = Double.toString(SystemClock.uptimeMillis() / 1000.0);
        Map<String, String> uptimeValues = report.values;
        // Integer.parseInt("0") yields 0, so each guard of this form takes its else branch. Here
        // that means the uptime is stored and uptimeStep becomes 10.
        int guard = Integer.parseInt("0");
        int outputStep = 10;
        String sizeGuard = "0";
        int uptimeStep;
        String uptimeGuard;
        if (guard != 0) {
            uptimeStep = 8;
            uptimeGuard = "0";
        } else {
            uptimeValues.put(uptimeKey, uptime);
            uptimeStep = 10;
            uptimeGuard = "0";
        }
        int probeKeyBase;
        int probeKeyFactor;
        // With uptimeStep at 10 the base and factor are 21 and 33, which gives a probe-key id of
        // 21 * 33 = 693 at the next step.
        if (uptimeStep != 0) {
            probeKeyBase = 21;
            probeKeyFactor = 33;
            uptimeGuard = "0";
        } else {
            probeKeyBase = 0;
            probeKeyFactor = 0;
        }
        int probeKeyId;
        int probeKeySeed;
        if (Integer.parseInt(uptimeGuard) != 0) {
            probeKeyId = 1;
            probeKeySeed = 1;
        } else {
            probeKeyId = probeKeyBase * probeKeyFactor;
            probeKeySeed = WindowInsetsControllerCompat$1.equals();
        }
        String probeKey = WindowInsetsControllerCompat$1.equals(probeKeyId,
                probeKeySeed * 3 % probeKeySeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(51, ""));
        int sourceBase;
        int sourceOffset;
        int sourceStep;
        if (Integer.parseInt("0") != 0) {
            probeKey = null;
            sourceBase = 0;
            sourceOffset = 0;
            sourceStep = 15;
        } else {
            sourceBase = 56;
            sourceOffset = -62;
            sourceStep = 3;
        }
        int sourceId;
        int sourceSeed;
        if (sourceStep != 0) {
            // The command id is 56 - (-62) = 118.
            sourceId = sourceBase - sourceOffset;
            sourceSeed = WindowInsetsControllerCompat$1.equals();
        } else {
            sourceId = 1;
            sourceSeed = 1;
        }
        String probeSource = WindowInsetsControllerCompat$1.equals(sourceId,
                sourceSeed * 2 % sourceSeed == 0 ? "" : AwaitKt$1.endsWith("", 103));
        int resultStep;
        String resultGuard;
        String probeResult;
        if (Integer.parseInt("0") != 0) {
            resultStep = 7;
            resultGuard = "0";
            probeResult = null;
        } else {
            // The command output is kept both in probeSource, which feeds the null check below,
            // and in probeResult, which feeds IoUtils.firstLine.
            probeSource = IoUtils.execCommand(probeSource);
            probeResult = probeSource;
            resultGuard = "0";
            resultStep = 15;
        }
        int prefixId;
        if (resultStep != 0) {
            resultGuard = "0";
            // resultStep is 15, so the prefix id is 5 and resultGuard stays "0", which lets the
            // seed branch below run.
            prefixId = 5;
        } else {
            prefixId = 1;
        }
        int prefixSeed;
        int prefixDivisor;
        int prefixFactor;
        if (Integer.parseInt(resultGuard) != 0) {
            prefixSeed = 1;
            prefixDivisor = 1;
            prefixFactor = 1;
        } else {
            prefixSeed = WindowInsetsControllerCompat$1.equals();
            prefixFactor = 4;
            prefixDivisor = prefixSeed;
        }
        String probePrefix = WindowInsetsControllerCompat$1.equals(prefixId,
                prefixSeed * prefixFactor % prefixDivisor == 0 ? ""
                : AwaitKt$1.endsWith("", 74));
        String probeLine;
        String probeUpper;
        String probeValue;
        // Keep the upper-cased first line past its 12-character prefix
        if (probeSource != null && (probeLine = IoUtils.firstLine(probeResult)) != null
                && (probeUpper = probeLine.toUpperCase(Locale.getDefault())).startsWith(probePrefix.toUpperCase(Locale.getDefault()))) {
            // Upper-casing uses the default locale for both the line and the prefix, so the match
            // ignores case. For a 20-character first line the stored value is its last 8
            // characters. The value is null when the output or its first line is null, or when the
            // prefix does not match.
            probeValue = probeUpper.substring(12, probeUpper.length());
        } else {
            probeValue = null;
        }
        Map<String, String> probeValues = report.values;
        String probeGuard;
        if (Integer.parseInt("0") != 0) {
            probeStep = 4;
            probeGuard = "0";
        } else {
            // The probe value is stored even when it is null.
            probeValues.put(probeKey, probeValue);
            probeGuard = "0";
        }
        int sizeKeyBase;
        int sizeKeyFactor;
        if (probeStep != 0) {
            sizeKeyBase = 47;
            probeGuard = "0";
            sizeKeyFactor = 27;
        } else {
            sizeKeyBase = 0;
            sizeKeyFactor = 0;
        }
        int sizeKeySeed;
        int sizeKeyDivisor;
        int sizeKeyId;
        if (Integer.parseInt(probeGuard) != 0) {
            sizeKeySeed = 1;
            sizeKeyDivisor = 1;
            sizeKeyId = 1;
        } else {
            sizeKeySeed = WindowInsetsControllerCompat$1.equals();
            // probeStep is 12, so the size-key id is 47 * 27 = 1269.
            sizeKeyId = sizeKeyBase * sizeKeyFactor;
            sizeKeyDivisor = sizeKeySeed;
        }
        String sizeKey = WindowInsetsControllerCompat$1.equals(sizeKeyId,
                sizeKeySeed * 2 % sizeKeyDivisor != 0 ? WindowInsetsControllerCompat$1.equals(114, "")
                : "");
        int sizeStep;
        String sizeSourceGuard;
        long divisor;
        if (Integer.parseInt("0") != 0) {
            sizeStep = 9;
            sizeSourceGuard = "0";
            sizeKey = null;
            divisor = 0L;
        } else {
            // divisor is used below to turn the parsed number into a count of 1024-sized units.
            divisor = 1024L;
            sizeStep = 3;
            sizeSourceGuard = "0";
        }
        int sizeSourceId;
        if (sizeStep != 0) {
            // sizeStep is 3, so the second command uses id 127.
            sizeSourceId = 127;
            sizeSourceGuard = "0";
        } else {
            sizeSourceId = 1;
        }
        int sizeSourceSeed;
        int sizeSourceDivisor;
        int sizeSourceFactor;
        if (Integer.parseInt(sizeSourceGuard) != 0) {
            sizeSourceSeed = 1;
            sizeSourceDivisor = 1;
            sizeSourceFactor = 1;
        } else {
            sizeSourceSeed = WindowInsetsControllerCompat$1.equals();
            sizeSourceDivisor = sizeSourceSeed;
            sizeSourceFactor = 5;
        }
        String sizeSource = WindowInsetsControllerCompat$1.equals(sizeSourceId,
                sizeSourceSeed * sizeSourceFactor % sizeSourceDivisor == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(26, ""));
        String sizeLineGuard;
        int sizeLineStep;
        String sizeLine;
        if (Integer.parseInt("0") != 0) {
            sizeLineGuard = "0";
            sizeLineStep = 10;
            sizeLine = null;
        } else {
            // Only the first line of the command output is used. Both sizeLine and sizeSource hold
            // it, so the null check on sizeSource below also guards sizeLine.
            sizeLine = IoUtils.firstLine(IoUtils.execCommand(sizeSource));
            sizeSource = sizeLine;
            sizeLineGuard = "0";
            sizeLineStep = 5;
        }
        int startBase;
        int startOffset;
        if (sizeLineStep != 0) {
            startBase = -33;
            startOffset = -16;
            sizeLineGuard = "0";
        } else {
            sizeLine = null;
            startBase = 0;
            startOffset = 0;
        }
        int startId;
        int startSeed;
        if (Integer.parseInt(sizeLineGuard) != 0) {
            startId = 1;
            startSeed = 1;
        } else {
            // The start marker id is -33 - (-16) = -17.
            startId = startBase - startOffset;
            startSeed = WindowInsetsControllerCompat$1.equals();
        }
        String sizeStart = WindowInsetsControllerCompat$1.equals(startId,
                startSeed * 5 % startSeed != 0 ? WindowInsetsControllerCompat$1.equals(122, "")
                : "");
        int endStep;
        int endId;
        int endOffset;
        if (Integer.parseInt("0") != 0) {
            endStep = 4;
            endId = 1;
            sizeStart = null;
            endOffset = 0;
        } else {
            endId = 5;
            endStep = 8;
            endOffset = 11;
        }
        int endSeed;
        if (endStep != 0) {
            // The end marker id is 5 - 11 = -6.
            endId -= endOffset;
            endSeed = WindowInsetsControllerCompat$1.equals();
        } else {
            endSeed = 1;
        }
        String sizeEnd = WindowInsetsControllerCompat$1.equals(endId,
                endSeed * 5 % endSeed != 0 ? AwaitKt$1.endsWith("", 113) : "");
        String sizeValue;
        // Parse the number between the 17-character prefix and the 3-character suffix, then divide by 1024
        if (sizeSource != null && sizeLine.startsWith(sizeStart) && sizeLine.endsWith(sizeEnd)) {
            String sizeNumber = sizeLine.substring(17, sizeLine.length() - 3);
            // Long division truncates. For example, a middle part of "  8000000" is trimmed,
            // parsed as 8000000, and divided by 1024 to give "7812". Text that does not parse as a
            // long throws NumberFormatException out of collect, because no catch surrounds this
            // step.
            sizeValue = Long.toString((Integer.parseInt("0") != 0 ? 0L : Long.valueOf(sizeNumber.trim()).longValue()) / divisor);
        } else {
            sizeValue = null;
        }
        Map<String, String> sizeValues = report.values;
        int outputKeyStep;
        if (Integer.parseInt("0") != 0) {
            sizeGuard = "0";
            outputKeyStep = 8;
        } else {
            // The size entry is written even when the line did not match, in which case its value
            // is null.
            sizeValues.put(sizeKey, sizeValue);
            outputKeyStep = 15;
        }
        int outputKeyBase;
        int outputKeyDivisor;
        if (outputKeyStep != 0) {
            outputKeyBase = 358;
            sizeGuard = "0";
            outputKeyDivisor = 85;
        } else {
            outputKeyBase = 256;
            outputKeyDivisor = 0;
        }
        int outputKeyId;
        int outputKeySeed;
        if (Integer.parseInt(sizeGuard) != 0) {
            outputKeyId = 1;
            outputKeySeed = 1;
        } else {
            // Integer division gives 358 / 85 = 4.
            outputKeyId = outputKeyBase / outputKeyDivisor;
            outputKeySeed = WindowInsetsControllerCompat$1.equals();
        }
        String outputKey = WindowInsetsControllerCompat$1.equals(outputKeyId,
                outputKeySeed * 4 % outputKeySeed == 0 ? "" : AwaitKt$1.endsWith("", 3));
        int outputSourceBase;
        int outputSourceOffset;
        if (Integer.parseInt("0") != 0) {
            outputKey = null;
            outputSourceBase = 0;
            outputSourceOffset = 0;
        } else {
            outputSourceBase = 69;
            outputSourceOffset = 102;
            outputStep = 11;
        }
        int outputSourceId;
        int outputSourceSeed;
        if (outputStep != 0) {
            // The third command id is 69 + 102 = 171.
            outputSourceId = outputSourceBase + outputSourceOffset;
            outputSourceSeed = WindowInsetsControllerCompat$1.equals();
        } else {
            outputSourceId = 1;
            outputSourceSeed = 1;
        }
        String output = IoUtils.execCommand(WindowInsetsControllerCompat$1.equals(outputSourceId,
                outputSourceSeed * 3 % outputSourceSeed == 0 ? ""
                : AwaitKt$1.endsWith("", 90)));
        String emptySerial = "";
        // A null command result becomes the empty string and surrounding whitespace is trimmed, so
        // this key is written even when the command gives nothing.
        String trimmedOutput = (output == null ? "" : output).trim();
        Map<String, String> outputValues = report.values;
        if (Integer.parseInt("0") == 0) {
            outputValues.put(outputKey, trimmedOutput);
        }
        // The serial number is only attempted on API level 28 (Android 9, P) and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            int phoneStateSeed = WindowInsetsControllerCompat$1.equals();
            // A result of 0 is PackageManager.PERMISSION_GRANTED. If this check fails, the whole
            // block is skipped and no serial key is written at all.
            if (ctx.checkCallingOrSelfPermission(WindowInsetsControllerCompat$1.equals(4,
                    phoneStateSeed * 2 % phoneStateSeed == 0 ? ""
                    : AwaitKt$1.endsWith("", 33))) == 0) {
                int serialKeySeed;
                int serialKeyId;
                if (Integer.parseInt("0") != 0) {
                    serialKeySeed = 1;
                    serialKeyId = 1;
                } else {
                    serialKeySeed = WindowInsetsControllerCompat$1.equals();
                    serialKeyId = 93;
                }
                String serialKey = WindowInsetsControllerCompat$1.equals(serialKeyId,
                        serialKeySeed * 5 % serialKeySeed == 0 ? "" : AwaitKt$1.endsWith("", 71));
                int serialPermissionSeed = WindowInsetsControllerCompat$1.equals();
                // A second permission check chooses between Build.getSerial() and the empty
                // string. When that permission is refused, the key is still written with an empty
                // value.
                String serial = ctx.checkCallingOrSelfPermission(WindowInsetsControllerCompat$1.equals(-4,
                        serialPermissionSeed * 3 % serialPermissionSeed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(97, ""))) == 0
                        ? Build.getSerial() : emptySerial;
                report.values.put(serialKey, serial);
            }
        }
    }

    /**
     * Returns the collector's name, derived from id 37 through the same seed test used for the
     * keys.
     */
    @Override
    public String getName() {
        int nameSeed;
        int nameDivisor;
        int nameId;
        if (Integer.parseInt("0") != 0) {
            nameSeed = 1;
            nameDivisor = 1;
            nameId = 1;
        } else {
            nameSeed = WindowInsetsControllerCompat$1.equals();
            nameId = 37;
            nameDivisor = nameSeed;
        }
        return WindowInsetsControllerCompat$1.equals(nameId,
                nameSeed * 3 % nameDivisor != 0 ? AwaitKt$1.endsWith("", 125) : "");
    }
}
