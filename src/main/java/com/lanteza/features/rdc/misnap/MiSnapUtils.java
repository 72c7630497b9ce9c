/*
 * Builds the JSON parameter object for a document capture. The front flag picks one of two
 * key/value pairs, and a single-document capture adds one more entry with the integer value 1.
 * Every key and string value comes at runtime from helper calls whose output is not visible here,
 * so the resulting names can only be read by running them.
 */
package com.lanteza.features.rdc.misnap;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

import org.json.JSONException;
import org.json.JSONObject;

public class MiSnapUtils {

    public static JSONObject getParameters(boolean front, boolean multiDoc) throws JSONException {
        JSONObject parameters = new JSONObject();
        // Front and back captures each put exactly one entry. The seed-based conditional only
        // chooses which input string is passed to the helper call.
        if (front) {
            int keySeed = AwaitKt$1.endsWith();
            String key = AwaitKt$1.endsWith(keySeed * 2 % keySeed == 0 ? "" : AwaitKt$1.endsWith("", 125), -72);
            int valueSeed = AwaitKt$1.endsWith();
            parameters.put(key, AwaitKt$1.endsWith(valueSeed * 5 % valueSeed != 0 ? AwaitKt$1.endsWith("", 80) : "", 11));
        } else {
            int keySeed = AwaitKt$1.endsWith();
            String key = AwaitKt$1.endsWith(keySeed * 5 % keySeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(121, ""), 187);
            int valueSeed = AwaitKt$1.endsWith();
            parameters.put(key, AwaitKt$1.endsWith(valueSeed * 4 % valueSeed == 0 ? "" : AwaitKt$1.endsWith("", 73), 207));
        }

        // Only single-document captures (multiDoc false) get the extra entry. A multi-document
        // capture returns just the front or back entry.
        if(!multiDoc){
            int keySeed = AwaitKt$1.endsWith();
            parameters.put(AwaitKt$1.endsWith(keySeed * 4 % keySeed != 0 ? WindowInsetsControllerCompat$1.equals(117, "") : "", 1681), 1);
        }
        return parameters;
    }
}
