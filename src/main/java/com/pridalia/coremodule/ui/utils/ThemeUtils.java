/*
 * Resolves a theme attribute to its raw data value, returning 0 when the activity is null, since a
 * fresh TypedValue holds 0.
 */
package com.pridalia.coremodule.ui.utils;

import android.app.Activity;
import android.util.TypedValue;

public class ThemeUtils {

    public static int getThemeAttr(int attr, Activity activity) {
        TypedValue typedValue = new TypedValue();

        if (activity != null) {
            activity.getTheme().resolveAttribute(attr, typedValue, true);
        }

        return typedValue.data;
    }
}
