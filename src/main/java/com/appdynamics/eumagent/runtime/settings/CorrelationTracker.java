/*
 * Ties start, end and in-between CorrelationEvents with the same name and label to one random
 * request id, and turns each into a CorrelatedRequestEvent posted on the bus. The constructor
 * registers handle for CorrelationEvent. handle builds a key from name and label, looks it up in
 * the pending map and picks a case by operation. A start (0) must come first, an end (1) closes
 * the request, and 2 and 3 report against an open one without closing it. Mismatches are logged as
 * agent errors and post nothing.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Matches start, end and follow-up events by name and label and posts correlated request events
 */
public final class CorrelationTracker implements EventBus.EventHandler {

    private final EventBus bus;
    /**
     * Open requests keyed by name, a space and label; an entry lives from operation 0 until
     * operation 1 for the same key.
     */
    private final Map<String, TrackedEntry> pending;

    /**
     * Register this instance on the event bus
     */
    public CorrelationTracker(EventBus bus) {
        this.bus = bus;
        this.pending = new HashMap<String, TrackedEntry>();
        bus.handlers.register(CorrelationEvent.class, this);
    }

    @Override
    public void handle(Object data) {

        if (data instanceof CorrelationEvent) {
            final CorrelationEvent event = (CorrelationEvent) data;

            // Values other than 0 to 3 match no case and are ignored. Each case reports with its
            // own label constant, so event.label only goes into the key.
            switch (event.operation) {
                case 0: {
                    // Example: name fetch and label img give the key "fetch img"; every case
                    // builds the key the same way.
                    StringBuilder sb = new StringBuilder();
                    sb.append(event.name);
                    sb.append(" ");
                    sb.append(event.label);
                    final String key = sb.toString();
                    // A second start for an open key is refused, so the first id and start mark
                    // are kept.
                    if (pending.containsKey(key)) {
                        int check = WindowInsetsControllerCompat$1.equals();
                        ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(32,
                                check * 2 % check == 0 ? ""
                                : WindowInsetsControllerCompat$1.equals(36, "")));
                        break;
                    }

                    final UUID requestId = UUID.randomUUID();
                    pending.put(key, new TrackedEntry(requestId, event.time));

                    // no end mark is known yet
                    int check = WindowInsetsControllerCompat$1.equals();
                    // The start is posted at once with a null end mark; the later end report
                    // reuses the same id.
                    CorrelatedRequestEvent report = new CorrelatedRequestEvent(event.name,
                            WindowInsetsControllerCompat$1.equals(77,
                            check * 3 % check != 0
                            ? WindowInsetsControllerCompat$1.equals(23, "") : ""),
                            requestId, event.time, null);
                    bus.post(report);
                    break;
                }
                case 1: {
                    StringBuilder sb = new StringBuilder();
                    sb.append(event.name);
                    sb.append(" ");
                    sb.append(event.label);
                    String key = sb.toString();

                    // remove both looks up and closes the request, so after an end, a repeat end
                    // or a 2 or 3 for that key is logged, while a new 0 opens a fresh id.
                    TrackedEntry requestInfo = pending.remove(key);
                    if (requestInfo == null) {
                        int check = WindowInsetsControllerCompat$1.equals();
                        ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(3,
                                check * 4 % check != 0 ? AwaitKt$1.endsWith("", 91)
                                : ""));
                        break;
                    }

                    int check = WindowInsetsControllerCompat$1.equals();
                    CorrelatedRequestEvent report = new CorrelatedRequestEvent(event.name,
                            WindowInsetsControllerCompat$1.equals(891,
                            check * 4 % check != 0
                            ? AwaitKt$1.endsWith("", 28) : ""),
                            requestInfo.requestId, requestInfo.startTime, event.time);
                    bus.post(report);
                    break;
                }
                case 2: {
                    StringBuilder sb = new StringBuilder();
                    sb.append(event.name);
                    sb.append(" ");
                    sb.append(event.label);
                    final String key = sb.toString();
                    // get leaves the entry open; the report pairs the stored start mark with this
                    // event's mark.
                    TrackedEntry entry = pending.get(key);

                    if (entry == null) {
                        int check = WindowInsetsControllerCompat$1.equals();
                        ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(186,
                                check * 3 % check == 0 ? ""
                                : WindowInsetsControllerCompat$1.equals(89, "")));
                        break;
                    } else {
                        TimeMark endTime = event.time;
                        UUID uuid = entry.requestId;
                        TimeMark time = entry.startTime;

                        int check = WindowInsetsControllerCompat$1.equals();
                        CorrelatedRequestEvent report = new CorrelatedRequestEvent(event.name,
                                WindowInsetsControllerCompat$1.equals(5,
                                check * 2 % check != 0
                                ? WindowInsetsControllerCompat$1.equals(120, "") : ""),
                                uuid, time, endTime);
                        bus.post(report);
                        break;
                    }
                }
                case 3: {
                    StringBuilder sb = new StringBuilder();
                    sb.append(event.name);
                    sb.append(" ");
                    sb.append(event.label);

                    final String key = sb.toString();
                    if (!pending.containsKey(key)) {
                        int check = WindowInsetsControllerCompat$1.equals();
                        ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(111,
                                check * 4 % check != 0
                                ? WindowInsetsControllerCompat$1.equals(114, "")
                                : ""));
                        break;
                    } else {
                        // As with 2 the entry stays open, but the report carries this event's mark
                        // first and no second mark, keeping only the stored id.
                        TrackedEntry entry = pending.get(key);

                        TimeMark time = event.time;
                        UUID uuid = entry.requestId;
                        int check = WindowInsetsControllerCompat$1.equals();
                        CorrelatedRequestEvent report = new CorrelatedRequestEvent(event.name,
                                WindowInsetsControllerCompat$1.equals(-15,
                                check * 5 % check == 0 ? ""
                                : AwaitKt$1.endsWith("", 6)),
                                uuid, time, null);
                        bus.post(report);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Pairs a request's id with the mark of its start event; as an inner class each instance is
     * tied to its tracker.
     */
    final class TrackedEntry {
        UUID requestId;
        TimeMark startTime;

        public TrackedEntry(UUID uuid, TimeMark time) {
            this.requestId = uuid;
            this.startTime = time;
        }
    }
}
