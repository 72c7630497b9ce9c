/*
 * Resolves the frames of a native stack trace to symbols by finding the mapped file behind each
 * frame, opening a reader for it and asking that reader for the entry that covers the frame.
 * resolveSymbols walks the frames and calls openFile for each frame's mapping. openFile probes the
 * file system, records the outcome on the shared FileInfo and keeps the readers in fileCache keyed
 * by path. The cached readers hold their files until closeAll closes them, and the HashMap is used
 * without any locking.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.crashes.ProcMapInfo;
import com.appdynamics.eumagent.runtime.logging.ADLog;
import com.appdynamics.eumagent.runtime.private_.NativeStackTrace;

import java.io.File;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;

public final class SymbolFileCache {
    /**
     * Keyed by the path in effect when the reader was opened, which may be a trimmed form of the
     * mapped path. Only successfully built readers are stored, so a failed open leaves no entry.
     */
    private final Map<String, CacheFileReader> fileCache = new HashMap<>();

    /**
     * Returns the cached reader for fileInfo.path, or tries to open one. It returns null for a
     * zero inode, for an entry already marked unavailable or ignored, when no usable file is
     * found, and when building the reader throws.
     */
    private CacheFileReader openFile(ProcMapInfo.FileInfo fileInfo) {
        Map<String, CacheFileReader> cacheMap = fileCache;
        // Integer.parseInt("0") always yields 0, so the branches guarded by a non-zero result here
        // and below never run.
        int check = Integer.parseInt("0");
        CacheFileReader opened = null;
        CacheFileReader cached = check != 0 ? null : cacheMap.get(fileInfo.path);
        if (cached == null) {
            File file;
            // A zero inode is taken to mean there is no file to read, so the entry is marked
            // unavailable without touching the file system.
            if (BigInteger.ZERO.equals(fileInfo.inode)) {
                fileInfo.fileAvailable = Boolean.FALSE;
                file = null;
            } else {
                // fileAvailable has three states. Null means not probed yet, while TRUE and FALSE
                // record an earlier outcome, so the space-trimming search below runs only while it
                // is null.
                Boolean available = fileInfo.fileAvailable;
                if (available != null) {
                    file = available.booleanValue() ? new File(fileInfo.path) : null;
                } else if (!fileInfo.ignored) {
                    file = null;
                    // Try the full path first, then cut it back at each space from the end
                    int lastSpace;
                    // For the path "/lib/a b.so x" the candidates are "/lib/a b.so x", then
                    // "/lib/a b.so", then "/lib/a". The loop stops at the first accepted
                    // candidate, on an empty string, or when no space is left.
                    for (String path = fileInfo.path; path.length() > 0; path = path.substring(0, lastSpace)) {
                        int seed;
                        int key;
                        if (Integer.parseInt("0") != 0) {
                            seed = 1;
                            key = 1;
                        } else {
                            seed = WindowInsetsControllerCompat$1.equals();
                            key = -51;
                        }
                        String message = WindowInsetsControllerCompat$1.equals(key,
                                seed * 4 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(81, ""));
                        File candidate;
                        if (Integer.parseInt("0") != 0) {
                            candidate = null;
                        } else {
                            // Each candidate is logged at level 1 before it is checked.
                            ADLog.log(1, message, path);
                            candidate = new File(path);
                        }
                        // A candidate that is not a regular file is logged and the next shorter
                        // path is tried.
                        if (!candidate.isFile()) {
                            if (Integer.parseInt("0") != 0) {
                                seed = 1;
                                key = 1;
                            } else {
                                seed = WindowInsetsControllerCompat$1.equals();
                                key = 45;
                            }
                            ADLog.log(1, WindowInsetsControllerCompat$1.equals(key,
                                    seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 72) : ""), path);
                        } else if (!candidate.canRead()) {
                            if (Integer.parseInt("0") != 0) {
                                seed = 1;
                                key = 1;
                            } else {
                                seed = WindowInsetsControllerCompat$1.equals();
                                key = 141;
                            }
                            ADLog.log(1, WindowInsetsControllerCompat$1.equals(key,
                                    seed * 4 % seed != 0 ? AwaitKt$1.endsWith("", 70) : ""), path);
                        } else {
                            // A readable file still has to pass fileInfo.matches. On success the
                            // accepted path replaces fileInfo.path, so the cache key and later
                            // lookups use the trimmed path.
                            if (fileInfo.matches(path)) {
                                fileInfo.path = path;
                                fileInfo.fileAvailable = Boolean.TRUE;
                                file = candidate;
                                break;
                            }
                            if (Integer.parseInt("0") != 0) {
                                seed = 1;
                                key = 1;
                            } else {
                                seed = WindowInsetsControllerCompat$1.equals();
                                key = 16;
                            }
                            // A readable file that fails matches is logged, and the search carries
                            // on with a shorter path.
                            ADLog.log(1, WindowInsetsControllerCompat$1.equals(key,
                                    seed * 2 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(70, "")), path);
                        }
                        // Cutting at the last space drops the space itself. A path whose only
                        // space is at index 0 becomes empty and ends the loop.
                        lastSpace = path.lastIndexOf(32);
                        if (lastSpace == -1) {
                            break;
                        }
                    }
                    // No candidate was accepted, so the original path is logged and the entry is
                    // marked unavailable. Later calls then skip the search.
                    if (file == null) {
                        int step;
                        int key;
                        if (Integer.parseInt("0") != 0) {
                            step = 15;
                            key = 1;
                        } else {
                            key = 17;
                            step = 4;
                        }
                        int seed;
                        int factor;
                        int divisor;
                        if (step != 0) {
                            seed = WindowInsetsControllerCompat$1.equals();
                            factor = 4;
                            divisor = seed;
                        } else {
                            seed = 1;
                            divisor = 1;
                            factor = 1;
                        }
                        String message = WindowInsetsControllerCompat$1.equals(key,
                                seed * factor % divisor != 0 ? AwaitKt$1.endsWith("", 30) : "");
                        if (Integer.parseInt("0") == 0) {
                            ADLog.log(1, message, fileInfo.path);
                        }
                        fileInfo.fileAvailable = Boolean.FALSE;
                    }
                } else {
                    // Ignored entries are marked unavailable without any probing.
                    fileInfo.fileAvailable = Boolean.FALSE;
                    file = null;
                }
            }
            if (file != null) {
                try {
                    // Building the reader can throw FormatException or any other Throwable. In
                    // both cases nothing is cached and null is returned.
                    CacheFileReader reader = new CacheFileReader(file);
                    int check2 = Integer.parseInt("0");
                    Map<String, CacheFileReader> map;
                    if (check2 != 0) {
                        map = null;
                    } else {
                        map = fileCache;
                        opened = reader;
                    }
                    // The key is fileInfo.path after any trimming above, so it matches the lookup
                    // made on the next call with the same FileInfo.
                    map.put(fileInfo.path, opened);
                } catch (CacheFileReader.FormatException e) {
                    int step;
                    int key;
                    if (Integer.parseInt("0") != 0) {
                        step = 12;
                        key = 1;
                    } else {
                        key = 48;
                        step = 5;
                    }
                    int seed;
                    int factor;
                    int divisor;
                    if (step != 0) {
                        seed = WindowInsetsControllerCompat$1.equals();
                        factor = 5;
                        divisor = seed;
                    } else {
                        seed = 1;
                        divisor = 1;
                        factor = 1;
                    }
                    ADLog.log(1, WindowInsetsControllerCompat$1.equals(key,
                            seed * factor % divisor != 0 ? AwaitKt$1.endsWith("", 91) : ""), fileInfo.path, e);
                } catch (Throwable th) {
                    int step;
                    int key;
                    if (Integer.parseInt("0") != 0) {
                        step = 9;
                        key = 1;
                    } else {
                        key = 825;
                        step = 6;
                    }
                    int seed;
                    int factor;
                    int divisor;
                    if (step != 0) {
                        seed = WindowInsetsControllerCompat$1.equals();
                        factor = 3;
                        divisor = seed;
                    } else {
                        seed = 1;
                        divisor = 1;
                        factor = 1;
                    }
                    ADLog.log(1, WindowInsetsControllerCompat$1.equals(key,
                            seed * factor % divisor != 0 ? WindowInsetsControllerCompat$1.equals(58, "") : ""), fileInfo.path, th);
                }
                // opened is still null if construction threw, so the caller receives null.
                cached = opened;
            }
        }
        return cached;
    }

    /**
     * Sets each frame's symbol from its file's reader and returns how many frames ended up with a
     * symbol. For example, with five frames, two without a mapping, one whose file is unavailable
     * and two resolved, it returns 2.
     */
    public final int resolveSymbols(NativeStackTrace addressRanges) {
        NativeStackTrace.Frame[] ranges = Integer.parseInt("0") != 0 ? null : addressRanges.frames;
        int i = 0;
        // Each frame is handled independently. An exception on one frame is logged and the loop
        // moves on to the next.
        for (NativeStackTrace.Frame range : ranges) {
            boolean found;
            try {
                ProcMapInfo.Range mapEntry = range.mapping;
                // Frames without a mapping or file info count as unresolved, and their existing
                // symbol field is left untouched.
                if (mapEntry == null || mapEntry.fileInfo == null) {
                    found = false;
                } else {
                    CacheFileReader openFile = openFile(mapEntry.fileInfo);
                    // The symbol is overwritten even with null, so a stale value from an earlier
                    // pass is cleared when lookup fails.
                    range.symbol = openFile != null ? openFile.findEntry(range) : null;
                    found = range.symbol != null;
                    // The log text is built only when verbose logging is on, avoiding the string
                    // work in the common case.
                    if (found && ADLog.isVerboseLoggingEnabled()) {
                        int seed;
                        int key;
                        if (Integer.parseInt("0") != 0) {
                            seed = 1;
                            key = 1;
                        } else {
                            seed = WindowInsetsControllerCompat$1.equals();
                            key = 4;
                        }
                        String message = WindowInsetsControllerCompat$1.equals(key,
                                seed * 4 % seed != 0 ? WindowInsetsControllerCompat$1.equals(69, "") : "");
                        String flag;
                        int step;
                        StringBuilder builder;
                        if (Integer.parseInt("0") != 0) {
                            step = 7;
                            flag = "0";
                            builder = null;
                        } else {
                            // The builder receives the symbol name, an empty string and then the
                            // offset. A name "foo" with offset 16 gives "foo16".
                            builder = new StringBuilder();
                            step = 5;
                            flag = "0";
                        }
                        String text;
                        if (step != 0) {
                            text = range.symbol.name;
                            flag = "0";
                            step = 0;
                        } else {
                            step += 9;
                            text = null;
                        }
                        if (Integer.parseInt(flag) != 0) {
                            step += 6;
                        } else {
                            builder.append(text);
                            text = "";
                            step += 8;
                        }
                        NativeStackTrace.Symbol symbol;
                        if (step != 0) {
                            builder.append(text);
                            symbol = range.symbol;
                        } else {
                            symbol = null;
                        }
                        ADLog.log(1, message, builder.append(symbol.offset).toString());
                    }
                }
            } catch (Throwable th) {
                int step = 4;
                int key;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                } else {
                    key = 1539;
                    step = 10;
                }
                int seed = 1;
                int factor;
                int divisor;
                if (step != 0) {
                    seed = WindowInsetsControllerCompat$1.equals();
                    factor = 2;
                    divisor = seed;
                } else {
                    factor = 1;
                    divisor = 1;
                }
                ADLog.log(2, WindowInsetsControllerCompat$1.equals(key,
                        seed * factor % divisor == 0 ? "" : AwaitKt$1.endsWith("", 24)), th.toString());
                continue;
            }
            if (found) {
                i++;
            }
        }
        int seed = 1;
        int key;
        if (Integer.parseInt("0") != 0) {
            key = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            key = 25;
        }
        // The total count is logged at level 2 before it is returned.
        ADLog.log(2, WindowInsetsControllerCompat$1.equals(key,
                seed * 4 % seed != 0 ? WindowInsetsControllerCompat$1.equals(84, "") : ""), Integer.valueOf(i));
        return i;
    }

    /**
     * Closes the file held by each cached reader. It does not clear fileCache, so a later openFile
     * can still return one of these closed readers.
     */
    public final void closeAll() {
        for (Map.Entry<String, CacheFileReader> entry : fileCache.entrySet()) {
            CacheFileReader value = entry.getValue();
            try {
                // Errors while closing are swallowed, so one failing reader does not stop the rest
                // from being closed.
                value.file.close();
            } catch (Throwable unused) {
            }
        }
    }
}
