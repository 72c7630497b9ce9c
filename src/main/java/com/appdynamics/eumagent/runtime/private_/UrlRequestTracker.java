/*
 * Builds a single network-request report from the outcome fields that the base tracker collects,
 * and posts it to an EventBus. The constructor records the start mark and empty typed user-data
 * maps, and callers fill in the outcome before calling reportDone. reportDone posts at most one
 * report per tracker, choosing the failure form or the status form. The status form gets a payload
 * parsed from response headers by buildResponseSummary, plus start and end times that fall back to
 * findLongHeader.
 */
package com.appdynamics.eumagent.runtime.private_;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.HttpRequestTracker;
import com.appdynamics.eumagent.runtime.NetworkRequestCallback;
import com.appdynamics.eumagent.runtime.logging.ADLog;
import com.appdynamics.eumagent.runtime.settings.EventBus;
import com.appdynamics.eumagent.runtime.settings.ReportPayload;
import com.appdynamics.eumagent.runtime.settings.RequestReport;
import com.appdynamics.eumagent.runtime.settings.RuntimeUtils;
import com.appdynamics.eumagent.runtime.settings.TimeMark;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlinx.coroutines.AwaitKt$1;

public final class UrlRequestTracker extends BaseRequestTracker {

    /**
     * Receives the finished RequestReport; it is used only from reportDone.
     */
    private final EventBus reporter;
    /**
     * Taken when the tracker is built, so the measured duration runs from construction to the
     * reportDone call that posts.
     */
    private TimeMark startMark;
    /**
     * Set before the report is built, so any later reportDone call only logs and posts nothing.
     */
    private boolean reported;

    public UrlRequestTracker(EventBus reporter, URL url, NetworkRequestCallback callback) {
        this.reporter = reporter;
        this.url = url;
        this.reported = false;
        // Each tracker gets its own fresh maps for the five user-data types; reportDone passes
        // them on keyed by value class.
        this.startMark = new TimeMark();
        this.userData = new HashMap<>();
        this.longData = new HashMap<>();
        this.dateData = new HashMap<>();
        this.doubleData = new HashMap<>();
        this.booleanData = new HashMap<>();
    }

    @Override
    public final void reportDone() {
        try {
            // A report needs a URL and at least one outcome. With url set and only statusCode
            // non-null, the status branch below is taken. With url null, or all four outcomes
            // null, the final else branch logs instead.
            if (!reported && url != null && (statusCode != null || message != null || exception != null || throwable != null)) {
                final TimeMark endMark = new TimeMark();
                reported = true;

                // Groups the typed user-data maps by value class so RequestReport receives them as
                // one argument.
                final Map<Class, Map<String, Object>> combinedData = new HashMap<Class, Map<String, Object>>();
                combinedData.put(String.class, userData);
                combinedData.put(Long.class, longData);
                combinedData.put(Boolean.class, booleanData);
                combinedData.put(Double.class, doubleData);
                combinedData.put(Date.class, dateData);

                if (timingHeaders != null) {
                    String httpHeaderKey = WindowInsetsControllerCompat$1.equals(2205, "");
                    boolean found = timingHeaders.containsKey(httpHeaderKey);
                    // the second header name wins when both are present
                    String alternateKey = WindowInsetsControllerCompat$1.equals(126, "");
                    if (timingHeaders.containsKey(alternateKey)) {
                        found = true;
                        httpHeaderKey = alternateKey;
                    }
                    if (found) {
                        List<String> headers = timingHeaders.get(httpHeaderKey);
                        if (headers != null && !headers.isEmpty()) {
                            String header = headers.get(0);
                            String bciUrl = url.toString();
                            if (!bciUrl.endsWith("")) {
                                bciUrl = bciUrl + "";
                            }
                            // The first value of the chosen timing header is appended to the
                            // request URL. If the result is not a valid URL, the error is logged
                            // and the original url is kept.
                            bciUrl = bciUrl + header;
                            try {
                                url = new URL(bciUrl);
                            } catch (Exception ex) {
                                ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(-83, ""), ex);
                            }
                        }
                    }
                }

                final RequestReport report;
                // The checks run in a fixed order: throwable, then exception, then message, then
                // status code. With both exception and message set, for example, only the
                // exception is reported.
                if (throwable != null) {
                    report = new RequestReport(url, startMark, endMark, requestId, throwable, combinedData);
                } else if (exception != null) {
                    report = new RequestReport(url, startMark, endMark, requestId, exception, combinedData);
                } else if (message != null) {
                    report = new RequestReport(url, startMark, endMark, requestId, message, combinedData);
                } else {
                    // statusCode cannot be null here, because the guard requires one of the four
                    // outcome fields and the other three were null. The start time falls back to
                    // the timing headers and the end time to the response headers, each giving -1
                    // when absent.
                    report = new RequestReport(url, startMark, endMark,
                            statusCode.intValue(),
                            label,
                            buildResponseSummary(),
                            startTime != null ? startTime.longValue() : findLongHeader(timingHeaders),
                            endTime != null ? endTime.longValue() : findLongHeader(headers),
                            requestId,
                            combinedData);
                }

                reporter.post(report);
            } else if (reported) {
                if (ADLog.isInfoLoggingEnabled()) {
                    ADLog.logAppError(WindowInsetsControllerCompat$1.equals(129, "") + url +
                            WindowInsetsControllerCompat$1.equals(10, "") + statusCode +
                            WindowInsetsControllerCompat$1.equals(5, "") + message +
                            WindowInsetsControllerCompat$1.equals(3, "") + exception +
                            WindowInsetsControllerCompat$1.equals(-59, "") + throwable +
                            "");
                }
            } else if (ADLog.isInfoLoggingEnabled()) {
                ADLog.logAppError(WindowInsetsControllerCompat$1.equals(-69, "") + url +
                        WindowInsetsControllerCompat$1.equals(1431, "") + statusCode +
                        WindowInsetsControllerCompat$1.equals(837, "") + message +
                        WindowInsetsControllerCompat$1.equals(19, "") + exception +
                        WindowInsetsControllerCompat$1.equals(45, "") + throwable +
                        "");
            }
        } catch (Throwable t) {
            ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(12, ""), t);
        }
    }

    @Override
    public final HttpRequestTracker withUserData(String key, String value) {
        ADLog.log(1, AwaitKt$1.endsWith("", 45), key, value);
        try {
            String normalKey = RuntimeUtils.normalizeAndTruncate(key);
            String truncatedVal = RuntimeUtils.truncate(value);
            userData.put(normalKey, truncatedVal);
        } catch (Throwable e) {
            ADLog.logAgentError(AwaitKt$1.endsWith("", 42), e);
        }
        return this;
    }

    /**
     * Converts matching response headers into a ReportPayload. Each header value becomes a
     * HeaderEntry tagged with the numeric id from its header name, the entries are sorted, and
     * then records are read in order. An id or value record fills the current slot, and a key
     * record closes the previous key with that id and value. When no page-id record is seen,
     * merchantPageId is a random UUID.
     */
    private ReportPayload buildResponseSummary() {
        final HeaderParser parser = new HeaderParser();
        if (headers != null) {
            for (final Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    final String key = e.getKey();
                    final List<String> valueList = e.getValue();
                    if (key != null) {
                        final String[] split = key.split("");
                        // A header name qualifies only if its split gives exactly two parts, the
                        // first matching the expected prefix ignoring case and the second parsing
                        // as a number.
                        if (split.length == 2 && AwaitKt$1.endsWith("", 134).equalsIgnoreCase(split[0])) {
                            final Long id = HeaderParser.parseNumber(split[1]);
                            if (id != null) {
                                for (String value : valueList) {
                                    parser.entries.add(new HeaderParser.HeaderEntry(id, HeaderParser.parseValue(value)));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Sorting puts the entries in their natural order before the record fold, so the result
        // does not depend on header map iteration.
        Collections.sort(parser.entries);
        final List<ReportPayload.PayloadEntry> entries = new ArrayList<ReportPayload.PayloadEntry>();
        String key = null;
        Long id = -1L;
        Long value = -1L;
        String merchantPageId = null;
        String pageId = null;
        String parentId = null;
        boolean markCall = false;
        for (final HeaderParser.HeaderEntry entry : parser.entries) {
            final String[] split = entry.text.split("");
            if (split.length != 2 || split[0] == null || split[1] == null) {
                continue;
            }
            if (AwaitKt$1.endsWith("", -47).equalsIgnoreCase(split[0])) {
                id = HeaderParser.parseNumber(split[1]);
            } else if (AwaitKt$1.endsWith("", 158).equalsIgnoreCase(split[0])) {
                value = HeaderParser.parseNumber(split[1]);
            } else if (AwaitKt$1.endsWith("", 3).equalsIgnoreCase(split[0])) {
                // For example, the records key=a, id=5, value=7, key=b, value=3 give (a,5,7) and
                // then (b,-1,3). Id and value reset to -1 only when a key is flushed, so an id
                // seen before the first key attaches to that first key.
                if (key != null) {
                    entries.add(new ReportPayload.PayloadEntry(key, id, value));
                    id = -1L;
                    value = -1L;
                }
                key = split[1];
            } else if (AwaitKt$1.endsWith("", 4).equalsIgnoreCase(split[0])) {
                merchantPageId = split[1];
            } else if (AwaitKt$1.endsWith("", 6).equalsIgnoreCase(split[0])) {
                pageId = split[1];
            } else if (AwaitKt$1.endsWith("", 1).equalsIgnoreCase(split[0])) {
                parentId = split[1];
            } else if (AwaitKt$1.endsWith("", 20).equalsIgnoreCase(split[0])) {
                markCall = true;
            }
        }
        // Flushes the last open key, which no later key record closed.
        if (key != null) {
            entries.add(new ReportPayload.PayloadEntry(key, id, value));
        }
        if(merchantPageId == null) {
            merchantPageId = UUID.randomUUID().toString();
        }
        return new ReportPayload(merchantPageId, pageId, entries, parentId, markCall);
    }

    /**
     * Looks for the first header whose name matches, ignoring case, and parses its first value.
     * For example, ["123"] gives 123, while ["abc"], an empty list, no match, or a null map gives
     * -1.
     */
    private static long findLongHeader(Map<String, List<String>> headers) {
        long result = -1L;

        if ((headers != null)) {
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                if (AwaitKt$1.endsWith("", 94).equalsIgnoreCase(header.getKey())) {
                    final List<String> list = header.getValue();
                    if (list != null && !list.isEmpty()) {
                        try {
                            return Long.valueOf(list.get(0));
                        } catch (NumberFormatException ignored) {
                            return result;
                        }
                    }
                    // only the first matching header is considered
                    return result;
                }
            }
        }

        return result;
    }
}
