/*
 * Builds a JSON record whose writeTo emits one fixed name/value pair. Both strings come from
 * helper calls made at write time, not from fields, and the type name handed to JsonRecord is
 * produced the same way. Checked exceptions from the writer leave unchecked through rethrow.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.google.gson.stream.JsonWriter;

import kotlinx.coroutines.AwaitKt$1;

public class DefaultRecord extends JsonRecord {

    /**
     * The constructor is private so that the public constructor can stamp each record with a fresh
     * TimeMark taken at creation.
     */
    private DefaultRecord(TimeMark timeMark) {
        super(typeName(), timeMark);
    }

    public DefaultRecord() {
        this(new TimeMark());
    }

    private static String typeName() {
        int check = WindowInsetsControllerCompat$1.equals();
        return WindowInsetsControllerCompat$1.equals(3, check * 3 % check != 0 ? AwaitKt$1.endsWith("", 83) : "");
    }

    @Override
    public final void writeTo(JsonWriter jsonWriter) {
        try {
            int nameCheck = WindowInsetsControllerCompat$1.equals();
            JsonWriter nameWriter = jsonWriter.name(WindowInsetsControllerCompat$1.equals(-34, nameCheck * 3 % nameCheck != 0 ? AwaitKt$1.endsWith("", 8) : ""));
            // Integer.parseInt("0") is zero, so valueKey is always 2499.
            int valueKey = Integer.parseInt("0") != 0 ? 1 : 2499;
            int valueCheck = WindowInsetsControllerCompat$1.equals();
            nameWriter.value(WindowInsetsControllerCompat$1.equals(valueKey, valueCheck * 4 % valueCheck == 0 ? "" : AwaitKt$1.endsWith("", 34)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked writer exceptions on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
