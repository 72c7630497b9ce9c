package com.lanteza.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the dates the app stores.
 */
public class DateFormatUtils {
    public static final String FULL_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public DateFormatUtils(Context context) {
    }

    /** The date, or null when the text does not have the format. */
    public Date parse(String text, String format) {
        try {
            return new SimpleDateFormat(format, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
