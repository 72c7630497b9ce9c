/*
 * Turns NamedCounter events from the EventBus into ReportEvents, keeping an active, idle or
 * pending state per name in a map. A count of 0 records a start mark while nothing is tracked, and
 * counts 1 to 4 move a name between states. A report goes out at once when a name goes idle from
 * active or pending. It can also go out later, through a DelayedSend posted to the hub after the
 * last pending name is removed, and a count of 1 cancels that delayed send. The next report
 * carries any stored start mark, and the mark is then cleared.
 */
package com.appdynamics.eumagent.runtime.settings;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.util.HashMap;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Tracks the state of each named request and reports once activity has settled.
 *
 */
public final class RequestTracker implements EventBus.EventHandler {

    private static final Integer STATE_ACTIVE = 1;
    private static final Integer STATE_IDLE = 2;
    private static final Integer STATE_PENDING = 3;

    /**
     * State code per counter name; an entry exists from a count of 1, 2 or 3 until a count of 4
     * removes it.
     */
    private final HashMap<String, Integer> stateByKey = new HashMap<String, Integer>(2);

    private final EventBus eventHub;

    /**
     * Delayed send scheduled by a count of 4, or null; a count of 1 flags it cancelled, a count of
     * 2 drops it, and its own run clears it.
     */
    private DelayedSend pendingSend = null;

    /**
     * Start mark for the next report; sendReport sets it to null, so only one report carries a
     * given mark.
     */
    private TimeMark pendingPayload;

    public RequestTracker(EventBus eventHub) {
        this.eventHub = eventHub;
        this.pendingPayload = new TimeMark();
        
        eventHub.handlers.register(NamedCounter.class, this);
    }

    final class DelayedSend implements Runnable {

        private final String key;
        private final TimeMark payload;
        
        private RequestTracker owner;
        /**
         * Set by a count of 1 before the send runs; run then still clears the owner's reference
         * but posts nothing.
         */
        boolean cancelled = false;

        DelayedSend(String key, TimeMark payload) {
            this.owner = RequestTracker.this;
            this.key = key;
            this.payload = payload;
        }

        @Override
        public void run() {
            owner.pendingSend = null;
            if (!cancelled) {
                ADLog.logVerbose(AwaitKt$1.endsWith("", 2107));
                owner.sendReport(key, AwaitKt$1.endsWith("", 66), payload);
            }
        }

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder(AwaitKt$1.endsWith("", 64));
            builder.append(key);
            return builder.append("").toString();
        }
    }    private void sendReport(String key, String baseEnd, TimeMark payload) {

        final ReportEvent event;
        // With a start mark the event carries both marks, e.g. a count-0 mark plus this end mark;
        // otherwise only the key and label.
        if (pendingPayload != null) {
            event = new ReportEvent(key, baseEnd, pendingPayload, payload);
            pendingPayload = null;
        } else {
            event = new ReportEvent(key, baseEnd);
        }
        this.eventHub.post(event);
    }

    @Override
    public void handle(Object signal) {

        if (!(signal instanceof NamedCounter)) {
            return;
        }

        final NamedCounter counter = (NamedCounter) signal;
        switch (counter.count) {

            case 0: {
                // The mark is taken only while no name is tracked, so a count of 0 during activity
                // leaves the start unchanged.
                if (stateByKey.isEmpty()) {
                    pendingPayload = counter.time;
                }
                break;
            }

            case 1: {
                Integer old = stateByKey.put(counter.name, STATE_ACTIVE);

                if (pendingSend != null) {
                    pendingSend.cancelled = true;
                }

                if (old != null) {
                    ADLog.log(2, AwaitKt$1.endsWith("", 3), old, STATE_ACTIVE, counter.name);
                }
                break;
            }

            case 2: {

                final Integer old = stateByKey.put(counter.name, STATE_IDLE);
                // This is the size after the put, so it is at least 1; 1 means this name is the
                // only one tracked and picks the first label, and more names pick the second.
                final int activity = stateByKey.size();

                // A delayed send still referenced here is dropped and no report is sent.
                if (pendingSend != null) {
                    pendingSend = null;
                    ADLog.logVerbose(AwaitKt$1.endsWith("", 11));
                    break;
                }

                if (STATE_ACTIVE.equals(old) || STATE_PENDING.equals(old)) {

                    if (activity == 1) {
                        ADLog.logVerbose(AwaitKt$1.endsWith("", 2989));
                        sendReport(
                            counter.name, AwaitKt$1.endsWith("", 10),
                            counter.time);
                    } else if (activity > 1) {
                        ADLog.logVerbose(AwaitKt$1.endsWith("", 192));
                        sendReport(
                            counter.name,
                            AwaitKt$1.endsWith("", 44),
                            counter.time);
                    }
                } else {
                    ADLog.log(2, AwaitKt$1.endsWith("", 6), old, STATE_IDLE, counter.name);
                }

                break;
            }

            case 3: {
                Integer before = stateByKey.put(counter.name, STATE_PENDING);
                pendingPayload = new TimeMark();
                if (!STATE_IDLE.equals(before)) {
                    ADLog.log(2, AwaitKt$1.endsWith("", 205), before, STATE_PENDING, counter.name);
                }
                break;
            }

            case 4: {
                Integer old = stateByKey.remove(counter.name);

                // Only a pending name that empties the map schedules a report, e.g. with A and B
                // pending, removing A does nothing and removing B schedules.
                if (STATE_PENDING.equals(old)) {

                    if (stateByKey.isEmpty()) {
                        ADLog.logVerbose(AwaitKt$1.endsWith("", 3));
                        pendingSend = new DelayedSend(counter.name, counter.time);
                        // The send is posted rather than run now, so a count of 1 arriving first
                        // can still cancel it.
                        eventHub.post(new EventBus.ScheduledTask(pendingSend, 1000L, -1L));
                    }
                } else {
                    ADLog.log(2, AwaitKt$1.endsWith("", 3), old, null, counter.name);
                }
                break;
            }
        }
    }}
