/*
 * Hides the soft keyboard for a non-null activity, using the focused view's window token or, with
 * nothing focused, the content view's.
 */
package com.pridalia.coremodule.ui.utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlinx.coroutines.AwaitKt$1;

public class KeyboardUtils {

    public static void hideKeyboard(final Activity activity) {
        View view = activity.getWindow().getCurrentFocus();

        // The content view is used so a window token is still available when no view has focus.
        if (view == null) {
            view = activity.findViewById(android.R.id.content);
        }

        int decodeKey = AwaitKt$1.endsWith();
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(AwaitKt$1.endsWith(decodeKey * 4 % decodeKey != 0
                        ? AwaitKt$1.endsWith("", 109) : "", 114));
        // A null service result skips hiding instead of throwing.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
