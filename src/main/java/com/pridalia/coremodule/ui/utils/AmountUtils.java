/*
 * Formats amounts as US dollars and writes the minus sign itself, e.g. -1234.5 becomes -$1,234.50.
 */
package com.pridalia.coremodule.ui.utils;

import java.text.NumberFormat;
import java.util.Locale;

public class AmountUtils {

    public static String getDisplayAmount(double amount) {
        return (amount < 0 ? "-" : "") + NumberFormat.getCurrencyInstance(Locale.US).format(Math.abs(amount));
    }
}
