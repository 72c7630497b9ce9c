/*
 * Listens to the magnetometer and the accelerometer, keeps the latest three-axis reading from
 * each, and turns them into device orientation angles on demand. startListening registers this
 * object, at normal delay, for whichever of the two default sensors exist, and stopListening
 * unregisters it from all sensors. onSensorChanged copies each event into accelValues or
 * magneticValues. For magnetic events it also records the running minimum, maximum, sum and sample
 * count of the field strength. getOrientation returns null until both sensors have reported at
 * least once.
 */
package com.torrator.android.dyscan;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class OrientationTracker implements SensorEventListener {
public final float[] accelValues = new float[3];
public boolean hasAccelerometer = false;
public boolean hasMagnetic = false;
/**
 * Both stay null until the first magnetic event, so the first magnitude becomes both the maximum
 * and the minimum.
 */
public Float maxMagnitude = null;
/**
 * Dividing magnitudeSum by sampleCount gives the mean magnetic magnitude. Both grow only on
 * magnetic events and are never reset here, not even by stopListening.
 */
public float magnitudeSum = 0.0f;
public final float[] magneticValues = new float[3];
public Float minMagnitude = null;
public final float[] rotationMatrix = new float[9];
public final float[] orientationAngles = new float[3];
public int sampleCount = 0;
public final SensorManager sensorManager;

/**
 * Rebuilds the rotation matrix from the latest stored readings on each call and returns the
 * orientationAngles array itself. The next call overwrites it in place, so copy it to keep a
 * result. The values are azimuth, pitch and roll in radians, as SensorManager.getOrientation
 * defines them.
 */
public final float[] getOrientation() {
boolean ready = this.hasAccelerometer && this.hasMagnetic;
OrientationTracker tracker = null;
if (!ready) {
return null;
}
String orientationFlag = "0";
int parseInt = Integer.parseInt("0");
String fallbackFlag = "42";
String matrixFlag;
float[] rotation;
OrientationTracker source;
int step;
if (parseInt != 0) {
step = 6;
matrixFlag = "0";
rotation = null;
source = null;
} else {
rotation = this.rotationMatrix;
source = this;
matrixFlag = "42";
step = 5;
}
float[] gravity;
if (step != 0) {
gravity = source.accelValues;
step = 0;
matrixFlag = "0";
} else {
step += 7;
gravity = null;
}
float[] geomagnetic;
if (Integer.parseInt(matrixFlag) != 0) {
step += 7;
geomagnetic = null;
fallbackFlag = matrixFlag;
} else {
geomagnetic = source.magneticValues;
step += 12;
}
if (step != 0) {
// Only the rotation matrix is wanted, so the inclination output is null.
SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic);
} else {
orientationFlag = fallbackFlag;
}
float[] matrix;
if (Integer.parseInt(orientationFlag) != 0) {
matrix = null;
} else {
matrix = this.rotationMatrix;
tracker = this;
}
SensorManager.getOrientation(matrix, tracker.orientationAngles);
return this.orientationAngles;
}

public OrientationTracker(SensorManager sensorManager) {
this.sensorManager = sensorManager;
}

@Override
public final void onAccuracyChanged(Sensor sensor, int accuracy) {
}

@Override
public final void onSensorChanged(SensorEvent sensorEvent) {
int type = sensorEvent.sensor.getType();
String sqrtFlag = "11";
float[] target = null;
String copyFlag = "0";
if (type == Sensor.TYPE_ACCELEROMETER) {
float[] values = sensorEvent.values;
int step;
float[] destination;
float[] lengthSource;
String flag;
if (Integer.parseInt("0") != 0) {
step = 6;
destination = null;
lengthSource = null;
flag = "0";
} else {
destination = this.accelValues;
flag = "11";
step = 3;
lengthSource = destination;
}
int length;
if (step != 0) {
length = lengthSource.length;
} else {
destination = null;
length = 1;
copyFlag = flag;
}
int offset;
if (Integer.parseInt(copyFlag) != 0) {
offset = 1;
} else {
target = destination;
offset = 0;
}
// Copies the first accelValues.length values of the event, that is three; any further values are
// ignored.
System.arraycopy(values, offset, target, 0, length);
this.hasAccelerometer = true;
} else {
int secondType = sensorEvent.sensor.getType();
int zIndex = 2;
if (secondType == Sensor.TYPE_MAGNETIC_FIELD) {
// Magnitude of the magnetic field vector: sqrt(x*x + y*y + z*z).
float[] values = sensorEvent.values;
int step;
float[] xSource;
float[] ySource;
String flag;
if (Integer.parseInt("0") != 0) {
step = 12;
xSource = null;
ySource = null;
flag = "0";
} else {
xSource = values;
ySource = xSource;
flag = "11";
step = 9;
}
float factor = 1.0f;
int yIndex;
float x;
int next;
if (step != 0) {
x = xSource[0];
flag = "0";
yIndex = 1;
next = 0;
} else {
next = step + 6;
yIndex = 0;
x = 1.0f;
}
float y;
if (Integer.parseInt(flag) != 0) {
next += 6;
zIndex = 1;
y = 1.0f;
} else {
y = ySource[yIndex];
next += 10;
flag = "11";
}
float z;
int stage;
float zCopy;
if (next != 0) {
z = values[zIndex];
stage = 0;
flag = "0";
zCopy = z;
} else {
stage = next + 9;
z = 1.0f;
zCopy = 1.0f;
y = 1.0f;
}
float xCopy;
float yCopy;
if (Integer.parseInt(flag) != 0) {
stage += 14;
xCopy = 1.0f;
yCopy = 1.0f;
} else {
stage += 10;
flag = "11";
yCopy = y;
xCopy = x;
factor = xCopy;
}
if (stage != 0) {
x = factor * xCopy;
y *= yCopy;
stage = 0;
flag = "0";
} else {
stage += 14;
}
if (Integer.parseInt(flag) != 0) {
stage += 9;
sqrtFlag = flag;
} else {
x += y;
stage += 15;
}
if (stage != 0) {
z = z * zCopy + x;
sqrtFlag = "0";
}
if (Integer.parseInt(sqrtFlag) == 0) {
// Example: x = 3, y = 4, z = 12 sums to 9 + 16 + 144 = 169, so the stored magnitude is 13.
z = (float) Math.sqrt(z);
}
Float max = this.maxMagnitude;
if (max == null || z > max) {
this.maxMagnitude = z;
}
Float min = this.minMagnitude;
if (min == null || z < min) {
this.minMagnitude = z;
}
// Example: magnitudes 40, 52 and 47 leave a minimum of 40, a maximum of 52, a sum of 139 and a
// count of 3.
this.magnitudeSum += z;
this.sampleCount++;
float[] newValues = sensorEvent.values;
float[] magnetic;
if (Integer.parseInt("0") != 0) {
magnetic = null;
} else {
magnetic = this.magneticValues;
}
int length = magnetic.length;
int offset;
if (Integer.parseInt("0") != 0) {
offset = 1;
} else {
target = magnetic;
offset = 0;
}
System.arraycopy(newValues, offset, target, 0, length);
this.hasMagnetic = true;
}
}
}

/**
 * A sensor the device lacks is skipped. Without both sensors, the matching has flag never turns
 * true and getOrientation keeps returning null.
 */
public final void startListening() {
Sensor defaultSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
if (defaultSensor != null) {
this.sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL);
}
Sensor accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
if (accelerometer != null) {
this.sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
}
}

public final void stopListening() {
this.sensorManager.unregisterListener(this);
}
}
