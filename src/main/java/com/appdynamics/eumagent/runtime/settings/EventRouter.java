/*
 * Routes events from an EventBus. The constructor subscribes this router to twenty event classes,
 * and handle() branches on each event's type. Report events whose name matches one of two strings
 * move the start or end of a BaselineWindow, and user data records are checked for content and
 * logged. BeaconEvents that are JsonRecords get a sequence number, the last-sent counter, screen
 * state and a baseline match flag. Each beacon then goes into the primary or secondary EventBuffer
 * of sinks, depending on its type and the configured event filters, and may ask the scheduler for
 * a flush. StatusText bumps and persists the shared last-sent counter, and any other non-beacon
 * event is logged as an agent error.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.app.Activity;
import android.os.SystemClock;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.AwaitKt$1;

public final class EventRouter implements EventBus.EventHandler {

    /**
     * Holds the two buffers and the settings whose eventFilters decide which buffer, if any,
     * receives a beacon.
     */
    public final EventSinks sinks;
    /**
     * When false, handle() returns at once, so no window update, stamping, buffering, flush or
     * counter change happens.
     */
    public boolean enabled;
    private final EventUploader scheduler;
    /**
     * Shared counters: sequenceNumber numbers beacons, and lastSentTime is both stamped onto
     * beacons and incremented by StatusText events.
     */
    private final PreferenceStore counters;
    private final ScreenStateChecker provider;
    /**
     * Created in the constructor and never reassigned, so every ReportEvent and JsonRecord passes
     * through the same window.
     */
    private final BaselineWindow state;

    public EventRouter(final EventBus eventBus, EventSinks sinks, EventUploader scheduler, PreferenceStore counters, ScreenStateChecker stateProvider) {
        this.sinks = sinks;
        this.scheduler = scheduler;
        this.counters = counters;
        this.provider = stateProvider;
        this.state = new BaselineWindow();

        // Subscribes this same instance for every class below; handle() receives them all and
        // tells them apart with instanceof checks.
        eventBus.handlers.register(QueuedReport.class, this);
        eventBus.handlers.register(KeyedReportingEvent.class, this);
        eventBus.handlers.register(LifecycleEvent.class, this);
        eventBus.handlers.register(RequestReport.class, this);
        eventBus.handlers.register(ReportEvent.class, this);
        eventBus.handlers.register(AnrEvent.class, this);
        eventBus.handlers.register(ScreenEvent.class, this);
        eventBus.handlers.register(TimerEvent.class, this);
        eventBus.handlers.register(SendReportTask.class, this);
        eventBus.handlers.register(CrashReport.class, this);
        eventBus.handlers.register(NetworkStateEvent.class, this);
        eventBus.handlers.register(DefaultRecord.class, this);
        eventBus.handlers.register(FrameResult.class, this);
        eventBus.handlers.register(StringRecord.class, this);
        eventBus.handlers.register(BreadcrumbEvent.class, this);
        eventBus.handlers.register(UserActionEvent.class, this);
        eventBus.handlers.register(TouchEventData.class, this);
        eventBus.handlers.register(CorrelatedRequestEvent.class, this);
        eventBus.handlers.register(StatusText.class, this);
        eventBus.handlers.register(UserDataRecord.class, this);
        // Set only after all registrations, so the router starts enabled.
        this.enabled = true;
    }

    @Override
    public final void handle(Object event) {
        // A disabled router ignores even StatusText, so lastSentTime stops advancing while enabled
        // is false.
        if (!this.enabled) {
            return;
        }
        // A ReportEvent may update the baseline window here and still be handled again below if it
        // is also a BeaconEvent.
        boolean isReport = event instanceof ReportEvent;
        String parsedText = "0";
        if (isReport) {
            BaselineWindow state = this.state;
            if (state != null) {
                ReportEvent report;
                int step;
                // parseInt("0") is 0, so the else branch runs: report is the cast event and step
                // is 15.
                if (Integer.parseInt("0") != 0) {
                    report = null;
                    step = 14;
                } else {
                    report = (ReportEvent) event;
                    step = 15;
                }
                int key;
                int modulus;
                if (step != 0) {
                    key = AwaitKt$1.endsWith();
                    modulus = key;
                } else {
                    key = 1;
                    modulus = 1;
                    state = null;
                }
                String seed;
                // For any nonzero key, key * 3 % key is 0, so seed is the empty string; a key of 0
                // would throw ArithmeticException instead.
                if (key * 3 % modulus == 0) {
                    seed = "";
                } else {
                    seed = WindowInsetsControllerCompat$1.equals(80, "");
                }
                // A matching report moves the start or the end of the baseline window
                if ((Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(seed, 33) : seed).equals(report.eventName)) {
                    // The window switches to start mode: the baseline match check below then
                    // compares records against both start and end.
                    state.start = report.timestamp;
                    state.usesEnd = false;
                } else {
                    int endKey = AwaitKt$1.endsWith();
                    String endSeed;
                    if (endKey * 5 % endKey == 0) {
                        endSeed = "";
                    } else {
                        endSeed = WindowInsetsControllerCompat$1.equals(26, "");
                    }
                    // Only reached when the first name did not match, so one report never moves
                    // both ends.
                    if ((Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(endSeed, 15) : endSeed).equals(report.eventName)) {
                        // The window switches to end mode, where a record matches when it ends
                        // after this timestamp.
                        state.end = report.timestamp;
                        state.usesEnd = true;
                    }
                }
            }
        }
        // Counts how many of the five optional collections are present, giving a tally from 0 to
        // 5; for example, properties and metrics set with the rest null gives 2.
        if (event instanceof UserDataRecord) {
            UserDataRecord rep = (UserDataRecord) event;
            int tally;
            if (rep.properties != null) {
                tally = 1;
            } else {
                tally = 0;
            }
            if (rep.attributes != null) {
                tally++;
            }
            if (rep.metrics != null) {
                tally++;
            }
            if (rep.flags != null) {
                tally++;
            }
            if (rep.dates != null) {
                tally++;
            }
            // An empty record is logged and handling stops here, so it gets no sequence number and
            // reaches no buffer.
            if (tally == 0) {
                int key = AwaitKt$1.endsWith();
                ADLog.logInfo(AwaitKt$1.endsWith(key * 2 % key == 0
                        ? ""
                        : WindowInsetsControllerCompat$1.equals(71, ""), 71));
                return;
            }
            // Relies on every UserDataRecord also being a JsonRecord; any other case throws
            // ClassCastException.
            JsonRecord jrec = (JsonRecord) event;
            BaselineWindow state = this.state;
            if (state != null) {
                TimeMark g = jrec.startTime;
                // In end mode, a record that starts at or after the baseline end is dropped
                // silently. For example, with end at 5000 ms and a start at 5200 ms, handle()
                // returns here.
                if (g != null && state.usesEnd && g.uptimeMillis >= state.end.uptimeMillis) {
                    return;
                }
            }
            int key;
            // Logs the tally between a prefix and a suffix string. The record then falls through
            // to the beacon handling below.
            StringBuilder builder = new StringBuilder(AwaitKt$1.endsWith((key = AwaitKt$1.endsWith()) * 5
                    % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(44, ""), 5));
            int suffixKey;
            if (Integer.parseInt("0") != 0) {
                suffixKey = 1;
            } else {
                builder.append(tally);
                suffixKey = AwaitKt$1.endsWith();
            }
            ADLog.logInfo(builder.append(AwaitKt$1.endsWith(suffixKey * 5 % suffixKey == 0
                    ? ""
                    : WindowInsetsControllerCompat$1.equals(124, ""), 84)).toString());
        }
        boolean isBeacon = event instanceof BeaconEvent;
        String pendingText = "0";
        long counter = 0L;
        if (isBeacon) {
            // Only beacons that are JsonRecords are stamped; other beacons go straight to routing.
            if (event instanceof JsonRecord) {
                JsonRecord record = (JsonRecord) event;
                int step;
                EventRouter router;
                JsonRecord defaultEvent;
                if (Integer.parseInt("0") != 0) {
                    step = 11;
                    pendingText = "0";
                    router = null;
                    defaultEvent = null;
                } else {
                    router = this;
                    defaultEvent = record;
                    step = 6;
                }
                PreferenceStore store;
                PreferenceStore storeRef;
                if (step != 0) {
                    store = router.counters;
                    storeRef = store;
                    pendingText = "0";
                } else {
                    store = null;
                    storeRef = null;
                }
                long sequence;
                long next;
                // pendingText is "0" here, so the sequence is always taken from the store.
                if (Integer.parseInt(pendingText) != 0) {
                    sequence = 0L;
                    next = 0L;
                } else {
                    // getAndIncrement returns the value before the increment, so the current
                    // record gets n and the counter moves on to n + 1.
                    next = store.sequenceNumber.getAndIncrement();
                    sequence = next;
                }
                // Persist the sequence number every 100 events
                if (next % 100L == 0L) {
                    // For example, the records numbered 0, 100 and 200 write their own number to
                    // prefs; those numbered 101 to 199 write nothing.
                    PreferenceStore.Store prefs = storeRef.store;
                    int key;
                    int modulus;
                    int factor;
                    if (Integer.parseInt("0") != 0) {
                        key = 1;
                        factor = 1;
                        modulus = 1;
                    } else {
                        key = AwaitKt$1.endsWith();
                        modulus = key;
                        factor = 5;
                    }
                    prefs.setLong(AwaitKt$1.endsWith(key * factor % modulus != 0
                            ? WindowInsetsControllerCompat$1.equals(72, "")
                            : "", 3), sequence);
                }
                record.sequenceNumber = sequence;
                // Copies the counter that StatusText events increment, so the record carries how
                // many such events have occurred so far.
                defaultEvent.lastSentTime = this.counters.lastSentTime.get();
                // A screen state set earlier is kept; only a missing one is filled from the
                // provider.
                if (defaultEvent.screenState == null) {
                    defaultEvent.screenState = provider.getState();
                }
                BaselineWindow state = this.state;
                if (state != null) {
                    TimeMark g = defaultEvent.startTime;
                    TimeMark h = defaultEvent.endTime;
                    Boolean flag;
                    // If the record lacks either a start or an end time, baselineMatch is null
                    // rather than false.
                    if (h != null && g != null) {
                        if (state.usesEnd) {
                            // End mode: a record ending at 5100 ms against a baseline end of 5000
                            // ms gives true, and one ending exactly at 5000 ms gives false.
                            flag = h.uptimeMillis > state.end.uptimeMillis;
                        } else {
                            TimeMark baselineEnd = state.end;
                            TimeMark baselineStart = state.start;
                            // Start mode: the record must span the baseline start and end at or
                            // after the baseline end. For example, start 1000, end 0, record 900
                            // to 1200 gives true, and a record from 1100 to 1200 gives false.
                            flag = h.uptimeMillis >= baselineEnd.uptimeMillis && baselineStart.uptimeMillis >= g.uptimeMillis;
                        }
                    } else {
                        flag = null;
                    }
                    defaultEvent.baselineMatch = flag;
                }
            }
            EventSinks str = this.sinks;
            BeaconEvent beacon;
            if (Integer.parseInt("0") != 0) {
                beacon = null;
            } else {
                beacon = (BeaconEvent) event;
            }
            // SendReportTask, ScreenshotEvent and CrashReport beacons skip the filter checks for
            // ordinary beacons and use the secondary buffer instead.
            boolean isTask = beacon instanceof SendReportTask;
            int stage = 7;
            routing: {
                if (!isTask && !(beacon instanceof ScreenshotEvent) && !(beacon instanceof CrashReport)) {
                    // With no filters configured, every ordinary beacon is logged and added to the
                    // primary buffer.
                    if (str.config.settings.eventFilters.isEmpty()) {
                        int key = AwaitKt$1.endsWith();
                        String message;
                        if (key * 5 % key == 0) {
                            message = "";
                        } else {
                            message = AwaitKt$1.endsWith("", 11);
                        }
                        if (Integer.parseInt("0") == 0) {
                            message = AwaitKt$1.endsWith(message, 19);
                            stage = 9;
                        }
                        EventBuffer primary;
                        if (stage != 0) {
                            ADLog.log(1, message, beacon);
                            primary = str.primary;
                        } else {
                            primary = null;
                        }
                        primary.add(beacon);
                    } else {
                        SettingsApplier config = str.config;
                        int key;
                        int modulus;
                        int factor;
                        if (Integer.parseInt("0") != 0) {
                            key = 1;
                            modulus = 1;
                            factor = 1;
                        } else {
                            key = AwaitKt$1.endsWith();
                            modulus = key;
                            factor = 2;
                        }
                        String filter;
                        if (key * factor % modulus == 0) {
                            filter = "";
                        } else {
                            filter = WindowInsetsControllerCompat$1.equals(48, "");
                        }
                        if (Integer.parseInt("0") == 0) {
                            filter = AwaitKt$1.endsWith(filter, 87);
                            stage = 14;
                        }
                        SettingsApplier configRef;
                        if (stage != 0) {
                            configRef = config;
                        } else {
                            filter = null;
                            configRef = null;
                        }
                        // Filters are non-empty on this path, so the first operand of the
                        // conditional is false and the list must contain the filter string.
                        // Ordinary beacons that are not ReportEvents are never buffered once
                        // filters exist.
                        if ((config.settings.eventFilters.isEmpty() ? true : configRef.settings.eventFilters.contains(filter)) && beacon instanceof ReportEvent) {
                            int hostKey = AwaitKt$1.endsWith();
                            String hostSeed;
                            if (hostKey * 5 % hostKey != 0) {
                                hostSeed = WindowInsetsControllerCompat$1.equals(23, "");
                            } else {
                                hostSeed = "";
                            }
                            String host = Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(hostSeed, 66) : hostSeed;
                            ReportEvent report = (ReportEvent) beacon;
                            // A filtered ReportEvent is buffered only if its name equals one of
                            // two strings; any other name leaves the routing block unbuffered.
                            if (!host.equals(report.eventName)) {
                                int otherKey = AwaitKt$1.endsWith();
                                String otherSeed;
                                if (otherKey * 3 % otherKey == 0) {
                                    otherSeed = "";
                                } else {
                                    otherSeed = AwaitKt$1.endsWith("", 31);
                                }
                                if (!(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(otherSeed, 174) : otherSeed).equals(report.eventName)) {
                                    // Leaving the block skips buffering but still runs the flush
                                    // checks below.
                                    break routing;
                                }
                            }
                            int logKey = AwaitKt$1.endsWith();
                            String logSeed;
                            if (logKey * 3 % logKey != 0) {
                                logSeed = WindowInsetsControllerCompat$1.equals(56, "");
                            } else {
                                logSeed = "";
                            }
                            ADLog.log(1, Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(logSeed, 125) : logSeed, beacon);
                            str.primary.add(beacon);
                        }
                    }
                } else {
                    // These event types go to the secondary buffer
                    SettingsApplier config = str.config;
                    int key;
                    int modulus;
                    int factor;
                    if (Integer.parseInt("0") != 0) {
                        factor = 1;
                        modulus = 1;
                        key = 1;
                    } else {
                        key = AwaitKt$1.endsWith();
                        modulus = key;
                        factor = 3;
                    }
                    String filter;
                    if (key * factor % modulus != 0) {
                        filter = AwaitKt$1.endsWith("", 57);
                    } else {
                        filter = "";
                    }
                    int filterStage;
                    if (Integer.parseInt("0") != 0) {
                        filterStage = 13;
                    } else {
                        filter = AwaitKt$1.endsWith(filter, 5);
                        filterStage = 15;
                    }
                    SettingsApplier configRef;
                    if (filterStage != 0) {
                        configRef = config;
                    } else {
                        filter = null;
                        configRef = null;
                    }
                    // Secondary-type beacons are buffered when no filters exist or when the list
                    // contains this type's filter string; otherwise they are dropped.
                    if (config.settings.eventFilters.isEmpty() ? true : configRef.settings.eventFilters.contains(filter)) {
                        int logKey = AwaitKt$1.endsWith();
                        String message;
                        if (logKey * 4 % logKey == 0) {
                            message = "";
                        } else {
                            message = WindowInsetsControllerCompat$1.equals(107, "");
                        }
                        if (Integer.parseInt("0") != 0) {
                            stage = 12;
                        } else {
                            message = AwaitKt$1.endsWith(message, 407);
                        }
                        EventBuffer secondary;
                        if (stage != 0) {
                            ADLog.log(1, message, beacon);
                            secondary = str.secondary;
                        } else {
                            secondary = null;
                        }
                        secondary.add(beacon);
                    }
                }
            }
            // Reached after routing, whether or not the beacon was buffered. Events that
            // isIgnorableEvent accepts request a flush with no delay.
            if (isIgnorableEvent(event)) {
                this.scheduler.scheduleFlush(0L);
                return;
            }
            if (event instanceof RequestReport) {
                // A RequestReport that isIgnorableEvent rejected still gets a flush, with a delay
                // of 5 instead of 0.
                this.scheduler.scheduleFlush(5L);
                return;
            }
        } else {
            // Starts at 1 and is replaced by key at 433 before the modulo.
            int modulus = 1;
            if (event instanceof StatusText) {
                PreferenceStore store = this.counters;
                AtomicLong lastSent;
                int step;
                if (Integer.parseInt("0") != 0) {
                    pendingText = "0";
                    store = null;
                    lastSent = null;
                    step = 6;
                } else {
                    lastSent = store.lastSentTime;
                    step = 14;
                }
                PreferenceStore.Store prefs;
                if (step != 0) {
                    // incrementAndGet returns the new value, so going from 7 to 8 writes 8.
                    counter = lastSent.incrementAndGet();
                    prefs = store.store;
                } else {
                    parsedText = pendingText;
                    prefs = null;
                }
                int key;
                int factor;
                if (Integer.parseInt(parsedText) != 0) {
                    key = 1;
                    factor = 1;
                } else {
                    key = AwaitKt$1.endsWith();
                    modulus = key;
                    factor = 2;
                }
                // Unlike the sequence number, this counter is written to prefs on every StatusText
                // event.
                prefs.setLong(AwaitKt$1.endsWith(key * factor % modulus != 0 ? AwaitKt$1.endsWith("", 42)
                        : "", 333), counter);
                return;
            }
            int key;
            // Any other non-beacon event is reported as an agent error naming its class, and
            // nothing else happens.
            ADLog.logAgentError(new StringBuilder(AwaitKt$1.endsWith((key = AwaitKt$1.endsWith()) * 5 % key
                    == 0 ? ""
                    : AwaitKt$1.endsWith("", 59), 68)).append(event.getClass()).toString());
        }
    }

    // Whether the event should trigger an immediate flush
    private static boolean isIgnorableEvent(Object event) {
        // Only the RequestReport and ReportEvent checks run inside the try. Any exception there,
        // such as a null url at req.url.toString(), is logged and yields false, so the router
        // falls back to the RequestReport or no-flush path.
        try {
            if (event instanceof RequestReport) {
                RequestReport req = (RequestReport) event;
                String parsedText;
                String url;
                String urlText;
                int step;
                if (Integer.parseInt("0") != 0) {
                    parsedText = "0";
                    url = null;
                    urlText = null;
                    step = 5;
                } else {
                    url = req.url.toString();
                    step = 9;
                    parsedText = "0";
                    urlText = url;
                }
                int dividend;
                int divisor;
                if (step != 0) {
                    dividend = 966;
                    divisor = 146;
                    parsedText = "0";
                } else {
                    divisor = 256;
                    url = null;
                    dividend = 256;
                }
                int key;
                int modulus;
                if (Integer.parseInt(parsedText) != 0) {
                    key = 1;
                    modulus = 1;
                } else {
                    // key is 966 / 146, which integer division makes 6.
                    key = dividend / divisor;
                    modulus = WindowInsetsControllerCompat$1.equals();
                }
                // A request qualifies when its URL text equals either of two strings; any other
                // URL returns false.
                if (!urlText.equals(WindowInsetsControllerCompat$1.equals(key,
                        modulus * 5 % modulus == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(36, "")))) {
                    int check = WindowInsetsControllerCompat$1.equals();
                    if (!url.equals(WindowInsetsControllerCompat$1.equals(49,
                            check * 5 % check != 0 ? WindowInsetsControllerCompat$1.equals(55, "")
                            : ""))) {
                        return false;
                    }
                }
                return true;
            }
            if (event instanceof ReportEvent) {
                int key;
                int modulus;
                int seed;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                    modulus = 1;
                    seed = 1;
                } else {
                    key = WindowInsetsControllerCompat$1.equals();
                    seed = 62;
                    modulus = key;
                }
                // A report qualifies only when its eventName equals this single string.
                if (WindowInsetsControllerCompat$1.equals(seed,
                        key * 4 % modulus == 0 ? "" : WindowInsetsControllerCompat$1.equals(89, ""))
                        .equals(((ReportEvent) event).eventName)) {
                    return true;
                }
                return false;
            }
        } catch (Exception e) {
            int key;
            StringBuilder builder = new StringBuilder(WindowInsetsControllerCompat$1.equals(425,
                    (key = WindowInsetsControllerCompat$1.equals()) * 5 % key == 0
                    ? ""
                    : WindowInsetsControllerCompat$1.equals(17, "")));
            if (Integer.parseInt("0") == 0) {
                builder.append(e.toString());
            }
            ADLog.logAgentError(builder.toString());
            return false;
        }
        // These four event types always qualify. Every other event, including beacons of other
        // types, returns false.
        if (event instanceof AnrEvent) {
            return true;
        }
        if (event instanceof SendReportTask) {
            return true;
        }
        if (event instanceof CrashReport) {
            return true;
        }
        if (event instanceof DefaultRecord) {
            return true;
        }
        return false;
    }

    /**
     * Holds the reference times for the baseline match. usesEnd selects end mode, which compares
     * only against end, or start mode, which compares against both start and end.
     */
    static final class BaselineWindow {
        boolean usesEnd;
        TimeMark start;
        TimeMark end;
        private BaselineWindow() {
            // The second argument is current wall-clock time minus uptime, which is the wall-clock
            // time of boot. Both marks start out identical.
            start = new TimeMark(0L, System.currentTimeMillis() - SystemClock.uptimeMillis());
            end = new TimeMark(0L, System.currentTimeMillis() - SystemClock.uptimeMillis());
            // The window starts in end mode unless a current activity exists and its window is
            // active, in which case it starts in start mode.
            Reference<Activity> activityRef = InstrumentationCallbacks.currentActivity;
            boolean inactive = true;
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null && window.isActive()) {
                        inactive = false;
                    }
                }
            }

            this.usesEnd = inactive;
        }
    }
}
