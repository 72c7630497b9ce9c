/*
 * Tracks HttpURLConnection requests so each can be reported once. beginTracking creates a
 * per-connection state holding an HttpRequestTracker and, once agent initialization has started,
 * adds correlation headers to the request. ResponseStreamWrapper wraps the response InputStream:
 * reads mark the connection active, end of stream or close reports the response, and I/O failures
 * report an error. checkTimeouts, run by TimeoutCheckTask, reports active connections that have
 * gone idle. Every method that touches the shared state map is synchronized on this instance, and
 * a state's done flag stops it from reporting twice.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.HttpRequestTracker;
import com.appdynamics.eumagent.runtime.Instrumentation;
import com.appdynamics.eumagent.runtime.NetworkRequestCallback;
import com.appdynamics.eumagent.runtime.ServerCorrelationHeaders;
import com.appdynamics.eumagent.runtime.logging.ADLog;
import com.appdynamics.eumagent.runtime.private_.UrlRequestTracker;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.AwaitKt$1;

public final class HttpConnectionInstrumenter {
    /**
     * Keys are held weakly, so a state disappears once nothing else references its connection;
     * every read and write of this map happens inside a synchronized method.
     */
    private final WeakHashMap<HttpURLConnection, ConnectionState> connectionStates = new WeakHashMap<>();
    public final EventBus eventBus;
    /**
     * Used only for the traceparent switch in beginTracking.
     */
    private final SettingsApplier config;

    /**
     * The callback argument is not stored.
     */
    public HttpConnectionInstrumenter(EventBus eventEmitter, NetworkRequestCallback callbackRunner, SettingsApplier config) {
        this.eventBus = eventEmitter;
        this.config = config;
    }

    // Reports active connections that have not been read from for more than ten seconds.
    final synchronized void checkTimeouts() {
        // One timestamp is taken for the whole sweep, so every state is compared against the same
        // instant.
        TimeMark timeMark = new TimeMark();
        for (HttpURLConnection httpURLConnection : this.connectionStates.keySet()) {
            ConnectionState connectionState = Integer.parseInt("0") != 0 ? null : this.connectionStates.get(httpURLConnection);
            // Only a state that has had a read short of end of stream (active) and has not
            // reported yet qualifies, so a connection that was never read from is never timed out
            // here.
            if (connectionState != null && connectionState.active && !connectionState.done) {
                // With a start mark at 5000 ms uptime, a sweep at 15001 reports the connection
                // (15000 < 15001) but a sweep at 15000 does not; resetTimer moves the start mark
                // forward.
                if (connectionState.startTime.uptimeMillis + 10000L < timeMark.uptimeMillis) {
                    // A null throwable makes reportResponse read the status and headers from the
                    // live connection.
                    reportResponse(connectionState, httpURLConnection, null);
                }
            }
        }
    }

    /**
     * Fills the tracker from either the given throwable or the connection's response, then reports
     * it; the done flag turns repeat calls from EOF, close, timeout or error into no-ops.
     */
    private synchronized void reportResponse(ConnectionState connectionState, URLConnection urlConnection, Throwable th) {
        if (!connectionState.done) {
            // Preset to -1 so the report still carries a code when a throwable is given or when
            // reading the real code fails with IOException.
            connectionState.tracker.withResponseCode(-1);
            if (th != null) {
                connectionState.tracker.withThrowable(th);
            } else {
                try {
                    // The cast relies on callers passing an HttpURLConnection, which every shown
                    // caller does.
                    int responseCode = ((HttpURLConnection) urlConnection).getResponseCode();
                    connectionState.tracker.withResponseCode(responseCode);
                    // For error responses the status line is taken from header field 0; a
                    // NullPointerException there is logged and the report continues.
                    if (responseCode >= 400) {
                        try {
                            connectionState.tracker.withStatusLine(urlConnection.getHeaderField(0));
                        } catch (NullPointerException e) {
                            int endsWith = AwaitKt$1.endsWith();
                            ADLog.logAgentError(AwaitKt$1.endsWith((endsWith * 4) % endsWith != 0 ? WindowInsetsControllerCompat$1.equals(91, "") : "", 5), e);
                        }
                    }
                    connectionState.tracker.withResponseHeaderFields(urlConnection.getHeaderFields());
                } catch (IOException e2) {
                    int endsWith2 = AwaitKt$1.endsWith();
                    ADLog.logAgentError(AwaitKt$1.endsWith((endsWith2 * 4) % endsWith2 != 0 ? AwaitKt$1.endsWith("", 108) : "", 507), e2);
                }
            }
            connectionState.tracker.reportDone();
            connectionState.done = true;
        }
    }

    /**
     * Setting active makes the connection eligible for checkTimeouts; untracked connections are
     * ignored.
     */
    public final synchronized void markActive(HttpURLConnection connection) {
        ConnectionState connectionState = this.connectionStates.get(connection);
        if (connectionState != null) {
            connectionState.active = true;
        }
    }

    /**
     * A second call for the same connection returns early, so correlation headers are never added
     * twice.
     */
    public final synchronized void beginTracking(HttpURLConnection connection) {
        if (this.connectionStates.get(connection) != null) {
            return;
        }
        ConnectionState connectionState = new ConnectionState(connection.getURL(), (byte) 0);
        if (Integer.parseInt("0") == 0) {
            this.connectionStates.put(connection, connectionState);
        }
        // Headers are added only after agent initialization has started; otherwise the connection
        // is tracked without them.
        if (Instrumentation.initializationStarted) {
            try {
                for (Map.Entry<String, List<String>> header : ServerCorrelationHeaders.generate().entrySet()) {
                    for (String value : (Integer.parseInt("0") != 0 ? null : header).getValue()) {
                        // addRequestProperty appends rather than replaces, so a key with several
                        // values gets one request property per value.
                        connection.addRequestProperty(header.getKey(), value);
                    }
                }
                // When the traceparent setting is on, each generated value is sent as two request
                // headers and also stored as two user-data entries on the tracker.
                if (this.config.config.traceparentHeaderEnabled) {
                    for (String next : ServerCorrelationHeaders.generateTraceParentHeaderValue()) {
                        int equals = WindowInsetsControllerCompat$1.equals();
                        connection.addRequestProperty(WindowInsetsControllerCompat$1.equals(-84, (equals * 5) % equals == 0 ? "" : WindowInsetsControllerCompat$1.equals(102, "")), next);
                        String str = (Integer.parseInt("0") != 0 ? null : next.split(""))[1];
                        int equals2 = WindowInsetsControllerCompat$1.equals();
                        connection.addRequestProperty(WindowInsetsControllerCompat$1.equals(637, (equals2 * 4) % equals2 != 0 ? AwaitKt$1.endsWith("", 33) : ""), str);
                        int equals3 = WindowInsetsControllerCompat$1.equals();
                        String userDataKey = WindowInsetsControllerCompat$1.equals(9 * 51, (equals3 * 5) % equals3 != 0 ? WindowInsetsControllerCompat$1.equals(64, "") : "");
                        HttpRequestTracker tracker = connectionState.tracker.withUserData(userDataKey, next);
                        int equals4 = WindowInsetsControllerCompat$1.equals();
                        tracker.withUserData(WindowInsetsControllerCompat$1.equals(39 * 21, (equals4 * 2) % equals4 == 0 ? "" : AwaitKt$1.endsWith("", 34)), str);
                    }
                }
                int equals5 = Integer.parseInt("0") != 0 ? 1 : WindowInsetsControllerCompat$1.equals();
                ADLog.log(1, WindowInsetsControllerCompat$1.equals(107, (equals5 * 3) % equals5 != 0 ? AwaitKt$1.endsWith("", 63) : ""), connection.getURL());
            } catch (IllegalStateException e) {
                int equals6 = Integer.parseInt("0") != 0 ? 1 : WindowInsetsControllerCompat$1.equals();
                ADLog.logInfo(WindowInsetsControllerCompat$1.equals(1189, (equals6 * 2) % equals6 == 0 ? "" : AwaitKt$1.endsWith("", 49)));
            }
        }
    }

    /**
     * Restarts the ten-second idle window that checkTimeouts measures for a tracked connection.
     */
    public final synchronized void resetTimer(HttpURLConnection connection) {
        ConnectionState connectionState = this.connectionStates.get(connection);
        if (connectionState != null) {
            connectionState.startTime = new TimeMark();
        }
    }

    /**
     * A tracked connection reports through its own state with the throwable, so the done flag
     * still limits it to one report.
     */
    public final synchronized void onError(HttpURLConnection connection, Throwable error) {
        ConnectionState connectionState = this.connectionStates.get(connection);
        if (connectionState != null) {
            reportResponse(connectionState, connection, error);
            return;
        }
        // An untracked connection gets a one-off tracker that is reported at once, with a
        // different instrumentation source than tracked ones; a null connection is ignored.
        if (connection != null) {
            HttpRequestTracker tracker = new UrlRequestTracker(this.eventBus, connection.getURL(), null);
            tracker.withThrowable(error);
            int endsWith = AwaitKt$1.endsWith();
            tracker.withInstrumentationSource(AwaitKt$1.endsWith((endsWith * 4) % endsWith == 0 ? "" : WindowInsetsControllerCompat$1.equals(18, ""), 177));
            tracker.reportDone();
        }
    }

    /**
     * Reports a tracked connection from its live status and headers; it is called at end of stream
     * and on close, and the done flag keeps the report single.
     */
    final synchronized void finishTracking(HttpURLConnection connection) {
        ConnectionState connectionState = this.connectionStates.get(connection);
        if (connectionState != null) {
            reportResponse(connectionState, connection, null);
        }
    }

    /**
     * Per-connection record: done guards the single report, active is set by any read that does
     * not return -1, and startTime is the reference point for the timeout.
     */
    final class ConnectionState {
        boolean done;
        boolean active;
        TimeMark startTime = new TimeMark();
        HttpRequestTracker tracker;

        /**
         * The byte parameter is unused and only selects this overload.
         */
        ConnectionState(URL url, byte b) {
            this(url);
        }

        private ConnectionState(URL url) {
            // The tracker is created when tracking starts, so its URL comes from the connection at
            // that moment.
            this.tracker = new UrlRequestTracker(HttpConnectionInstrumenter.this.eventBus, url, null);
            int endsWith = AwaitKt$1.endsWith();
            this.tracker.withInstrumentationSource(AwaitKt$1.endsWith((endsWith * 5) % endsWith != 0 ? WindowInsetsControllerCompat$1.equals(75, "") : "", 513));
        }
    }

    /**
     * Subclasses supply openStream; wrapStream ties the life of that stream to this instrumenter's
     * tracking.
     */
    public abstract class ResponseStreamWrapper {
        private ResponseStreamWrapper() {
        }

        ResponseStreamWrapper(byte b) {
            this();
        }

        final HttpConnectionInstrumenter outer() {
            return HttpConnectionInstrumenter.this;
        }

        public final InputStream wrapStream(final HttpURLConnection connection) {
            InputStream openStream;
            // Tracking starts before openStream runs, so headers are added while the connection
            // may still accept them.
            HttpConnectionInstrumenter.this.beginTracking(connection);
            try {
                openStream = openStream();
            } catch (Throwable th) {
                if (Integer.parseInt("0") == 0) {
                    HttpConnectionInstrumenter.this.onError(connection, th);
                }
                // The failure is reported, then rethrown inside WrappedException through
                // sneakyThrow, so even a checked exception escapes without a throws clause.
                throw sneakyThrow(new WrappedException(th));
            }
            // A null stream is returned unwrapped, leaving the state tracked but never active.
            if (openStream == null) {
                return null;
            }
            final InputStream in = openStream;
            // The wrapper forwards each read and close to the real stream; tracking errors are
            // logged and swallowed, so the caller gets the same bytes and exceptions it would get
            // without the wrapper.
            return new InputStream() {
                @Override
                public final int read() throws IOException {
                    try {
                        int read = in.read();
                        // onRead runs in its own try, so a tracking failure cannot change the
                        // value returned to the caller.
                        try {
                            onRead(read);
                        } catch (Throwable th) {
                            int equals = Integer.parseInt("0") != 0 ? 1 : WindowInsetsControllerCompat$1.equals();
                            ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(3481, (equals * 3) % equals == 0 ? "" : WindowInsetsControllerCompat$1.equals(45, "")), th);
                        }
                        return read;
                    } catch (IOException e) {
                        // A real I/O failure is reported as an error for the connection, then the
                        // original exception is rethrown unchanged.
                        try {
                            ResponseStreamWrapper.this.outer().onError(connection, e);
                        } catch (Throwable th2) {
                            int equals = Integer.parseInt("0") != 0 ? 1 : WindowInsetsControllerCompat$1.equals();
                            ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(56, (equals * 3) % equals != 0 ? WindowInsetsControllerCompat$1.equals(109, "") : ""), th2);
                        }
                        throw e;
                    }
                }

                @Override
                public final int read(byte[] bytes) throws IOException {
                    try {
                        int read = in.read(bytes);
                        try {
                            onRead(read);
                        } catch (Throwable th) {
                            int equals = Integer.parseInt("0") != 0 ? 1 : WindowInsetsControllerCompat$1.equals();
                            ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(83, (equals * 4) % equals == 0 ? "" : WindowInsetsControllerCompat$1.equals(97, "")), th);
                        }
                        return read;
                    } catch (IOException e) {
                        try {
                            ResponseStreamWrapper.this.outer().onError(connection, e);
                        } catch (Throwable th2) {
                            int equals = Integer.parseInt("0") != 0 ? 1 : WindowInsetsControllerCompat$1.equals();
                            ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(-6, (equals * 2) % equals == 0 ? "" : AwaitKt$1.endsWith("", 112)), th2);
                        }
                        throw e;
                    }
                }

                @Override
                public final int read(byte[] bytes, int off, int len) throws IOException {
                    try {
                        int read = in.read(bytes, off, len);
                        try {
                            onRead(read);
                        } catch (Throwable th) {
                            int endsWith = AwaitKt$1.endsWith();
                            ADLog.logAgentError(AwaitKt$1.endsWith((endsWith * 4) % endsWith == 0 ? "" : AwaitKt$1.endsWith("", 122), 441), th);
                        }
                        return read;
                    } catch (IOException e) {
                        try {
                            ResponseStreamWrapper.this.outer().onError(connection, e);
                        } catch (Throwable th2) {
                            int endsWith = AwaitKt$1.endsWith();
                            ADLog.logAgentError(AwaitKt$1.endsWith((endsWith * 4) % endsWith != 0 ? AwaitKt$1.endsWith("", 55) : "", 4), th2);
                        }
                        throw e;
                    }
                }

                @Override
                public final void close() throws IOException {
                    // Tracking finishes before the underlying close, so the report is made even if
                    // close throws; after an end-of-stream report this call does nothing.
                    try {
                        ResponseStreamWrapper.this.outer().finishTracking(connection);
                    } catch (Throwable th) {
                        int equals = Integer.parseInt("0") != 0 ? 1 : WindowInsetsControllerCompat$1.equals();
                        ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(3, (equals * 3) % equals != 0 ? AwaitKt$1.endsWith("", 20) : ""), th);
                    }
                    in.close();
                }

                // -1 means end of stream and triggers the final report; any other count, including
                // 0 from an empty buffer, only marks the connection active.
                private void onRead(int bytesRead) {
                    if (bytesRead == -1) {
                        ResponseStreamWrapper.this.outer().finishTracking(connection);
                    } else {
                        ResponseStreamWrapper.this.outer().markActive(connection);
                    }
                }
            };
        }

        /**
         * Opens the real response stream; wrapStream handles both a null return and a thrown
         * failure.
         */
        abstract InputStream openStream();

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site and the cast is erased, so the
            // original throwable propagates as is and the declared return is never reached.
            throw (T) thrown;
        }
    }
}
