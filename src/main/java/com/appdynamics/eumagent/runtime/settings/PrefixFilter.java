/*
 * A FilenameFilter that accepts a name only if it starts with one fixed text and does not end with
 * another; the directory argument is ignored.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        int prefixKey = WindowInsetsControllerCompat$1.equals();
        // Both texts are produced anew on every call, and a name failing the prefix test is
        // rejected without the suffix being checked.
        if (name.startsWith(WindowInsetsControllerCompat$1.equals(102,
                prefixKey * 5 % prefixKey != 0
                ? WindowInsetsControllerCompat$1.equals(34, "")
                : ""))) {
            int suffixKey = WindowInsetsControllerCompat$1.equals();
            if (!name.endsWith(WindowInsetsControllerCompat$1.equals(38,
                    suffixKey * 3 % suffixKey == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(119, "")))) {
                return true;
            }
        }
        return false;
    }
}
