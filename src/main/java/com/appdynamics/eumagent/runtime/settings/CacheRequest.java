/*
 * Carries one instruction for CallbackCache: store the time mark under the key, or, with remove
 * set, take out the stored mark and report it together with this one.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Request to store or remove a keyed time mark
 */
public class CacheRequest {
    public final String key;
    public final boolean remove;
    public final TimeMark time;

    public CacheRequest(String key, boolean remove, TimeMark time) {
        this.key = key;
        this.remove = remove;
        this.time = time;
    }

    /**
     * Builds helper-supplied text, then the key and a closing quote, a comma, more helper text and
     * the remove flag, then a brace; the time mark is not printed.
     */
    @Override
    public String toString() {
        int check = WindowInsetsControllerCompat$1.equals();
        StringBuilder sb = new StringBuilder(WindowInsetsControllerCompat$1.equals(3,
                check * 4 % check != 0
                ? WindowInsetsControllerCompat$1.equals(30, "")
                : ""));
        sb.append(key).append('"');
        sb.append(',');
        int check2 = WindowInsetsControllerCompat$1.equals();
        sb.append(WindowInsetsControllerCompat$1.equals(56,
                check2 * 2 % check2 != 0 ? AwaitKt$1.endsWith("", 52)
                : ""));
        sb.append(remove).append('}');
        return sb.toString();
    }
}
