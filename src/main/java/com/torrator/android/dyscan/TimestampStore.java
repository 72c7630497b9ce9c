/*
 * Reads a JSON array of epoch-second timestamps from a private SharedPreferences file and keeps
 * only the recent ones. The file is opened in the constructor, and the key is built at run time.
 */
package com.torrator.android.dyscan;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.util.ArrayList;

import kotlinx.coroutines.AwaitKt$1;

import org.json.JSONArray;
import org.json.JSONException;

public final class TimestampStore {
public final Clock clock = Clock.getInstance();
public final SharedPreferences prefs;

// Returns the stored timestamps (in seconds) that are less than 300 seconds old.
public final ArrayList recentTimestamps() throws JSONException {
SharedPreferences prefs = this.prefs;
int parseInt = Integer.parseInt("0");
int step = 7;
int seed = 1;
int branch;
int keyId;
if (parseInt != 0) {
branch = 7;
keyId = 1;
} else {
keyId = 285;
branch = 15;
}
int factor;
int divisor;
if (branch != 0) {
seed = WindowInsetsControllerCompat$1.equals();
factor = 2;
divisor = seed;
} else {
factor = 1;
divisor = 1;
}
String key = WindowInsetsControllerCompat$1.equals(keyId,
seed * factor % divisor != 0
? WindowInsetsControllerCompat$1.equals(64, "") : "");
DebugLog logs = null;
String json = prefs.getString(key, null);
// A missing key yields an empty list. Malformed JSON or non-numeric entries throw JSONException.
if (json == null) {
return new ArrayList<>();
}
Clock clock = this.clock;
if (Integer.parseInt("0") == 0) {
clock.getClass();
logs = DebugLog.INSTANCE;
step = 14;
}
logs.getClass();
JSONArray timestamps = new JSONArray(json);
// now is in whole seconds to match the stored values.
long now = step != 0 ? System.currentTimeMillis() / 1000L : 0L;
ArrayList recent = new ArrayList<>();
for (int i = 0; i < timestamps.length(); i++) {
long timestamp;
if (Integer.parseInt("0") != 0) {
timestamp = 0L;
} else {
timestamp = timestamps.getLong(i);
}
// Example: at now = 1000, stored values 600, 750 and 1200 give ages 400, 250 and -200, so 750 and
// 1200 are kept. Future timestamps always pass this test.
if (now - timestamp < 300) {
recent.add(Long.valueOf(timestamp));
}
}
return recent;
}


public TimestampStore(Context context) {
int seed = AwaitKt$1.endsWith();
this.prefs = context.getSharedPreferences(AwaitKt$1.endsWith(seed * 2 % seed != 0
? AwaitKt$1.endsWith("", 3) : "", 132), 0);
}
}
