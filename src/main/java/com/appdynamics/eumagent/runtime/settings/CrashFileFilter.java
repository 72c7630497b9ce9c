/*
 * Accepts directory entries only when the file name starts with a fixed prefix returned by
 * AwaitKt$1.endsWith. The directory argument is ignored, so the prefix check alone decides.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.io.File;
import java.io.FilenameFilter;

import kotlinx.coroutines.AwaitKt$1;

final class CrashFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        int endsWith = AwaitKt$1.endsWith();
        return str.startsWith(AwaitKt$1.endsWith(endsWith * 4 % endsWith == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(113, ""), 4));
    }
}
