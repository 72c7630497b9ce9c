/*
 * Wraps a JSONObject so that callers can add values without handling JSONException. Each put
 * catches the exception and, through putError, records the failing key and its message in the same
 * object. putArray widens float arrays to doubles and converts any array into a JSONArray.
 * toString returns the JSON text of the wrapped object.
 */
package com.torrator.android.dyscan;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParams {
    public final JSONObject json;

    public JsonParams() {
        this(new JSONObject());
    }

    /**
     * The given object is stored directly, so every put here changes the caller's JSONObject.
     */
    public JsonParams(JSONObject json) {
        this.json = json;
    }

    /**
     * On Android, JSONObject.put throws for a null key or for a NaN or infinite number, and
     * putting a null value removes the key.
     */
    public final void putObject(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            putError(key, e);
        }
    }

    public final void putString(String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            putError(key, e);
        }
    }

    public final void putInt(String key, int value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            putError(key, e);
        }
    }

    public final void putBoolean(String key, boolean value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            putError(key, e);
        }
    }

    /**
     * Float elements are widened to double; for example, 0.1f becomes 0.10000000149011612. Other
     * arrays pass through unchanged, and a null value is put as null.
     */
    public final void putArray(String key, Object value) {
        if (value != null) {
            if (value instanceof float[]) {
                float[] floats = (float[]) value;
                double[] doubles = new double[floats.length];
                for (int i = 0; i < floats.length; i++) {
                    doubles[i] = floats[i];
                }
                value = doubles;
            } else if (value instanceof Float[]) {
                Float[] floats = (Float[]) value;
                Double[] doubles = new Double[floats.length];
                for (int i = 0; i < floats.length; i++) {
                    doubles[i] = floats[i].doubleValue();
                }
                value = doubles;
            }
        }
        try {
            // toJsonArray throws JSONException when the value is not an array, and that failure is
            // recorded through putError like any other.
            this.putObject(key, value == null ? null : toJsonArray(value));
        } catch (JSONException e) {
            putError(key, e);
        }
    }

    /**
     * The key and the message go under two fixed computed names, so a later error overwrites an
     * earlier one. If those puts fail as well, nothing is recorded.
     */
    public final void putError(String key, JSONException e) {
        try {
            int seed = AwaitKt$1.endsWith();
            json.put(
                    AwaitKt$1.endsWith(seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(80, "") : "", 102),
                    key);
            int seed2 = AwaitKt$1.endsWith();
            json.put(
                    AwaitKt$1.endsWith(seed2 * 2 % seed2 != 0 ? AwaitKt$1.endsWith("", 100) : "", -12),
                    e.getMessage());
        } catch (JSONException ignored) {
            // The decoded texts are not used any further.
            int seed = AwaitKt$1.endsWith();
            String prefix = seed * 3 % seed != 0 ? WindowInsetsControllerCompat$1.equals(72, "") : "";
            AwaitKt$1.endsWith(prefix, 5);
            int seed2 = AwaitKt$1.endsWith();
            AwaitKt$1.endsWith(seed2 * 2 % seed2 != 0 ? WindowInsetsControllerCompat$1.equals(46, "") : "", 50);
        }
    }

    /**
     * Accepts primitive and object arrays alike.
     */
    public static JSONArray toJsonArray(Object a) throws JSONException {
        return new JSONArray(a);
    }

    @Override
    public final String toString() {
        return json.toString();
    }
}
