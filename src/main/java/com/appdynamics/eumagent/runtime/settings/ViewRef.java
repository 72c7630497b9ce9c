/*
 * Wraps a View so it can be shown as text: toString starts from a prefix returned by
 * WindowInsetsControllerCompat$1.equals, adds the view's own string form, and ends with a quote
 * and a closing brace.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.view.View;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

public class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }

    @Override
    public String toString() {
        int key = WindowInsetsControllerCompat$1.equals();
        StringBuilder builder = new StringBuilder(WindowInsetsControllerCompat$1.equals(4,
                key * 4 % key != 0 ? AwaitKt$1.endsWith("", 118) : ""));

        if (Integer.parseInt("0") == 0) {
            // A null view appends the text null.
            builder.append(view);
        }

        builder.append('\"').append('}');
        return builder.toString();
    }
}
