/*
 * Holds two private strings that only toString reads; nothing in this class assigns them, so they
 * start as null.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

public class StringPair {

    private String first;
    private String second;

    @Override
    public String toString() {
        int key;
        // The opening text comes from WindowInsetsControllerCompat$1.equals, given 5 and a string
        // chosen by a test on the key that the same helper returns.
        StringBuilder sb = new StringBuilder(WindowInsetsControllerCompat$1.equals(5, (key = WindowInsetsControllerCompat$1.equals()) * (Integer.parseInt("0") != 0 ? 1 : 5) % key == 0 ? "DvwClsHdl`huuWeq{bl:vv\u007f]mnTex 9&" : WindowInsetsControllerCompat$1.equals(51, "]{`qvl")));
        // Each field is followed by a double quote, and the first also by a comma and a second
        // label; a null field is appended as the text null.
        return sb.append(Integer.parseInt("0") != 0 ? null : this.first).append(Integer.parseInt("0") != 0 ? null : '\"').append(',').append(Integer.parseInt("0") != 0 ? null : WindowInsetsControllerCompat$1.equals(Integer.parseInt("0") != 0 ? 1 : 5, (key = WindowInsetsControllerCompat$1.equals()) * (Integer.parseInt("0") != 0 ? 1 : 2) % key != 0 ? AwaitKt$1.endsWith("%%8#*7-.2/-/", 20) : "'hb\u007fHz{Ghw-*3")).append(Integer.parseInt("0") != 0 ? null : this.second).append(Integer.parseInt("0") != 0 ? null : '\"').append('}').toString();
    }
}
