/*
 * A FilenameFilter that accepts a name only when it both starts with one fixed text and ends with
 * another; the directory argument is not used.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.io.File;
import java.io.FilenameFilter;

import kotlinx.coroutines.AwaitKt$1;

public final class PrefixSuffixFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        int prefixKey = WindowInsetsControllerCompat$1.equals();
        if (name.startsWith(WindowInsetsControllerCompat$1.equals(90,
                prefixKey * 2 % prefixKey != 0 ? AwaitKt$1.endsWith("", 68)
                : ""))) {
            int suffixKey = WindowInsetsControllerCompat$1.equals();
            // Unlike the check in PrefixFilter, the suffix must be present here for the name to be
            // accepted; both texts are rebuilt on every call.
            if (name.endsWith(WindowInsetsControllerCompat$1.equals(4,
                    suffixKey * 5 % suffixKey == 0 ? ""
                    : AwaitKt$1.endsWith("", 100)))) {
                return true;
            }
        }
        return false;
    }
}
