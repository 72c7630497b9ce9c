/*
 * Moves buffered beacon events to the collector and acts on the collector's reply. scheduleFlush
 * decides, under the EventUploader monitor, whether a new UploadTask may be queued on the
 * ScheduledExecutorService. The task drains the primary and secondary EventBuffer of the
 * EventSinks and sends them as one gzip-compressed JSON array with identifying headers; on HTTP
 * 200 it passes the parsed ConfigResponse to handleResponse, and resetSchedule then clears the
 * backoff. Any other status, or an Exception during the request, sends the drained events to
 * handleUploadFailure, which puts them back at the head of their buffers and delays or stops later
 * attempts. In this class, the scheduling fields running, pending, nextAttemptTime, failureCount
 * and backoffMillis are written only inside blocks synchronized on the uploader, and the
 * constructor posts a StartupUploadTask that asks for the first flush.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.SystemClock;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.CollectorChannel;
import com.appdynamics.eumagent.runtime.CollectorChannelFactory;
import com.appdynamics.eumagent.runtime.logging.ADLog;
import com.appdynamics.eumagent.runtime.private_.DeviceInfoProvider;
import com.google.gson.stream.JsonReader;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Built once with all its collaborators. Construction has a side effect: the constructor posts a
 * task to the EventBus at once, so the bus must accept posts before this object is created.
 */
public final class EventUploader {

    /**
     * Runnable handed to the EventBus by the constructor. Each run writes one verbose log line and
     * asks for an immediate flush, which scheduleFlush may still refuse.
     */
    final class StartupUploadTask implements Runnable {
        /**
         * Holds the same object as the implicit outer instance, so run reaches scheduleFlush
         * through this field.
         */
        private EventUploader owner = EventUploader.this;

        @Override // java.lang.Runnable
        public final void run() {
            // The verbose text is built by the AwaitKt$1 helpers. Integer.parseInt("0") is 0, so
            // the message always goes through AwaitKt$1.endsWith with 54 before it is logged.
            int seed = AwaitKt$1.endsWith();
            String message;
            if (seed * 5 % seed != 0) {
                message = WindowInsetsControllerCompat$1.equals(70, "");
            } else {
                message = "";
            }
            ADLog.logVerbose(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(message, 54) : message);
            // A delay of 0 selects the immediate branch of scheduleFlush. That branch queues an
            // UploadTask with no wait only if no upload is running, uploads are not stopped, the
            // network type check does not match and no backoff time remains.
            this.owner.scheduleFlush(0L);
        }

        @Override // java.lang.Object
        public final String toString() {
            // No field of the task is read; the returned text comes only from AwaitKt$1.endsWith
            // with key 30.
            int seed = AwaitKt$1.endsWith();
            return AwaitKt$1.endsWith(seed * 2 % seed != 0
                    ? WindowInsetsControllerCompat$1.equals(38, "")
                    : "", 30);
        }
    }

    /**
     * Performs one upload attempt. scheduleFlush creates a fresh instance for each scheduled run.
     * The task takes the events out of both buffers and posts them. It normally ends by calling
     * resetSchedule or handleUploadFailure, and both of these clear running so that a later
     * scheduleFlush can proceed.
     */
    final class UploadTask implements Runnable {
        /**
         * Holds the events drained in this run. The exception handlers and handleUploadFailure
         * read this field, so a failed attempt puts back exactly the events that were taken.
         */
        private List<BeaconEvent> pendingEvents = null;
        private EventUploader owner = EventUploader.this;

        public UploadTask() {
        }

        @Override // java.lang.Runnable
        public final void run() {
            // The thread id becomes the TrafficStats tag, so socket traffic from this thread is
            // counted under it until clearThreadStatsTag runs on the exits that follow the
            // request. The (int) cast keeps only the low 32 bits of the id.
            long id = Thread.currentThread().getId();
            if (Integer.parseInt("0") == 0) {
                TrafficStats.setThreadStatsTag((int) id);
                // from here on id holds the start time of the upload
                id = SystemClock.uptimeMillis();
            }
            List<BeaconEvent> list;
            int phase;
            // Both buffers are drained while the EventSinks monitor is held. To any other code
            // that locks the same EventSinks object, taking events from the two buffers is
            // therefore one step.
            synchronized (this.owner.connectionPolicy) {
                String digits;
                EventSinks sinks;
                int drainStep;
                // Integer.parseInt("0") is 0, so the path below is fixed. sinks is the EventSinks,
                // drainStep 12 creates the list with offset 0, and the parsed digits give next = 0
                // + 10 = 10. Both guards pass, so primary is drained first and secondary second,
                // and both drain calls get the same list.
                if (Integer.parseInt("0") != 0) {
                    digits = "0";
                    sinks = null;
                    drainStep = 13;
                } else {
                    sinks = this.owner.connectionPolicy;
                    digits = "0";
                    drainStep = 12;
                }
                int offset;
                if (drainStep != 0) {
                    list = new ArrayList<>();
                    offset = 0;
                    digits = "0";
                } else {
                    offset = drainStep + 14;
                    list = null;
                }
                int parsed = Integer.parseInt(digits);
                phase = 10;
                int next;
                EventBuffer buffer;
                if (parsed != 0) {
                    next = offset + 15;
                    buffer = null;
                    list = null;
                } else {
                    buffer = sinks.primary;
                    next = offset + 10;
                }
                if (next != 0) {
                    buffer.drain(list);
                    buffer = sinks.secondary;
                }
                buffer.drain(list);
                // The field is assigned before the lock is released, so the logging, the request
                // body and any failure handling all use the list built here.
                this.pendingEvents = list;
            }
            // list is never null at this point. An empty drain skips the request and the info logs
            // and goes to the final log and resetSchedule, which clears running and replays any
            // pending flush.
            if (list != null && !list.isEmpty()) {
                // This block only builds log output: a timestamped header containing the upload
                // URL and the agent key, the JSON body, and a footer. Nothing here changes the
                // request that follows.
                boolean infoLoggingEnabled = ADLog.isInfoLoggingEnabled();
                int finishStep = 11;
                if (infoLoggingEnabled) {
                    StringBuilder builder = new StringBuilder("");
                    int step;
                    int openingKey;
                    if (Integer.parseInt("0") != 0) {
                        step = 6;
                        openingKey = 0;
                    } else {
                        builder.append(RuntimeUtils.currentTime());
                        openingKey = -66;
                        step = 10;
                    }
                    int openingSeed;
                    // openingKey starts at -66 and step is 10, so the key becomes -66 + 42 = -24
                    // before it is passed to WindowInsetsControllerCompat$1.equals.
                    if (step != 0) {
                        openingKey += 42;
                        openingSeed = WindowInsetsControllerCompat$1.equals();
                    } else {
                        openingKey = 1;
                        openingSeed = 1;
                    }
                    String opening = WindowInsetsControllerCompat$1.equals(openingKey,
                            openingSeed * 3 % openingSeed != 0
                            ? WindowInsetsControllerCompat$1.equals(6, "")
                            : "");
                    String digits = "0";
                    int counter;
                    EventUploader uploader;
                    if (Integer.parseInt("0") != 0) {
                        counter = 11;
                        uploader = null;
                    } else {
                        builder.append(opening);
                        uploader = this.owner;
                        digits = "0";
                        counter = 9;
                    }
                    // counter is 9 here, so the upload URL is appended and counter is reset to 0.
                    // The digits test then adds 9, and middleKey is 5.
                    if (counter != 0) {
                        builder.append(uploader.config.uploadUrl);
                        digits = "0";
                        counter = 0;
                    } else {
                        counter += 8;
                    }
                    int middleKey;
                    if (Integer.parseInt(digits) != 0) {
                        counter += 12;
                        middleKey = 1;
                    } else {
                        counter += 9;
                        middleKey = 5;
                    }
                    int middleSeed;
                    int middleFactor;
                    int middleDivisor;
                    if (counter != 0) {
                        middleSeed = WindowInsetsControllerCompat$1.equals();
                        middleFactor = 2;
                        middleDivisor = middleSeed;
                    } else {
                        middleSeed = 1;
                        middleDivisor = 1;
                        middleFactor = 1;
                    }
                    String middle = WindowInsetsControllerCompat$1.equals(middleKey,
                            middleSeed * middleFactor % middleDivisor == 0 ? "" : AwaitKt$1.endsWith("", 85));
                    EventUploader sender;
                    if (Integer.parseInt("0") != 0) {
                        sender = null;
                    } else {
                        builder.append(middle);
                        sender = this.owner;
                    }
                    // The agent key from the collector's agentConfig is appended between two fixed
                    // fragments, so the header line shows both where the events go and under which
                    // key.
                    CollectorConfig collector = sender.config;
                    String moreDigits = "0";
                    int keyStep;
                    if (Integer.parseInt("0") != 0) {
                        keyStep = 8;
                    } else {
                        builder.append(collector.agentConfig.key);
                        moreDigits = "0";
                        keyStep = 13;
                    }
                    int closingKey;
                    if (keyStep != 0) {
                        moreDigits = "0";
                        closingKey = 4;
                    } else {
                        closingKey = 1;
                    }
                    int closingSeed;
                    int closingDivisor;
                    int closingFactor;
                    if (Integer.parseInt(moreDigits) != 0) {
                        closingSeed = 1;
                        closingDivisor = 1;
                        closingFactor = 1;
                    } else {
                        closingSeed = WindowInsetsControllerCompat$1.equals();
                        closingFactor = 4;
                        closingDivisor = closingSeed;
                    }
                    String closing = WindowInsetsControllerCompat$1.equals(closingKey,
                            closingSeed * closingFactor % closingDivisor == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(48, ""));
                    if (Integer.parseInt("0") == 0) {
                        ADLog.logInfo(builder.append(closing).toString());
                    }
                    // The events are serialized here a first time, only for the log. If
                    // writeEvents throws, the error is logged and the list's toString is logged
                    // instead, and the upload itself still goes ahead.
                    StringWriter writer = new StringWriter();
                    String eventsJson;
                    try {
                        EventUploader.writeEvents(writer, this.pendingEvents);
                        eventsJson = writer.toString();
                    } catch (Exception e) {
                        int errorSeed;
                        int errorKey;
                        if (Integer.parseInt("0") != 0) {
                            errorSeed = 1;
                            errorKey = 1;
                        } else {
                            errorSeed = WindowInsetsControllerCompat$1.equals();
                            errorKey = 15;
                        }
                        ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(errorKey,
                                errorSeed * 5 % errorSeed != 0
                                ? AwaitKt$1.endsWith("", 107)
                                : ""), e);
                        eventsJson = this.pendingEvents.toString();
                    }
                    ADLog.logInfo(eventsJson);
                    int footerKey;
                    int footerStep;
                    if (Integer.parseInt("0") != 0) {
                        footerKey = 1;
                        footerStep = 11;
                    } else {
                        footerKey = -14;
                        footerStep = 13;
                    }
                    int footerSeed;
                    int footerDivisor;
                    int footerFactor;
                    if (footerStep != 0) {
                        footerSeed = WindowInsetsControllerCompat$1.equals();
                        footerDivisor = footerSeed;
                        footerFactor = 5;
                    } else {
                        footerSeed = 1;
                        footerDivisor = 1;
                        footerFactor = 1;
                    }
                    ADLog.logInfo(WindowInsetsControllerCompat$1.equals(footerKey,
                            footerSeed * footerFactor % footerDivisor == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(97, "")));
                }
                // Base for the key of the completed-path elapsed-time log, where it becomes 31 *
                // 49 = 1519. now stays 0 until one of the closing log blocks reads the clock.
                int elapsedKeyBase = 31;
                long now = 0L;
                // The labeled blocks choose the closing log. A normal finish, a non-200 status, or
                // an Exception handled after the input stream was obtained all leave the completed
                // block and reach the first elapsed-time log after it. An Exception caught by the
                // outer handler breaks out of failed to the second log. Any other Throwable is
                // logged in the outermost handler and rethrown. Each of these exits clears the
                // thread stats tag.
                failed: {
                    completed: {
                        try {
                            try {
                                EventUploader uploader = this.owner;
                                CollectorConfig collector;
                                CollectorConfig target;
                                int step;
                                if (Integer.parseInt("0") != 0) {
                                    collector = null;
                                    target = null;
                                    step = 13;
                                } else {
                                    collector = uploader.config;
                                    target = collector;
                                    step = 12;
                                }
                                CollectorChannel channel;
                                CollectorChannel urlChannel;
                                if (step != 0) {
                                    // Each attempt gets a new channel from the collector's
                                    // factory. channel and urlChannel name the same object, so
                                    // setting the URL through one affects the other.
                                    channel = collector.channelFactory.newCollectorChannel();
                                    urlChannel = channel;
                                } else {
                                    channel = null;
                                    urlChannel = null;
                                }
                                urlChannel.setURL(target.uploadUrl);
                                int methodSeed = WindowInsetsControllerCompat$1.equals();
                                channel.setRequestMethod(WindowInsetsControllerCompat$1.equals(1007,
                                        methodSeed * 4 % methodSeed == 0 ? ""
                                        : AwaitKt$1.endsWith("", 18)));
                                int timeoutStep;
                                if (Integer.parseInt("0") != 0) {
                                    timeoutStep = 6;
                                } else {
                                    // The connect and read timeouts are both 30000 ms, which is 30
                                    // seconds each.
                                    channel.setConnectTimeout(30000);
                                    timeoutStep = 9;
                                }
                                if (timeoutStep != 0) {
                                    channel.setReadTimeout(30000);
                                }
                                // Agent-level headers are added first. Six request properties
                                // follow: three with fixed names and fixed values, one whose value
                                // comes from the PreferenceStore, one carrying getOrCreateUuid,
                                // and one carrying the settings version.
                                target.agentConfig.addHeaders(channel);
                                int firstNameSeed = WindowInsetsControllerCompat$1.equals();
                                String firstName = WindowInsetsControllerCompat$1.equals(4,
                                        firstNameSeed * 2 % firstNameSeed == 0 ? ""
                                        : AwaitKt$1.endsWith("", 112));
                                int firstValueSeed = WindowInsetsControllerCompat$1.equals();
                                channel.addRequestProperty(firstName,
                                        WindowInsetsControllerCompat$1.equals(76,
                                        firstValueSeed * 5 % firstValueSeed == 0 ? ""
                                        : WindowInsetsControllerCompat$1.equals(89, "")));
                                int secondNameSeed = WindowInsetsControllerCompat$1.equals();
                                String secondName = WindowInsetsControllerCompat$1.equals(6,
                                        secondNameSeed * 2 % secondNameSeed != 0 ? WindowInsetsControllerCompat$1.equals(44, "")
                                        : "");
                                int secondValueSeed = WindowInsetsControllerCompat$1.equals();
                                channel.addRequestProperty(secondName,
                                        WindowInsetsControllerCompat$1.equals(6,
                                        secondValueSeed * 4 % secondValueSeed == 0 ? ""
                                        : WindowInsetsControllerCompat$1.equals(16, "")));
                                int thirdNameSeed = WindowInsetsControllerCompat$1.equals();
                                String thirdName = WindowInsetsControllerCompat$1.equals(-15,
                                        thirdNameSeed * 4 % thirdNameSeed == 0 ? ""
                                        : WindowInsetsControllerCompat$1.equals(121, ""));
                                int thirdValueSeed = WindowInsetsControllerCompat$1.equals();
                                channel.addRequestProperty(thirdName,
                                        WindowInsetsControllerCompat$1.equals(10,
                                        thirdValueSeed * 4 % thirdValueSeed == 0 ? ""
                                        : WindowInsetsControllerCompat$1.equals(1, "")));
                                int fourthNameSeed = WindowInsetsControllerCompat$1.equals();
                                String fourthName = WindowInsetsControllerCompat$1.equals(-26,
                                        fourthNameSeed * 4 % fourthNameSeed == 0 ? ""
                                        : AwaitKt$1.endsWith("", 75));
                                // The fourth value is read from the preference store under a fixed
                                // key. When nothing is stored there, the fixed default passed to
                                // getString is sent instead.
                                PreferenceStore.Store storage = this.owner.responseHandler.store;
                                int storedKeySeed = WindowInsetsControllerCompat$1.equals();
                                String storedKey = WindowInsetsControllerCompat$1.equals(123,
                                        storedKeySeed * 2 % storedKeySeed != 0
                                        ? WindowInsetsControllerCompat$1.equals(6, "") : "");
                                int fallbackSeed = WindowInsetsControllerCompat$1.equals();
                                channel.addRequestProperty(fourthName,
                                        storage.getString(storedKey,
                                        WindowInsetsControllerCompat$1.equals(6,
                                        fallbackSeed * 3 % fallbackSeed == 0 ? ""
                                        : WindowInsetsControllerCompat$1.equals(46,
                                        ""))));
                                int fifthNameSeed = WindowInsetsControllerCompat$1.equals();
                                // The value of this header is fetched from
                                // PreferenceStore.getOrCreateUuid on every attempt and is not
                                // cached in this class.
                                channel.addRequestProperty(WindowInsetsControllerCompat$1.equals(-10,
                                        fifthNameSeed * 2 % fifthNameSeed != 0
                                        ? WindowInsetsControllerCompat$1.equals(6, "") : ""),
                                        this.owner.responseHandler.getOrCreateUuid());
                                int sixthNameSeed = WindowInsetsControllerCompat$1.equals();
                                String sixthName = WindowInsetsControllerCompat$1.equals(6,
                                        sixthNameSeed * 5 % sixthNameSeed == 0 ? ""
                                        : WindowInsetsControllerCompat$1.equals(35,
                                        ""));
                                // A null settings version is sent as "0", so this header is always
                                // present on the request.
                                Long revision = this.owner.networkMonitor.settings.version;
                                channel.addRequestProperty(sixthName, Long.toString(revision != null ? revision.longValue() : 0L));
                                String digits;
                                OutputStream stream;
                                int streamStep;
                                if (Integer.parseInt("0") != 0) {
                                    digits = "0";
                                    stream = null;
                                    streamStep = 13;
                                } else {
                                    // The body is gzip-compressed. The writer encodes characters
                                    // into the GZIPOutputStream, which compresses them into the
                                    // channel's output stream.
                                    stream = new GZIPOutputStream(channel.getOutputStream());
                                    digits = "0";
                                    streamStep = 14;
                                }
                                int writeStep;
                                OutputStreamWriter writer;
                                if (streamStep != 0) {
                                    // With no charset argument, OutputStreamWriter uses the
                                    // platform default charset to encode the JSON.
                                    writer = new OutputStreamWriter(stream);
                                    writeStep = 0;
                                    digits = "0";
                                } else {
                                    writeStep = streamStep + 6;
                                    stream = null;
                                    writer = null;
                                }
                                UploadTask task;
                                OutputStreamWriter flushWriter;
                                // digits is "0", so writeStep becomes 0 + 14 = 14 and task and
                                // flushWriter are set to this task and its writer. The nonzero
                                // writeStep then lets the body be written and flushed.
                                if (Integer.parseInt(digits) != 0) {
                                    writeStep += 11;
                                    task = null;
                                    flushWriter = null;
                                } else {
                                    writeStep += 14;
                                    task = this;
                                    flushWriter = writer;
                                }
                                if (writeStep != 0) {
                                    EventUploader.writeEvents(writer, task.pendingEvents);
                                    // The flush moves characters still buffered in the
                                    // OutputStreamWriter into the gzip stream. Without it they
                                    // would be lost, because only the gzip stream is closed, not
                                    // the writer.
                                    flushWriter.flush();
                                }
                                // Closing the GZIPOutputStream writes the remaining compressed
                                // data and the gzip trailer, then closes the channel's output
                                // stream. The response is read only after this, so the request
                                // body is complete before any status is asked for.
                                stream.close();
                                // The input stream is obtained before the status code is read. The
                                // handling below closes it on every exit where it is not null.
                                InputStream inputStream = channel.getInputStream();
                                closeInput: {
                                    try {
                                        try {
                                            int responseCode = channel.getResponseCode();
                                            if (ADLog.isInfoLoggingEnabled()) {
                                                int codeSeed;
                                                int codeDivisor;
                                                int codeKey;
                                                if (Integer.parseInt("0") != 0) {
                                                    codeSeed = 1;
                                                    codeDivisor = 1;
                                                    codeKey = 1;
                                                } else {
                                                    codeSeed = WindowInsetsControllerCompat$1.equals();
                                                    codeKey = 123;
                                                    codeDivisor = codeSeed;
                                                }
                                                ADLog.logInfo(WindowInsetsControllerCompat$1.equals(codeKey,
                                                        codeSeed * 3 % codeDivisor == 0 ? ""
                                                        : AwaitKt$1.endsWith("", 97))
                                                        .concat(String.valueOf(responseCode)));
                                            }
                                            // Only status 200 counts as success. Any other code,
                                            // 204 included, goes to handleUploadFailure, and the
                                            // drained events are put back.
                                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                                // On success the body is parsed; parseResponse
                                                // yields null for an empty or unreadable body.
                                                // handleResponse then applies the reply, and
                                                // resetSchedule clears the backoff and failure count
                                                // and may start a pending flush.
                                                ConfigResponse response = EventUploader.parseResponse(inputStream);
                                                EventUploader receiver;
                                                if (Integer.parseInt("0") != 0) {
                                                    response = null;
                                                    receiver = null;
                                                } else {
                                                    receiver = this.owner;
                                                }
                                                EventUploader.handleResponse(receiver, response);
                                                EventUploader.resetSchedule(this.owner);
                                            } else {
                                                EventUploader.handleUploadFailure(this.owner, this.pendingEvents);
                                            }
                                            // A non-null input stream leaves through closeInput to
                                            // the close below. A null one skips the close and goes
                                            // straight to the completed log.
                                            if (inputStream != null) {
                                                break closeInput;
                                            }
                                            break completed;
                                        } catch (Exception e1) {
                                            // Errors while reading the status, parsing or applying
                                            // the reply are logged and the drained events are put
                                            // back. Control still reaches the close and the
                                            // completed log afterwards, not the failed one.
                                            int errorSeed;
                                            int errorKey;
                                            if (Integer.parseInt("0") != 0) {
                                                errorSeed = 1;
                                                errorKey = 1;
                                            } else {
                                                errorSeed = WindowInsetsControllerCompat$1.equals();
                                                errorKey = 5;
                                            }
                                            String message = WindowInsetsControllerCompat$1.equals(errorKey,
                                                    errorSeed * 4 % errorSeed == 0 ? ""
                                                    : WindowInsetsControllerCompat$1.equals(9, ""));
                                            UploadTask failedTask;
                                            if (Integer.parseInt("0") != 0) {
                                                failedTask = null;
                                            } else {
                                                ADLog.logAgentError(message, e1);
                                                failedTask = this;
                                            }
                                            EventUploader.handleUploadFailure(failedTask.owner, this.pendingEvents);
                                        }
                                    } catch (Throwable e1) {
                                        // Any other throwable from this section first closes the
                                        // input stream and then propagates, so the outer handlers
                                        // receive it with the stream already closed.
                                        if (inputStream != null) {
                                            inputStream.close();
                                        }
                                        throw e1;
                                    }
                                    if (inputStream == null) {
                                        break completed;
                                    }
                                }
                                inputStream.close();
                            } catch (Exception e) {
                                // Exceptions from creating the channel, setting headers, writing
                                // the body or opening the input stream end up here. They are
                                // logged, the events are put back through handleUploadFailure, and
                                // break failed selects the failure log.
                                int errorSeed;
                                int errorKey;
                                if (Integer.parseInt("0") != 0) {
                                    errorSeed = 1;
                                    errorKey = 1;
                                } else {
                                    errorSeed = WindowInsetsControllerCompat$1.equals();
                                    errorKey = -52;
                                }
                                String message = WindowInsetsControllerCompat$1.equals(errorKey,
                                        errorSeed * 5 % errorSeed != 0 ? WindowInsetsControllerCompat$1.equals(88, "")
                                        : "");
                                UploadTask task;
                                if (Integer.parseInt("0") != 0) {
                                    task = null;
                                } else {
                                    ADLog.logAgentError(message, e);
                                    task = this;
                                }
                                EventUploader.handleUploadFailure(task.owner, this.pendingEvents);
                                break failed;
                            }
                        } catch (Throwable e) {
                            // Throwables that reach this handler are not given to
                            // handleUploadFailure. The elapsed time may be logged, the tag is
                            // cleared and the throwable is rethrown to the executor.
                            if (ADLog.isInfoLoggingEnabled()) {
                                StringBuilder builder = new StringBuilder("");
                                int key;
                                if (Integer.parseInt("0") != 0) {
                                    key = 0;
                                } else {
                                    builder.append(RuntimeUtils.currentTime());
                                    // phase was set to 10 while draining and becomes 8 here.
                                    // Either way it is nonzero, so adjustedKey is -46 - 31 = -77
                                    // and the suffix key becomes 29 * 5 = 145.
                                    key = -46;
                                    phase = 8;
                                }
                                int adjustedKey;
                                int seed;
                                if (phase != 0) {
                                    adjustedKey = key - 31;
                                    seed = WindowInsetsControllerCompat$1.equals();
                                } else {
                                    adjustedKey = 1;
                                    seed = 1;
                                }
                                String message = WindowInsetsControllerCompat$1.equals(adjustedKey,
                                        seed * 4 % seed != 0
                                        ? AwaitKt$1.endsWith("", 100)
                                        : "");
                                String digits;
                                int appendStep;
                                if (Integer.parseInt("0") != 0) {
                                    digits = "0";
                                    appendStep = 14;
                                    id = 0L;
                                } else {
                                    builder.append(message);
                                    now = SystemClock.uptimeMillis();
                                    digits = "0";
                                    appendStep = 13;
                                }
                                int suffixBase;
                                if (appendStep != 0) {
                                    // Appends the elapsed milliseconds since the task started. For
                                    // example, a start at 10000 and now at 10450 append 450.
                                    builder.append(now - id);
                                    digits = "0";
                                    suffixBase = 29;
                                } else {
                                    suffixBase = 0;
                                }
                                int suffixKey;
                                int suffixSeed;
                                if (Integer.parseInt(digits) != 0) {
                                    suffixKey = 1;
                                    suffixSeed = 1;
                                } else {
                                    suffixSeed = WindowInsetsControllerCompat$1.equals();
                                    suffixKey = suffixBase * 5;
                                }
                                ADLog.logInfo(builder.append(WindowInsetsControllerCompat$1.equals(suffixKey,
                                        suffixSeed * 3 % suffixSeed == 0 ? ""
                                        : WindowInsetsControllerCompat$1.equals(124, ""))).toString());
                            }
                            TrafficStats.clearThreadStatsTag();
                            throw e;
                        }
                    }
                    // Closing log for the completed path. Its key is 31 * 49 = 1519 and its suffix
                    // key is 60 - 10 = 50, and it shows the same start-to-now elapsed time.
                    if (ADLog.isInfoLoggingEnabled()) {
                        StringBuilder builder = new StringBuilder("");
                        int prefixStep;
                        if (Integer.parseInt("0") != 0) {
                            prefixStep = 15;
                            elapsedKeyBase = 0;
                        } else {
                            builder.append(RuntimeUtils.currentTime());
                            prefixStep = 3;
                        }
                        int key;
                        int seed;
                        if (prefixStep != 0) {
                            key = elapsedKeyBase * 49;
                            seed = WindowInsetsControllerCompat$1.equals();
                        } else {
                            seed = 1;
                            key = 1;
                        }
                        String message = WindowInsetsControllerCompat$1.equals(key,
                                seed * 3 % seed != 0
                                ? AwaitKt$1.endsWith("", 99)
                                : "");
                        String digits = "0";
                        int appendStep;
                        if (Integer.parseInt("0") != 0) {
                            id = 0L;
                            appendStep = 15;
                        } else {
                            builder.append(message);
                            now = SystemClock.uptimeMillis();
                            digits = "0";
                            appendStep = 3;
                        }
                        int suffixBase;
                        if (appendStep != 0) {
                            builder.append(now - id);
                            digits = "0";
                            suffixBase = 60;
                        } else {
                            suffixBase = 0;
                        }
                        int suffixKey;
                        int suffixSeed;
                        if (Integer.parseInt(digits) != 0) {
                            suffixKey = 1;
                            suffixSeed = 1;
                        } else {
                            suffixSeed = WindowInsetsControllerCompat$1.equals();
                            suffixKey = suffixBase - 10;
                        }
                        ADLog.logInfo(builder.append(WindowInsetsControllerCompat$1.equals(suffixKey,
                                suffixSeed * 5 % suffixSeed != 0 ? WindowInsetsControllerCompat$1.equals(40, "") : ""))
                                .toString());
                    }
                    TrafficStats.clearThreadStatsTag();
                    return;
                }
                // Closing log for the failed path. The key is 101 + 105 = 206. finishStep is still
                // 11, so the elapsed time is appended and the suffix key is 220 / 66 = 3 by
                // integer division.
                if (ADLog.isInfoLoggingEnabled()) {
                    StringBuilder builder = new StringBuilder("");
                    int key;
                    if (Integer.parseInt("0") != 0) {
                        key = 0;
                    } else {
                        builder.append(RuntimeUtils.currentTime());
                        key = 101;
                        phase = 6;
                    }
                    int adjustedKey;
                    int seed;
                    if (phase != 0) {
                        adjustedKey = key + 105;
                        seed = WindowInsetsControllerCompat$1.equals();
                    } else {
                        seed = 1;
                        adjustedKey = 1;
                    }
                    String message = WindowInsetsControllerCompat$1.equals(adjustedKey,
                            seed * 3 % seed != 0
                            ? WindowInsetsControllerCompat$1.equals(124, "")
                            : "");
                    String digits = "0";
                    if (Integer.parseInt("0") != 0) {
                        finishStep = 7;
                        id = 0L;
                    } else {
                        builder.append(message);
                        now = SystemClock.uptimeMillis();
                        digits = "0";
                    }
                    int suffixBase;
                    if (finishStep != 0) {
                        builder.append(now - id);
                        digits = "0";
                        suffixBase = 220;
                    } else {
                        suffixBase = 256;
                    }
                    int suffixKey;
                    int suffixSeed;
                    if (Integer.parseInt(digits) != 0) {
                        suffixKey = 1;
                        suffixSeed = 1;
                    } else {
                        suffixKey = suffixBase / 66;
                        suffixSeed = WindowInsetsControllerCompat$1.equals();
                    }
                    ADLog.logInfo(builder.append(WindowInsetsControllerCompat$1.equals(suffixKey,
                            suffixSeed * 3 % suffixSeed == 0 ? "" : AwaitKt$1.endsWith("", 105))).toString());
                }
                TrafficStats.clearThreadStatsTag();
                return;
            }
            // Reached only when the drain produced no events: one info line is logged with key
            // 893, and no request is made.
            int key;
            int seed;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                seed = 1;
                divisor = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                key = 893;
                divisor = seed;
            }
            ADLog.logInfo(WindowInsetsControllerCompat$1.equals(key,
                    seed * 5 % divisor == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(93, "")));
            // Clears running, nextAttemptTime, failureCount and backoffMillis even though nothing
            // was sent, so a flush requested during this run is replayed at once.
            EventUploader.resetSchedule(this.owner);
        }
    }

    /**
     * Five minutes in milliseconds, which is 300000. The constructor passes it as both timing
     * arguments of the startup task.
     */
    private static final int intervalMillis = (int) TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES);
    /**
     * EventSinks whose primary and secondary EventBuffer are drained by UploadTask and refilled by
     * handleUploadFailure. Its monitor guards the drain.
     */
    private final EventSinks connectionPolicy;
    /**
     * Collector settings: upload and config URLs, the channel factory and the agentConfig that
     * supplies headers and the key.
     */
    private final CollectorConfig config;
    /**
     * EventBus that receives the startup task and, from handleResponse, CommandEvent and
     * ConfigEvent objects.
     */
    private final EventBus eventStore;
    /**
     * Its settings.version is sent as the sixth upload header, with 0 when the version is null.
     */
    private final InstrumentationConfig networkMonitor;
    /**
     * PreferenceStore used for one upload header value, the UUID header and the stored config
     * token.
     */
    private final PreferenceStore responseHandler;
    /**
     * Executor that runs each UploadTask after the delay chosen by scheduleFlush, given in
     * seconds.
     */
    private final ScheduledExecutorService scheduler;
    /**
     * Asked for the context and the active network's type name when scheduleFlush checks whether
     * it should skip the upload.
     */
    private DeviceInfoProvider networkState;
    /**
     * Wait applied after the next failure. It starts at 30000 ms, and handleUploadFailure raises
     * it to the power 1.2 after each of the first three failures: 30000, then about 235800, then
     * about 2.8 million ms. resetSchedule sets it back to 30000.
     */
    private long backoffMillis = 30000;
    /**
     * Failures since the last resetSchedule. The fourth one stops uploads by setting
     * nextAttemptTime to Long.MAX_VALUE.
     */
    private int failureCount = 0;

    /**
     * Uptime in milliseconds before which scheduleFlush will not queue a task. -1 means no wait
     * and Long.MAX_VALUE means uploads are stopped. In this class only resetSchedule sets it back
     * to -1.
     */
    private long nextAttemptTime = -1;

    /**
     * True from the moment scheduleFlush queues a task until resetSchedule or handleUploadFailure
     * clears it. While it is true, scheduleFlush only records the request in pending.
     */
    private boolean running = false;

    /**
     * Set by every scheduleFlush call and cleared only when a task is queued. resetSchedule checks
     * it to replay a flush that was refused while an upload was running.
     */
    private boolean pending = false;

    public EventUploader(CollectorConfig collectorConfig, PreferenceStore preferenceStore, EventBus eventBus, EventSinks eventSinks, ScheduledExecutorService scheduledExecutorService, InstrumentationConfig instrumentationConfig, DeviceInfoProvider deviceInfoProvider) {
        this.responseHandler = preferenceStore;
        this.config = collectorConfig;
        this.connectionPolicy = eventSinks;
        this.eventStore = eventBus;
        this.scheduler = scheduledExecutorService;
        this.networkMonitor = instrumentationConfig;
        this.networkState = deviceInfoProvider;
        // Posting happens after every field is assigned, so the startup task never sees a
        // half-built uploader when it calls scheduleFlush.
        eventBus.post(new EventBus.ScheduledTask(new StartupUploadTask(), intervalMillis, intervalMillis));
    }

    /**
     * Returns null when the body is empty or cannot be read or parsed; handleResponse accepts that
     * null and only logs it.
     */
    private static ConfigResponse parseResponse(InputStream inputStream) {
        InputStream stream = new BufferedInputStream(inputStream);
        // With verbose logging on, the whole body is first read as text and logged. It is then
        // parsed from an in-memory copy, because reading has used up the buffered stream.
        boolean verboseLoggingEnabled = ADLog.isVerboseLoggingEnabled();
        ConfigResponse response = null;
        if (verboseLoggingEnabled) {
            try {
                StringBuilder readAsText = RuntimeUtils.readAsText(stream);
                int parsed = Integer.parseInt("0");
                int seed = 1;
                String text;
                int step;
                int level;
                if (parsed != 0) {
                    level = 0;
                    text = null;
                    step = 5;
                } else {
                    text = readAsText.toString();
                    step = 15;
                    level = 1;
                }
                int factor;
                int divisor;
                if (step != 0) {
                    seed = AwaitKt$1.endsWith();
                    factor = 5;
                    divisor = seed;
                } else {
                    factor = 1;
                    divisor = 1;
                    level = 1;
                }
                String message;
                if (seed * factor % divisor != 0) {
                    message = WindowInsetsControllerCompat$1.equals(62, "");
                } else {
                    message = "";
                }
                int logStep;
                if (Integer.parseInt("0") != 0) {
                    logStep = 7;
                } else {
                    message = AwaitKt$1.endsWith(message, 5);
                    logStep = 2;
                }
                if (logStep != 0) {
                    ADLog.log(level, message, text);
                    // Closing the buffered stream also closes the channel's input stream, which is
                    // no longer needed because the text copy holds the body.
                    stream.close();
                }
                // the buffered stream is consumed, so parse from the logged copy
                stream = new ByteArrayInputStream(text.getBytes());
            } catch (IOException e) {
                // If reading the text fails, the error is logged verbosely, and parsing goes on
                // with the buffered stream and whatever part of the body it still holds.
                int seed = AwaitKt$1.endsWith();
                ADLog.logVerbose(AwaitKt$1.endsWith(seed * 2 % seed == 0
                        ? ""
                        : WindowInsetsControllerCompat$1.equals(10, ""), 105));
            }
        }
        // With no charset argument, InputStreamReader decodes with the platform default charset.
        // The Gson JsonReader reads from it.
        InputStreamReader reader = new InputStreamReader(stream);
        JsonReader jsonReader = new JsonReader(reader);
        try {
            // An empty body yields a null response without starting the JSON reader.
            if (RuntimeUtils.isStreamNonEmpty(stream)) {
                response = ConfigResponse.read(jsonReader);
            }
            // The stream is closed only when reading succeeds. If read throws, the IOException is
            // logged and null is returned. If only the close throws, the response already read is
            // still returned.
            stream.close();
        } catch (IOException e) {
            int seed = AwaitKt$1.endsWith();
            ADLog.logAgentError(AwaitKt$1.endsWith(seed * 3 % seed == 0
                    ? ""
                    : WindowInsetsControllerCompat$1.equals(126, ""), 6), e);
        }
        return response;
    }

    // Schedules an upload unless one is running, uploads are stopped or the backoff time has not passed.
    final void scheduleFlush(long delay) {
        // All checks, and the updates of running, pending and nextAttemptTime, happen under the
        // uploader monitor, so two callers cannot both queue a task. resetSchedule re-enters this
        // method while already holding the same monitor.
        synchronized (this) {
            int seed = 1;
            // pending is set before any early return, so every refusal below leaves the request
            // recorded for resetSchedule to replay.
            this.pending = true;
            if (this.running) {
                int divisor;
                int key;
                if (Integer.parseInt("0") != 0) {
                    divisor = 1;
                    key = 1;
                } else {
                    seed = WindowInsetsControllerCompat$1.equals();
                    key = 103;
                    divisor = seed;
                }
                ADLog.logInfo(WindowInsetsControllerCompat$1.equals(key,
                        seed * 2 % divisor != 0 ? WindowInsetsControllerCompat$1.equals(120, "")
                        : ""));
                return;
            }
            long blockedUntil = this.nextAttemptTime;
            int phase = 3;
            // Long.MAX_VALUE is written by handleUploadFailure after more than three failures.
            // Once it is set, every call returns here until resetSchedule clears it.
            if (blockedUntil == Long.MAX_VALUE) {
                int divisor;
                int key;
                if (Integer.parseInt("0") != 0) {
                    divisor = 1;
                    key = 1;
                } else {
                    seed = WindowInsetsControllerCompat$1.equals();
                    key = 195;
                    divisor = seed;
                }
                ADLog.logInfo(WindowInsetsControllerCompat$1.equals(key,
                        seed * 3 % divisor != 0
                        ? WindowInsetsControllerCompat$1.equals(8, "")
                        : ""));
                return;
            }
            // Without a context the match is false and the method goes on. With one, the active
            // network's type name is compared against a fixed string from
            // WindowInsetsControllerCompat$1.equals with key 9 + 11 = 20, and a match skips this
            // flush.
            DeviceInfoProvider deviceInfoProvider = this.networkState;
            Context context = deviceInfoProvider.context;
            ScheduledExecutorService service = null;
            boolean networkTypeMatches;
            if (context != null) {
                NetworkInfo info = deviceInfoProvider.activeNetworkInfo();
                String digits = "0";
                int typeStep;
                String networkType;
                if (Integer.parseInt("0") != 0) {
                    typeStep = 14;
                    networkType = null;
                } else {
                    networkType = deviceInfoProvider.networkTypeName(info);
                    digits = "0";
                    typeStep = 7;
                }
                int keyPart;
                int keyOffset;
                if (typeStep != 0) {
                    digits = "0";
                    keyPart = 9;
                    keyOffset = 11;
                } else {
                    keyPart = 0;
                    keyOffset = 0;
                    networkType = null;
                }
                int key;
                int networkSeed;
                if (Integer.parseInt(digits) != 0) {
                    key = 1;
                    networkSeed = 1;
                } else {
                    key = keyPart + keyOffset;
                    networkSeed = WindowInsetsControllerCompat$1.equals();
                }
                networkTypeMatches = WindowInsetsControllerCompat$1.equals(key,
                        networkSeed * 5 % networkSeed == 0 ? "" : AwaitKt$1.endsWith("", 70)).equals(networkType);
            } else {
                networkTypeMatches = false;
            }
            if (networkTypeMatches) {
                int divisor;
                int key;
                if (Integer.parseInt("0") != 0) {
                    divisor = 1;
                    key = 1;
                } else {
                    seed = WindowInsetsControllerCompat$1.equals();
                    key = 137;
                    divisor = seed;
                }
                ADLog.logInfo(WindowInsetsControllerCompat$1.equals(key,
                        seed * 5 % divisor == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(2, "")));
                return;
            }
            long now = SystemClock.uptimeMillis();
            long attemptAt = this.nextAttemptTime;
            long base = 0L;
            // If a backoff is still running, the remaining time is logged and nothing is queued.
            // For example, nextAttemptTime 100000 and now 70000 log 30000, and pending stays true.
            if (now < attemptAt) {
                int key;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                } else {
                    seed = WindowInsetsControllerCompat$1.equals();
                    key = 126;
                }
                String message = WindowInsetsControllerCompat$1.equals(key,
                        seed * 4 % seed != 0 ? WindowInsetsControllerCompat$1.equals(27, "")
                        : "");
                if (Integer.parseInt("0") != 0) {
                    now = 0L;
                } else {
                    base = this.nextAttemptTime;
                }
                ADLog.log(2, message, Long.valueOf(base - now));
                return;
            }
            // The delay is in seconds. 0 queues the task to run at once and 5 queues it five
            // seconds later, and each branch creates a fresh UploadTask bound to this uploader.
            if (delay == 0L) {
                int branchSeed;
                int branchDivisor;
                int branchKey;
                if (Integer.parseInt("0") != 0) {
                    branchSeed = 1;
                    branchDivisor = 1;
                    branchKey = 1;
                } else {
                    branchSeed = WindowInsetsControllerCompat$1.equals();
                    branchKey = -40;
                    branchDivisor = branchSeed;
                }
                String message = WindowInsetsControllerCompat$1.equals(branchKey,
                        branchSeed * 5 % branchDivisor != 0
                        ? WindowInsetsControllerCompat$1.equals(55, "")
                        : "");
                // Integer.parseInt("0") is 0, so step is 10 and outer is this. The digits test
                // then sets service to the scheduler and creates the task before schedule is
                // called.
                int step;
                String digits;
                EventUploader uploader;
                if (Integer.parseInt("0") != 0) {
                    step = 12;
                    digits = "0";
                    uploader = null;
                    delay = 0L;
                } else {
                    ADLog.logInfo(message);
                    uploader = this;
                    step = 10;
                    digits = "0";
                }
                EventUploader outer;
                if (step != 0) {
                    digits = "0";
                    outer = uploader;
                } else {
                    outer = null;
                    delay = 0L;
                }
                UploadTask task;
                if (Integer.parseInt(digits) != 0) {
                    task = null;
                } else {
                    service = uploader.scheduler;
                    task = outer.new UploadTask();
                }
                service.schedule(task, delay, TimeUnit.SECONDS);
            } else if (delay == 5L) {
                int branchSeed;
                int branchDivisor;
                int branchKey;
                if (Integer.parseInt("0") != 0) {
                    branchSeed = 1;
                    branchDivisor = 1;
                    branchKey = 1;
                } else {
                    branchSeed = WindowInsetsControllerCompat$1.equals();
                    branchKey = 525;
                    branchDivisor = branchSeed;
                }
                String message = WindowInsetsControllerCompat$1.equals(branchKey,
                        branchSeed * 4 % branchDivisor == 0
                        ? ""
                        : AwaitKt$1.endsWith("", 56));
                String digits;
                int step;
                EventUploader uploader;
                if (Integer.parseInt("0") != 0) {
                    digits = "0";
                    step = 8;
                    uploader = null;
                    delay = 0L;
                } else {
                    ADLog.logInfo(message);
                    uploader = this;
                    step = 15;
                    digits = "0";
                }
                EventUploader outer;
                if (step != 0) {
                    digits = "0";
                    outer = uploader;
                } else {
                    outer = null;
                    delay = 0L;
                }
                UploadTask task;
                if (Integer.parseInt(digits) != 0) {
                    task = null;
                } else {
                    service = uploader.scheduler;
                    task = outer.new UploadTask();
                }
                service.schedule(task, delay, TimeUnit.SECONDS);
            }
            // Marks the upload as running and sets nextAttemptTime to now plus the current
            // backoff, because phase is 3. For example, now 50000 with backoff 30000 gives 80000.
            if (Integer.parseInt("0") != 0) {
                phase = 8;
            } else {
                this.running = true;
                base = SystemClock.uptimeMillis();
            }
            this.nextAttemptTime = phase != 0 ? base + this.backoffMillis : base;
            this.pending = false;
        }
    }

    /**
     * Called after a successful upload or an empty drain. It returns the scheduler to its initial
     * state: no wait, not running, zero failures and a 30000 ms backoff.
     */
    static void resetSchedule(EventUploader uploader) {
        synchronized (uploader) {
            uploader.nextAttemptTime = -1L;
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 9;
            } else {
                uploader.running = false;
                step = 6;
            }
            if (step != 0) {
                uploader.failureCount = 0;
            }
            uploader.backoffMillis = 30000L;
            // A flush refused while the upload ran is replayed here with delay 0. Java monitors
            // are reentrant, so the nested synchronized block in scheduleFlush does not block on
            // the lock already held.
            if (uploader.pending) {
                int seed = AwaitKt$1.endsWith();
                ADLog.logInfo(AwaitKt$1.endsWith(seed * 2 % seed != 0
                        ? WindowInsetsControllerCompat$1.equals(73, "")
                        : "", 4));
                uploader.scheduleFlush(0L);
            }
        }
    }

    // Writes the events as a JSON array.
    static void writeEvents(Writer writer, List list) {
        try {
            // 91, 44 and 93 are the code points of '[', ',' and ']'. A comma goes before every
            // event except the first, so an empty list writes [] and three events write
            // [e1,e2,e3].
            writer.write(91);
            int written = 0;
            // The raw List is cast to BeaconEvent elements, so a list holding other types fails
            // with ClassCastException when iterated.
            for (BeaconEvent event : (List<BeaconEvent>) list) {
                if (written != 0) {
                    writer.write(44);
                }
                event.writeTo(writer);
                written = 1;
            }
            writer.write(93);
        } catch (Throwable undeclared) {
            // Any throwable from the writer or from event.writeTo is rethrown unchanged, checked
            // ones included, even though the signature declares none.
            throw sneakyThrow(undeclared);
        }
    }

    static void handleResponse(EventUploader uploader, ConfigResponse response) {
        try {
            String digits = "0";
            int parsed = Integer.parseInt("0");
            int seed = 1;
            int divisor;
            if (parsed != 0) {
                divisor = 1;
            } else {
                divisor = AwaitKt$1.endsWith();
            }
            int state = 5;
            String prefix = divisor * 5 % divisor == 0 ? ""
                    : AwaitKt$1.endsWith("", 34);
            int factor = 4;
            // The whole response is logged at level 1 before any check, including when it is null.
            // A null response does nothing else.
            ADLog.log(1, AwaitKt$1.endsWith(prefix, 4), response);
            if (response != null) {
                int commandSeed = AwaitKt$1.endsWith();
                String expected;
                if (commandSeed * 2 % commandSeed == 0) {
                    expected = "";
                } else {
                    expected = WindowInsetsControllerCompat$1.equals(117, "");
                }
                // The fixed string is the receiver of equals, so a null command is simply no
                // match.
                if ((Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(expected, 185) : expected).equals(response.command)) {
                    Long value = response.commandValue;
                    // A missing command value is passed to CommandEvent as -1.
                    long argument = value == null ? -1L : value.longValue();
                    CommandEvent event = new CommandEvent(argument);
                    uploader.eventStore.post(event);
                    // A matching command ends the method. The config token and settings update in
                    // the same response are then left unapplied.
                    return;
                }
                // A non-null configToken is stored in the preference store under a fixed key, and
                // then a request is sent to the collector's config URL.
                if (response.configToken != null) {
                    PreferenceStore preferences = uploader.responseHandler;
                    int skip = Integer.parseInt("0");
                    InputStream stream = null;
                    String token = skip != 0 ? null : response.configToken;
                    PreferenceStore.Store storage = preferences.store;
                    int storeSeed = AwaitKt$1.endsWith();
                    String storeKey;
                    if (storeSeed * 5 % storeSeed != 0) {
                        storeKey = WindowInsetsControllerCompat$1.equals(5, "");
                    } else {
                        storeKey = "";
                    }
                    int storeStep;
                    if (Integer.parseInt("0") != 0) {
                        storeStep = 8;
                    } else {
                        storeKey = AwaitKt$1.endsWith(storeKey, 3);
                        storeStep = 5;
                    }
                    storage.setString(storeKey, token);
                    int logSeed;
                    int level;
                    int logDivisor;
                    if (storeStep != 0) {
                        logSeed = AwaitKt$1.endsWith();
                        level = 2;
                        logDivisor = logSeed;
                    } else {
                        logSeed = 1;
                        logDivisor = 1;
                        level = 1;
                    }
                    String logMessage;
                    if (logSeed * 2 % logDivisor == 0) {
                        logMessage = "";
                    } else {
                        logMessage = WindowInsetsControllerCompat$1.equals(10, "");
                    }
                    // Logs the config URL at level 2 before the request to it is made.
                    ADLog.log(level, Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(logMessage, 30) : logMessage, uploader.config.configUrl);
                    finished: {
                        InputStream opened;
                        Throwable failure;
                        rethrow: {
                            try {
                                IOException ioError;
                                reportError: {
                                    requestFailed: {
                                        skipRead: {
                                            InputStream input;
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                CollectorConfig collector = uploader.config;
                                                int step;
                                                CollectorChannelFactory factory;
                                                if (Integer.parseInt("0") != 0) {
                                                    step = 12;
                                                    collector = null;
                                                    factory = null;
                                                } else {
                                                    factory = collector.channelFactory;
                                                    step = 10;
                                                }
                                                CollectorChannel channel;
                                                if (step != 0) {
                                                    // The config request gets a new channel from the
                                                    // same factory, 30000 ms timeouts, the agent headers
                                                    // and one fixed extra property. The request method
                                                    // is set again after the agent headers.
                                                    channel = factory.newCollectorChannel();
                                                } else {
                                                    channel = null;
                                                }
                                                channel.setURL(collector.configUrl);
                                                int firstMethodSeed = AwaitKt$1.endsWith();
                                                channel.setRequestMethod(AwaitKt$1.endsWith(firstMethodSeed * 2 % firstMethodSeed
                                                        == 0 ? ""
                                                        : WindowInsetsControllerCompat$1.equals(65, ""),
                                                        -17));
                                                int timeoutStep;
                                                if (Integer.parseInt("0") != 0) {
                                                    timeoutStep = 4;
                                                } else {
                                                    channel.setConnectTimeout(30000);
                                                    timeoutStep = 6;
                                                }
                                                if (timeoutStep != 0) {
                                                    channel.setReadTimeout(30000);
                                                }
                                                collector.agentConfig.addHeaders(channel);
                                                int secondMethodSeed = AwaitKt$1.endsWith();
                                                channel.setRequestMethod(AwaitKt$1.endsWith(secondMethodSeed * 2 % secondMethodSeed
                                                        == 0 ? ""
                                                        : WindowInsetsControllerCompat$1.equals(59,
                                                        ""), 759));
                                                int headerNameSeed = AwaitKt$1.endsWith();
                                                String headerName = AwaitKt$1.endsWith(headerNameSeed * 4 % headerNameSeed != 0
                                                        ? AwaitKt$1.endsWith("",
                                                        39) : "", 64);
                                                int headerValueSeed = AwaitKt$1.endsWith();
                                                channel.addRequestProperty(headerName,
                                                        AwaitKt$1.endsWith(headerValueSeed * 4 % headerValueSeed == 0 ? ""
                                                        : AwaitKt$1.endsWith("",
                                                        47), 148));
                                                String emptyDigits;
                                                if (Integer.parseInt("0") != 0) {
                                                    emptyDigits = "0";
                                                    opened = null;
                                                    input = null;
                                                } else {
                                                    // Obtaining the input stream sends the request.
                                                    // state becomes 10, so the skipRead exit is not
                                                    // taken and the body is read next.
                                                    input = channel.getInputStream();
                                                    emptyDigits = "0";
                                                    state = 10;
                                                    opened = input;
                                                }
                                                if (state == 0) {
                                                    digits = emptyDigits;
                                                    break skipRead;
                                                }
                                            } catch (IOException caught) {
                                                ioError = caught;
                                                break requestFailed;
                                            }
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                // The body text is read and discarded; the code acts
                                                // only on whether the request and the read succeed.
                                                RuntimeUtils.readAsText(input);
                                                stream = opened;
                                            } catch (IOException caught) {
                                                ioError = caught;
                                                stream = opened;
                                                break reportError;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break rethrow;
                                            }
                                        }
                                        // After a successful read, one info line is logged and
                                        // break finished goes on to close the stream.
                                        try {
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                            int readDivisor;
                                            if (Integer.parseInt(digits) != 0) {
                                                readDivisor = 1;
                                                factor = 1;
                                            } else {
                                                seed = AwaitKt$1.endsWith();
                                                readDivisor = seed;
                                            }
                                            ADLog.logInfo(AwaitKt$1.endsWith(seed * factor % readDivisor == 0
                                                    ? ""
                                                    : AwaitKt$1.endsWith("",
                                                    25), 232));
                                            break finished;
                                        } catch (IOException caught) {
                                            ioError = caught;
                                        }
                                    }
                                }
                                // An IOException from opening or reading is logged as an agent
                                // error, and the method continues with the settings update as if
                                // the fetch had finished.
                                int errorSeed = AwaitKt$1.endsWith();
                                ADLog.logAgentError(AwaitKt$1.endsWith(errorSeed * 2 % errorSeed != 0
                                        ? AwaitKt$1.endsWith("", 23)
                                        : "", 56), ioError);
                                break finished;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                // Any other throwable closes the stream quietly and is rethrown,
                                // so the settings update is not posted on that path.
                                RuntimeUtils.closeQuietly(stream);
                                throw failure;
                            }
                        }
                        stream = opened;
                        RuntimeUtils.closeQuietly(stream);
                        throw failure;
                    }
                    RuntimeUtils.closeQuietly(stream);
                }
                // Posted after the token work whether or not the config fetch succeeded, as long
                // as nothing was rethrown.
                ConfigEvent update = response.settingsUpdate;
                if (update != null) {
                    uploader.eventStore.post(update);
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the config request escape through sneakyThrow. In UploadTask
            // they reach the Exception handler that runs after the input stream is obtained.
            throw sneakyThrow(undeclared);
        }
    }

    // Puts the events back at the head of their buffers and backs off before the next attempt.
    static void handleUploadFailure(EventUploader uploader, List list) {
        // Walks the list from the end and inserts each event at the head of its buffer, so the
        // original order is restored. For example, [a, b, c] is offered as c, then b, then a,
        // giving a, b, c in front of any newer events.
        EventSinks sinks = uploader.connectionPolicy;
        ListIterator iterator = list.listIterator(list.size());
        Object logValue;
        int factor;
        int seed;
        while (true) {
            boolean hasPrevious = iterator.hasPrevious();
            int key = 3;
            EventBuffer buffer = null;
            logValue = null;
            factor = 4;
            seed = 1;
            if (!hasPrevious) {
                break;
            }
            BeaconEvent event = (BeaconEvent) iterator.previous();
            boolean isControl = event instanceof SendReportTask;
            int keyBase = 256;
            // SendReportTask, ScreenshotEvent and CrashReport instances go to the secondary buffer
            // and every other event to the primary, each with a level 1 log line.
            if (!isControl && !(event instanceof ScreenshotEvent) && !(event instanceof CrashReport)) {
                EventBuffer primary = sinks.primary;
                if (Integer.parseInt("0") == 0) {
                    keyBase = 738;
                    buffer = primary;
                    logValue = buffer;
                }
                int bufferKey = keyBase / 171;
                int bufferSeed = WindowInsetsControllerCompat$1.equals();
                ADLog.log(1,
                        WindowInsetsControllerCompat$1.equals(bufferKey,
                        bufferSeed * 4 % bufferSeed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(106,
                        "")), event);
            } else {
                EventBuffer secondary = sinks.secondary;
                if (Integer.parseInt("0") == 0) {
                    keyBase = 1199;
                    factor = 6;
                    buffer = secondary;
                    logValue = buffer;
                }
                int bufferKey;
                int bufferSeed;
                if (factor != 0) {
                    bufferKey = keyBase / 227;
                    bufferSeed = WindowInsetsControllerCompat$1.equals();
                } else {
                    bufferSeed = 1;
                    bufferKey = 1;
                }
                ADLog.log(1,
                        WindowInsetsControllerCompat$1.equals(bufferKey,
                        bufferSeed * 2 % bufferSeed == 0 ? ""
                        : AwaitKt$1.endsWith("", 71)), event);
            }
            // If offerFirst refuses the event, it is logged at level 2 and not kept anywhere else.
            if (!buffer.deque.offerFirst(event)) {
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                } else {
                    seed = WindowInsetsControllerCompat$1.equals();
                }
                ADLog.log(2,
                        WindowInsetsControllerCompat$1.equals(key,
                        seed * 5 % seed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(18, "")), event);
            }
        }
        // The counters are updated under the uploader monitor, the same lock scheduleFlush and
        // resetSchedule use. running is cleared so a later flush can proceed once any backoff has
        // passed.
        synchronized (uploader) {
            uploader.failureCount++;
            if (Integer.parseInt("0") == 0) {
                uploader.running = false;
            }
            int failures = uploader.failureCount;
            int step = 13;
            // For the first three failures, the current backoff is logged and applied to
            // nextAttemptTime before it is raised to the power 1.2. The first failure therefore
            // waits 30000 ms and the second about 235800 ms.
            if (failures <= 3) {
                int logKey;
                if (Integer.parseInt("0") != 0) {
                    logKey = 1;
                } else {
                    seed = WindowInsetsControllerCompat$1.equals();
                    logKey = 759;
                }
                String message = WindowInsetsControllerCompat$1.equals(logKey,
                        seed * 3 % seed != 0 ? WindowInsetsControllerCompat$1.equals(120, "")
                        : "");
                if (Integer.parseInt("0") != 0) {
                    step = 8;
                } else {
                    logValue = uploader.backoffMillis;
                }
                if (step != 0) {
                    ADLog.log(2, message, logValue);
                    uploader.nextAttemptTime = SystemClock.uptimeMillis() + uploader.backoffMillis;
                }
                uploader.backoffMillis = (long) Math.pow(uploader.backoffMillis, 1.2);
            } else {
                int logKey;
                if (Integer.parseInt("0") != 0) {
                    logKey = 5;
                } else {
                    logKey = 68;
                    step = 14;
                }
                int divisor;
                if (step != 0) {
                    seed = WindowInsetsControllerCompat$1.equals();
                    divisor = seed;
                } else {
                    divisor = 1;
                    factor = 1;
                }
                ADLog.log(2,
                        WindowInsetsControllerCompat$1.equals(logKey,
                        seed * factor % divisor != 0 ? AwaitKt$1.endsWith("", 43)
                        : ""), uploader.failureCount);
                // From the fourth failure on, nextAttemptTime is Long.MAX_VALUE, so scheduleFlush
                // refuses every request until resetSchedule clears it.
                uploader.nextAttemptTime = Long.MAX_VALUE;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(x), so the compiler
        // treats that line as ending the method.
        throw (T) thrown;
    }
}
