/*
 * Merges a list of Detection results into one group. The group holds the box that encloses all
 * their regions, those regions in sorted order, and their labels joined in that same order. byLeft
 * and byTop order groups ascending by the left or top edge of that box.
 */
package com.torrator.android.dyscan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class StrokeGroup {
public final BoundingBox bounds;
public final ArrayList<BoundingBox> points;

public final String text;
/**
 * These are raw comparators, so comparing anything other than StrokeGroup objects throws
 * ClassCastException.
 */
public static final Comparator byLeft = new Comparator() {
@Override
public final int compare(Object obj, Object other) {
StrokeGroup first = (StrokeGroup) obj;
StrokeGroup second = (StrokeGroup) other;
BoundingBox firstBounds = Integer.parseInt("0") != 0 ? null : first.bounds;
BoundingBox secondBounds = second.bounds;
return Float.compare(firstBounds.left, secondBounds.left);
}
};
public static final Comparator byTop = new Comparator() {
@Override
public final int compare(Object obj, Object other) {
StrokeGroup first = (StrokeGroup) obj;
StrokeGroup second = (StrokeGroup) other;
int parseInt = Integer.parseInt("0");
BoundingBox secondBounds = null;
int step;
BoundingBox firstBounds;
if (parseInt != 0) {
step = 10;
firstBounds = null;
} else {
firstBounds = first.bounds;
step = 14;
}
float top;
if (step != 0) {
secondBounds = second.bounds;
top = firstBounds.top;
} else {
top = 1.0f;
}
return Float.compare(top, secondBounds.top);
}
};

public StrokeGroup(ArrayList<Detection> detections) {
float maxBottom = 0.0f;
// Starting the minimums at 1 and the maximums at 0 assumes coordinates from 0 to 1. An empty list
// yields the inverted box top 1, left 1, bottom 0, right 0.
float minTop = 1.0f;
float minLeft = 1.0f;
float maxRight = 0.0f;
for (Detection detection : detections) {
BoundingBox boundingBox = detection.region;
float left = boundingBox.left;
if (left < minLeft) {
minLeft = left;
}
float right = boundingBox.right;
if (right > maxRight) {
maxRight = right;
}
float top = boundingBox.top;
if (top < minTop) {
minTop = top;
}
float bottom = boundingBox.bottom;
if (bottom > maxBottom) {
maxBottom = bottom;
}
}
this.bounds = new BoundingBox(minTop, minLeft, maxBottom, maxRight);
// Sorts the caller's list in place, so the caller sees the new order.
Collections.sort(detections, Detection.REGION_ASCENDING);
this.points = new ArrayList<>();
String joined = "";
for (Detection detection : detections) {
joined = joined.concat(detection.label);
this.points.add(detection.region);
}
this.text = joined;
}
}
