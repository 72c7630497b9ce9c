/*
 * Owns the primary and secondary EventBuffer and the SettingsApplier that EventRouter reads when
 * it routes beacons into them. It is subscribed to two bus events. A LongValue flushes both
 * buffers and then closes both buffers' databases. A StringPair logs a message and, for each
 * buffer in turn, clears its in-memory deque and then its table.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.util.Collection;

import kotlinx.coroutines.AwaitKt$1;

public final class EventSinks implements EventBus.EventHandler {
    final SettingsApplier config;
    public final EventBuffer primary;
    public final EventBuffer secondary;
    public EventSinks(EventBuffer primary, EventBuffer secondary, EventBus bus, SettingsApplier config) {
        this.primary = primary;
        this.secondary = secondary;
        this.config = config;
        // Only these two classes reach handle() through the bus. Every other event class leaves
        // the buffers untouched here.
        bus.handlers.register(LongValue.class, this);
        bus.handlers.register(StringPair.class, this);
    }

    @Override
    public final void handle(Object o) {
        boolean isShutdown = o instanceof LongValue;
        int offset = 0;
        int stage = 11;
        String pendingText = "0";
        String parsedText = "0";
        EventBuffer buffer = null;
        // Both buffers are flushed before either database is closed, primary first and then
        // secondary.
        if (isShutdown) {
            // Flush both buffers, then close their databases
            EventBuffer first = this.primary;
            if (Integer.parseInt("0") != 0) {
                pendingText = "0";
            } else {
                first.flush();
                first = secondary;
                stage = 10;
            }
            EventSinks sinks;
            if (stage != 0) {
                first.flush();
                sinks = this;
            } else {
                offset = stage + 5;
                parsedText = pendingText;
                sinks = null;
            }
            EventBatchWriter store;
            if (Integer.parseInt(parsedText) != 0) {
                offset += 10;
                sinks = null;
                store = null;
            } else {
                store = sinks.primary.eventBatchWriter;
                offset += 8;
            }
            if (offset != 0) {
                store.database.close();
                buffer = sinks.secondary;
            }
            // After this, both databases are closed, even though the buffers remain referenced by
            // this object and by EventRouter.
            buffer.eventBatchWriter.database.close();
            return;
        }
        if (o instanceof StringPair) {
            int key = AwaitKt$1.endsWith();
            String message;
            if (key * 2 % key != 0) {
                message = WindowInsetsControllerCompat$1.equals(4, "");
            } else {
                message = "";
            }
            int logStage;
            String logText;
            if (Integer.parseInt("0") != 0) {
                logStage = 14;
                logText = "0";
            } else {
                message = AwaitKt$1.endsWith(message, 3);
                logStage = 6;
                logText = "0";
            }
            EventBuffer first;
            if (logStage != 0) {
                ADLog.logInfo(message);
                first = this.primary;
                logText = "0";
            } else {
                offset = logStage + 11;
                first = null;
            }
            int clearStage;
            Collection<?> queue;
            if (Integer.parseInt(logText) != 0) {
                clearStage = offset + 10;
                first = null;
                queue = null;
                pendingText = logText;
            } else {
                queue = first.deque;
                clearStage = offset + 3;
            }
            if (clearStage != 0) {
                // The in-memory deque is emptied before the table, so each buffer loses both its
                // queued and its stored events. The primary buffer is cleared first, then the
                // secondary.
                queue.clear();
                first.clearTableWithRetry();
            } else {
                parsedText = pendingText;
            }
            if (Integer.parseInt(parsedText) == 0) {
                buffer = secondary;
            }
            buffer.deque.clear();
            buffer.clearTableWithRetry();
        }
    }
}
