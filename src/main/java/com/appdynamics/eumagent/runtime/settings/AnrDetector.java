/*
 * Holds the shared state for main-thread stall detection: a runnable that increments a volatile
 * tick counter, a handler on the main looper that posts it, and an AnrChecker that compares
 * counts. Bus events turn checking on and off, delete a pending crash report, or change the
 * threshold. The threshold is stored halved, and the checker doubles it again when judging a
 * stall.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.os.Handler;
import android.os.Looper;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.io.File;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Watches the main thread: a tick runnable is posted to it and the checker
 * reports a stall when the tick count stops advancing.
 */
public final class AnrDetector implements EventBus.EventHandler {
    /**
     * Report written when a stall starts; null while none is pending.
     */
    File crashReportFile;
    /**
     * Incremented on the main thread by tickRunnable and read by the checker; volatile so the
     * checker sees each increment.
     */
    volatile int tickCount = 0;
    /**
     * The checker only runs its comparison while this is non-zero.
     */
    int activeCount = 0;
    final Runnable tickRunnable;
    public final Runnable checker;
    final Handler handler;
    public long thresholdMillis;
    final Thread mainThread;
    public final EventBus eventBus;
    final CrashReportManager crashReportManager;

    private AnrDetector(long thresholdMillis, Handler handler, EventBus eventBus, CrashReportManager crashReportManager) {
        tickRunnable = new Runnable() {
            @Override
            public final void run() {
                tickCount++;
            }
        };
        checker = new AnrChecker(this);
        // Values under 100 ms are rejected; handle applies the same lower bound to configured
        // updates.
        if (thresholdMillis < 100L) {
            int seed;
            throw new IllegalArgumentException(WindowInsetsControllerCompat$1.equals(-18,
                    (seed = WindowInsetsControllerCompat$1.equals()) * 2 % seed == 0
                    ? ""
                    : WindowInsetsControllerCompat$1.equals(123, "")));
        }
        this.handler = handler;
        // Halved: for example 5000 is stored as 2500, and the checker then compares against 2 ×
        // 2500 + 100.
        this.thresholdMillis = thresholdMillis / 2L;
        this.mainThread = Looper.getMainLooper().getThread();
        this.eventBus = eventBus;
        this.crashReportManager = crashReportManager;
        // From here on the bus may deliver these three event types to handle.
        eventBus.handlers.register(NamedCounter.class, this);
        eventBus.handlers.register(LongValue.class, this);
        eventBus.handlers.register(ConfigEvent.class, this);
    }

    public AnrDetector(long thresholdMillis, EventBus eventBus, CrashReportManager crashReportManager) {
        this(thresholdMillis, new Handler(Looper.getMainLooper()), eventBus, crashReportManager);
    }

    @Override
    public final void handle(Object event) {
        if (event instanceof NamedCounter) {
            int type = ((NamedCounter) event).count;
            // A count of 2 increments the active count and 3 decrements it; any other value is
            // ignored.
            if (type != 2) {
                if (type == 3) {
                    activeCount--;
                }
                return;
            }
            activeCount++;
            return;
        }
        if (event instanceof LongValue) {
            try {
                // A LongValue event discards any pending stall report file.
                File file = this.crashReportFile;
                if (file != null) {
                    file.delete();
                    this.crashReportFile = null;
                }
                return;
            } catch (Throwable e) {
                int seed = AwaitKt$1.endsWith();
                ADLog.logAgentError(AwaitKt$1.endsWith(seed * 3 % seed != 0
                        ? AwaitKt$1.endsWith("", 114)
                        : "", -111), e);
                return;
            }
        }
        if (event instanceof ConfigEvent) {
            ConfigEvent config = (ConfigEvent) event;
            Long threshold = config.anrThresholdMillis;
            // A missing threshold, or one below 100, keeps the current value. Odd values lose one
            // millisecond when halved, for example 1001 becomes 500.
            if (threshold != null && threshold >= 100L) {
                thresholdMillis = config.anrThresholdMillis / 2L;
            }
        }
    }
}
