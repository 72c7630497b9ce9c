/*
 * Stores uncaught exceptions as JSON files under the app's files directory, then reads them back,
 * filters them and posts them as crash reports. CrashHandler runs on the crashing thread. It
 * writes a SendReportTask through writeCrashReport and writeRecord, then pushes a LongValue
 * through the EventBus, and finally passes the throwable to defaultHandler when one exists.
 * trimCrashDirectory is the reading side: it reads stored files in RuntimeUtils.byLastModified
 * order until it has four texts, deletes the directory's entries once any text was read, and hands
 * the texts to sendReports. sendReports parses them with PayloadParser and drops paired payloads
 * before posting. The optional sequence and sessionSource fields stamp every record that
 * writeRecord writes.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.content.Context;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.CrashReportCallback;
import com.appdynamics.eumagent.runtime.logging.ADLog;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.AwaitKt$1;

public final class CrashReportManager {
    /**
     * Optional. When set, populateRecord takes and advances its sequenceNumber counter once for
     * every record written.
     */
    public PreferenceStore sequence;
    /**
     * Optional source of the session GUID stamped on each record. While it is null, records keep
     * whatever sessionGuid they already had.
     */
    public ScreenStateChecker sessionSource;
    /**
     * May be null. CrashHandler treats a null config as crash reporting enabled.
     */
    public SettingsApplier config;
    private final Context context;
    /**
     * Receives the crash-time LongValue and, later, each CrashReport built from a stored file.
     */
    final EventBus dispatcher;
    /**
     * Turns stored file texts into ParsedPayload objects in sendReports.
     */
    private PayloadParser reportStore;
    /**
     * Handed to every SendReportTask that writeCrashReport creates.
     */
    public final ReportQueue<QueuedReport> reportQueue;
    /**
     * Handler that every uncaught exception is forwarded to, whether or not reporting is enabled,
     * as long as it is non-null.
     */
    final Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Bound to this manager at construction through CrashReportManager.this.
     */
    public final CrashHandler exceptionHandler = new CrashHandler();

    /**
     * Leaves sequence and sessionSource null. Callers assign them afterwards if records need
     * sequence numbers or a session GUID.
     */
    public CrashReportManager(Context context, Thread.UncaughtExceptionHandler uncaughtExceptionHandler, EventBus eventBus, PayloadParser payloadParser, CrashReportCallback crashReportCallback, SettingsApplier settingsApplier) {
        this.context = context;
        this.defaultHandler = uncaughtExceptionHandler;
        this.reportQueue = new ReportQueue<>();
        this.reportStore = payloadParser;
        this.dispatcher = eventBus;
        this.config = settingsApplier;
    }

    public final class CrashHandler implements Thread.UncaughtExceptionHandler {
        private CrashReportManager owner;

        CrashHandler() {
            this.owner = CrashReportManager.this;
        }

        @Override // java.lang.Thread.UncaughtExceptionHandler
        public final void uncaughtException(Thread thread, Throwable th) {
            // Reporting runs when no config is attached or when the config enables crash
            // reporting. Otherwise the else branch forwards the exception straight to
            // defaultHandler.
            if (owner.config == null || owner.config.config.crashReportingEnabled) {
                try {
                    // Writing is guarded on its own, so a failure to save the report is logged and
                    // the bus step still runs.
                    try {
                        owner.writeCrashReport(thread, th);
                    } catch (Throwable th2) {
                        int endsWith = AwaitKt$1.endsWith();
                        ADLog.logAgentError(AwaitKt$1.endsWith(endsWith * 4 % endsWith == 0
                                ? ""
                                : WindowInsetsControllerCompat$1.equals(92, ""), 127), th2);
                    }
                    // Offers a LongValue to the bus queue. With an executor, it runs
                    // bus.dispatcher and blocks for it. Without one, it posts directly. A disabled
                    // bus only logs.
                    try {
                        EventBus bus = owner.dispatcher;
                        LongValue longValue = new LongValue();
                        if (!bus.disabled) {
                            if (ADLog.isVerboseLoggingEnabled()) {
                                int endsWith = AwaitKt$1.endsWith();
                                String format = AwaitKt$1.endsWith(endsWith * 3 % endsWith != 0
                                        ? WindowInsetsControllerCompat$1.equals(121, "")
                                        : "", 62);
                                ADLog.logInfo(String.format(format, new Object[]{longValue, 1000L}));
                            }
                            ScheduledThreadPoolExecutor executor;
                            // When offer rejects the value, it is only logged and nothing is
                            // dispatched.
                            if (!bus.queue.offer(longValue)) {
                                int endsWith = AwaitKt$1.endsWith();
                                ADLog.log(2, AwaitKt$1.endsWith(endsWith * 2 % endsWith == 0
                                        ? ""
                                        : AwaitKt$1.endsWith("", 83), 4), longValue);
                            } else if ((executor = bus.executor) != null) {
                                try {
                                    // The 1000 ms timeout on get bounds how long the crashing
                                    // thread waits for dispatch. A timeout or dispatch failure is
                                    // logged by the catch below, not rethrown.
                                    executor.schedule(bus.dispatcher, 0L, TimeUnit.NANOSECONDS).get(1000L, TimeUnit.MILLISECONDS);
                                } catch (Throwable e) {
                                    int endsWith = AwaitKt$1.endsWith();
                                    ADLog.logAgentError(AwaitKt$1.endsWith(endsWith * 5 % endsWith == 0
                                            ? ""
                                            : WindowInsetsControllerCompat$1.equals(22, ""), 3), e);
                                }
                            } else {
                                int endsWith = AwaitKt$1.endsWith();
                                ADLog.logInfo(AwaitKt$1.endsWith(endsWith * 3 % endsWith != 0
                                        ? WindowInsetsControllerCompat$1.equals(71, "")
                                        : "", -10));
                                // With no executor, the value is posted synchronously on the
                                // crashing thread.
                                bus.post(longValue);
                            }
                        } else {
                            int endsWith = AwaitKt$1.endsWith();
                            ADLog.logVerbose(AwaitKt$1.endsWith(endsWith * 4 % endsWith != 0
                                    ? AwaitKt$1.endsWith("", 48)
                                    : "", 5));
                        }
                    } catch (Throwable e2) {
                        int endsWith = AwaitKt$1.endsWith();
                        ADLog.logAgentError(AwaitKt$1.endsWith(endsWith * 4 % endsWith != 0
                                ? AwaitKt$1.endsWith("", 77)
                                : "", -45), e2);
                    }
                } finally {
                    // Placed in finally, so the previous handler still runs even if writing, bus
                    // work or logging throws.
                    if (owner.defaultHandler != null) {
                        owner.defaultHandler.uncaughtException(thread, th);
                    }
                }
            } else if (owner.defaultHandler != null) {
                owner.defaultHandler.uncaughtException(thread, th);
            }
        }
    }

    /**
     * Mutates the record and returns the same instance. Each call with sequence set consumes one
     * number, so populating one record twice skips a number.
     */
    public final JsonRecord populateRecord(JsonRecord record) {
        PreferenceStore sequence = this.sequence;
        if (sequence != null) {
            record.sequenceNumber = sequence.sequenceNumber.getAndIncrement();
        }
        ScreenStateChecker sessionSource = this.sessionSource;
        if (sessionSource != null) {
            record.sessionGuid = sessionSource.getSessionGuid();
        }
        return record;
    }

    /**
     * Captures a TimeMark and the used heap at crash time, then writes them together with the
     * throwable and thread as one record file.
     */
    public final File writeCrashReport(Thread thread, Throwable th) {
        TimeMark timeMark = new TimeMark();
        int equals = WindowInsetsControllerCompat$1.equals();
        ADLog.log(2, WindowInsetsControllerCompat$1.equals(47,
                equals * 3 % equals != 0 ? WindowInsetsControllerCompat$1.equals(52, "") : ""),
                Thread.currentThread().getName());
        Runtime runtime = Runtime.getRuntime();
        // Used heap in megabytes, rounded to the nearest value
        long usedMemory = (((runtime.totalMemory() - runtime.freeMemory()) >> 19) + 1L) >> 1;
        int equals1 = WindowInsetsControllerCompat$1.equals();
        ADLog.log(1, WindowInsetsControllerCompat$1.equals(109,
                equals1 * 3 % equals1 == 0 ? "" : WindowInsetsControllerCompat$1.equals(72, "")),
                Long.valueOf(usedMemory));
        return writeRecord(new SendReportTask(th, thread, timeMark, reportQueue, usedMemory));
    }

    /**
     * Creates the crash directory if needed and names the file from the directory path, a fixed
     * suffix and the current epoch milliseconds. It then writes the populated record as JSON and
     * returns the file. Any exception, checked or not, reaches the caller unchanged through
     * sneakyThrow.
     */
    public final File writeRecord(JsonRecord record) {
        try {
            File crashDirectory = getCrashDirectory(this.context);
            if (!crashDirectory.exists()) {
                // If mkdirs fails, the IOException thrown below aborts the write before any file
                // is opened.
                if (crashDirectory.mkdirs()) {
                    int endsWith = AwaitKt$1.endsWith();
                    ADLog.log(2, AwaitKt$1.endsWith(endsWith * 3 % endsWith == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(86, ""), 195), crashDirectory);
                } else {
                    int endsWith = AwaitKt$1.endsWith();
                    ADLog.log(2, AwaitKt$1.endsWith(endsWith * 2 % endsWith == 0
                            ? ""
                            : WindowInsetsControllerCompat$1.equals(44, ""), 2379), crashDirectory);
                    int endsWith1 = AwaitKt$1.endsWith();
                    throw new IOException(AwaitKt$1.endsWith(endsWith1 * 2 % endsWith1 != 0
                            ? AwaitKt$1.endsWith("", 95) : "", 139));
                }
            }
            StringBuilder builder = new StringBuilder();
            builder.append(crashDirectory);
            int endsWith = AwaitKt$1.endsWith();
            builder.append(AwaitKt$1.endsWith(endsWith * 5 % endsWith != 0 ? AwaitKt$1.endsWith("", 118) : "", 205));
            // The path is plain concatenation, so any separator between the directory and the
            // timestamp must come from the suffix string.
            builder.append(System.currentTimeMillis());
            String path = builder.toString();
            File file = new File(path);
            FileWriter fileWriter = new FileWriter(file);
            try {
                // populateRecord runs only after the file opens, so a failed open consumes no
                // sequence number.
                JsonRecord populated = populateRecord(record);
                JsonWriter jsonWriter = new JsonWriter(fileWriter);
                populated.writeTo(jsonWriter);
                fileWriter.flush();
                int endsWith1 = AwaitKt$1.endsWith();
                ADLog.log(2, AwaitKt$1.endsWith(endsWith1 * 4 % endsWith1 != 0
                        ? WindowInsetsControllerCompat$1.equals(17, "")
                        : "", 63), path);
            } finally {
                // The writer is closed whether or not serialisation succeeded.
                RuntimeUtils.closeQuietly(fileWriter);
            }
            return file;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw here ends the method without a return
            // value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads back stored reports and then deletes the directory's entries before sending, so a file
     * read here is not read again on a later call.
     */
    public final void trimCrashDirectory() {
        File crashDirectory = getCrashDirectory(this.context);
        // A missing path, or a path that is not a directory, is only logged.
        if (!crashDirectory.isDirectory()) {
            int endsWith = AwaitKt$1.endsWith();
            ADLog.log(1, AwaitKt$1.endsWith(endsWith * 2 % endsWith == 0
                    ? ""
                    : WindowInsetsControllerCompat$1.equals(82, ""), 4), crashDirectory);
            return;
        }
        if (ADLog.isVerboseLoggingEnabled()) {
            int endsWith = AwaitKt$1.endsWith();
            ADLog.log(1, AwaitKt$1.endsWith(endsWith * 5 % endsWith != 0
                    ? WindowInsetsControllerCompat$1.equals(61, "")
                    : "", 215), crashDirectory, Arrays.toString(crashDirectory.list()));
        }
        File[] listFiles = crashDirectory.listFiles(new CrashFileFilter());
        // File.listFiles returns null when the directory cannot be listed, so this returns without
        // deleting anything.
        if (listFiles == null) {
            int endsWith = AwaitKt$1.endsWith();
            ADLog.log(1, AwaitKt$1.endsWith(endsWith * 5 % endsWith == 0
                    ? ""
                    : AwaitKt$1.endsWith("", 90), -11), crashDirectory);
            return;
        }
        // The sort order decides which files the four-report limit keeps.
        Arrays.sort(listFiles, RuntimeUtils.byLastModified);
        List<String> reports = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        // One builder and one buffer are reused for every file. readFile clears the builder after
        // each read.
        char[] buffer = new char[4096];
        int i = 0;
        while (i < listFiles.length) {
            File file = listFiles[i];
            // The index advances only while fewer than four texts are kept. Empty or unreadable
            // files are deleted and not counted, so more than four files can be read.
            if (reports.size() < 4) {
                int endsWith = AwaitKt$1.endsWith();
                ADLog.log(2, AwaitKt$1.endsWith(endsWith * 3 % endsWith == 0
                        ? ""
                        : WindowInsetsControllerCompat$1.equals(69, ""), 371), file);
                String readFile = readFile(file, sb, buffer);
                if (readFile == null || readFile.isEmpty()) {
                    int endsWith1 = AwaitKt$1.endsWith();
                    ADLog.log(2, AwaitKt$1.endsWith(endsWith1 * 2 % endsWith1 != 0
                            ? AwaitKt$1.endsWith("", 78)
                            : "", 5), file);
                    file.delete();
                } else {
                    reports.add(readFile);
                }
                i++;
            } else {
                // For example, with 6 matching files that are all readable, the loop stops at
                // index 4 and logs 2.
                int length = listFiles.length - 4;
                if (length > 0) {
                    int endsWith = AwaitKt$1.endsWith();
                    ADLog.log(2, AwaitKt$1.endsWith(endsWith * 3 % endsWith == 0 ? ""
                            : AwaitKt$1.endsWith("", 43), 22), length);
                }
                break;
            }
        }
        // Runs only if at least one text was kept. If every file was empty or unreadable, only
        // those were deleted.
        if (!reports.isEmpty()) {
            int endsWith = AwaitKt$1.endsWith();
            ADLog.log(2, AwaitKt$1.endsWith(endsWith * 2 % endsWith == 0
                    ? ""
                    : WindowInsetsControllerCompat$1.equals(118, ""), 31), crashDirectory);
            // This lists without the filter, so files without the prefix and files beyond the
            // first four are deleted too.
            File[] allFiles = crashDirectory.listFiles();
            int fileCount = allFiles.length;
            int next = 0;
            while (true) {
                int index = next;
                if (index >= fileCount) {
                    break;
                }
                allFiles[index].delete();
                next = index + 1;
            }
            // Sending happens after deletion, so a failure in sendReports leaves no file behind
            // for a later attempt.
            sendReports(reports);
        }
    }

    /**
     * Parses every text, removes filtered payloads, and posts one CrashReport per remaining
     * payload, each stamped with the current time.
     */
    public final void sendReports(List<String> list) {
        List<PayloadParser.ParsedPayload> linkedList = new LinkedList<>();
        for (String str : list) {
            linkedList.add(this.reportStore.parse(str));
        }
        // Filtering needs the whole parsed list, because it compares payloads against one another.
        filterReports(linkedList);
        for (PayloadParser.ParsedPayload parsedPayload : linkedList) {
            this.dispatcher.post(new CrashReport(System.currentTimeMillis(), parsedPayload.json));
        }
        int equals = WindowInsetsControllerCompat$1.equals();
        ADLog.log(2, WindowInsetsControllerCompat$1.equals(15,
                equals * 5 % equals != 0
                ? WindowInsetsControllerCompat$1.equals(102, "")
                : ""), Integer.valueOf(linkedList.size()));
    }

    // Drops reports that were recorded within one second after a matching report of the other kind
    private static void filterReports(List<PayloadParser.ParsedPayload> list) {
        boolean matched;
        ArrayList<PayloadParser.ParsedPayload> candidates = new ArrayList<>();
        Iterator<PayloadParser.ParsedPayload> it = list.iterator();
        while (it.hasNext()) {
            PayloadParser.ParsedPayload next = it.next();
            // A candidate is a kind 0 payload whose primaryText equals a fixed string, whose
            // secondaryText starts with a fixed prefix, and which has a rootNumber.
            if (next.kind != null && next.kind.intValue() == 0) {
                int endsWith = AwaitKt$1.endsWith();
                String typeName = AwaitKt$1.endsWith(endsWith * 4 % endsWith != 0 ? AwaitKt$1.endsWith("", 69) : "", 1369);
                if (typeName.equals(next.primaryText) && next.secondaryText != null) {
                    int endsWith1 = AwaitKt$1.endsWith();
                    if (next.secondaryText.startsWith(AwaitKt$1.endsWith(endsWith1 * 3 % endsWith1 == 0 ? ""
                            : AwaitKt$1.endsWith("", 82), 132)) && next.rootNumber != null) {
                        candidates.add(next);
                    }
                }
            }
        }
        ArrayList<PayloadParser.ParsedPayload> toDrop = new ArrayList<>();
        Iterator<PayloadParser.ParsedPayload> candidateIterator = candidates.iterator();
        while (true) {
            if (!candidateIterator.hasNext()) {
                break;
            }
            PayloadParser.ParsedPayload candidate = candidateIterator.next();
            Iterator<PayloadParser.ParsedPayload> reportIterator = list.iterator();
            while (true) {
                if (!reportIterator.hasNext()) {
                    matched = false;
                    break;
                }
                PayloadParser.ParsedPayload other = reportIterator.next();
                // A candidate matches a kind 1 payload with sectionCode 1 whose rootNumber lies in
                // [candidate − 1000, candidate]. For example, candidate 5000 matches 4000 or 5000
                // but not 3999 or 5001.
                if (other.kind == null || 1 != other.kind.intValue() || other.sectionCode == null || other.sectionCode.intValue() != 1 || other.rootNumber == null || candidate.rootNumber < other.rootNumber) {
                    matched = false;
                } else {
                    matched = candidate.rootNumber.longValue() - 1000L <= other.rootNumber.longValue();
                }
                if (!matched) {
                    continue;
                } else {
                    // One match is enough, so the inner search stops at the first one.
                    toDrop.add(candidate);
                    break;
                }
            }
        }
        // Removal is deferred until both passes finish, so neither iterator over list sees it
        // change. List.remove(Object) removes the first element equal to each dropped payload.
        Iterator<PayloadParser.ParsedPayload> dropIterator = toDrop.iterator();
        while (true) {
            if (!dropIterator.hasNext()) {
                return;
            }
            list.remove(dropIterator.next());
        }
    }

    /**
     * Returns the whole file text, or null after logging if opening or reading throws. An empty
     * file yields an empty string.
     */
    private static String readFile(File file, StringBuilder sb, char[] buffer) {
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(file);
            while (true) {
                int read = fileReader.read(buffer);
                if (read == -1) {
                    break;
                }
                sb.append(buffer, 0, read);
            }
            return sb.toString();
        } catch (Exception e) {
            int endsWith = AwaitKt$1.endsWith();
            ADLog.logAgentError(AwaitKt$1.endsWith(endsWith * 4 % endsWith == 0
                    ? ""
                    : AwaitKt$1.endsWith("", 100), 3), e);
            return null;
        } finally {
            // Resetting in finally leaves the shared builder empty for the next file, including
            // after a failure.
            sb.setLength(0);
            RuntimeUtils.closeQuietly(fileReader);
        }
    }

    /**
     * The same path serves both writeRecord and trimCrashDirectory: the app's files directory path
     * followed by a fixed suffix string.
     */
    private static File getCrashDirectory(Context context) {
        int equals = WindowInsetsControllerCompat$1.equals();
        return new File(new StringBuilder().append(context.getFilesDir().getAbsolutePath())
                .append(WindowInsetsControllerCompat$1.equals(6,
                equals * 4 % equals != 0
                ? AwaitKt$1.endsWith("", 19)
                : "")).toString());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unwrapped. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
