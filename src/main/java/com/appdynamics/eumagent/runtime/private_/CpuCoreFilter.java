package com.appdynamics.eumagent.runtime.private_;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Accepts a file only when its whole name matches a regular expression produced by
 * AwaitKt$1.endsWith, and DeviceInfoProvider.cpuCores counts the entries of one directory that
 * pass this test.
 */
final class CpuCoreFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        int seed = AwaitKt$1.endsWith();
        String pattern;
        if (seed * 3 % seed != 0) {
            pattern = WindowInsetsControllerCompat$1.equals(117, "");
        } else {
            pattern = "";
        }
        return Pattern.matches(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(pattern, 483) : pattern, file.getName());
    }
}
