/*
 * Carries one correlated request report: the constructor hands the event type and both time marks
 * to JsonRecord and keeps name, label and id for writeTo. writeTo adds three fields in the order
 * label, name, then the id as lowercase text. It neither opens nor closes an object, so
 * JsonWriter.name needs the caller to have one open already.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.google.gson.stream.JsonWriter;

import java.util.UUID;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Encodes a name, a label, two time marks and a random GUID for a correlated request
 */
public class CorrelatedRequestEvent extends JsonRecord {

    private String name;
    private String label;
    private UUID requestId;

    public CorrelatedRequestEvent(String name, String label, UUID requestId,
                                  TimeMark callback, TimeMark listener) {
        super(eventType(), callback, listener);
        this.name = name;
        this.label = label;
        this.requestId = requestId;
    }

    // Computed in a helper because nothing may run before super()
    private static String eventType() {
        int check = AwaitKt$1.endsWith();
        return AwaitKt$1.endsWith(check * 4 % check != 0
                ? AwaitKt$1.endsWith("", 70) : "", 49);
    }

    @Override
    public final void writeTo(final JsonWriter writer) {
        try {
            int check = WindowInsetsControllerCompat$1.equals();
            writer.name(WindowInsetsControllerCompat$1.equals(6,
                    check * 2 % check != 0 ? WindowInsetsControllerCompat$1.equals(9, "") : ""))
                    .value(label);
            int check2 = WindowInsetsControllerCompat$1.equals();
            writer.name(WindowInsetsControllerCompat$1.equals(180,
                    check2 * 5 % check2 == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(123, ""))).value(name);
            int check3 = WindowInsetsControllerCompat$1.equals();
            // A null requestId fails here with a NullPointerException after the field name is
            // written, and the catch below passes it on unchanged.
            writer.name(WindowInsetsControllerCompat$1.equals(-29,
                    check3 * 2 % check3 != 0 ? AwaitKt$1.endsWith("", 90)
                    : "")).value(requestId.toString().toLowerCase());
        } catch (Throwable thrown) {
            // Any Throwable, including an IOException from the writer, leaves unchanged and
            // unwrapped; the throw keyword only tells the compiler this path ends, since rethrow
            // never returns.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through a method that does not declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
