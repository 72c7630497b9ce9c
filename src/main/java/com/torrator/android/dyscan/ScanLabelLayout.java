/*
 * Places a text label around a frame that is vertically centred in a DyScanView. The frame is 60%
 * of the view width in portrait and 90% otherwise. Its other side is 1.586 times longer in
 * portrait and 1.586 times shorter otherwise, and getVerticalOffset and getBottom give its top and
 * bottom edges. getTextStart and getTextEnd compare state with three candidate strings and choose
 * a position above the frame, below it or near its middle, using the 60 dp topInset and the 15 dp
 * sideInset.
 */
package com.torrator.android.dyscan;

import android.view.View;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

public final class ScanLabelLayout {
public final float sideInset;
public String state;
public final float topInset;
public final DyScanView view;

// The label position depends on which known state value is currently set.
public final float getTextStart() {
String state = this.state;
int step;
String current;
int match;
if (Integer.parseInt("0") != 0) {
step = 12;
current = null;
match = 1;
} else {
current = state;
match = -1;
step = 6;
}
int hashCode;
int hash;
if (step != 0) {
hashCode = state.hashCode();
hash = hashCode;
} else {
hashCode = 1;
hash = 1;
match = 1;
}
// State must be non-null, since hashCode is called on it, and an unmatched state leaves match at
// -1, which lands below the frame. Example with a portrait view 1000 wide and 2000 high, topInset
// 180 px and sideInset 45 px: the frame is 600 by 951.6 with its top at 524.2. Match 0 gives
// 344.2, match 1 gives 524.2 + (951.6 - 180) / 2 = 910, and any other value gives 1520.8.
if (hash != -1383228885) {
if (hashCode != -1364013995) {
if (hashCode == 115029) {
int seed = AwaitKt$1.endsWith();
if (current.equals(AwaitKt$1.endsWith(seed * 5 % seed == 0 ? ""
: WindowInsetsControllerCompat$1.equals(14, ""), -75))) {
match = 0;
}
}
} else {
int seed = AwaitKt$1.endsWith();
if (current.equals(AwaitKt$1.endsWith(seed * 2 % seed == 0 ? ""
: AwaitKt$1.endsWith("", 71), 2009))) {
match = 1;
}
}
} else {
int seed = AwaitKt$1.endsWith();
if (current.equals(AwaitKt$1.endsWith(seed * 3 % seed != 0
? AwaitKt$1.endsWith("", 94) : "", 84))) {
match = 2;
}
}
if (match != 0) {
if (match != 1) {
return getBottom() + this.sideInset;
}
float height;
int stage;
float top;
if (Integer.parseInt("0") != 0) {
height = 1.0f;
stage = 5;
top = 1.0f;
} else {
top = getVerticalOffset();
height = computeAspectWidth();
stage = 3;
}
return (stage != 0 ? height - this.topInset : height) / 2.0f + top;
}
return getVerticalOffset() - this.topInset;
}

public final float baseWidth() {
float widthFraction = this.view.portrait ? 0.6f : 0.9f;
return this.view.getWidth() * widthFraction;
}

public final float computeAspectWidth() {
if (this.view.portrait) {
return baseWidth() * 1.586f;
}
return baseWidth() / 1.586f;
}

public final float getTextEnd() {
String state = this.state;
int parseInt = Integer.parseInt("0");
int match = 1;
int step;
String current;
int fallback;
if (parseInt != 0) {
step = 10;
current = null;
fallback = 1;
} else {
current = state;
fallback = -1;
step = 3;
}
int hashCode;
int hash;
if (step != 0) {
hashCode = state.hashCode();
hash = hashCode;
} else {
hashCode = 1;
hash = 1;
fallback = 1;
}
if (hash != -1383228885) {
if (hashCode != -1364013995) {
if (hashCode == 115029) {
int seed = AwaitKt$1.endsWith();
if (current.equals(AwaitKt$1.endsWith(seed * 2 % seed == 0 ? ""
: WindowInsetsControllerCompat$1.equals(35, ""), 3))) {
match = 0;
} else {
match = fallback;
}
} else {
match = fallback;
}
} else {
int seed = AwaitKt$1.endsWith();
if (!current.equals(AwaitKt$1.endsWith(seed * 2 % seed != 0
? WindowInsetsControllerCompat$1.equals(82, "")
: "", -110))) {
match = fallback;
}
}
} else {
int seed = AwaitKt$1.endsWith();
if (current.equals(AwaitKt$1.endsWith(seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 103),
-69))) {
match = 2;
} else {
match = fallback;
}
}
// Only the state matched in the 115029 hash branch puts the end below the frame. Every other
// state, unknown ones included, puts it above.
if (match != 0) {
return getVerticalOffset() - this.topInset;
}
return getBottom() + this.sideInset;
}

public final float getBottom() {
float offset = getVerticalOffset();
return computeAspectWidth() + offset;
}

public final float getVerticalOffset() {
View view = this.view;
float height;
ScanLabelLayout layout;
if (Integer.parseInt("0") != 0) {
height = 1.0f;
layout = null;
} else {
height = view.getHeight();
layout = this;
}
return (height - layout.computeAspectWidth()) / 2.0f;
}

public ScanLabelLayout(DyScanView dyScanView) {
this.view = dyScanView;
int seed = AwaitKt$1.endsWith();
// state starts as a string built at run time, so the label position follows that value until state
// is reassigned.
this.state = AwaitKt$1.endsWith(seed * 5 % seed == 0 ? "" : AwaitKt$1.endsWith("", 36), 589);
this.topInset = DeviceUtils.dpToPx(60.0f, dyScanView.getResources());
this.sideInset = DeviceUtils.dpToPx(15.0f, dyScanView.getResources());
}
}
