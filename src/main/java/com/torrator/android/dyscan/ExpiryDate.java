/*
 * Parses a scanned expiry string against four fixed patterns and keeps the resulting Date with its
 * bounding box. An instance is valid only if the first two characters give a month from 1 to 12, a
 * pattern parsed the string, and the date falls within eight years ahead. Instances order by their
 * Date through dateComparator. formatExpiry turns the stored date back into month then short year,
 * and FixedExpiryDate overrides it to return a given string with a preset box instead of parsing.
 */
package com.torrator.android.dyscan;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import kotlinx.coroutines.AwaitKt$1;

public class ExpiryDate {
    public Date expiryDate = null;
    public boolean valid;
    public BoundingBox box;
    public boolean endOfMonth;
    /**
     * Throws NullPointerException if either side was never parsed, because expiryDate stays null
     * then.
     */
    public static final Comparator<ExpiryDate> dateComparator = new Comparator<ExpiryDate>() {
        @Override
        public int compare(ExpiryDate a, ExpiryDate b) {
            return a.expiryDate.compareTo(b.expiryDate);
        }
    };
    /**
     * Holds the four patterns filled by the static block; the constructor tries them in this order
     * and uses only those whose length equals the length of the input.
     */
    public static final String[] dateFormats;

    static {
        String[] formats = new String[4];
        int key = WindowInsetsControllerCompat$1.equals();
        formats[0] = WindowInsetsControllerCompat$1.equals(1855,
                key * 5 % key != 0 ? WindowInsetsControllerCompat$1.equals(77, "") : "");
        key = WindowInsetsControllerCompat$1.equals();
        formats[1] = WindowInsetsControllerCompat$1.equals(8,
                key * 5 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(64, ""));
        key = WindowInsetsControllerCompat$1.equals();
        formats[2] = WindowInsetsControllerCompat$1.equals(2337,
                key * 5 % key == 0 ? "" : AwaitKt$1.endsWith("", 37));
        key = WindowInsetsControllerCompat$1.equals();
        formats[3] = WindowInsetsControllerCompat$1.equals(6,
                key * 2 % key == 0 ? "" : AwaitKt$1.endsWith("", 85));
        dateFormats = formats;
    }

    public ExpiryDate() {}

    public ExpiryDate(int i) {
        this();
    }

    /**
     * A failed parse moves on to the next pattern of the same length, and the loop stops after the
     * first success; if no pattern has the input's length, valid stays false.
     */
    public ExpiryDate(String date, BoundingBox box) {
        int month;
        valid = false;
        final String rawDate = date.replace("", "");
        for (String dateFormat : dateFormats) {
            final SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
            if (dateFormat.length() == date.length()) {
                try {
                    month = Integer.parseInt(rawDate.substring(0, 2));
                    if (!(month <= 12 && month >= 1)) {
                        continue;
                    }
                } catch (NumberFormatException e) {
                    continue;
                }
                try {
                    expiryDate = sdf.parse(rawDate);
                    valid = true;
                    if (dateFormat.contains("")) {
                        endOfMonth = true;
                        valid = isEndOfMonth(expiryDate);
                        break;
                    }
                } catch (ParseException e) {
                    continue;
                }
                break;
            }
        }

        // Short-circuiting keeps isInRange, which reads expiryDate, from running when nothing
        // parsed and expiryDate is still null.
        valid = valid && isInRange();
        this.box = box;
    }

    /**
     * Adds one day and compares the months, e.g. 30 April becomes 1 May and gives true, while 30
     * March becomes 31 March and gives false; it uses the default time zone of
     * Calendar.getInstance.
     */
    public static boolean isEndOfMonth(Date expiryDate) {
        final Calendar expiry = Calendar.getInstance();
        expiry.setTime(expiryDate);
        final int before = expiry.get(Calendar.MONTH);
        expiry.add(Calendar.DATE, 1);
        final int after = expiry.get(Calendar.MONTH);
        return before != after;
    }

    public final boolean isInRange() {
        final Date now = new Date();
        final Date max;
        if (endOfMonth) {
            max = expiryDate;
        } else {
            final Calendar c = Calendar.getInstance();
            c.setTime(expiryDate);
            c.add(Calendar.MONTH, 1);
            max = c.getTime();
        }
        // The upper bound is 8 * 365 days, or 252,288,000,000 ms, computed in long so it does not
        // overflow int; leap days are not counted, and a date already past gives a negative diff.
        final long diff = max.getTime() - now.getTime();
        /**
         * Accept expiry dates in the interval [0y, 8y]
         */
        return diff >= 0 && diff <= 1000L * 60 * 60 * 24 * 365 * 8;
    }

    /**
     * Month becomes one-based by adding 1 to Calendar.MONTH, and the year keeps only its last two
     * digits, e.g. 2031 gives 31 and 2005 gives 5; a null expiryDate throws in setTime.
     */
    public String formatExpiry() {
        int year, month;
        final Calendar c = Calendar.getInstance();
        c.setTime(expiryDate);
        year = c.get(Calendar.YEAR);
        month = (c.get(Calendar.MONTH)) + 1;
        String _year = "", _month = "";
        _year = year % 100 < 10 ? _year + year%100 : _year + year%100;
        _month = month < 10 ? _month + month : _month + month;
        String result = "";
        result += _month;
        result += "";
        result += _year;
        return result;
    }

    /**
     * Stores a given expiry string instead of a parsed Date, so expiryDate stays null and
     * dateComparator or isInRange would throw on it.
     */
    public static final class FixedExpiryDate extends ExpiryDate {
        public static final BoundingBox fixedBox = new BoundingBox(0.72f, 0.59f, 0.77f, 0.7f);
        public String fixedExpiry = null;
        public FixedExpiryDate(String expiry) {
            super(0);
            fixedExpiry = expiry;
            box = fixedBox;
        }

        @Override
        public final String formatExpiry() {
            return fixedExpiry;
        }
    }
}
