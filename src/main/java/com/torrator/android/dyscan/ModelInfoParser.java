/*
 * Parses text line by line, using three regular expressions, into two maps keyed by the most
 * recent section header. A header match sets currentKey. Each later line is then checked against
 * the label and value patterns, and group 1 of a match is stored under currentKey, so a later
 * match for the same section overwrites an earlier one. Lines before the first header are ignored.
 * Separately, assignFromMap fills modelPath, labelPath and metaPath from a map by key prefix and
 * keeps the first match for each path.
 */
package com.torrator.android.dyscan;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.AwaitKt$1;

public final class ModelInfoParser {
    final public Pattern headerPattern;
    final public Pattern labelPattern;
    final public Pattern valuePattern;
    public String modelPath;
    public String labelPath;
    public String metaPath;
    /**
     * Null until the first header line is seen; parseLine stores nothing while it is null.
     */
    public String currentKey;
    final public HashMap<String, String> labelsByKey;
    final public HashMap<String, String> valuesByKey;

    public ModelInfoParser() {
        int headerSeed = AwaitKt$1.endsWith();
        headerPattern = Pattern.compile(AwaitKt$1.endsWith(headerSeed * 2 % headerSeed == 0 ? ""
                : AwaitKt$1.endsWith("", 54), 1083));
        int labelSeed = AwaitKt$1.endsWith();
        labelPattern = Pattern.compile(AwaitKt$1.endsWith(labelSeed * 4 % labelSeed != 0
                ? AwaitKt$1.endsWith("", 55) : "", 675));
        int valueSeed = AwaitKt$1.endsWith();
        valuePattern = Pattern.compile(AwaitKt$1.endsWith(valueSeed * 3 % valueSeed != 0
                ? WindowInsetsControllerCompat$1.equals(16, "") : "", 999));
        modelPath = null;
        labelPath = null;
        metaPath = null;
        currentKey = null;
        labelsByKey = new HashMap();
        valuesByKey = new HashMap();
    }

    /**
     * A header line only switches sections and is not tested against the other two patterns. A
     * non-header line may match both, filling both maps for one key.
     */
    public final void parseLine(String line) {
        Matcher m = this.headerPattern.matcher(line);
        if (m.find()) {
            this.currentKey = m.group(1);
        } else if (this.currentKey != null) {
            // Stays null only on the branch that is not taken; the value path sets it to
            // currentKey before storing.
            String str = null;
            Matcher mLabel = labelPattern.matcher(line);
            if (mLabel.find()) {
                String key;
                String label;
                if (Integer.parseInt("0") != 0) {
                    key = null;
                    label = null;
                } else {
                    key = this.currentKey;
                    label = mLabel.group(1);
                }
                labelsByKey.put(key, label);
            }
            Matcher mValue = valuePattern.matcher(line);
            if (mValue.find()) {
                String value;
                if (Integer.parseInt("0") != 0) {
                    value = null;
                } else {
                    str = this.currentKey;
                    value = mValue.group(1);
                }
                valuesByKey.put(str, value);
            }
        }
    }

    /**
     * HashMap iteration order is unspecified, so when several keys share a prefix, which one sets
     * a path depends on that order. Once a path is set, a key with its prefix falls through to the
     * later tests. metaPath accepts either of two prefixes. Calling the method again does not
     * overwrite paths that are already set.
     */
    public final void assignFromMap(HashMap<String, String> map) {
        for (String entry : map.keySet()) {
            String key = Integer.parseInt("0") != 0 ? null : entry;
            int seed;
            int factor;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                factor = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                factor = 4;
            }
            if (key.startsWith(WindowInsetsControllerCompat$1.equals(-58,
                    seed * factor % seed != 0 ? AwaitKt$1.endsWith("", 93) : "")) && this.modelPath == null) {
                // Stores whatever the map holds for the key, null included. A null path leaves the
                // slot open for a later key.
                this.modelPath = map.get(key);
            } else if (key.startsWith(WindowInsetsControllerCompat$1.equals(31,
                    (seed = WindowInsetsControllerCompat$1.equals()) * 2 % seed == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(117, ""))) && this.labelPath == null) {
                this.labelPath = map.get(key);

            } else if ((key.startsWith(WindowInsetsControllerCompat$1.equals(188,
                    (seed = WindowInsetsControllerCompat$1.equals()) * 2 % seed == 0 ? ""
                            : AwaitKt$1.endsWith("", 108)))
                    || key.startsWith(WindowInsetsControllerCompat$1.equals(3,
                    (seed = WindowInsetsControllerCompat$1.equals()) * 5 % seed != 0
                            ? AwaitKt$1.endsWith("", 92) : ""))) && this.metaPath == null) {
                this.metaPath = map.get(key);
            }
        }
    }
}
