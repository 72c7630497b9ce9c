/*
 * Builds one network request report and writes it as JSON members through a Gson JsonWriter. Three
 * public constructors feed one private constructor. The first records a completed request with
 * status, label, payload and times. The other two record a failure, as a Throwable or as a plain
 * message, and set status and times to -1. writeTo checks each field and writes only those that
 * hold a value, always ending with the request id, and it starts with name() calls, so the caller
 * must already have opened the enclosing JSON object.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;

public class RequestReport extends ReportBase {
    public final URL url;

    /**
     * Holds -1 from the failure constructors; writeTo writes it only when above 0.
     */
    private int statusCode;
    private String label;
    private ReportPayload details;
    /**
     * Both times hold -1 on failure and are written only when at least 0, so a time of 0 is still
     * written.
     */
    private long endTime;
    private long startTime;
    private String requestId;
    private Throwable error;
    private String message;

    public RequestReport(URL url, TimeMark captureStartTime, TimeMark captureEndTime, int statusCode, String label,
                         ReportPayload details, long endTime, long startTime, String requestId,
                         Map<Class, Map<String, Object>> collectorConfiguration) {
        this(url, captureStartTime, captureEndTime, statusCode, label, details, endTime, startTime, requestId, null, null, collectorConfiguration);
    }

    public RequestReport(URL url, TimeMark captureStartTime, TimeMark captureEndTime, String requestId, Throwable err,
                         Map<Class, Map<String, Object>> collectorConfiguration) {
        // Leaves label and details null, so writeTo skips the payload block and writes the
        // Throwable's text instead.
        this(url, captureStartTime, captureEndTime, -1, null, null, -1, -1, requestId, err, null, collectorConfiguration);
    }

    public RequestReport(URL url, TimeMark captureStartTime, TimeMark captureEndTime, String requestId, String message,
                         Map<Class, Map<String, Object>> collectorConfiguration) {
        // Same as the Throwable form, but the given message is written as the message member, cut
        // to 1000 characters, with no stack trace.
        this(url, captureStartTime, captureEndTime, -1, null, null, -1, -1, requestId, null, message, collectorConfiguration);
    }

    private RequestReport(URL url, TimeMark captureStartTime, TimeMark captureEndTime, int statusCode, String label,
                          ReportPayload details, long endTime, long startTime, String requestId, Throwable err, String message,
                          Map<Class, Map<String, Object>> collectorConfiguration) {
        // collectorConfiguration is an inherited field, so it is filled in only after super(...)
        // returns.
        super(reportType(), captureStartTime, captureEndTime);
        this.url = url;
        this.label = label;
        this.statusCode = statusCode;
        this.details = details;
        this.endTime = endTime;
        this.startTime = startTime;
        this.requestId = requestId;
        this.error = err;
        this.message = message;
        this.collectorConfiguration = collectorConfiguration;
    }

    // Decodes the report type passed to the base class.
    private static String reportType() {
        // Static because it runs in the super(...) argument list, before any instance field is
        // set.
        int key = AwaitKt$1.endsWith();
        return AwaitKt$1.endsWith(key * 2 % key != 0 ? WindowInsetsControllerCompat$1.equals(3, "") : "", 3);
    }

    @Override
    public final void writeTo(JsonWriter writer) throws IOException {
        // The url member is written first and unconditionally, calling url.toString(), so url must
        // not be null.
        int key = WindowInsetsControllerCompat$1.equals();
        JsonWriter urlWriter = writer.name(WindowInsetsControllerCompat$1.equals(611,
                key * 5 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(112, "")));
        String urlText;
        // parseInt of "0" yields 0, so the else branch runs and the URL text is written.
        if (Integer.parseInt("0") != 0) {
            urlText = null;
        } else {
            urlText = url.toString();
        }
        urlWriter.value(urlText);
        if (startTime >= 0) {
            key = WindowInsetsControllerCompat$1.equals();
            writer.name(WindowInsetsControllerCompat$1.equals(59,
                    key * 5 % key != 0 ? AwaitKt$1.endsWith("", 65) : "")).value(startTime);
        }

        if (endTime >= 0) {
            key = WindowInsetsControllerCompat$1.equals();
            writer.name(WindowInsetsControllerCompat$1.equals(3,
                    key * 2 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(79, ""))).value(endTime);
        }

        // A status of 0 is also skipped here, unlike the time checks, which accept 0.
        if (statusCode > 0) {
            key = WindowInsetsControllerCompat$1.equals();
            writer.name(WindowInsetsControllerCompat$1.equals(-113,
                    key * 3 % key != 0 ? WindowInsetsControllerCompat$1.equals(38, "") : "")).value(statusCode);
        }

        if (label != null) {
            key = WindowInsetsControllerCompat$1.equals();
            writer.name(WindowInsetsControllerCompat$1.equals(315,
                    key * 4 % key != 0 ? AwaitKt$1.endsWith("", 112) : "")).value(label);
        }

        // The payload block writes value, then each optional value only when non-null, then an
        // array of entries, then trailingValue.
        if (details != null) {
            key = WindowInsetsControllerCompat$1.equals();
            writer.name(WindowInsetsControllerCompat$1.equals(5,
                    key * 3 % key != 0 ? AwaitKt$1.endsWith("", 22) : ""))
                    .value(Integer.parseInt("0") != 0 ? null : details.value);
            if (details.optionalValue != null) {
                key = WindowInsetsControllerCompat$1.equals();
                writer.name(WindowInsetsControllerCompat$1.equals(3,
                        key * 4 % key != 0 ? AwaitKt$1.endsWith("", 31) : "")).value(details.optionalValue);
            }
            if (details.otherOptionalValue != null) {
                key = WindowInsetsControllerCompat$1.equals();
                writer.name(WindowInsetsControllerCompat$1.equals(51,
                        key * 2 % key != 0 ? WindowInsetsControllerCompat$1.equals(47, "") : ""))
                        .value(details.otherOptionalValue);
            }
            key = WindowInsetsControllerCompat$1.equals();
            JsonWriter nestedWriter = writer.name(WindowInsetsControllerCompat$1.equals(-72,
                    key * 5 % key != 0 ? AwaitKt$1.endsWith("", 76) : ""));
            RequestReport report;
            if (Integer.parseInt("0") != 0) {
                report = null;
            } else {
                // beginArray must pair with the endArray after the loop; JsonWriter throws
                // IllegalStateException on unbalanced nesting.
                nestedWriter.beginArray();
                report = this;
            }
            // report is this, so the loop walks this payload's entries; an empty list still yields
            // an empty array.
            for (ReportPayload.PayloadEntry nestedDetail : report.details.entries) {
                // Each entry becomes one object holding its name, detail and value, in that order.
                writer.beginObject();
                key = WindowInsetsControllerCompat$1.equals();
                writer.name(WindowInsetsControllerCompat$1.equals(5,
                        key * 2 % key != 0 ? WindowInsetsControllerCompat$1.equals(113, "") : ""))
                        .value(nestedDetail.name);
                key = WindowInsetsControllerCompat$1.equals();
                writer.name(WindowInsetsControllerCompat$1.equals(163,
                        key * 4 % key != 0 ? AwaitKt$1.endsWith("", 53) : ""))
                        .value(nestedDetail.detail);
                key = WindowInsetsControllerCompat$1.equals();
                nestedWriter = writer.name(WindowInsetsControllerCompat$1.equals(20,
                        key * 4 % key == 0 ? "" : AwaitKt$1.endsWith("", 43)));
                if (Integer.parseInt("0") == 0) {
                    nestedWriter.value(nestedDetail.value);
                }
                writer.endObject();
            }
            writer.endArray();
            key = WindowInsetsControllerCompat$1.equals();
            // trailingValue is written after the array closes, as a sibling member of the array.
            writer.name(WindowInsetsControllerCompat$1.equals(2491,
                    key * 3 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(79, "")))
                    .value(details.trailingValue);
        }

        // A Throwable takes precedence over message: its toString replaces the message and its
        // stack trace adds a separate member. The success constructor leaves both null, so neither
        // member is written.
        String errorText = null;
        String errorMessage = message;
        if (error != null) {
            errorMessage = error.toString();
            errorText = RuntimeUtils.getStackTraceString(error);
        }

        if (errorText != null) {
            key = WindowInsetsControllerCompat$1.equals();
            writer.name(WindowInsetsControllerCompat$1.equals(285,
                    key * 2 % key != 0 ? WindowInsetsControllerCompat$1.equals(89, "") : ""))
                    .value(errorText);
        }

        // Messages over 1000 characters are cut, so a 1500-character message keeps only its first
        // 1000.
        if (errorMessage != null) {
            key = WindowInsetsControllerCompat$1.equals();
            writer.name(WindowInsetsControllerCompat$1.equals(1521,
                    key * 5 % key != 0 ? WindowInsetsControllerCompat$1.equals(12, "") : ""))
                    .value(errorMessage.length() > 1000 ? errorMessage.substring(0, 1000) : errorMessage);
        }

        // The request id member is always written; a null requestId is replaced by a value from
        // WindowInsetsControllerCompat$1.equals called with 92.
        key = WindowInsetsControllerCompat$1.equals();
        JsonWriter jsonWriter = writer.name(WindowInsetsControllerCompat$1.equals(253,
                key * 4 % key != 0 ? WindowInsetsControllerCompat$1.equals(46, "") : ""));
        String reqId = requestId;
        if (reqId == null) {
            int defaultKey;
            int divisor;
            int shift;
            if (Integer.parseInt("0") != 0) {
                defaultKey = 1;
                divisor = 1;
                shift = 1;
            } else {
                defaultKey = WindowInsetsControllerCompat$1.equals();
                shift = 92;
                divisor = defaultKey;
            }
            reqId = WindowInsetsControllerCompat$1.equals(shift,
                    defaultKey * 4 % divisor != 0 ? AwaitKt$1.endsWith("", 73) : "");
        }
        jsonWriter.value(reqId);
    }
}
