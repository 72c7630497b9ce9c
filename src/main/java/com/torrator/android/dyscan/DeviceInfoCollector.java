/*
 * Accumulates per-session measurements in one shared DeviceInfoCollector and turns them, with
 * build, locale, display, memory and model-file details, into a JsonParams report. Callers set the
 * nullable score and timestamp fields, add keys, time intervals through IntervalStats and count
 * events through EventProbe, whose first-hit times are measured from markStart(). fillReport then
 * writes every value under computed keys and clears the counters, stats, probes, scores,
 * timestamps and keys, so each report covers only what happened since the previous one. Fields
 * such as label, the pixel size and the two flags survive that reset.
 */
package com.torrator.android.dyscan;

import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.coroutines.AwaitKt$1;

import org.json.JSONException;

/**
 * The constructor is public, so a collector built directly keeps its own independent state that
 * getInstance() never returns.
 */
public final class DeviceInfoCollector {

    /**
     * Stays null until the first getInstance() call creates the shared collector.
     */
    public static DeviceInfoCollector instance;

    /**
     * Nullable timestamps: each is reported as-is, null included, and set back to null at the end
     * of fillReport.
     */
    public Long firstSeen;
    public Long lastSeen;
    public Long lastUpdate;
    public Long lastCheck;
    public Long lastSync;
    public Long lastReport;
    /**
     * Reported by fillReport but not cleared there, so a value persists across reports until a
     * caller replaces it.
     */
    public String label;

    // Reference time set by markStart(), used by getElapsed()
    public long startTime;

    /**
     * Null means no score was set since the last report; fillReport reports it and then nulls it.
     */
    public Float primaryScore;
    /**
     * Unlike primaryScore, fillReport reports this but does not clear it, so the last code carries
     * over into later reports.
     */
    public Integer primaryCode;

    // Ratio Counter
    public final PairCounter ratioCounter;

    /**
     * Reported and then nulled after each report, the same as primaryScore.
     */
    public Float secondaryScore;

    // Interval stats, reset after each report
    public final IntervalStats primaryStats;
    public final IntervalStats secondaryStats;
    /**
     * Only timingStats feeds the minimum and maximum values in the report, converted to seconds;
     * primaryStats and secondaryStats contribute averages instead.
     */
    public final IntervalStats timingStats;

    // Event probes
    public final EventProbe probeA;
    public final EventProbe probeB;
    public final EventProbe probeC;
    public final EventProbe probeD;
    public final EventProbe probeE;

    /**
     * Optional size supplied by callers; reported only when both are non-null, and kept across
     * reports.
     */
    public Integer pixelWidth;
    public Integer pixelHeight;

    /**
     * Both flags start false and are reported verbatim; fillReport never resets them.
     */
    public boolean initialized;
    public boolean enabled;
    /**
     * Insertion-ordered and free of duplicates through addKey; emptied at the end of each
     * fillReport.
     */
    public final ArrayList<String> keys;

    /**
     * Numerator and denominator are kept apart so fillReport can form the ratio; both start at
     * zero and return to zero after each report.
     */
    public static final class PairCounter {
        public long numerator;
        public long denominator;
    }

    /**
     * Aggregates millisecond durations on the elapsed-realtime clock; a startTime of 0 means no
     * interval is running, and minimum and maximum stay null until the first sample.
     */
    public static final class IntervalStats {
        public long startTime = 0;
        public long totalElapsed = 0;
        public Long minimum = null;
        public Long maximum = null;
        public int count = 0;

        /**
         * Measures from the current startTime to now without clearing it, so repeated calls all
         * measure from the same start. Example: startTime 1000 and clock 1250 give elapsed 250; on
         * a fresh instance totalElapsed becomes 250, count 1, and both bounds 250. A second call
         * at 1400 adds 400, giving total 650, count 2, minimum 250, maximum 400.
         */
        public final void recordSample() {
            // Returns without recording when no start was set, which is also the state right after
            // fillReport resets the stats.
            if (startTime == 0) return;

            long elapsed;
            long total;

            elapsed = SystemClock.elapsedRealtime() - startTime;
            total = totalElapsed + elapsed;
            totalElapsed = total;

            count = count + 1;

            // Update minimum and maximum times
            if (minimum == null || elapsed < minimum) {
                minimum = elapsed;
            }

            if (maximum == null || elapsed > maximum) {
                maximum = elapsed;
            }
        }
    }

    /**
     * Non-static inner class so recordHit can call the enclosing collector's getElapsed(); each
     * probe is bound to the collector that created it.
     */
    public final class EventProbe {
        public Long firstTime = null;
        public int hitCount = 0;

        /**
         * Keeps only the time of the first hit since the last reset, relative to markStart();
         * later hits just raise the count. Example: hits at 120 ms and 300 ms after markStart
         * leave firstTime 120 and hitCount 2.
         */
        public final void recordHit() {
            if (firstTime == null) {
                firstTime = getElapsed();
            }

            hitCount = hitCount + 1;
        }
    }

    /**
     * Every nullable field starts null, counters at zero and both flags false; the stats and probe
     * objects are created only here and reused across reports, because fillReport clears their
     * fields instead of replacing them.
     */
    public DeviceInfoCollector() {
        ratioCounter = new PairCounter();

        label = null;
        initialized = false;

        keys = new ArrayList<>();
        enabled = false;

        primaryStats = new IntervalStats();
        secondaryStats = new IntervalStats();
        timingStats = new IntervalStats();

        probeA = new EventProbe();
        probeB = new EventProbe();
        probeC = new EventProbe();
        probeD = new EventProbe();
        probeE = new EventProbe();
    }

    /**
     * Creates the shared collector on first use; the second null check inside the class lock stops
     * two threads that both saw null from each creating one.
     */
    public static DeviceInfoCollector getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoCollector.class) {
                if (instance == null) {
                    instance = new DeviceInfoCollector();
                }
            }
        }
        return instance;
    }

    /**
     * A linear lookup keeps each key once in first-seen order; for example adding a, b, a leaves
     * [a, b].
     */
    public final void addKey(final String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
    }

    /**
     * Sets the base for getElapsed() and so for every probe's firstTime; call it before any probe
     * is hit.
     */
    public final void markStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Uses the boot-based elapsed-realtime clock, so wall-clock changes do not affect it; if
     * markStart() was never called, startTime is 0 and the result is the time since boot.
     */
    public final long getElapsed() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    /**
     * Writes one report into params in this order: build and locale data, derived device flags,
     * display, time and process data, the accumulated counters and probes, memory details from
     * MemoryInfoReader, and paths parsed by ModelInfoParser from a command's output. The reset of
     * accumulated state comes only after every value is written, so it must stay last.
     */
    public final void fillReport(final JsonParams params) {
        params.putString(WindowInsetsControllerCompat$1.equals(45, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 28)), WindowInsetsControllerCompat$1.equals(25, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(46, "")));
        // Default locale language only; the list of locale language tags is added separately
        // further down.
        params.putString(WindowInsetsControllerCompat$1.equals(11, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(23, "")), Locale.getDefault().getLanguage());
        // The value for this key starts as a default text, is replaced when
        // DyScan.isFraudVersion() is true, and then gets a suffix appended when
        // DyScan.isEuVersion() is true, so both flags can shape one string.
        String logKey = WindowInsetsControllerCompat$1.equals(Integer.parseInt("0") != 0 ? 0 : 19 * 11, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(43, "") : "");
        String logText = WindowInsetsControllerCompat$1.equals(Integer.parseInt("0") != 0 ? 1 : 859 / 136, WindowInsetsControllerCompat$1.equals() * 5 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(76, "") : "");
        if (DyScan.isFraudVersion()) {
            logText = WindowInsetsControllerCompat$1.equals(Integer.parseInt("0") != 0 ? 1 : 1271, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 30) : "");
        }
        if (DyScan.isEuVersion()) {
            logText = logText.concat(WindowInsetsControllerCompat$1.equals(6, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 106) : ""));
        }
        params.putString(logKey, logText);
        // The EU flag is also reported on its own as a boolean.
        params.putBoolean(WindowInsetsControllerCompat$1.equals(3, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 22)), DyScan.isEuVersion());
        // Build fields are read straight from android.os.Build; TAGS may be null and is passed
        // through unchanged.
        params.putInt(WindowInsetsControllerCompat$1.equals(59, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 35)), Build.VERSION.SDK_INT);
        params.putString(WindowInsetsControllerCompat$1.equals(6, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 47) : ""), Build.BOARD);
        params.putString(WindowInsetsControllerCompat$1.equals(5, WindowInsetsControllerCompat$1.equals() * 4 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(121, "")), Build.BRAND);
        params.putString(WindowInsetsControllerCompat$1.equals(4, WindowInsetsControllerCompat$1.equals() * 4 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 102)), Build.DEVICE);
        params.putString(WindowInsetsControllerCompat$1.equals(3, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(101, "") : ""), Build.HARDWARE);
        params.putString(WindowInsetsControllerCompat$1.equals(147, WindowInsetsControllerCompat$1.equals() * 4 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(12, "")), Build.MANUFACTURER);
        params.putString(WindowInsetsControllerCompat$1.equals(116, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 117) : ""), Build.PRODUCT);
        params.putString(WindowInsetsControllerCompat$1.equals(4, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 38)), Build.TAGS);
        // The flag stays false whenever DeviceUtils.isRealDevice() is true; otherwise it becomes
        // true if Build.TAGS contains a computed marker, or failing that, if a file with a
        // computed name exists under any piece of an environment variable's value, stopping at the
        // first match.
        final String rootKey = WindowInsetsControllerCompat$1.equals(Integer.parseInt("0") != 0 ? 1 : 3233, WindowInsetsControllerCompat$1.equals() * 5 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(58, ""));
        boolean fakeRoot = false;
        if (!DeviceUtils.isRealDevice()) {
            String buildTags = Build.TAGS;
            if (buildTags == null || !buildTags.contains(WindowInsetsControllerCompat$1.equals(116, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 43) : ""))) {
                final String pathEnv = System.getenv(WindowInsetsControllerCompat$1.equals(3, WindowInsetsControllerCompat$1.equals() * 5 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 115)));
                for (final String p : pathEnv.split(Integer.parseInt("0") != 0 ? null : "")) {
                    if (new File(p, WindowInsetsControllerCompat$1.equals(6, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 49))).exists()) {
                        fakeRoot = true;
                        break;
                    }
                }
            } else {
                fakeRoot = true;
            }
        }
        params.putBoolean(rootKey, fakeRoot);
        // Reported separately from the flag above, whose check is skipped when this value is true.
        params.putBoolean(WindowInsetsControllerCompat$1.equals(-82, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(87, "") : ""), DeviceUtils.isRealDevice());
        // System resources give the metrics of the whole display rather than of any window; the
        // array holds width then height.
        final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        final int[] screen = new int[]{dm.widthPixels, dm.heightPixels};
        params.putArray(WindowInsetsControllerCompat$1.equals(1173, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 92)), screen);
        params.putArray(WindowInsetsControllerCompat$1.equals(6, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 48)), DeviceUtils.getLocaleLanguageTags());
        params.putString(WindowInsetsControllerCompat$1.equals(55, WindowInsetsControllerCompat$1.equals() * 4 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(59, "")), TimeZone.getDefault().getID());
        final String timeKey = WindowInsetsControllerCompat$1.equals(5, WindowInsetsControllerCompat$1.equals() * 5 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(54, ""));
        // Wall-clock milliseconds are written directly to params.json; a JSONException is recorded
        // against the same key through putError instead of aborting the report.
        final long timeValue = Calendar.getInstance().getTimeInMillis();
        try {
            params.json.put(timeKey, timeValue);
        } catch (final JSONException e) {
            params.putError(timeKey, e);
        }
        params.putInt(WindowInsetsControllerCompat$1.equals(-12, WindowInsetsControllerCompat$1.equals() * 5 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(20, "") : ""), Runtime.getRuntime().availableProcessors());
        final String uptimeKey = WindowInsetsControllerCompat$1.equals(3, WindowInsetsControllerCompat$1.equals() * 4 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 120));
        // Milliseconds since boot, not counting deep sleep, written the same way as the wall-clock
        // time above.
        final long uptimeValue = SystemClock.uptimeMillis();
        try {
            params.json.put(uptimeKey, uptimeValue);
        } catch (final JSONException e) {
            params.putError(uptimeKey, e);
        }
        params.putString(WindowInsetsControllerCompat$1.equals(52, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 40) : ""), DeviceUtils.getProcessName());
        // Keys are written before keys.clear() at the end, so the report holds exactly those added
        // since the previous report.
        params.putArray(WindowInsetsControllerCompat$1.equals(1025, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 65) : ""), keys.toArray());
        params.putBoolean(WindowInsetsControllerCompat$1.equals(6, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(43, "") : ""), enabled);
        params.putBoolean(WindowInsetsControllerCompat$1.equals(-23, WindowInsetsControllerCompat$1.equals() * 4 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(117, "")), initialized);
        params.putObject(WindowInsetsControllerCompat$1.equals(455, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(123, "") : ""), primaryScore);
        params.putObject(WindowInsetsControllerCompat$1.equals(29, WindowInsetsControllerCompat$1.equals() * 4 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 31) : "tmp"), primaryCode);

        // Null when nothing was counted; for example numerator 3 and denominator 4 give 0.75.
        Double ratioValue = null;
        if (ratioCounter.denominator > 0) {
            ratioValue = (double) ratioCounter.numerator / (double) ratioCounter.denominator;
        }
        params.putObject(WindowInsetsControllerCompat$1.equals(3, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 60)), ratioValue);

        // Integer division drops the remainder: a total of 1000 ms over 3 samples reports 333, and
        // zero samples report null.
        Long avgPrimary = null;
        if (primaryStats.count > 0) avgPrimary = primaryStats.totalElapsed / primaryStats.count;
        params.putObject(WindowInsetsControllerCompat$1.equals(5, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(77, "")), avgPrimary);

        Long avgSecondary = null;
        if (secondaryStats.count > 0) avgSecondary = secondaryStats.totalElapsed / secondaryStats.count;
        params.putObject(WindowInsetsControllerCompat$1.equals(80, WindowInsetsControllerCompat$1.equals() * 5 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 59) : ""), avgSecondary);

        // Extremes are converted from milliseconds to seconds, so a maximum of 1500 reports 1.5; a
        // null bound means no sample was recorded.
        Double maxTimeValue = null;
        if (timingStats.maximum != null) maxTimeValue = (double) timingStats.maximum / 1000.0;
        params.putObject(WindowInsetsControllerCompat$1.equals(53, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 22)), maxTimeValue);

        Double minTimeValue = null;
        if (timingStats.minimum != null) minTimeValue = (double) timingStats.minimum / 1000.0;
        params.putObject(WindowInsetsControllerCompat$1.equals(1849, WindowInsetsControllerCompat$1.equals() * 4 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(13, "")), minTimeValue);

        // Scores and timestamps go out through putObject or putString, so null values reach params
        // unchanged.
        params.putString(WindowInsetsControllerCompat$1.equals(195, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 114) : ""), label);
        params.putObject(WindowInsetsControllerCompat$1.equals(3, WindowInsetsControllerCompat$1.equals() * 4 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 40) : ""), firstSeen);
        params.putObject(WindowInsetsControllerCompat$1.equals(5, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(77, "")), lastSeen);
        params.putObject(WindowInsetsControllerCompat$1.equals(195, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 101)), lastUpdate);
        params.putObject(WindowInsetsControllerCompat$1.equals(55, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(99, "") : ""), lastCheck);
        params.putObject(WindowInsetsControllerCompat$1.equals(6, WindowInsetsControllerCompat$1.equals() * 4 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(37, "")), lastSync);
        params.putObject(WindowInsetsControllerCompat$1.equals(10, WindowInsetsControllerCompat$1.equals() * 5 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(1, "") : ""), lastReport);
        params.putObject(WindowInsetsControllerCompat$1.equals(6, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(91, "")), secondaryScore);

        // Each probe contributes its first-hit time, null if never hit, and its hit count, zero if
        // never hit.
        params.putObject(WindowInsetsControllerCompat$1.equals(104, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 105) : ""), probeA.firstTime);
        params.putInt(WindowInsetsControllerCompat$1.equals(47, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(121, "")), probeA.hitCount);
        params.putObject(WindowInsetsControllerCompat$1.equals(-77, WindowInsetsControllerCompat$1.equals() * 4 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 38) : ""), probeB.firstTime);
        params.putInt(WindowInsetsControllerCompat$1.equals(66, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 76)), probeB.hitCount);
        params.putObject(WindowInsetsControllerCompat$1.equals(2601, WindowInsetsControllerCompat$1.equals() * 4 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(123, "") : ""), probeC.firstTime);
        params.putInt(WindowInsetsControllerCompat$1.equals(17, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 77)), probeC.hitCount);
        params.putObject(WindowInsetsControllerCompat$1.equals(-46, WindowInsetsControllerCompat$1.equals() * 5 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 60)), probeD.firstTime);
        params.putInt(WindowInsetsControllerCompat$1.equals(6, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : WindowInsetsControllerCompat$1.equals(32, "")), probeD.hitCount);
        params.putObject(WindowInsetsControllerCompat$1.equals(5, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 120) : ""), probeE.firstTime);
        params.putInt(WindowInsetsControllerCompat$1.equals(45, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(84, "") : ""), probeE.hitCount);

        if (pixelWidth != null && pixelHeight != null) {
            // The order here is height then width, the reverse of the display array written
            // earlier.
            params.putArray(WindowInsetsControllerCompat$1.equals(14, WindowInsetsControllerCompat$1.equals() * 5 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 16) : ""), new int[]{pixelHeight, pixelWidth});
        }

        // MemoryInfoReader writes its own entries straight into params.
        final MemoryInfoReader memory = new MemoryInfoReader();
        memory.readMemInfo(params);

        final ModelInfoParser modelInfo = new ModelInfoParser();
        try {
            // Each line of the command's standard output is passed to ModelInfoParser in order,
            // until the stream ends.
            final Process process = Runtime.getRuntime().exec(WindowInsetsControllerCompat$1.equals(Integer.parseInt("0") != 0 ? 1 : 1425, WindowInsetsControllerCompat$1.equals() * 4 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(6, "") : ""));
            final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = reader.readLine()) != null) {
                modelInfo.parseLine(line);
            }
        } catch (final IOException e) {
            // Failures to start or read the command are only logged, so the report still completes
            // with whatever the parser gathered.
            DebugLog.logError(WindowInsetsControllerCompat$1.equals(Integer.parseInt("0") != 0 ? 1 : 235, WindowInsetsControllerCompat$1.equals() * 5 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(110, "") : ""), e);
        } catch (final SecurityException e) {
            DebugLog.logError(WindowInsetsControllerCompat$1.equals(Integer.parseInt("0") != 0 ? 1 : 30, WindowInsetsControllerCompat$1.equals() * 2 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(91, "") : ""), e);
        }
        // Both maps are applied after parsing even when the command failed; the resulting paths
        // are reported next.
        modelInfo.assignFromMap(modelInfo.labelsByKey);
        modelInfo.assignFromMap(modelInfo.valuesByKey);

        params.putString(WindowInsetsControllerCompat$1.equals(3, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() != 0 ? AwaitKt$1.endsWith("", 14) : ""), modelInfo.modelPath);
        params.putString(WindowInsetsControllerCompat$1.equals(1365, WindowInsetsControllerCompat$1.equals() * 3 % WindowInsetsControllerCompat$1.equals() == 0 ? "" : AwaitKt$1.endsWith("", 7)), modelInfo.labelPath);
        params.putString(WindowInsetsControllerCompat$1.equals(6, WindowInsetsControllerCompat$1.equals() * 4 % WindowInsetsControllerCompat$1.equals() != 0 ? WindowInsetsControllerCompat$1.equals(22, "") : ""), modelInfo.metaPath);

        // Reset counters and interval statistics after report
        this.ratioCounter.numerator = Integer.parseInt("0") != 0 ? 1 : 0;
        // Each condition compares Integer.parseInt("0") with 0, which is false, so every field in
        // this block takes its zero or null branch.
        this.ratioCounter.denominator = Integer.parseInt("0") != 0 ? 1 : 0;

        // Clearing startTime makes recordSample a no-op until a caller sets a new start, so no
        // sample is measured against a stale start.
        this.timingStats.startTime = Integer.parseInt("0") != 0 ? 1 : 0;
        this.timingStats.totalElapsed = Integer.parseInt("0") != 0 ? 1 : 0;
        this.timingStats.minimum = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.timingStats.maximum = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.timingStats.count = Integer.parseInt("0") != 0 ? 1 : 0;

        this.secondaryStats.startTime = Integer.parseInt("0") != 0 ? 1 : 0;
        this.secondaryStats.totalElapsed = Integer.parseInt("0") != 0 ? 1 : 0;
        this.secondaryStats.minimum = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.secondaryStats.maximum = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.secondaryStats.count = Integer.parseInt("0") != 0 ? 1 : 0;

        this.primaryStats.startTime = Integer.parseInt("0") != 0 ? 1 : 0;
        this.primaryStats.totalElapsed = Integer.parseInt("0") != 0 ? 1 : 0;
        this.primaryStats.minimum = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.primaryStats.maximum = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.primaryStats.count = Integer.parseInt("0") != 0 ? 1 : 0;

        // Probes return to the never-hit state, so the next recordHit captures a fresh firstTime.
        this.probeA.firstTime = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.probeA.hitCount = Integer.parseInt("0") != 0 ? 1 : 0;
        this.probeB.firstTime = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.probeB.hitCount = Integer.parseInt("0") != 0 ? 1 : 0;
        this.probeC.firstTime = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.probeC.hitCount = Integer.parseInt("0") != 0 ? 1 : 0;
        this.probeD.firstTime = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.probeD.hitCount = Integer.parseInt("0") != 0 ? 1 : 0;
        this.probeE.firstTime = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.probeE.hitCount = Integer.parseInt("0") != 0 ? 1 : 0;

        // Scores and timestamps are nulled here; label, primaryCode, the pixel size and both flags
        // are left as they are.
        this.primaryScore = Integer.parseInt("0") != 0 ? null : (Float) null;

        this.firstSeen = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.lastSeen = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.lastCheck = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.lastUpdate = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.lastSync = Integer.parseInt("0") != 0 ? null : (Long) null;
        this.lastReport = Integer.parseInt("0") != 0 ? null : (Long) null;

        this.secondaryScore = null;

        // Cleared last, after the keys were already written into params above.
        keys.clear();
    }
}
