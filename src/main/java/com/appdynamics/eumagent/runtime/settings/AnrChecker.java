/*
 * Detects main-thread stalls by polling a counter that only the posted tick runnable advances.
 * Each run reads AnrDetector.tickCount and compares it with the value seen on the previous run.
 * When the count moved, the checker posts the tick again and restarts the clock from now. When it
 * did not, the checker captures the main thread's stack once per stuck value and writes a crash
 * report. On recovery it posts an AnrEvent if the stall lasted past the threshold, and deletes the
 * pending report file.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.os.Handler;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.io.File;
import java.util.Date;

import kotlinx.coroutines.AwaitKt$1;

final class AnrChecker implements Runnable {
    /**
     * Tick count read at the start of the current run.
     */
    private int observedTick;
    /**
     * Time of the current run; it becomes the post time whenever the tick is re-posted.
     */
    private TimeMark mainThreadState;
    /**
     * Time at which the tick runnable was last posted; stall length is measured from here.
     */
    private TimeMark uiThreadDebugState;
    /**
     * Main thread stack captured when a stall was first seen; handed to the AnrEvent on recovery.
     */
    private StackTraceElement[] stackTraceOfMain;
    private AnrDetector detector;
    /**
     * Tick count at the end of the previous run; if it equals observedTick, the posted tick has
     * not run yet.
     */
    private int currentCount;
    /**
     * Tick value of the last reported stall, so one stuck value yields one report however many
     * runs see it.
     */
    private int lastReportedTick;
    /**
     * False until a first tick has been posted; cleared again when nothing is active.
     */
    private boolean uiThreadInit;
    /**
     * True from writing a stall report until the main thread is seen to recover.
     */
    private boolean reporting;

    AnrChecker(AnrDetector detector) {
        this.detector = detector;
        this.currentCount = 0;
        // A tick count starts at 0 and only increments, so -1 differs from the first stuck value
        // and the first stall is always reported.
        this.lastReportedTick = -1;
        this.uiThreadInit = false;
        this.reporting = false;
    }

    /**
     * Compares the main thread's tick count with the last seen one: a moved count
     * ends a running stall report, an unchanged count starts one.
     */
    @Override
    public final void run() {
        int activeCount = detector.activeCount;
        int step = 0;
        // With no activity the checker pauses and clears uiThreadInit. On resuming it then posts a
        // fresh tick instead of measuring from an old post time; currentCount is left untouched.
        if (activeCount == 0) {
            this.uiThreadInit = false;
            return;
        }
        String zero = "0";
        int flag;
        // Integer.parseInt("0") is 0, so in this check and each like it below the else branch is
        // the one that runs, the path through detector and this.
        if (Integer.parseInt("0") != 0) {
            flag = 11;
        } else {
            this.observedTick = detector.tickCount;
            flag = 2;
        }
        StackTraceElement[] noTrace = null;
        Runnable tick = null;
        TimeMark now;
        AnrChecker self;
        if (flag != 0) {
            now = new TimeMark();
            self = this;
        } else {
            now = null;
            self = null;
        }
        // Stamp this run; it is the end of any stall being measured and the new post time if the
        // tick is re-posted.
        self.mainThreadState = now;
        boolean started = this.uiThreadInit;
        int branch = 14;
        String guard = "0";
        int seed = 1;
        // First active run: post a tick and record when, without judging anything yet.
        if (!started) {
            Handler handler;
            AnrChecker target;
            if (Integer.parseInt("0") != 0) {
                guard = "0";
                handler = null;
                target = null;
            } else {
                handler = detector.handler;
                branch = 10;
                target = this;
            }
            if (branch != 0) {
                tick = target.detector.tickRunnable;
            } else {
                zero = guard;
            }
            if (Integer.parseInt(zero) == 0) {
                handler.post(tick);
                target.uiThreadDebugState = target.mainThreadState;
            }
            this.uiThreadInit = true;
        } else {
            int lastCount = this.currentCount;
            int observed = this.observedTick;
            int postFlag = 12;
            // The count moved, so the posted tick ran and the main thread is responsive.
            if (lastCount != observed) {
                // The main thread had been reported stuck and has now recovered.
                if (reporting) {
                    int parsed = Integer.parseInt("0");
                    long term = 0L;
                    AnrChecker target;
                    long elapsed;
                    if (parsed != 0) {
                        guard = "0";
                        target = null;
                        elapsed = 0L;
                    } else {
                        elapsed = mainThreadState.uptimeMillis;
                        branch = 3;
                        target = this;
                    }
                    if (branch != 0) {
                        term = target.uiThreadDebugState.uptimeMillis;
                        guard = "0";
                    }
                    AnrDetector owner;
                    if (Integer.parseInt(guard) != 0) {
                        owner = null;
                    } else {
                        // Stall length is this run's time minus the post time; term becomes the
                        // factor 2 because thresholdMillis holds half the configured threshold.
                        elapsed -= term;
                        owner = target.detector;
                        term = 2L;
                    }
                    // Example: a configured threshold of 5000 is stored as 2500, so an event is
                    // sent only when elapsed is at least 2 × 2500 + 100 = 5100 ms; shorter stalls
                    // produce no event.
                    if (elapsed >= term * owner.thresholdMillis + 100L) {
                        AnrEvent event = new AnrEvent(target.uiThreadDebugState, target.mainThreadState, target.stackTraceOfMain);
                        target.detector.eventBus.post(event);
                    }
                    // Recovery removes the report written when the stall began; a failed delete is
                    // logged and does not stop the re-post below.
                    AnrDetector reportOwner = target.detector;
                    try {
                        File file = reportOwner.crashReportFile;
                        if (file != null) {
                            file.delete();
                            reportOwner.crashReportFile = null;
                        }
                    } catch (Throwable e1) {
                        int code;
                        if (Integer.parseInt("0") != 0) {
                            code = 1;
                        } else {
                            seed = WindowInsetsControllerCompat$1.equals();
                            code = 21;
                        }
                        ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(code,
                                seed * 3 % seed == 0 ? ""
                                : AwaitKt$1.endsWith("", 24)), e1);
                    }
                    target.reporting = false;
                }
                Handler handler;
                AnrChecker target;
                if (Integer.parseInt("0") != 0) {
                    handler = null;
                    target = null;
                } else {
                    handler = detector.handler;
                    target = this;
                    postFlag = 4;
                }
                // Post the next tick and restart the clock from this run.
                handler.post(postFlag != 0 ? target.detector.tickRunnable : tick);
                target.uiThreadDebugState = target.mainThreadState;
            } else if (observed != lastReportedTick) {
                if (ADLog.isInfoLoggingEnabled()) {
                    int key;
                    StringBuilder builder = new StringBuilder(WindowInsetsControllerCompat$1.equals(50,
                            (key = WindowInsetsControllerCompat$1.equals()) * 4 % key == 0
                            ? ""
                            : WindowInsetsControllerCompat$1.equals(97, "")))
                            .append(Integer.parseInt("0") != 0 ? null : new Date(this.uiThreadDebugState.wallClockMillis));
                    int left;
                    int right;
                    int code;
                    if (Integer.parseInt("0") != 0) {
                        left = 1;
                        right = 1;
                        code = 1;
                    } else {
                        left = WindowInsetsControllerCompat$1.equals();
                        code = 56;
                        right = left;
                    }
                    ADLog.logInfo(builder.append(WindowInsetsControllerCompat$1.equals(code,
                            left * 2 % right == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(52, "")))
                            .toString());
                }
                reporting = true;
                int traceFlag;
                if (Integer.parseInt("0") != 0) {
                    guard = "0";
                    traceFlag = 7;
                } else {
                    // Stack of the main thread as it stands while stuck; used for the written
                    // report and kept for the AnrEvent.
                    this.stackTraceOfMain = detector.mainThread.getStackTrace();
                    traceFlag = 8;
                }
                if (traceFlag != 0) {
                    lastReportedTick = this.observedTick;
                    guard = "0";
                } else {
                    step = traceFlag + 12;
                }
                int stackFlag;
                AnrDetector owner;
                TimeMark since;
                if (Integer.parseInt(guard) != 0) {
                    stackFlag = step + 7;
                    owner = null;
                    since = null;
                } else {
                    owner = detector;
                    since = this.uiThreadDebugState;
                    stackFlag = step + 4;
                }
                StackTraceElement[] trace = stackFlag != 0 ? this.stackTraceOfMain : noTrace;
                try {
                    int key;
                    int key1;
                    // Build a ThreadStallException whose message includes the post time and give
                    // it the main thread's stack rather than this thread's. The crash report
                    // manager writes it, and the returned file is kept so that recovery or a
                    // LongValue event can delete it.
                    Throwable stall = new ThreadStallException(WindowInsetsControllerCompat$1.equals(799,
                            (key = WindowInsetsControllerCompat$1.equals()) * 4 % key != 0
                            ? WindowInsetsControllerCompat$1.equals(44, "") : ""),
                            new StringBuilder(WindowInsetsControllerCompat$1.equals(61,
                            (key1 = WindowInsetsControllerCompat$1.equals()) * 4 % key1 != 0
                            ? AwaitKt$1.endsWith("", 69) : ""))
                            .append(new Date(since.wallClockMillis)).toString());
                    stall.setStackTrace(trace);
                    owner.crashReportFile = owner.crashReportManager.writeCrashReport(owner.mainThread, stall);
                } catch (Throwable e1) {
                    // A failed write is only logged; reporting stays true, so recovery still
                    // measures the stall and may post an event.
                    int code;
                    if (Integer.parseInt("0") != 0) {
                        code = 1;
                    } else {
                        seed = WindowInsetsControllerCompat$1.equals();
                        code = 837;
                    }
                    ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(code,
                            seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(54, "")
                            : ""), e1);
                }
            }
        }
        // Remember this run's count for the next comparison; the paused path at the top returns
        // before reaching this line.
        this.currentCount = this.observedTick;
    }

    /**
     * Returns a string built from constant arguments; no field of the checker appears in it.
     */
    @Override
    public final String toString() {
        int seed;
        int factor;
        int code;
        if (Integer.parseInt("0") != 0) {
            seed = 5;
            factor = 1;
            code = 3;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            code = 15;
            factor = seed;
        }
        return WindowInsetsControllerCompat$1.equals(code,
                factor * 3 % seed != 0
                ? AwaitKt$1.endsWith("",
                69) : "");
    }
}
