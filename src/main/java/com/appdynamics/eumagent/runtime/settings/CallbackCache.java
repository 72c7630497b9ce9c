/*
 * Holds one time mark per key until a remove request for that key arrives, then posts the stored
 * mark and the request's mark as one KeyedReportingEvent. handle, registered for CacheRequest by
 * the constructor, is the only code that reads or changes the map.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Holds start time marks by key and posts a keyed event when the matching remove request arrives.
 * At most 50 keys are held at a time.
 */
public final class CallbackCache implements EventBus.EventHandler {

    private final EventBus bus;
    private final int maxSize;
    private final Map<String, TimeMark> entries;

    public CallbackCache(EventBus bus) {
        this.entries = new HashMap<String, TimeMark>();
        this.bus = bus;
        this.maxSize = 50;
        bus.handlers.register(CacheRequest.class, this);
    }

    @Override
    public void handle(Object eventData) {
        if (eventData instanceof CacheRequest) {
            CacheRequest request = (CacheRequest) eventData;
            if (request.remove) {
                final String key = request.key;
                final TimeMark listener = request.time;

                // Removing before posting means a stored mark is reported at most once; a remove
                // for an unknown key posts nothing.
                TimeMark callbackEvent = entries.remove(key);
                if (callbackEvent != null) {
                    KeyedReportingEvent event = new KeyedReportingEvent(key, callbackEvent, listener);
                    bus.post(event);
                }
            } else {
                final String key = request.key;
                final TimeMark callback = request.time;

                // An existing key may always be overwritten, but a new key is taken only while
                // fewer than 50 are held: at 50 entries a new key is dropped and, with info
                // logging on, logged with the size and the key.
                if (entries.containsKey(key) || entries.size() < maxSize) {
                    entries.put(key, callback);
                } else if (ADLog.isInfoLoggingEnabled()) {
                    int check = WindowInsetsControllerCompat$1.equals();
                    ADLog.log(2, WindowInsetsControllerCompat$1.equals(5,
                            check * 4 % check == 0 ? ""
                            : AwaitKt$1.endsWith("", 48)),
                            Integer.valueOf(entries.size()), key);
                }
            }
        }
    }
}
