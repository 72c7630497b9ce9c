/*
 * Static helpers for the runtime settings code: handling of null and blank strings, escaping of
 * special characters, truncation at 2048 characters, reading and copying streams, stack traces
 * limited to one per minute, class-name checks, hex and Base64 encoding, and writing maps grouped
 * by value type to a Gson JsonWriter. The static initializer fills hexDigits and suppressedMethod,
 * which bytesToHex and getSuppressed depend on. The only mutable static state is
 * lastStackTraceTime, read and written by getStackTraceString. Text values come at run time from
 * WindowInsetsControllerCompat$1.equals and AwaitKt$1.endsWith. The I/O and JSON helpers pass any
 * Throwable to sneakyThrow, so callers get the original exception without a checked declaration.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.os.SystemClock;
import android.util.Base64;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Has only static members and is declared final, so it is not subclassed.
 */
public final class RuntimeUtils {
    /**
     * Lookup table indexed by a 4-bit value from 0 to 15 in bytesToHex, so the text it is built
     * from must have at least 16 characters.
     */
    private static final char[] hexDigits;
    /**
     * Reflective handle to a no-argument Throwable method, resolved once in the static block; when
     * the lookup fails it is null and getSuppressed returns an empty array.
     */
    private static final Method suppressedMethod;
    /**
     * SystemClock.uptimeMillis of the last stack trace produced; starting at 0 means a first call
     * is refused only while device uptime is under 60000 ms.
     */
    private static long lastStackTraceTime = 0;
    /**
     * Sorts files by last-modified time in ascending order, oldest first; equal timestamps compare
     * as 0, so a stable sort keeps their original order.
     */
    public static Comparator<File> byLastModified = new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            File file = (File) obj;
            int i;
            File file2;
            // Integer.parseInt("0") is 0, so the else branch runs: obj2 is cast and i becomes 7,
            // which makes the next test read both timestamps.
            if (Integer.parseInt("0") != 0) {
                i = 4;
                file2 = null;
            } else {
                file2 = (File) obj2;
                i = 7;
            }
            long lastModified;
            long lastModified2;
            if (i != 0) {
                lastModified = file.lastModified();
                lastModified2 = file2.lastModified();
            } else {
                lastModified = 0L;
                lastModified2 = 0L;
            }
            // Compares the longs directly instead of subtracting them, so a large gap between
            // timestamps cannot overflow into a wrong sign when narrowed to int.
            if (lastModified == lastModified2) {
                return 0;
            }
            if (lastModified > lastModified2) {
                return 1;
            }
            return -1;
        }
    };

    static {
        // Both static fields are derived from texts returned by
        // WindowInsetsControllerCompat$1.equals; the ternary picks that call's second argument
        // from a seed returned by the no-argument overload.
        int seed = WindowInsetsControllerCompat$1.equals();
        hexDigits = WindowInsetsControllerCompat$1.equals(-31,
                seed * 2 % seed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(7, "")).toCharArray();
        int seed2 = WindowInsetsControllerCompat$1.equals();
        String str = seed2 * 3 % seed2 != 0 ? WindowInsetsControllerCompat$1.equals(54, "")
                : "";
        // Resolves a named public no-argument method on Throwable; if the lookup fails,
        // lookupMethod logs it and this field stays null.
        suppressedMethod = lookupMethod(Throwable.class, WindowInsetsControllerCompat$1.equals(95, str));
    }

    public static String currentTime() {
        // Formats the current wall-clock time with the FULL time style of the default locale, so
        // the output differs by device locale.
        return DateFormat.getTimeInstance(DateFormat.FULL).format(new Date());
    }

    public static boolean isNullOrEmpty(String str) {
        // A whitespace-only string counts as non-empty here, unlike the trim-based checks in the
        // helpers below.
        return str == null || str.length() == 0;
    }

    public static Throwable[] getSuppressed(Throwable th) {
        // Every failure is absorbed: a null th or any exception from invoke, including the cast of
        // its result, lands in the catch and falls through to the empty array, so this method does
        // not throw.
        Method method = suppressedMethod;
        if (method != null) {
            try {
                return (Throwable[]) method.invoke(th, new Object[0]);
            } catch (Exception unused) {
            }
        }
        return new Throwable[0];
    }

    /**
     * Class.getMethod finds only public methods, including inherited ones, and throws instead of
     * returning null when none matches; setAccessible(true) lets later invoke calls skip access
     * checks.
     */
    private static Method lookupMethod(Class<?> cls, String str) {
        try {
            Method method = cls.getMethod(str, new Class[0]);
            if (method != null) {
                method.setAccessible(true);
            }
            return method;
        } catch (Throwable unused) {
            int seed;
            // The verbose log message is a decoded prefix, then the class name, then the method
            // name that was not found; the method returns null so the caller can test for it.
            StringBuilder sb = new StringBuilder(AwaitKt$1.endsWith((seed = AwaitKt$1.endsWith()) * 3
                    % seed == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(32, ""), 6));
            int i;
            // The parse yields 0, so the class name is appended and i is 2, which makes the
            // following append of an empty string run and add nothing.
            if (Integer.parseInt("0") != 0) {
                i = 7;
            } else {
                sb.append(cls.getName());
                i = 2;
            }
            if (i != 0) {
                sb.append("");
            }
            ADLog.logVerbose(sb.append(str).toString());
            return null;
        }
    }

    // Replaces every character that is not a letter, digit, whitespace or '|' with a formatted code.
    public static String escapeSpecialChars(String str) {
        // Null and whitespace-only input are first mapped to replacement texts; as long as the
        // replacement differs from the input it is returned at once without escaping, while normal
        // input sets str2 to str, so the equals test passes and escaping proceeds.
        String str2;
        if (str == null) {
            int seed;
            int divisor;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                key = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                key = -5;
                divisor = seed;
            }
            str2 = WindowInsetsControllerCompat$1.equals(key,
                    seed * 3 % divisor == 0 ? "" : AwaitKt$1.endsWith("", 68));
        } else if (str.trim().isEmpty()) {
            int seed;
            int divisor;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                key = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                key = 3;
                divisor = seed;
            }
            str2 = WindowInsetsControllerCompat$1.equals(key,
                    seed * 3 % divisor != 0
                    ? WindowInsetsControllerCompat$1.equals(36, "") : "");
        } else {
            str2 = str;
        }
        if (!str2.equals(str)) {
            return str2;
        }
        int length = str.length();
        // The builder is created only when the first character needing escape is found, seeded
        // with the untouched prefix; if no character needs escaping the original str object is
        // returned.
        StringBuilder sb = null;
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Kept as-is are Unicode letters and digits, whitespace and the '|' character; the
            // boxed comparison is a plain char equality check. For "ab#c", the builder starts at
            // "ab" when i is 2, gets the code for '#', then 'c'.
            if (!Character.isLetterOrDigit(charAt) && !Character.isWhitespace(charAt)
                    && !Character.valueOf(charAt).equals('|')) {
                if (sb == null) {
                    sb = new StringBuilder(str.substring(0, i));
                }
                String format;
                // Characters above 0xFF use one format pattern and those up to 0xFF use another;
                // both get the character's numeric value as an Integer, for example 35 for '#'.
                // Each UTF-16 unit is handled alone, so a character outside the Basic Multilingual
                // Plane yields two codes.
                if (charAt > '\u00ff') {
                    int seed;
                    int divisor;
                    int key;
                    if (Integer.parseInt("0") != 0) {
                        seed = 1;
                        divisor = 1;
                        key = 1;
                    } else {
                        seed = WindowInsetsControllerCompat$1.equals();
                        key = 1161;
                        divisor = seed;
                    }
                    format = WindowInsetsControllerCompat$1.equals(key,
                            seed * 4 % divisor != 0 ? WindowInsetsControllerCompat$1.equals(20, "") : "");
                } else {
                    int seed;
                    int key;
                    if (Integer.parseInt("0") != 0) {
                        seed = 1;
                        key = 1;
                    } else {
                        seed = WindowInsetsControllerCompat$1.equals();
                        key = 585;
                    }
                    format = WindowInsetsControllerCompat$1.equals(key,
                            seed * 5 % seed != 0 ? WindowInsetsControllerCompat$1.equals(124, "")
                            : "");
                }
                sb.append(String.format(format, Integer.valueOf(charAt)));
            } else if (sb != null) {
                sb.append(charAt);
            }
        }
        return sb != null ? sb.toString() : str;
    }

    /**
     * Null input returns a decoded text; whitespace-only input is replaced by another decoded
     * text; any other string is returned unchanged, without trimming.
     */
    public static String emptyIfBlank(String str) {
        int seed = 1;
        if (str == null) {
            int divisor;
            int key;
            // The parse yields 0, so seed comes from the decoder and key is -19; the same pattern
            // in the blank branch below sets key to 2457.
            if (Integer.parseInt("0") != 0) {
                divisor = 1;
                key = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                key = -19;
                divisor = seed;
            }
            return WindowInsetsControllerCompat$1.equals(key,
                    seed * 3 % divisor == 0 ? "" : WindowInsetsControllerCompat$1.equals(16, ""));
        }
        if (str.trim().isEmpty()) {
            int key;
            if (Integer.parseInt("0") != 0) {
                key = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                key = 2457;
            }
            str = WindowInsetsControllerCompat$1.equals(key,
                    seed * 2 % seed != 0
                    ? WindowInsetsControllerCompat$1.equals(65, "")
                    : "");
        }
        return str;
    }

    /**
     * Null and blank input are mapped to texts from AwaitKt$1.endsWith, and such a replacement is
     * returned whenever it differs from the input; any other input goes through truncate.
     */
    public static String normalizeAndTruncate(String str) {
        String str2;
        if (str == null) {
            int seed = AwaitKt$1.endsWith();
            str2 = AwaitKt$1.endsWith(seed * 4 % seed == 0 ? ""
                    : AwaitKt$1.endsWith("", 40), 82);
        } else if (str.trim().isEmpty()) {
            int seed = AwaitKt$1.endsWith();
            str2 = AwaitKt$1.endsWith(seed * 3 % seed != 0
                    ? WindowInsetsControllerCompat$1.equals(74, "")
                    : "", 174);
        } else {
            str2 = str;
        }
        if (!str2.equals(str)) {
            return str2;
        }
        return truncate(str);
    }

    // Cuts strings longer than 2048 characters and appends a marker.
    public static String truncate(String str) {
        // Strings of 2048 characters or fewer are returned as they are, and null returns null. A
        // 3000-character input keeps its first 2045 characters followed by a decoded text.
        String head = null;
        if (str == null) {
            return null;
        }
        if (str.length() > 2048) {
            int base = 0;
            String substring = str.substring(0, 2045);
            String number = "0";
            int step;
            StringBuilder sb;
            String empty;
            if (Integer.parseInt("0") != 0) {
                step = 6;
                sb = null;
                empty = "0";
            } else {
                sb = new StringBuilder();
                empty = "0";
                head = substring;
                step = 3;
            }
            // step is 3 here, so the 2045-character head is appended and base becomes 100; number
            // stays "0", so below key becomes 100 - 82 = 18.
            if (step != 0) {
                sb.append(head);
                base = 100;
            } else {
                number = empty;
            }
            int seed;
            int key;
            if (Integer.parseInt(number) != 0) {
                seed = 1;
                key = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                key = base - 82;
            }
            str = sb.append(WindowInsetsControllerCompat$1.equals(key,
                    seed * 2 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(104, ""))).toString();
        }
        return str;
    }

    public static void closeQuietly(Closeable closeable) {
        // A null closeable is ignored; any Exception thrown by close is logged as an app error and
        // not rethrown, while an Error still propagates because only Exception is caught.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                int seed = AwaitKt$1.endsWith();
                ADLog.logAppError(AwaitKt$1.endsWith(seed * 5 % seed != 0
                        ? WindowInsetsControllerCompat$1.equals(83, "")
                        : "", 29), e);
            }
        }
    }

    /**
     * Null input gives an empty builder. Lines are decoded with the platform default charset and
     * appended without separators, so "a\nb" becomes "ab"; the stream is not closed here.
     */
    public static StringBuilder readAsText(InputStream inputStream) {
        try {
            if (inputStream == null) {
                return new StringBuilder();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    return sb;
                }
                sb.append(readLine);
            }
        } catch (Throwable th) {
            // IOException and any other failure are rethrown as the original object through
            // sneakyThrow, so callers see the original type without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; the input stream is closed in the finally
     * block even when a read or write fails, while the output stream is neither flushed nor closed
     * and stays with the caller.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) {
        try {
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        return;
                    } else {
                        outputStream.write(buffer, 0, read);
                    }
                }
            } finally {
                inputStream.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static boolean isStreamNonEmpty(InputStream inputStream) {
        try {
            // mark with a read limit of 1 allows one byte to be read and then undone by reset, so
            // later readers still see that byte; the stream must support mark, since the default
            // InputStream.reset throws, and that exception is rethrown here.
            inputStream.mark(1);
            byte[] buffer = new byte[1];
            // An empty stream returns false without reset, because nothing was consumed.
            if (inputStream.read(buffer) == -1) {
                return false;
            }
            inputStream.reset();
            return true;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Produces at most one stack trace per minute.
    public static String getStackTraceString(Throwable th) {
        // uptimeMillis ignores wall-clock changes, so changing the clock cannot open or close the
        // one-minute window. If the last trace was at 100000, a call at 150000 sees 160000 >
        // 150000 and gets the decoded placeholder for key 82, while a call at 160000 proceeds.
        long uptimeMillis = SystemClock.uptimeMillis();
        long nextAllowed = lastStackTraceTime + 60000L;
        int seed = 1;
        if (nextAllowed > uptimeMillis) {
            int divisor;
            int key;
            if (Integer.parseInt("0") != 0) {
                divisor = 1;
                key = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                key = 82;
                divisor = seed;
            }
            return WindowInsetsControllerCompat$1.equals(key,
                    seed * 5 % divisor != 0
                    ? WindowInsetsControllerCompat$1.equals(2,
                    "") : "");
        }
        // The timestamp is updated before th is checked, so a call with a null th also uses up the
        // current minute.
        lastStackTraceTime = uptimeMillis;
        StringWriter stringWriter;
        if (Integer.parseInt("0") != 0) {
            stringWriter = null;
        } else {
            stringWriter = new StringWriter();
        }
        PrintWriter printWriter = new PrintWriter(stringWriter);
        if (th != null) {
            th.printStackTrace(printWriter);
            // flush pushes everything printStackTrace wrote, including causes and suppressed
            // exceptions, into the StringWriter before it is read.
            printWriter.flush();
            return stringWriter.toString();
        }
        int divisor;
        int key;
        if (Integer.parseInt("0") != 0) {
            divisor = 1;
            key = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            key = -28;
            divisor = seed;
        }
        return WindowInsetsControllerCompat$1.equals(key,
                seed * 3 % divisor != 0 ? AwaitKt$1.endsWith("", 106) : "");
    }

    /**
     * Requires at least one dot; each dot-separated segment must start with an ASCII letter and
     * continue with ASCII letters, digits or underscores. "com.Foo" and "a.b_" pass, while "Foo",
     * "com..Foo", "com.1a", "com.Foo." and the empty string fail; '$' is rejected too.
     */
    public static boolean isValidClassName(String str) {
        if (str == null) {
            return false;
        }
        boolean sawDot = false;
        boolean atSegmentStart = true;
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (atSegmentStart) {
                if (!isAsciiLetter(Character.valueOf(charAt))) {
                    return false;
                }
                atSegmentStart = false;
            } else if (!isAsciiLetter(Character.valueOf(charAt)) && !Character.isDigit(charAt) && charAt != '_') {
                if (charAt != '.') {
                    return false;
                }
                // A trailing dot is rejected here because the loop would end before any character
                // checks the empty last segment.
                if (i == str.length() - 1) {
                    return false;
                }
                sawDot = true;
                atSegmentStart = true;
            }
        }
        return sawDot;
    }

    private static boolean isAsciiLetter(Character ch) {
        // Accepts only A to Z and a to z, so non-ASCII letters that Character.isLetter allows fail
        // here.
        return (ch.charValue() >= 'a' && ch.charValue() <= 'z') || (ch.charValue() >= 'A' && ch.charValue() <= 'Z');
    }

    public static String bytesToHex(byte[] bytes) {
        // The capacity is two hex characters per byte; a null array throws NullPointerException
        // here.
        StringBuilder sb = new StringBuilder(bytes.length << 1);
        for (byte b : bytes) {
            if (Integer.parseInt("0") != 0) {
                b = 1;
            } else {
                // The shift keeps the byte's sign, so the & 15 mask is needed: byte -1 gives (b >>
                // 4) = -1, masked to 15, and b & 15 is also 15, so both digits come from
                // hexDigits[15].
                sb.append(hexDigits[(b >> 4) & 15]);
            }
            sb.append(hexDigits[b & 15]);
        }
        return sb.toString();
    }

    /**
     * Builds a decoded prefix, then the Base64 form of a decoded text, the boolean and another
     * decoded text, then decoded texts interleaved with Separators.first through
     * Separators.fourth, ending with one more decoded text.
     */
    public static String encodeState(boolean z) {
        int seed;
        StringBuffer buffer = new StringBuffer(WindowInsetsControllerCompat$1.equals(194,
                (seed = WindowInsetsControllerCompat$1.equals()) * 4 % seed == 0
                ? ""
                : AwaitKt$1.endsWith("", 48)));
        int parseInt = Integer.parseInt("0");
        int step = 13;
        int firstStep;
        int addend;
        int offset;
        if (parseInt != 0) {
            buffer = null;
            firstStep = 13;
            addend = 0;
            offset = 0;
        } else {
            // The parse yields 0, so addend is 54 and offset is -35, which gives a prefix key of
            // 54 + (-35) = 19 below; firstStep is 9, so that branch runs.
            addend = 54;
            firstStep = 9;
            offset = -35;
        }
        int suffixSeed = 1;
        int prefixKey;
        int prefixSeed;
        if (firstStep != 0) {
            prefixKey = addend + offset;
            prefixSeed = WindowInsetsControllerCompat$1.equals();
        } else {
            prefixKey = 1;
            prefixSeed = 1;
        }
        String prefix = WindowInsetsControllerCompat$1.equals(prefixKey,
                prefixSeed * 4 % prefixSeed != 0 ? WindowInsetsControllerCompat$1.equals(24, "")
                : "");
        int dividend;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            step = 14;
            dividend = 256;
            prefix = null;
            divisor = 0;
        } else {
            // step stays 13, so the suffix key is 637 / 124 = 5 by integer division.
            dividend = 637;
            divisor = 124;
        }
        int suffixDivisor;
        int suffixKey;
        if (step != 0) {
            suffixKey = dividend / divisor;
            suffixDivisor = WindowInsetsControllerCompat$1.equals();
            suffixSeed = suffixDivisor;
        } else {
            suffixDivisor = 1;
            suffixKey = 1;
        }
        // The boolean concatenates as "true" or "false"; getBytes uses the platform default
        // charset, and Base64.DEFAULT adds line breaks, including a trailing newline, to the
        // output.
        StringBuffer encoded = buffer.append(Base64.encodeToString((prefix + z + WindowInsetsControllerCompat$1.equals(suffixKey,
                suffixSeed * 5 % suffixDivisor != 0
                ? WindowInsetsControllerCompat$1.equals(25, "")
                : ""))
                .getBytes(), Base64.DEFAULT));
        int seed3 = WindowInsetsControllerCompat$1.equals();
        StringBuffer withFirst = encoded.append(WindowInsetsControllerCompat$1.equals(95,
                seed3 * 2 % seed3 == 0
                ? ""
                : AwaitKt$1.endsWith("", 62))).append(Separators.first);
        int seed4 = WindowInsetsControllerCompat$1.equals();
        StringBuffer withSecond = withFirst.append(WindowInsetsControllerCompat$1.equals(-35,
                seed4 * 3 % seed4 == 0 ? ""
                : AwaitKt$1.endsWith("", 58))).append(Separators.second);
        int seed5 = WindowInsetsControllerCompat$1.equals();
        StringBuffer withThird = withSecond.append(WindowInsetsControllerCompat$1.equals(75,
                seed5 * 4 % seed5 == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(44, ""))).append(Separators.third);
        int seed6 = WindowInsetsControllerCompat$1.equals();
        StringBuffer withFourth = withThird.append(WindowInsetsControllerCompat$1.equals(153,
                seed6 * 2 % seed6 == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(2, ""))).append(Separators.fourth);
        int seed7 = WindowInsetsControllerCompat$1.equals();
        return withFourth.append(WindowInsetsControllerCompat$1.equals(5,
                seed7 * 3 % seed7 == 0 ? ""
                : AwaitKt$1.endsWith("", 119))).toString();
    }

    // Writes one JSON object per value type, holding the entries of that type.
    public static void writeTypedMap(JsonWriter jsonWriter, Map<Class, Map<String, Object>> map) {
        // Each outer entry maps a class to a non-empty map of names to values; the class picks the
        // JSON name for the group: String, Long, Boolean, Double and Date each have a decoded
        // name, and any other class is logged by simple name and skipped. jsonWriter must be
        // inside an open object, because name is called here.
        try {
            for (Object obj : map.entrySet()) {
                int step;
                String number;
                Map.Entry entry;
                Map.Entry entry2;
                if (Integer.parseInt("0") != 0) {
                    step = 13;
                    number = "0";
                    entry = null;
                    entry2 = null;
                } else {
                    entry2 = (Map.Entry) obj;
                    number = "0";
                    entry = entry2;
                    step = 2;
                }
                Class key;
                if (step != 0) {
                    key = (Class) entry.getKey();
                    number = "0";
                } else {
                    key = null;
                }
                Map values;
                if (Integer.parseInt(number) != 0) {
                    values = null;
                } else {
                    values = (Map) entry2.getValue();
                }
                if (!values.isEmpty()) {
                    String typeName;
                    if (key.equals(String.class)) {
                        int seed;
                        int divisor;
                        int nameKey;
                        if (Integer.parseInt("0") != 0) {
                            seed = 1;
                            divisor = 1;
                            nameKey = 1;
                        } else {
                            seed = WindowInsetsControllerCompat$1.equals();
                            nameKey = -68;
                            divisor = seed;
                        }
                        typeName = WindowInsetsControllerCompat$1.equals(nameKey,
                                seed * 3 % divisor == 0 ? "" : AwaitKt$1.endsWith("", 96));
                    } else if (key.equals(Long.class)) {
                        int seed;
                        int divisor;
                        int nameKey;
                        if (Integer.parseInt("0") != 0) {
                            seed = 1;
                            divisor = 1;
                            nameKey = 1;
                        } else {
                            seed = WindowInsetsControllerCompat$1.equals();
                            nameKey = 6;
                            divisor = seed;
                        }
                        typeName = WindowInsetsControllerCompat$1.equals(nameKey,
                                seed * 5 % divisor == 0 ? ""
                                : AwaitKt$1.endsWith("",
                                77));
                    } else {
                        // Boolean and Double both pass nameKey 118 to the decoder; only the second
                        // argument of the ternary differs.
                        boolean isBoolean = key.equals(Boolean.class);
                        int nameKey = 118;
                        if (isBoolean) {
                            int seed;
                            int divisor;
                            if (Integer.parseInt("0") != 0) {
                                seed = 1;
                                divisor = 1;
                                nameKey = 1;
                            } else {
                                seed = WindowInsetsControllerCompat$1.equals();
                                divisor = seed;
                            }
                            typeName = WindowInsetsControllerCompat$1.equals(nameKey,
                                    seed * 2 % divisor == 0 ? ""
                                    : WindowInsetsControllerCompat$1.equals(120,
                                    ""));
                        } else if (key.equals(Double.class)) {
                            int seed;
                            int divisor;
                            if (Integer.parseInt("0") != 0) {
                                seed = 1;
                                divisor = 1;
                                nameKey = 1;
                            } else {
                                seed = WindowInsetsControllerCompat$1.equals();
                                divisor = seed;
                            }
                            typeName = WindowInsetsControllerCompat$1.equals(nameKey,
                                    seed * 2 % divisor != 0 ? WindowInsetsControllerCompat$1.equals(38, "")
                                    : "");
                        } else if (key.equals(Date.class)) {
                            int seed;
                            int divisor;
                            int dateKey;
                            if (Integer.parseInt("0") != 0) {
                                seed = 1;
                                divisor = 1;
                                dateKey = 1;
                            } else {
                                seed = WindowInsetsControllerCompat$1.equals();
                                dateKey = 4;
                                divisor = seed;
                            }
                            typeName = WindowInsetsControllerCompat$1.equals(dateKey,
                                    seed * 2 % divisor == 0 ? ""
                                    : AwaitKt$1.endsWith("",
                                    31));
                        } else {
                            int seed;
                            ADLog.logVerbose(new StringBuilder(WindowInsetsControllerCompat$1.equals(3,
                                    (seed = WindowInsetsControllerCompat$1.equals()) * 4 % seed == 0
                                    ? "" : AwaitKt$1.endsWith("", 27)))
                                    .append(key.getSimpleName()).toString());
                            typeName = null;
                        }
                    }
                    if (typeName != null) {
                        jsonWriter.name(typeName).beginObject();
                        // Each entry is written by the runtime type of its value, not by the group
                        // class, so a Long inside the String group is still written as a number.
                        // Values of any other type, Date included, are logged and left out of the
                        // group object.
                        for (Object obj2 : values.entrySet()) {
                            Map.Entry entry3;
                            if (Integer.parseInt("0") != 0) {
                                entry3 = null;
                            } else {
                                entry3 = (Map.Entry) obj2;
                            }
                            Object value = entry3.getValue();
                            if (value instanceof String) {
                                jsonWriter.name((String) entry3.getKey()).value((String) value);
                                continue;
                            }
                            if (value instanceof Long) {
                                jsonWriter.name((String) entry3.getKey()).value((Long) value);
                                continue;
                            }
                            if (value instanceof Boolean) {
                                jsonWriter.name((String) entry3.getKey()).value((Boolean) value);
                                continue;
                            }
                            if (value instanceof Double) {
                                jsonWriter.name((String) entry3.getKey()).value((Double) value);
                                continue;
                            }
                            int seed;
                            int divisor;
                            int messageKey;
                            if (Integer.parseInt("0") != 0) {
                                seed = 1;
                                divisor = 1;
                                messageKey = 1;
                            } else {
                                seed = WindowInsetsControllerCompat$1.equals();
                                messageKey = 63;
                                divisor = seed;
                            }
                            ADLog.logVerbose(WindowInsetsControllerCompat$1.equals(messageKey,
                                    seed * 5 % divisor != 0
                                    ? WindowInsetsControllerCompat$1.equals(97, "")
                                    : "").concat(String.valueOf(value)));
                        }
                        // The object opened for the group is closed after its entries, so a group
                        // whose values were all logged and skipped still produces an empty object
                        // under its name.
                        jsonWriter.endObject();
                    }
                }
            }
        } catch (Throwable th) {
            // Any failure, including an IOException from the writer or a ClassCastException from a
            // non-String key, is rethrown through sneakyThrow with its original type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast compiles and
        // the original throwable is thrown unchanged; the RuntimeException return type only lets
        // callers write throw sneakyThrow(th) so the compiler treats that statement as ending the
        // method, and the method never actually returns.
        throw (T) th;
    }
}
