package com.torrator.android.dyscan;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.PowerManager;
import android.util.TypedValue;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlinx.coroutines.AwaitKt$1;

public final class DeviceUtils {

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static float dpToPx(final float dp, final Resources r) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public static Boolean isPowerSaveEnabled(final Activity activity) {
        int serviceSeed = WindowInsetsControllerCompat$1.equals();
        PowerManager powerManager =
                (PowerManager) activity.getSystemService(WindowInsetsControllerCompat$1.equals(203,
                        serviceSeed * 2 % serviceSeed != 0 ? AwaitKt$1.endsWith("", 66) : ""));
        return powerManager.isPowerSaveMode();
    }

    public static String[] getLocaleLanguageTags() {
        return Resources.getSystem().getConfiguration().getLocales().toLanguageTags().split("");
    }

    public static Charset getUtf8Charset() {
        return StandardCharsets.UTF_8;
    }

    /**
     * Checks the build properties against a series of encoded patterns.
     *
     * @return True if any of the checked build properties matches
     */
    public static boolean isRealDevice() {
        String fingerprint = Build.FINGERPRINT;
        int fingerprintStep;
        int fingerprintBase;
        int fingerprintOffset;
        String fingerprintValue;
        if (Integer.parseInt("0") != 0) {
            fingerprintStep = 4;
            fingerprintBase = 0;
            fingerprintOffset = 0;
            fingerprintValue = null;
        } else {
            fingerprintBase = -50;
            fingerprintOffset = -14;
            fingerprintValue = fingerprint;
            fingerprintStep = 3;
        }
        int fingerprintKey;
        int fingerprintSeed;
        int fingerprintDivisor;
        if (fingerprintStep != 0) {
            fingerprintKey = fingerprintBase - fingerprintOffset;
            fingerprintSeed = WindowInsetsControllerCompat$1.equals();
            fingerprintDivisor = fingerprintSeed;
        } else {
            fingerprintKey = 1;
            fingerprintSeed = 1;
            fingerprintDivisor = 1;
        }
        int serialFactor = 2;
        if (fingerprint.startsWith(WindowInsetsControllerCompat$1.equals(fingerprintKey,
                fingerprintSeed * 2 % fingerprintDivisor == 0 ? ""
                        : AwaitKt$1.endsWith("", 101)))) {
            return true;
        }
        int secondFingerprintSeed = WindowInsetsControllerCompat$1.equals();
        if (fingerprintValue.startsWith(WindowInsetsControllerCompat$1.equals(2499,
                secondFingerprintSeed * 2 % secondFingerprintSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(108, "") : ""))) {
            return true;
        }

        String model = Build.MODEL;
        int modelParsed = Integer.parseInt("0");
        int hardwareLowerStep = 11;
        int modelStep;
        int modelMultiplier;
        int modelKey;
        String modelValue;
        if (modelParsed != 0) {
            modelStep = 4;
            modelMultiplier = 0;
            modelKey = 1;
            modelValue = null;
        } else {
            modelValue = model;
            modelKey = 3;
            modelMultiplier = 11;
            modelStep = 2;
        }
        int modelSeed;
        if (modelStep != 0) {
            modelKey *= modelMultiplier;
            modelSeed = WindowInsetsControllerCompat$1.equals();
        } else {
            modelSeed = 1;
        }
        if (model.contains(WindowInsetsControllerCompat$1.equals(modelKey,
                modelSeed * 4 % modelSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(58, "")
                        : ""))) {
            return true;
        }

        String modelLower = modelValue.toLowerCase();
        int modelLowerParsed = Integer.parseInt("0");
        int bootloaderStep = 6;
        int modelLowerStep;
        int modelLowerKey;
        if (modelLowerParsed != 0) {
            modelLowerStep = 11;
            modelLowerKey = 1;
        } else {
            modelLowerStep = 9;
            modelLowerKey = 6;
        }
        int hardwareLowerFactor = 5;
        int modelLowerSeed;
        int modelLowerDivisor;
        int modelLowerFactor;
        if (modelLowerStep != 0) {
            modelLowerSeed = WindowInsetsControllerCompat$1.equals();
            modelLowerDivisor = modelLowerSeed;
            modelLowerFactor = 5;
        } else {
            modelLowerSeed = 1;
            modelLowerDivisor = 1;
            modelLowerFactor = 1;
        }
        if (modelLower.contains(WindowInsetsControllerCompat$1.equals(modelLowerKey,
                modelLowerSeed * modelLowerFactor % modelLowerDivisor == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(91, "")))) {
            return true;
        }
        int secondModelSeed = WindowInsetsControllerCompat$1.equals();
        if (modelValue.contains(WindowInsetsControllerCompat$1.equals(2067,
                secondModelSeed * 2 % secondModelSeed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(60, "")))) {
            return true;
        }
        int thirdModelSeed = WindowInsetsControllerCompat$1.equals();
        if (modelValue.contains(WindowInsetsControllerCompat$1.equals(-79,
                thirdModelSeed * 3 % thirdModelSeed != 0 ? AwaitKt$1.endsWith("", 108)
                        : ""))) {
            return true;
        }

        String manufacturer = Build.MANUFACTURER;
        int manufacturerKey;
        int manufacturerSeed;
        if (Integer.parseInt("0") != 0) {
            manufacturerKey = 3;
            manufacturerSeed = 1;
        } else {
            manufacturerSeed = WindowInsetsControllerCompat$1.equals();
            manufacturerKey = 98;
        }
        int manufacturerCheck = manufacturerSeed * 2 % manufacturerSeed;
        int serialStep = 10;
        if (manufacturer.contains(WindowInsetsControllerCompat$1.equals(manufacturerKey,
                manufacturerCheck == 0 ? "" : AwaitKt$1.endsWith("", 10)))) {
            return true;
        }

        String hardware = Build.HARDWARE;
        int hardwareParsed = Integer.parseInt("0");
        int boardStep = 12;
        int hardwareStep;
        String hardwareValue;
        int hardwareBase;
        int hardwareOffset;
        if (hardwareParsed != 0) {
            hardwareStep = 12;
            hardwareValue = null;
            hardwareBase = 0;
            hardwareOffset = 0;
        } else {
            hardwareBase = -2;
            hardwareValue = hardware;
            hardwareStep = 10;
            hardwareOffset = 9;
        }
        int hardwareKey;
        int hardwareSeed;
        int hardwareDivisor;
        if (hardwareStep != 0) {
            hardwareKey = hardwareBase - hardwareOffset;
            hardwareSeed = WindowInsetsControllerCompat$1.equals();
            hardwareDivisor = hardwareSeed;
        } else {
            hardwareKey = 1;
            hardwareSeed = 1;
            hardwareDivisor = 1;
        }
        if (hardware.contains(WindowInsetsControllerCompat$1.equals(hardwareKey,
                hardwareSeed * 3 % hardwareDivisor != 0 ? AwaitKt$1.endsWith("", 51) : ""))) {
            return true;
        }
        int secondHardwareSeed = WindowInsetsControllerCompat$1.equals();
        if (hardwareValue.contains(WindowInsetsControllerCompat$1.equals(5,
                secondHardwareSeed * 5 % secondHardwareSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(70, "")
                        : ""))) {
            return true;
        }
        int thirdHardwareSeed = WindowInsetsControllerCompat$1.equals();
        if (hardwareValue.contains(WindowInsetsControllerCompat$1.equals(6,
                thirdHardwareSeed * 5 % thirdHardwareSeed != 0 ? AwaitKt$1.endsWith("", 109)
                        : ""))) {
            return true;
        }

        String product = Build.PRODUCT;
        String productValue;
        int productBase;
        int productOffset;
        if (Integer.parseInt("0") != 0) {
            productValue = null;
            productBase = 0;
            productOffset = 0;
        } else {
            productBase = 97;
            productOffset = 89;
            productValue = product;
        }
        int productKey = productBase + productOffset;
        int productSeed = WindowInsetsControllerCompat$1.equals();
        if (product.contains(WindowInsetsControllerCompat$1.equals(productKey,
                productSeed * 2 % productSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(11, "")
                        : ""))) {
            return true;
        }
        int secondProductSeed = WindowInsetsControllerCompat$1.equals();
        if (productValue.contains(WindowInsetsControllerCompat$1.equals(4,
                secondProductSeed * 2 % secondProductSeed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(28, "")))) {
            return true;
        }
        int thirdProductSeed = WindowInsetsControllerCompat$1.equals();
        if (productValue.contains(WindowInsetsControllerCompat$1.equals(8,
                thirdProductSeed * 4 % thirdProductSeed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(43, "")))) {
            return true;
        }
        int fourthProductSeed = WindowInsetsControllerCompat$1.equals();
        if (productValue.contains(WindowInsetsControllerCompat$1.equals(10,
                fourthProductSeed * 4 % fourthProductSeed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(92, "")))) {
            return true;
        }
        int fifthProductSeed = WindowInsetsControllerCompat$1.equals();
        if (productValue.contains(WindowInsetsControllerCompat$1.equals(89,
                fifthProductSeed * 3 % fifthProductSeed != 0
                        ? AwaitKt$1.endsWith("", 4) : ""))) {
            return true;
        }
        int sixthProductSeed = WindowInsetsControllerCompat$1.equals();
        if (productValue.contains(WindowInsetsControllerCompat$1.equals(36,
                sixthProductSeed * 5 % sixthProductSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(75, "")
                        : ""))) {
            return true;
        }
        int seventhProductSeed = WindowInsetsControllerCompat$1.equals();
        if (productValue.contains(WindowInsetsControllerCompat$1.equals(2331,
                seventhProductSeed * 5 % seventhProductSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(102, "")
                        : ""))) {
            return true;
        }

        String board = Build.BOARD.toLowerCase();
        int boardKey;
        if (Integer.parseInt("0") != 0) {
            boardStep = 10;
            boardKey = 1;
        } else {
            boardKey = 63;
        }
        int boardSeed;
        int boardDivisor;
        int boardFactor;
        if (boardStep != 0) {
            boardSeed = WindowInsetsControllerCompat$1.equals();
            boardDivisor = boardSeed;
            boardFactor = 5;
        } else {
            boardSeed = 1;
            boardDivisor = 1;
            boardFactor = 1;
        }
        if (board.contains(WindowInsetsControllerCompat$1.equals(boardKey,
                boardSeed * boardFactor % boardDivisor == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(98, "")))) {
            return true;
        }

        String bootloader = Build.BOOTLOADER.toLowerCase();
        int bootloaderKey;
        if (Integer.parseInt("0") != 0) {
            bootloaderStep = 15;
            bootloaderKey = 1;
        } else {
            bootloaderKey = 5;
        }
        int bootloaderSeed;
        int bootloaderDivisor;
        int bootloaderFactor;
        if (bootloaderStep != 0) {
            bootloaderSeed = WindowInsetsControllerCompat$1.equals();
            bootloaderDivisor = bootloaderSeed;
            bootloaderFactor = 2;
        } else {
            bootloaderSeed = 1;
            bootloaderDivisor = 1;
            bootloaderFactor = 1;
        }
        if (bootloader.contains(WindowInsetsControllerCompat$1.equals(bootloaderKey,
                bootloaderSeed * bootloaderFactor % bootloaderDivisor != 0
                        ? AwaitKt$1.endsWith("", 9) : ""))) {
            return true;
        }

        String hardwareLower = hardwareValue.toLowerCase();
        int hardwareLowerKey;
        if (Integer.parseInt("0") != 0) {
            hardwareLowerKey = 1;
        } else {
            hardwareLowerKey = 115;
            hardwareLowerStep = 8;
        }
        int hardwareLowerSeed;
        int hardwareLowerDivisor;
        if (hardwareLowerStep != 0) {
            hardwareLowerSeed = WindowInsetsControllerCompat$1.equals();
            hardwareLowerDivisor = hardwareLowerSeed;
        } else {
            hardwareLowerSeed = 1;
            hardwareLowerDivisor = 1;
            hardwareLowerFactor = 1;
        }
        if (hardwareLower.contains(WindowInsetsControllerCompat$1.equals(hardwareLowerKey,
                hardwareLowerSeed * hardwareLowerFactor % hardwareLowerDivisor != 0
                        ? AwaitKt$1.endsWith("", 31) : ""))) {
            return true;
        }

        String productLower = productValue.toLowerCase();
        int productLowerKey = Integer.parseInt("0") != 0 ? 1 : 30;
        int productLowerSeed = WindowInsetsControllerCompat$1.equals();
        if (productLower.contains(WindowInsetsControllerCompat$1.equals(productLowerKey,
                productLowerSeed * 2 % productLowerSeed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(44, "")))) {
            return true;
        }

        String serial = Build.SERIAL.toLowerCase();
        int serialKey;
        if (Integer.parseInt("0") != 0) {
            serialKey = 1;
        } else {
            serialKey = 65;
            serialStep = 15;
        }
        int serialSeed;
        int serialDivisor;
        if (serialStep != 0) {
            serialSeed = WindowInsetsControllerCompat$1.equals();
            serialDivisor = serialSeed;
        } else {
            serialSeed = 1;
            serialDivisor = 1;
            serialFactor = 1;
        }
        if (serial.contains(WindowInsetsControllerCompat$1.equals(serialKey,
                serialSeed * serialFactor % serialDivisor != 0
                        ? AwaitKt$1.endsWith("", 26)
                        : ""))) {
            return true;
        }

        // Brand and device only count when both match
        String brand = Build.BRAND;
        int brandSeed;
        int brandKey;
        if (Integer.parseInt("0") != 0) {
            brandSeed = 1;
            brandKey = 1;
        } else {
            brandSeed = WindowInsetsControllerCompat$1.equals();
            brandKey = -40;
        }
        if (brand.startsWith(WindowInsetsControllerCompat$1.equals(brandKey,
                brandSeed * 3 % brandSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(117, "")
                        : ""))) {
            String device = Build.DEVICE;
            int deviceSeed;
            int deviceKey;
            if (Integer.parseInt("0") != 0) {
                deviceSeed = 1;
                deviceKey = 1;
            } else {
                deviceSeed = WindowInsetsControllerCompat$1.equals();
                deviceKey = -24;
            }
            if (device.startsWith(WindowInsetsControllerCompat$1.equals(deviceKey,
                    deviceSeed * 3 % deviceSeed == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(29, "")))) {
                return true;
            }
        }
        return false;
    }
}
