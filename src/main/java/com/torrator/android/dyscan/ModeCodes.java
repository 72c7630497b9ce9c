/*
 * Converts between three integer mode codes, 1, 2 and 3, and text, and reports two boolean
 * properties of each code. parseMode goes from text to code by comparing the input with candidate
 * strings built at run time. modeLabel and modeName each build a string for a code through their
 * own helper call and numeric key. Every method that takes a code throws a NullPointerException,
 * through throw null, for any value other than 1, 2 or 3.
 */
package com.torrator.android.dyscan;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

public final class ModeCodes {
/**
 * Candidates are tried in order and the first equal one decides the code. Null input throws
 * NullPointerException before any comparison, and unmatched input throws IllegalArgumentException
 * whose message ends with the input.
 */
public static int parseMode(String label) {
if (label == null) {
int nullSeed = WindowInsetsControllerCompat$1.equals();
throw new NullPointerException(WindowInsetsControllerCompat$1.equals(155, nullSeed * 5 % nullSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(2, "")));
}
int firstSeed = WindowInsetsControllerCompat$1.equals();
if (label.equals(WindowInsetsControllerCompat$1.equals(4, firstSeed * 2 % firstSeed != 0 ? AwaitKt$1.endsWith("", 18) : ""))) {
return 1;
}
int secondSeed = WindowInsetsControllerCompat$1.equals();
if (label.equals(WindowInsetsControllerCompat$1.equals(-23, secondSeed * 5 % secondSeed != 0 ? AwaitKt$1.endsWith("", 3) : ""))) {
return 2;
}
int thirdSeed = WindowInsetsControllerCompat$1.equals();
if (label.equals(WindowInsetsControllerCompat$1.equals(192, thirdSeed * 4 % thirdSeed == 0 ? "" : AwaitKt$1.endsWith("", 96)))) {
return 3;
}
int messageSeed = WindowInsetsControllerCompat$1.equals();
throw new IllegalArgumentException(WindowInsetsControllerCompat$1.equals(182, messageSeed * 5 % messageSeed == 0 ? "" : AwaitKt$1.endsWith("", 109)).concat(label));
}

public static String modeLabel(int mode) {
String endsWith;
int endsWith2;
int endsWith3;
if (mode == 1) {
endsWith3 = AwaitKt$1.endsWith();
endsWith = (endsWith3 * 4) % endsWith3 == 0 ? "" : AwaitKt$1.endsWith("", 86);
endsWith2 = 7;
} else {
if (mode == 2) {
endsWith3 = AwaitKt$1.endsWith();
endsWith = (endsWith3 * 3) % endsWith3 != 0 ? AwaitKt$1.endsWith("", 113) : "";
endsWith2 = 85;
} else {
if (mode != 3) {
throw null;
}
endsWith3 = AwaitKt$1.endsWith();
endsWith = (endsWith3 * 5) % endsWith3 != 0 ? WindowInsetsControllerCompat$1.equals(100, "") : "";
endsWith2 = -21;
}
}
// The branches only pick the prefix and the key, which is 7, 85 or -21 for codes 1, 2 and 3. A
// single AwaitKt$1.endsWith call then builds the result.
return AwaitKt$1.endsWith(endsWith, endsWith2);
}

public static String modeName(int mode) {
int keyId = 2;
int seed = 1;
if (mode == 1) {
if (Integer.parseInt("0") == 0) {
seed = WindowInsetsControllerCompat$1.equals();
keyId = 51;
}
return WindowInsetsControllerCompat$1.equals(keyId, seed * 5 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(13, ""));
}
if (mode == 2) {
int divisor;
int secondKeyId;
if (Integer.parseInt("0") != 0) {
divisor = 1;
secondKeyId = 1;
} else {
seed = WindowInsetsControllerCompat$1.equals();
secondKeyId = 35;
divisor = seed;
}
return WindowInsetsControllerCompat$1.equals(secondKeyId, seed * 2 % divisor != 0 ? WindowInsetsControllerCompat$1.equals(73, "") : "");
}
if (mode != 3) {
throw null;
}
int divisor;
int thirdKeyId;
if (Integer.parseInt("0") != 0) {
divisor = 1;
thirdKeyId = 1;
} else {
seed = WindowInsetsControllerCompat$1.equals();
thirdKeyId = -6;
divisor = seed;
}
return WindowInsetsControllerCompat$1.equals(thirdKeyId, seed * 2 % divisor != 0 ? WindowInsetsControllerCompat$1.equals(87, "") : "");
}

public static boolean isExclusive(int mode) {
if (mode == 1) {
return true;
}
if (mode == 2) {
return false;
}
if (mode != 3) {
throw null;
}
return false;
}

/**
 * Codes 1 and 2 are inclusive and 3 is not, so together with isExclusive, code 1 is the only code
 * that is both.
 */
public static boolean isInclusive(int mode) {
if (mode == 1) {
return true;
}
if (mode == 2) {
return true;
}
if (mode != 3) {
throw null;
}
return false;
}
}
