/*
 * Buffers beacon events in a bounded in-memory deque and moves them to and from persistent storage
 * through the EventBatchWriter. The constructor posts a FlushTask to the EventBus, and each run of
 * that task calls flush to hand the whole deque to the writer for storage. drain pulls stored
 * entries back into the head of the deque, clears the stored table, and then hands the deque's
 * contents to the caller. The deque and the writer are shared by all of these paths and may be
 * used from different threads.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

import kotlinx.coroutines.AwaitKt$1;

public final class EventBuffer {
    public final EventBatchWriter eventBatchWriter;
    /**
     * Bounded by dequeCapacity, with the oldest events at the head and the newest at the tail; add
     * trims from the head and reload pushes older stored events back onto the head.
     */
    public final BlockingDeque<BeaconEvent> deque;
    private final int dequeCapacity;

    public EventBuffer(EventBatchWriter eventBatchWriter, EventBus eventBus, int dequeCapacity) {
        this.eventBatchWriter = eventBatchWriter;
        this.dequeCapacity = dequeCapacity;
        this.deque = new LinkedBlockingDeque<BeaconEvent>(this.dequeCapacity);
        // Both timing arguments of the scheduled flush are 30000 ms.
        eventBus.post(new EventBus.ScheduledTask(new FlushTask(), 30000L, 30000L));
    }

    /**
     * Returns true when the event was queued, even if the oldest event had to be dropped to make
     * room; returns false only if the retry also fails because the deque is already full again.
     */
    public final boolean add(BeaconEvent event) {
        if (!deque.offerLast(event)) {
            // Full: drop the oldest event to make room.
            BeaconEvent dropEvent = deque.removeFirst();
            ADLog.log(2, WindowInsetsControllerCompat$1.equals(1023, ""), dropEvent);
            boolean status = deque.offerLast(event);
            if (!status) {
                if (ADLog.isInfoLoggingEnabled()) {
                    ADLog.logAgentError(String.format(WindowInsetsControllerCompat$1.equals(4, ""), event));
                }
                return false;
            }
        }
        return true;
    }

    /**
     * The deque is emptied in a single drainTo call; if storeItems throws, the error is logged and
     * the drained events are not put back.
     */
    public final void flush() {
        ADLog.logVerbose(WindowInsetsControllerCompat$1.equals(39, ""));
        List<BeaconEvent> drained = new ArrayList<BeaconEvent>();
        deque.drainTo(drained);
        ADLog.log(1, WindowInsetsControllerCompat$1.equals(-25, ""), drained.size());
        try {
            eventBatchWriter.storeItems(drained);
        } catch (Throwable t) {
            ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(-59, ""), t);
        }
    }

    private void reload() {
        ADLog.logVerbose(AwaitKt$1.endsWith("", 3));
        List<StoredEntry> items;
        try {
            // Asks only for as many entries as there are free slots, so with a capacity of 100 and
            // 40 queued events it requests 60.
            items = eventBatchWriter.loadItems(dequeCapacity - deque.size());
        } catch (Throwable t) {
            ADLog.logAgentError(AwaitKt$1.endsWith("", 11), t);
            items = Collections.emptyList();
        }
        clearTableWithRetry();
        // Since we are adding items at the head, process in the reverse order.
        int dropped = 0, added = 0;
        // Walking backwards while offering to the head keeps the stored order: for entries a, b, c
        // the offers go c, b, a, giving a, b, c followed by the events already queued.
        for (ListIterator<StoredEntry> itr = items.listIterator(items.size()); itr.hasPrevious();) {
            BeaconEvent event = itr.previous();
            boolean status = deque.offerFirst(event);
            // offerFirst fails when other threads have filled the deque since the free space was
            // computed; such entries are counted as dropped.
            if (!status) {
                ADLog.log(2, AwaitKt$1.endsWith("", 1947), event);
                ++dropped;
            } else {
                ++added;
            }
        }
        ADLog.log(1, AwaitKt$1.endsWith("", 26), added, dropped);
    }

    /**
     * The caller's list receives the reloaded stored events first and the newer buffered events
     * after them.
     */
    public final void drain(List<BeaconEvent> buffer) {
        reload();
        deque.drainTo(buffer);
    }

    public final void clearTableWithRetry() {
        Throwable lastThrowable = null;
        boolean status = false;
        // Up to three attempts, waiting 10 ms and then 100 ms between them.
        double waitTime = 1.0;
        for (int attemptID = 0, maxAttempts = 3; attemptID < maxAttempts; ++attemptID) {
            try {
                EventTable.clear(eventBatchWriter.database, eventBatchWriter.tableName);
                status = true;
                break;
            } catch (Throwable e) {
                if (lastThrowable == null) {
                    lastThrowable = e;
                }
                // No sleep follows the final attempt.
                if (attemptID == (maxAttempts - 1)) break;
                try {
                    // An interrupt only cuts the wait short, and the next attempt still runs.
                    Thread.sleep((long) (waitTime *= 10.0));
                } catch (InterruptedException ignored) {}
            }
        }
        // Only the first failure is logged.
        if (!status) {
            ADLog.logAgentError(AwaitKt$1.endsWith("", 57), lastThrowable);
        }
    }

    final class FlushTask implements Runnable {
        /**
         * Holds the enclosing buffer so that every run flushes that same instance.
         */
        private EventBuffer receiver = EventBuffer.this;

        @Override
        public final void run() {
            this.receiver.flush();
        }

        @Override
        public final String toString() {
            return WindowInsetsControllerCompat$1.equals(35, "");
        }
    }
}
