/*
 * Builds a JSON record that carries a string value plus a start and an end TimeMark. writeTo emits
 * that value under one fixed key, and checked writer exceptions leave unchecked through rethrow.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.google.gson.stream.JsonWriter;

import kotlinx.coroutines.AwaitKt$1;

public class StringRecord extends JsonRecord {
    /**
     * Kept here as well as passed to the superclass, because writeTo reads this copy.
     */
    private String value;

    public StringRecord(TimeMark start, TimeMark end, String value) {
        super(typeName(), start, end, value);
        this.value = value;
    }

    private static String typeName() {
        int check = AwaitKt$1.endsWith();
        return AwaitKt$1.endsWith(check * 3 % check == 0 ? "" : WindowInsetsControllerCompat$1.equals(88, ""), 1595);
    }

    @Override
    public final void writeTo(JsonWriter jsonWriter) {
        try {
            int check = WindowInsetsControllerCompat$1.equals();
            // A null value goes to JsonWriter.value unchanged, which writes a JSON null.
            jsonWriter.name(WindowInsetsControllerCompat$1.equals(221, check * 2 % check != 0 ? WindowInsetsControllerCompat$1.equals(90, "") : "")).value(this.value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked writer exceptions on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
