/*
 * Uploads attachments kept in a file-backed store to a collector endpoint, using a scheduled
 * executor. The constructor schedules a periodic check every 15 seconds, and storing a new entry
 * also triggers that check at once. If the current session allows uploads and the store holds
 * keys, the check hands those keys to a batch task on the same executor. The batch task splits the
 * keys into groups of five, builds one request body per group from each attachment's header fields
 * and raw bytes, sends it, and acts on the JSON reply. At the end, store entries are deleted,
 * except those of batches whose send threw.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.net.TrafficStats;
import android.util.Pair;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.CollectorChannel;
import com.appdynamics.eumagent.runtime.CollectorChannelFactory;
import com.appdynamics.eumagent.runtime.Instrumentation;
import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.AwaitKt$1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each task class here is an inner class, so every task shares the executor, store, context,
 * settings and session checker of one uploader instance.
 */
public final class SessionUploader {
    /**
     * Runs the periodic, store and batch tasks; it is package-visible so the inner tasks can
     * submit follow-up work to it.
     */
    final ScheduledThreadPoolExecutor executor;
    /**
     * Holds attachments by name; tasks put, read and remove entries through it, and the batch task
     * looks entries up again by the names it was given.
     */
    final FileCache store;
    /**
     * Supplies the collector client used to build each request, and the event bus that receives a
     * record for each id the collector returns.
     */
    private final UploadContext context;
    /**
     * Read only for its allowBlockedScreens setting, when deciding whether a blocked screen name
     * stops an upload.
     */
    private final SettingsApplier config;
    /**
     * Asked for the current session each time an upload is about to start, so the decision follows
     * the session state at that moment.
     */
    private final ScreenStateChecker sessionProvider;

    static {
        // Runs when the class loads, before any instance exists, so both name sets are ready for
        // the first upload check.
        String[] restricted = new String[3];
        int key = WindowInsetsControllerCompat$1.equals();
        restricted[0] = WindowInsetsControllerCompat$1.equals(3, key * 2 % key != 0 ? WindowInsetsControllerCompat$1.equals(28, "") : "");
        key = WindowInsetsControllerCompat$1.equals();
        restricted[1] = WindowInsetsControllerCompat$1.equals(3, key * 3 % key != 0 ? WindowInsetsControllerCompat$1.equals(83, "") : "");
        key = WindowInsetsControllerCompat$1.equals();
        restricted[2] = WindowInsetsControllerCompat$1.equals(2385, key * 4 % key != 0 ? WindowInsetsControllerCompat$1.equals(31, "") : "");
        // Three strings go into this set; equal strings would collapse, so its size is at most
        // three.
        restrictedNames = new HashSet<String>(Arrays.asList(restricted));
        // The second set is built the same way from five strings; isUploadBlocked consults it only
        // when the settings do not allow blocked screens.
        String[] blocked = new String[5];
        key = WindowInsetsControllerCompat$1.equals();
        blocked[0] = WindowInsetsControllerCompat$1.equals(40, key * 4 % key != 0 ? WindowInsetsControllerCompat$1.equals(61, "") : "");
        key = WindowInsetsControllerCompat$1.equals();
        blocked[1] = WindowInsetsControllerCompat$1.equals(3, key * 3 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(80, ""));
        key = WindowInsetsControllerCompat$1.equals();
        blocked[2] = WindowInsetsControllerCompat$1.equals(38, key * 3 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(94, ""));
        key = WindowInsetsControllerCompat$1.equals();
        blocked[3] = WindowInsetsControllerCompat$1.equals(2709, key * 2 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(93, ""));
        key = WindowInsetsControllerCompat$1.equals();
        blocked[4] = WindowInsetsControllerCompat$1.equals(82, key * 4 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(48, ""));
        blockedNames = new HashSet<String>(Arrays.asList(blocked));
    }

    // Splits the names into batches of at most five.
    static List<List<String>> splitIntoBatches(Set<String> names) {
        // Names are taken in the set's iteration order; twelve names give batches of 5, 5 and 2,
        // and an empty set gives an empty list.
        List<List<String>> batches = Integer.parseInt("0") != 0 ? null : new ArrayList<List<String>>();
        List<String> currentBatch = new ArrayList<String>(5);
        int count = 0;
        for (String name : names) {
            if (Integer.parseInt("0") == 0) {
                currentBatch.add(name);
            }
            count++;

            // Every fifth name closes a batch; a copy is stored because currentBatch is cleared
            // and reused for the next one.
            if (count % 5 == 0) {
                batches.add(new ArrayList<String>(currentBatch));
                currentBatch.clear();
            }
        }
        // The trailing partial batch is the reused list itself; when the count is a multiple of
        // five this list is empty and is not added, so ten names give exactly two batches.
        if (!currentBatch.isEmpty()) {
            batches.add(currentBatch);
        }
        return batches;
    }

    /**
     * Creating the uploader starts uploading: the first check runs 15 seconds later, and each next
     * one 15 seconds after the previous run ends, because the delay is fixed rather than the rate.
     */
    public SessionUploader(ScheduledThreadPoolExecutor executor, FileCache store, UploadContext context, SettingsApplier config, ScreenStateChecker sessionProvider) {
        this.store = store;
        this.executor = executor;
        this.context = context;
        this.config = config;
        this.sessionProvider = sessionProvider;
        // The periodic task only decides and submits the batch task, so each 15-second delay is
        // measured from that hand-off, not from the end of the upload.
        this.executor.scheduleWithFixedDelay(new PeriodicUploadTask((byte) 0), 15, 15, TimeUnit.SECONDS);
    }

    // Uploads are skipped without a session state, for restricted names, and for blocked names unless the settings allow them.
    static boolean isUploadBlocked(SessionUploader uploader) {
        // The method is static and takes the uploader, so the inner tasks can run it against their
        // enclosing instance.
        SessionState globalSessionState = uploader.sessionProvider.getCurrentSession();
        // Short-circuiting returns true for a null session before screenName is read; a restricted
        // name blocks whatever the settings say.
        return globalSessionState == null || restrictedNames.contains(globalSessionState.screenName) || (!uploader.config.settings.allowBlockedScreens && blockedNames.contains(globalSessionState.screenName));
    }

    /**
     * Set once at class load and shared by all instances.
     */
    private static final Set<String> restrictedNames;
    private static final Set<String> blockedNames;

    /**
     * Checks whether an upload may run and, if so, passes the current store keys to a
     * BatchUploadTask; it is used both by the 15-second schedule and right after an entry is
     * stored.
     */
    final class PeriodicUploadTask implements Runnable {
        private PeriodicUploadTask() {
        }

        /**
         * The byte argument is ignored; this constructor only gives the enclosing class a
         * non-private way to reach the private one.
         */
        PeriodicUploadTask(byte b) {
            this();
        }

        @Override
        public final void run() {
            // A blocked upload is only logged; the entries stay in the store and are tried again
            // on the next tick.
            if (isUploadBlocked(SessionUploader.this)) {
                int key;
                int messageId;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                    messageId = 1;
                } else {
                    key = WindowInsetsControllerCompat$1.equals();
                    messageId = 4;
                }
                ADLog.logVerbose(WindowInsetsControllerCompat$1.equals(messageId, key * 5 % key != 0 ? WindowInsetsControllerCompat$1.equals(5, "") : ""));
                return;
            }
            int errorId = 3;
            try {
                Set<String> keys = store.keys();
                // An empty store ends the run without logging or queuing any batch task.
                if (keys.isEmpty())
                    return;
                int key;
                int messageId;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                    messageId = 1;
                } else {
                    key = WindowInsetsControllerCompat$1.equals();
                    messageId = 12;
                }
                String message = WindowInsetsControllerCompat$1.equals(messageId, key * 3 % key == 0 ? "" : AwaitKt$1.endsWith("", 38));
                if (Integer.parseInt("0") == 0) {
                    // Logs how many keys were found before the batch task is queued.
                    ADLog.log(1, message, keys.size());
                }
                // The upload runs as a separate task, so this run returns at once; the batch task
                // receives this same key set object and removes names from it.
                executor.execute(new BatchUploadTask(keys));
            } catch (Throwable ex) {
                if (Integer.parseInt("0") == 0) {
                    errorId = 89;
                }
                int key = WindowInsetsControllerCompat$1.equals();
                ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(errorId, key * 5 % key == 0 ? "" : AwaitKt$1.endsWith("", 61)), ex);
            }
        }
    }

    /**
     * Stores one attachment on the executor thread, then queues an immediate upload check so a new
     * entry does not wait for the next 15-second tick.
     */
    final class EntryStoreTask implements Runnable {
        private Attachment entry;

        EntryStoreTask(Attachment entry) {
            this.entry = entry;
        }

        @Override
        public final void run() {
            try {
                (Integer.parseInt("0") != 0 ? null : store).put(Integer.parseInt("0") != 0 ? null : entry);
                // The check is queued only after put returns, so it sees the new entry among the
                // store keys.
                executor.execute(new PeriodicUploadTask((byte) 0));
            } catch (Throwable ex) {
                int key = AwaitKt$1.endsWith();
                ADLog.logAgentError(AwaitKt$1.endsWith(key * 3 % key != 0 ? WindowInsetsControllerCompat$1.equals(77, "") : "", 3), ex);
            }
        }
    }

    // Sends the stored entries batch by batch and removes the sent ones from the store afterwards.
    final class BatchUploadTask implements Runnable {
        /**
         * Starts as the names to send and, after sending, is the list of names to delete from the
         * store; names of failed batches are taken out of it.
         */
        private final Set<String> names;

        BatchUploadTask(Set<String> names) {
            this.names = names;
        }

        @Override
        public final void run() {
            // An empty set is only logged; the run goes on, finds no batches and removes nothing.
            if (names.isEmpty()) {
                int key = AwaitKt$1.endsWith();
                ADLog.logVerbose(AwaitKt$1.endsWith(key * 5 % key != 0 ? AwaitKt$1.endsWith("", 85) : "", 589));
            }
            // Checked again because the session may have changed since the periodic task queued
            // this one.
            if (isUploadBlocked(SessionUploader.this)) {
                int key = AwaitKt$1.endsWith();
                ADLog.logVerbose(AwaitKt$1.endsWith(key * 2 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(116, ""), 4));
                return;
            }
            try {
                // splitIntoBatches builds new lists once, before the loop starts, so removing
                // names from names inside the loop does not disturb this iteration.
                for (List<String> entries : splitIntoBatches(names)) {
                    List<String> batch;
                    SessionUploader uploader;
                    if (Integer.parseInt("0") != 0) {
                        batch = null;
                        uploader = null;
                    } else {
                        batch = entries;
                        uploader = SessionUploader.this;
                    }
                    UploadContext ctx = uploader.context;
                    FileCache s = store;
                    // Tags this thread's network traffic with the thread id cast to int, for
                    // Android traffic statistics; the tag is cleared after each batch.
                    TrafficStats.setThreadStatsTag((int) Thread.currentThread().getId());
                    try {
                        String part;
                        // The whole request body for one batch is built in memory; the writer's
                        // auto-flush applies only to println, so the text is flushed by hand
                        // below.
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        int key = AwaitKt$1.endsWith();
                        PrintWriter pw = new PrintWriter(new OutputStreamWriter(baos, AwaitKt$1.endsWith(key * 2 % key != 0 ? WindowInsetsControllerCompat$1.equals(47, "") : "", 649)), true);
                        for (String name : batch) {
                            // A name with no stored entry adds nothing to the body, but if the
                            // batch succeeds it is still removed from the store at the end.
                            Attachment attachment = s.get(name);
                            if (attachment != null) {
                                UploadTarget meta = attachment.meta;
                                key = AwaitKt$1.endsWith();
                                // The header joins the attachment name, the start and end
                                // wall-clock times in milliseconds and the target url, with fixed
                                // text between and after them.
                                StringBuilder headerBuilder = new StringBuilder(AwaitKt$1.endsWith(key * 4 % key == 0 ? "" : AwaitKt$1.endsWith("", 110), 142));
                                if (Integer.parseInt("0") == 0) {
                                    headerBuilder.append(attachment.name);
                                }
                                key = AwaitKt$1.endsWith();
                                part = key * 4 % key != 0 ? WindowInsetsControllerCompat$1.equals(126, "") : "";
                                if (Integer.parseInt("0") == 0) {
                                    part = AwaitKt$1.endsWith(part, 261);
                                }
                                headerBuilder.append(part);
                                if (Integer.parseInt("0") != 0) {
                                    key = 1;
                                } else {
                                    headerBuilder.append(meta.start.wallClockMillis);
                                    key = AwaitKt$1.endsWith();
                                }
                                part = key * 5 % key != 0 ? WindowInsetsControllerCompat$1.equals(61, "") : "";
                                if (Integer.parseInt("0") == 0) {
                                    part = AwaitKt$1.endsWith(part, 39);
                                }
                                headerBuilder.append(part);
                                if (Integer.parseInt("0") != 0) {
                                    key = 1;
                                } else {
                                    headerBuilder.append(meta.end.wallClockMillis);
                                    key = AwaitKt$1.endsWith();
                                }
                                part = key * 5 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(67, "");
                                if (Integer.parseInt("0") == 0) {
                                    part = AwaitKt$1.endsWith(part, 6);
                                }
                                headerBuilder.append(part);
                                if (Integer.parseInt("0") != 0) {
                                    key = 1;
                                } else {
                                    headerBuilder.append(meta.url);
                                    key = AwaitKt$1.endsWith();
                                }
                                part = key * 2 % key != 0 ? WindowInsetsControllerCompat$1.equals(71, "") : "";
                                if (Integer.parseInt("0") == 0) {
                                    part = AwaitKt$1.endsWith(part, 117);
                                }
                                String header = headerBuilder.append(part).toString();

                                key = AwaitKt$1.endsWith();
                                // Writes the fixed text that precedes this attachment in the body,
                                // followed by the header length and then the header itself.
                                pw.append(AwaitKt$1.endsWith(key * 4 % key == 0 ? "" : AwaitKt$1.endsWith("", 13), 82));
                                key = Integer.parseInt("0") != 0 ? 1 : AwaitKt$1.endsWith();
                                part = key * 5 % key != 0 ? AwaitKt$1.endsWith("", 103) : "";
                                if (Integer.parseInt("0") == 0) {
                                    part = AwaitKt$1.endsWith(part, 6);
                                }
                                pw.append(part);
                                key = AwaitKt$1.endsWith();
                                pw.append(AwaitKt$1.endsWith(key * 3 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(70, ""), 3));
                                key = AwaitKt$1.endsWith();
                                pw.append(AwaitKt$1.endsWith(key * 4 % key != 0 ? AwaitKt$1.endsWith("", 97) : "", 6));
                                key = Integer.parseInt("0") != 0 ? 1 : AwaitKt$1.endsWith();
                                pw.append(AwaitKt$1.endsWith(key * 2 % key != 0 ? AwaitKt$1.endsWith("", 103) : "", 651));
                                key = AwaitKt$1.endsWith();
                                pw.append(AwaitKt$1.endsWith(key * 5 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(45, ""), 299));
                                key = Integer.parseInt("0") != 0 ? 1 : AwaitKt$1.endsWith();
                                pw.append(AwaitKt$1.endsWith(key * 4 % key != 0 ? WindowInsetsControllerCompat$1.equals(126, "") : "", 2499));
                                key = AwaitKt$1.endsWith();
                                // header.length() is the string's char count, written as decimal
                                // text.
                                pw.append(new StringBuilder(AwaitKt$1.endsWith(key * 5 % key != 0 ? WindowInsetsControllerCompat$1.equals(39, "") : "", -68))
                                        .append(header.length())
                                        .toString());
                                key = Integer.parseInt("0") != 0 ? 1 : AwaitKt$1.endsWith();
                                part = key * 3 % key != 0 ? WindowInsetsControllerCompat$1.equals(119, "") : "";
                                if (Integer.parseInt("0") == 0) {
                                    part = AwaitKt$1.endsWith(part, 3);
                                }
                                pw.append(part);
                                pw.append(header);
                                key = Integer.parseInt("0") != 0 ? 1 : AwaitKt$1.endsWith();
                                pw.append(AwaitKt$1.endsWith(key * 5 % key != 0 ? WindowInsetsControllerCompat$1.equals(115, "") : "", -81));
                                key = AwaitKt$1.endsWith();
                                pw.append(AwaitKt$1.endsWith(key * 3 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(96, ""), 68));
                                key = Integer.parseInt("0") != 0 ? 1 : AwaitKt$1.endsWith();
                                part = key * 4 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(46, "");
                                if (Integer.parseInt("0") == 0) {
                                    part = AwaitKt$1.endsWith(part, 157);
                                }
                                pw.append(part);
                                key = AwaitKt$1.endsWith();
                                pw.append(AwaitKt$1.endsWith(key * 5 % key != 0 ? WindowInsetsControllerCompat$1.equals(87, "") : "", 3));
                                key = AwaitKt$1.endsWith();
                                pw.append(AwaitKt$1.endsWith(key * 4 % key == 0 ? "" : AwaitKt$1.endsWith("", 39), 37));
                                key = Integer.parseInt("0") != 0 ? 1 : AwaitKt$1.endsWith();
                                pw.append(AwaitKt$1.endsWith(key * 5 % key != 0 ? WindowInsetsControllerCompat$1.equals(26, "") : "", 1815));
                                key = AwaitKt$1.endsWith();
                                pw.append(AwaitKt$1.endsWith(key * 3 % key != 0 ? AwaitKt$1.endsWith("", 67) : "", 4));
                                key = Integer.parseInt("0") != 0 ? 1 : AwaitKt$1.endsWith();
                                pw.append(AwaitKt$1.endsWith(key * 5 % key != 0 ? WindowInsetsControllerCompat$1.equals(111, "") : "", 6));
                                key = AwaitKt$1.endsWith();
                                // The attachment's byte count is written as decimal text before
                                // the raw bytes follow.
                                pw.append(new StringBuilder(AwaitKt$1.endsWith(key * 3 % key != 0 ? AwaitKt$1.endsWith("", 4) : "", 41))
                                        .append(attachment.bytes.length)
                                        .toString());
                                key = Integer.parseInt("0") != 0 ? 1 : AwaitKt$1.endsWith();
                                part = key * 3 % key != 0 ? WindowInsetsControllerCompat$1.equals(102, "") : "";
                                if (Integer.parseInt("0") == 0) {
                                    part = AwaitKt$1.endsWith(part, 28);
                                }
                                pw.append(part);
                                // Flushing is required before raw bytes go straight into baos;
                                // otherwise text still buffered in the writer would land after the
                                // bytes.
                                pw.flush();

                                // The raw bytes are copied unchanged, then a fixed trailing string
                                // is added, encoded with the platform default charset.
                                baos.write(attachment.bytes);
                                key = AwaitKt$1.endsWith();
                                baos.write(AwaitKt$1.endsWith(key * 5 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(21, ""), -44).getBytes());
                            }
                        }
                        key = AwaitKt$1.endsWith();
                        // After the last attachment, the closing text of the body is appended.
                        pw.append(AwaitKt$1.endsWith(key * 4 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(16, ""), 285));
                        key = Integer.parseInt("0") != 0 ? 1 : AwaitKt$1.endsWith();
                        part = key * 4 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(122, "");
                        if (Integer.parseInt("0") == 0) {
                            part = AwaitKt$1.endsWith(part, 106);
                        }
                        pw.append(part);
                        key = AwaitKt$1.endsWith();
                        part = key * 5 % key != 0 ? AwaitKt$1.endsWith("", 99) : "";
                        if (Integer.parseInt("0") == 0) {
                            part = AwaitKt$1.endsWith(part, 957);
                        }
                        pw.append(part);
                        key = AwaitKt$1.endsWith();
                        part = key * 4 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(30, "");
                        if (Integer.parseInt("0") == 0) {
                            part = AwaitKt$1.endsWith(part, 6);
                        }
                        pw.append(part);
                        // close flushes the remaining text into baos; toByteArray must come after
                        // it, or the closing text would be missing from the body.
                        pw.close();
                        byte[] body = Integer.parseInt("0") != 0 ? null : baos.toByteArray();
                        CollectorClient endpoint = ctx.collectorClient;
                        Pair<String, URL> urlSpec;
                        if (Integer.parseInt("0") != 0) {
                            urlSpec = null;
                            endpoint = null;
                        } else {
                            // The collector client caches the built URL together with the event
                            // type it was built for.
                            urlSpec = endpoint.cachedPair;
                        }
                        // The key is read again for every batch, so an endpoint change between
                        // batches is picked up.
                        final String eventType = endpoint.endpoint.key;
                        // The URL is rebuilt only when nothing is cached or the key has changed;
                        // switching from key A to key B builds a URL for B relative to the base
                        // URL and replaces the cache.
                        if (urlSpec == null || !urlSpec.first.equals(eventType)) {
                            final URL baseUrl = endpoint.baseUrl;
                            key = AwaitKt$1.endsWith();
                            urlSpec = new Pair<String, URL>(eventType, new URL(baseUrl, String.format(AwaitKt$1.endsWith(key * 4 % key == 0 ? "" : AwaitKt$1.endsWith("", 10), 2809), eventType)));
                            endpoint.cachedPair = urlSpec;
                        }
                        CollectorChannelFactory factory = endpoint.channelFactory;
                        // Each batch gets a new channel from the factory.
                        final CollectorChannel channel = Integer.parseInt("0") != 0 ? null : factory.newCollectorChannel();
                        channel.setURL(urlSpec.second);
                        key = AwaitKt$1.endsWith();
                        channel.setRequestMethod(AwaitKt$1.endsWith(key * 2 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(87, ""), 3));
                        // Connecting and reading are each limited to 30 seconds; a timeout throws
                        // into the catch below, which keeps this batch in the store.
                        channel.setConnectTimeout(30000);
                        if (Integer.parseInt("0") == 0) {
                            channel.setReadTimeout(30000);
                        }
                        // Endpoint-specific headers are added before the fixed properties below.
                        endpoint.endpoint.addHeaders(channel);
                        key = AwaitKt$1.endsWith();
                        String propertyName = AwaitKt$1.endsWith(key * 4 % key != 0 ? AwaitKt$1.endsWith("", 38) : "", 3);
                        key = AwaitKt$1.endsWith();
                        channel.addRequestProperty(propertyName, AwaitKt$1.endsWith(key * 2 % key == 0 ? "" : AwaitKt$1.endsWith("", 98), 3));
                        int length = body.length;
                        key = AwaitKt$1.endsWith();
                        // This property carries the body length in bytes as decimal text, matching
                        // exactly what is written below.
                        channel.addRequestProperty(AwaitKt$1.endsWith(key * 5 % key != 0 ? WindowInsetsControllerCompat$1.equals(113, "") : "", 9), Integer.toString(length));
                        // try-with-resources closes the output stream even if the write fails.
                        try (final OutputStream os = channel.getOutputStream()) {
                            os.write(body);
                            os.flush();
                        }
                        // Reading the response code completes the request before anything is
                        // logged.
                        final int responseCode = channel.getResponseCode();
                        key = AwaitKt$1.endsWith();
                        StringBuilder status = new StringBuilder(AwaitKt$1.endsWith(key * 2 % key != 0 ? WindowInsetsControllerCompat$1.equals(13, "") : "", 3));
                        if (Integer.parseInt("0") != 0) {
                            key = 1;
                        } else {
                            status.append(responseCode);
                            key = AwaitKt$1.endsWith();
                        }
                        part = key * 2 % key == 0 ? "" : AwaitKt$1.endsWith("", 126);
                        if (Integer.parseInt("0") == 0) {
                            part = AwaitKt$1.endsWith(part, 19);
                        }
                        status.append(part);
                        // The log line holds the response code and the whole request body, decoded
                        // with the default charset.
                        ADLog.logInfo(status.append(new String(body)).toString());
                        // Only a 200 reply is parsed; any other code throws nothing here, so the
                        // batch's names remain in names and are deleted from the store at the end.
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            final InputStream is = channel.getInputStream();
                            final InputStreamReader isr = new InputStreamReader(is);
                            final BufferedReader rdr = new BufferedReader(isr);

                            final StringBuilder builder;

                            String line;
                            // Joins the reply lines without line breaks, which JSON parsing
                            // tolerates.
                            for (builder = new StringBuilder(); (line = rdr.readLine()) != null; builder.append(line)) {
                            }

                            key = AwaitKt$1.endsWith();
                            // Logs the response code and the reply text before parsing it.
                            StringBuilder message = new StringBuilder(AwaitKt$1.endsWith(key * 4 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(125, ""), 75));
                            if (Integer.parseInt("0") != 0) {
                                key = 1;
                            } else {
                                message.append(responseCode);
                                key = AwaitKt$1.endsWith();
                            }
                            part = key * 2 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(5, "");
                            if (Integer.parseInt("0") == 0) {
                                part = AwaitKt$1.endsWith(part, -34);
                            }
                            message.append(part);
                            String response = new String(builder);
                            if (Integer.parseInt("0") == 0) {
                                ADLog.logInfo(message.append(response).toString());
                            }

                            // An unparsable reply throws JSONException, which the catch below
                            // handles by keeping the batch.
                            JSONObject jsonObj = new JSONObject(builder.toString());
                            if (Integer.parseInt("0") != 0) {
                                key = 1;
                                jsonObj = null;
                            } else {
                                key = AwaitKt$1.endsWith();
                            }
                            String expected = AwaitKt$1.endsWith(key * 5 % key != 0 ? WindowInsetsControllerCompat$1.equals(17, "") : "", 209);
                            key = AwaitKt$1.endsWith();
                            String actual = jsonObj.optString(AwaitKt$1.endsWith(key * 2 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(85, ""), 165));
                            // When the field matches the expected string, session replay is
                            // stopped and the id array is not read.
                            if (expected.equals(actual)) {
                                Instrumentation.stopSessionReplay();
                            } else {
                                key = AwaitKt$1.endsWith();
                                // Otherwise the reply must carry this array; getJSONArray throws
                                // if it is absent, and the catch below then keeps the batch in the
                                // store.
                                final JSONArray docIds = jsonObj.getJSONArray(AwaitKt$1.endsWith(key * 5 % key != 0 ? AwaitKt$1.endsWith("", 9) : "", 6));

                                // For each returned id, a record with the stored entry's start
                                // time, end time and id is posted to the event bus, and the entry
                                // is deleted from the store at once.
                                for (int i = 0; i < docIds.length(); i++) {
                                    String docId = docIds.optString(i);
                                    Attachment meta;
                                    if (Integer.parseInt("0") != 0) {
                                        docId = null;
                                        meta = null;
                                    } else {
                                        meta = s.get(docId);
                                    }
                                    UploadTarget endpointMeta = meta.meta;
                                    StringRecord record = Integer.parseInt("0") != 0 ? null : new StringRecord(endpointMeta.start, endpointMeta.end, docId);
                                    ctx.eventBus.post(record);
                                    // Removed here already, so the final loop may call remove a
                                    // second time for the same name.
                                    s.remove(docId);
                                }
                            }

                            rdr.close();
                        }
                    } catch (Exception ex) {
                        int key = AwaitKt$1.endsWith();
                        ADLog.logAgentError(AwaitKt$1.endsWith(key * 2 % key == 0 ? "" : AwaitKt$1.endsWith("", 35), 147), ex);
                        // a batch that could not be sent stays in the store for the next upload
                        names.removeAll(batch);
                    }
                    // Cleared after every batch, whether it succeeded or threw.
                    TrafficStats.clearThreadStatsTag();
                }
            } catch (RuntimeException ex) {
                int key = AwaitKt$1.endsWith();
                ADLog.logAgentError(AwaitKt$1.endsWith(key * 2 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(36, ""), 225), ex);
                return;
            }
            // Deletes every name not excluded by a failed batch, including names with no stored
            // entry.
            for (String name : names) {
                String removed;
                SessionUploader uploader;
                if (Integer.parseInt("0") != 0) {
                    removed = null;
                    uploader = null;
                } else {
                    removed = name;
                    uploader = SessionUploader.this;
                }
                uploader.store.remove(removed);
            }
        }
    }
}
