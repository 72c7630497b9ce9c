/*
 * Reads two text files line by line, splitting each line into a trimmed key and value. The first
 * file fills memInfo, where the last value wins for a repeated key. The second file fills a local
 * map that keeps every value seen for each key. From these maps, three entries are put into
 * params: a count of the values under one key of the second file, and two memInfo values converted
 * from kilobytes to bytes. A missing file leaves its map empty, and the method still finishes and
 * writes null entries.
 */
package com.torrator.android.dyscan;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

import kotlinx.coroutines.AwaitKt$1;

public final class MemoryInfoReader {
    /**
     * Null until readMemInfo runs, then replaced by a new map on each call.
     */
    public HashMap<String, String> memInfo;

    public MemoryInfoReader() {
    }

    public final void readMemInfo(JsonParams params) {
        // Filled locally and assigned to memInfo only after the read ends or fails, so the field
        // is never seen half-built by later code in this method.
        HashMap<String, String> tmpMemInfo = new HashMap<>();
        int fileSeed;
        try (Scanner scanner = new Scanner(new File(WindowInsetsControllerCompat$1.equals(5,
                (fileSeed = WindowInsetsControllerCompat$1.equals()) * 4 % fileSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(106, "") : "")))) {
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                int separatorId = Integer.parseInt("0") != 0 ? 1 : 517;
                int seed = WindowInsetsControllerCompat$1.equals();
                // split takes a regular expression; only the first two pieces are used, so extra
                // pieces are dropped and lines without the separator are skipped.
                String[] tokens = line.split(WindowInsetsControllerCompat$1.equals(separatorId,
                        seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(118, "")));
                if (tokens.length > 1) {
                    String key = tokens[0].trim();
                    String value = tokens[1].trim();
                    tmpMemInfo.put(key, value);
                }
            }
        } catch (FileNotFoundException e) {
            int seed;
            int messageId;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                messageId = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                messageId = 385;
            }
            WindowInsetsControllerCompat$1.equals(messageId,
                    seed * 5 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(114, ""));
            int detailId = Integer.parseInt("0") != 0 ? 1 : 21;
            int detailSeed = WindowInsetsControllerCompat$1.equals();
            WindowInsetsControllerCompat$1.equals(detailId,
                    detailSeed * 5 % detailSeed == 0 ? "" : AwaitKt$1.endsWith("", 15));
        }
        memInfo = tmpMemInfo;

        // Maps each key to all of its values in file order, so repeated keys are counted rather
        // than overwritten.
        HashMap<String, List<String>> tmpMap = new HashMap<>();
        int secondFileSeed;
        try (Scanner scanner = new Scanner(new File(WindowInsetsControllerCompat$1.equals(26,
                (secondFileSeed = WindowInsetsControllerCompat$1.equals()) * 3 % secondFileSeed == 0 ? ""
                        : AwaitKt$1.endsWith("", 55))))) {
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                int separatorId = Integer.parseInt("0") != 0 ? 0 : 75;
                int seed = WindowInsetsControllerCompat$1.equals();
                String[] tokens = line.split(WindowInsetsControllerCompat$1.equals(separatorId,
                        seed * 3 % seed == 0 ? "" : AwaitKt$1.endsWith("", 65)));
                if (tokens.length > 1) {
                    String key = tokens[0].trim();
                    String value = tokens[1].trim();
                    List<String> values;
                    if (tmpMap.containsKey(key)) {
                        values = tmpMap.get(key);
                        values.add(value);
                    } else {
                        // Collections.singleton is immutable, so it is copied into an ArrayList;
                        // otherwise the add for the next duplicate key would throw.
                        values = new ArrayList(Collections.singleton(value));
                        tmpMap.put(key, values);
                    }
                }
            }
        } catch (FileNotFoundException e) {
            int seed;
            int messageId;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                messageId = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                messageId = 935;
            }
            WindowInsetsControllerCompat$1.equals(messageId,
                    seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(121, "") : "");
            int detailId = Integer.parseInt("0") != 0 ? 1 : -19;
            int detailSeed = WindowInsetsControllerCompat$1.equals();
            WindowInsetsControllerCompat$1.equals(detailId,
                    detailSeed * 3 % detailSeed != 0 ? WindowInsetsControllerCompat$1.equals(13, "") : "");
        }

        int countSeed = WindowInsetsControllerCompat$1.equals();
        String countKey = WindowInsetsControllerCompat$1.equals(117,
                countSeed * 5 % countSeed == 0 ? "" : AwaitKt$1.endsWith("", 103));
        int listSeed = WindowInsetsControllerCompat$1.equals();
        List<String> list = tmpMap.get(WindowInsetsControllerCompat$1.equals(55,
                listSeed * 2 % listSeed != 0 ? AwaitKt$1.endsWith("", 5) : ""));
        // Puts the number of lines carrying the looked-up key, for example 8 if it appears 8
        // times. The value is null when the key or the file is absent.
        params.putObject(countKey, list != null ? Integer.valueOf(list.size()) : null);

        int firstKeyId = Integer.parseInt("0") != 0 ? 1 : 6;
        int firstKeySeed = WindowInsetsControllerCompat$1.equals();
        String firstMemoryKey = WindowInsetsControllerCompat$1.equals(firstKeyId,
                firstKeySeed * 2 % firstKeySeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(16, ""));
        HashMap<String, String> info;
        int valueKeyId;
        if (Integer.parseInt("0") != 0) {
            info = null;
            valueKeyId = -15;
            firstMemoryKey = null;
        } else {
            // Reads from the map published above, so a missing first file makes every lookup
            // return null rather than throw.
            info = memInfo;
            valueKeyId = 41;
        }
        int valueSeed = WindowInsetsControllerCompat$1.equals();
        String firstValue = info.get(WindowInsetsControllerCompat$1.equals(valueKeyId,
                valueSeed * 2 % valueSeed == 0 ? "" : AwaitKt$1.endsWith("", 85)));

        // Values are given in kilobytes; they are passed on in bytes.
        Long value;
        try {
            // Takes the text before the first space and scales it by 1024: "2048 kB" gives 2048 ×
            // 1024 = 2097152. The value is null when the key is missing.
            value = firstValue != null ? Long.parseLong(firstValue.split(" ")[0]) * 1024L : null;
        } catch (NumberFormatException e) {
            int seed;
            int messageId;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                messageId = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                messageId = 2;
            }
            DebugLog.logError(WindowInsetsControllerCompat$1.equals(messageId,
                    seed * 5 % seed == 0 ? "" : AwaitKt$1.endsWith("", 90)), e);
            value = null;
        } catch (ArrayIndexOutOfBoundsException e) {
            int seed;
            int messageId;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                messageId = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                messageId = 112;
            }
            DebugLog.logError(WindowInsetsControllerCompat$1.equals(messageId,
                    seed * 4 % seed == 0 ? "" : AwaitKt$1.endsWith("", 104)), e);
            value = null;
        }

        // Written even when value is null, so the key is present in params either way.
        params.putObject(firstMemoryKey, value);
        // Reset because the second block's catch clauses do not assign value; without this, a
        // failed second parse would repeat the first number.
        value = null;

        int secondKeyId = Integer.parseInt("0") != 0 ? 1 : 3;
        int secondKeySeed = WindowInsetsControllerCompat$1.equals();
        String secondMemoryKey = WindowInsetsControllerCompat$1.equals(secondKeyId,
                secondKeySeed * 2 % secondKeySeed != 0 ? WindowInsetsControllerCompat$1.equals(67, "") : "");
        if (Integer.parseInt("0") != 0) {
            info = null;
            valueKeyId = 0;
            secondMemoryKey = null;
        } else {
            info = memInfo;
            valueKeyId = 187;
        }
        valueSeed = WindowInsetsControllerCompat$1.equals();
        String secondValue = info.get(WindowInsetsControllerCompat$1.equals(valueKeyId,
                valueSeed * 5 % valueSeed == 0 ? "" : AwaitKt$1.endsWith("", 81)));

        // When the key is absent or parsing fails, value stays null from the reset above.
        if (secondValue != null) {
            try {
                value = Long.parseLong(secondValue.split(" ")[0]) * 1024L;
            } catch (NumberFormatException e) {
                int seed = 1;
                int messageId;
                if (Integer.parseInt("0") != 0) {
                    messageId = 1;
                } else {
                    seed = WindowInsetsControllerCompat$1.equals();
                    messageId = 80;
                }
                DebugLog.logError(WindowInsetsControllerCompat$1.equals(messageId,
                        seed * 4 % seed != 0 ? WindowInsetsControllerCompat$1.equals(97, "") : ""), e);
            } catch (ArrayIndexOutOfBoundsException e) {
                int seed = 1;
                int messageId;
                if (Integer.parseInt("0") != 0) {
                    messageId = 1;
                } else {
                    seed = WindowInsetsControllerCompat$1.equals();
                    messageId = 87;
                }
                DebugLog.logError(WindowInsetsControllerCompat$1.equals(messageId,
                        seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(42, "")), e);
            }
        }
        // Puts the second converted value, or null, under its own key.
        params.putObject(secondMemoryKey, value);
    }
}
