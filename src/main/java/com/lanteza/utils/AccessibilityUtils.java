package com.lanteza.utils;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The texts that accessibility services read in place of what the screen shows.
 */
public class AccessibilityUtils {
    private final DateFormatUtils mDateFormatUtils;

    public AccessibilityUtils(DateFormatUtils dateFormatUtils) {
        mDateFormatUtils = dateFormatUtils;
    }

    public CharSequence readInstruction(String instruction) {
        return instruction;
    }

    /** Makes a view that is not a button read as one. */
    public View.AccessibilityDelegate getButtonDelegate() {
        return new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
            }
        };
    }

    public CharSequence readTab(String name, int index, int count) {
        return name + ", tab " + (index + 1) + " of " + count;
    }

    public CharSequence readAmount(BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        BigDecimal cents = amount.abs().setScale(2, RoundingMode.HALF_UP);
        return (amount.signum() < 0 ? "minus " : "") + cents.toBigInteger() + " dollars and "
                + cents.remainder(BigDecimal.ONE).movePointRight(2).intValue() + " cents";
    }

    public CharSequence readAccountInfo(String accountInfo) {
        return readNumberAsSingleDigits(accountInfo);
    }

    /** Digits are read one by one. */
    public CharSequence readNumberAsSingleDigits(String text) {
        return text == null ? "" : text.replaceAll("(\\d)(?=\\d)", "$1 ");
    }
}
