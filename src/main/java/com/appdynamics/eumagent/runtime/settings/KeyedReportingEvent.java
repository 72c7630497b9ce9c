package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.google.gson.stream.JsonWriter;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Reportable event carrying a string key and two time marks
 */
public class KeyedReportingEvent extends JsonRecord {

    private String key;

    public KeyedReportingEvent(String key, TimeMark callback, TimeMark listener) {
        super(eventType(), callback, listener);
        this.key = key;
    }

    // Computed in a helper because nothing may run before super()
    private static String eventType() {
        int check = AwaitKt$1.endsWith();
        return AwaitKt$1.endsWith(check * 3 % check != 0
                ? AwaitKt$1.endsWith("", 93) : "", 129);
    }

    @Override
    public final void writeTo(JsonWriter writer) {
        try {
            int check = WindowInsetsControllerCompat$1.equals();
            writer.name(WindowInsetsControllerCompat$1.equals(-5,
                    check * 4 % check != 0
                    ? AwaitKt$1.endsWith("", 86) : "")).value(key);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through a method that does not declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
