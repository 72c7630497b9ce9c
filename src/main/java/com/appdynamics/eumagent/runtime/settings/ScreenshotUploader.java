/*
 * Moves screenshots from capture to upload through three Runnables that share one
 * ScheduledThreadPoolExecutor and one DiskCache. SaveBitmapsTask compresses each bitmap to JPEG,
 * stores it under its key and submits a ProcessQueueTask. ProcessQueueTask, also scheduled once 30
 * seconds after construction, drops stored keys that the ScreenshotSender's filterUploadable does
 * not return and hands the rest to an UploadBatchTask. That task sends them in groups of at most
 * 16 and removes them from the store only after every group went out without a RuntimeException.
 * Queue and upload tasks both first ask isUploadAllowed.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.graphics.Bitmap;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Handles uploading screenshots to the backend.
 */
public final class ScreenshotUploader {

    /**
     * The disk store of screenshots waiting for upload.
     */
    final DiskCache store;

    /**
     * The scheduled executor that we use for running the upload tasks.
     */
    final ScheduledThreadPoolExecutor executor;

    /**
     * The instance that filters the stored screenshots and sends them.
     */
    final ScreenshotSender uploader;

    /**
     * The instance that knows the app settings.
     */
    private final SettingsApplier config;

    /**
     * Provides the current session.
     */
    private final ScreenStateChecker configSource;

    /**
     * Construct an instance of the class specifying a store where the screenshots are saved, the screenshot
     * uploader instance that will be used to upload the screenshots and the executor used to run the queue
     * processing tasks.
     *
     * @param executor the scheduled thread pool executor that will run the tasks.
     * @param store the disk store that will provide stored screenshots.
     * @param uploader the instance that will be used to perform the upload.
     * @param config the app configuration.
     * @param configSource the provider of the current session.
     */
    public ScreenshotUploader(ScheduledThreadPoolExecutor executor, DiskCache store, ScreenshotSender uploader, SettingsApplier config, ScreenStateChecker configSource) {
        // All five references are assigned before the delayed ProcessQueueTask is scheduled, since
        // that task reaches store, uploader, config and configSource through this instance.
        this.store = store;
        this.executor = executor;
        this.uploader = uploader;
        this.config = config;
        this.configSource = configSource;

        // Check the upload queue once after 30 seconds
        executor.schedule(new ProcessQueueTask((byte) 0), 0x1e, TimeUnit.SECONDS);
    }

    /**
     * Check whether the upload is allowed for the current session.
     *
     * @return true if the settings allow for screenshots
     */
    private boolean isUploadAllowed() {
        // Returns false without a current session; otherwise the session id is compared with eight
        // strings built by WindowInsetsControllerCompat$1.equals, and any match returns false, as
        // does screenshotsBlocked in the applied settings.
        SessionState currentSession = configSource.getCurrentSession();
        if (currentSession == null) {
            return false;
        }

        int seed;
        int divisor;
        int key;
        // Integer.parseInt("0") returns 0, so each block of this shape takes its else branch,
        // fetching a seed from WindowInsetsControllerCompat$1.equals() and the key for the next
        // comparison, 45 here.
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            key = 45;
            divisor = seed;
        }
        // equals is called on the computed string with sessionId as the argument, so a null
        // sessionId simply fails to match instead of throwing.
        if (WindowInsetsControllerCompat$1.equals(key,
                seed * 4 % divisor == 0 ? ""
                : AwaitKt$1.endsWith("", 35)).equals(currentSession.sessionId)) {
            return false;
        }

        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            key = 1599;
            divisor = seed;
        }
        if (WindowInsetsControllerCompat$1.equals(key,
                seed * 3 % divisor != 0
                ? WindowInsetsControllerCompat$1.equals(77, "")
                : "").equals(currentSession.sessionId)) {
            return false;
        }

        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            divisor = seed;
            key = 3;
        }
        if (WindowInsetsControllerCompat$1.equals(key,
                seed * 5 % divisor != 0 ? AwaitKt$1.endsWith("", 116) : "").equals(currentSession.sessionId)) {
            return false;
        }

        // This settings check sits between the third and fourth session-id comparisons; when
        // screenshotsBlocked is set the method returns false whatever the session id is.
        if (config.settings.screenshotsBlocked) {
            return false;
        }

        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            key = 48;
            divisor = seed;
        }
        if (WindowInsetsControllerCompat$1.equals(key,
                seed * 5 % divisor == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(111, "")).equals(currentSession.sessionId)) {
            return false;
        }

        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            divisor = seed;
            key = 3;
        }
        if (WindowInsetsControllerCompat$1.equals(key,
                seed * 5 % divisor == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(76, "")).equals(currentSession.sessionId)) {
            return false;
        }

        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            key = 98;
            divisor = seed;
        }
        if (WindowInsetsControllerCompat$1.equals(key,
                seed * 2 % divisor == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(36, "")).equals(currentSession.sessionId)) {
            return false;
        }

        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            key = 75;
            divisor = seed;
        }
        if (WindowInsetsControllerCompat$1.equals(key,
                seed * 5 % divisor != 0
                ? AwaitKt$1.endsWith("", 60) : "").equals(currentSession.sessionId)) {
            return false;
        }

        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            divisor = seed;
            key = 3;
        }
        // The last comparison is returned negated: the result is true only when sessionId matches
        // none of the eight strings.
        return !WindowInsetsControllerCompat$1.equals(key,
                seed * 3 % divisor != 0
                ? AwaitKt$1.endsWith("", 8)
                : "").equals(currentSession.sessionId);
    }

    /**
     * Runnable that uploads the screenshots to the server. Groups the screenshots in batches of 16, uploads them
     * using the uploader instance and then removes them from the store.
     */
    final class UploadBatchTask implements Runnable {
        /**
         * owner captures the enclosing uploader so that run can reach its store, its sender and
         * its upload check.
         */
        private ScreenshotUploader owner = ScreenshotUploader.this;
        private List<String> keys;

        /**
         * keys is kept as given; the batches below copy sublists of it, while the final removal
         * loop walks keys itself.
         */
        UploadBatchTask(List<String> keys) {
            this.keys = keys;
        }

        @Override
        public final void run() {
            // The check reads the session and settings as they are when the task runs, not when it
            // was queued; a refusal logs and returns, leaving every key in the store.
            boolean allowed = owner.isUploadAllowed();
            int seed = 1;
            if (!allowed) {
                int divisor;
                int key;
                if (Integer.parseInt("0") != 0) {
                    divisor = 1;
                    key = 1;
                } else {
                    seed = WindowInsetsControllerCompat$1.equals();
                    key = 10;
                    divisor = seed;
                }
                ADLog.logVerbose(WindowInsetsControllerCompat$1.equals(key,
                        seed * 3 % divisor == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(6, "")));
                return;
            }
            // An empty list is only logged: the batching loop then builds no batches, so nothing
            // is sent and nothing is removed.
            if (keys.isEmpty()) {
                int emptySeed;
                int divisor;
                int key;
                if (Integer.parseInt("0") != 0) {
                    emptySeed = 1;
                    divisor = 1;
                    key = 1;
                } else {
                    emptySeed = WindowInsetsControllerCompat$1.equals();
                    key = 583;
                    divisor = emptySeed;
                }
                ADLog.logVerbose(WindowInsetsControllerCompat$1.equals(key,
                        emptySeed * 2 % divisor != 0 ? WindowInsetsControllerCompat$1.equals(68, "")
                        : ""));
            }
            try {
                List<String> source = keys;
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 9;
                    source = null;
                } else {
                    step = 4;
                }
                List<List<String>> batches;
                if (step != 0) {
                    batches = new ArrayList<>();
                } else {
                    batches = null;
                }
                int size = source.size();
                // Example: 40 keys give sublists [0,16), [16,32) and [32,40), with Math.min
                // holding the last end at size; each sublist is copied into a new ArrayList, so a
                // batch does not depend on the source list.
                for (int start = 0; start < size; start += 16) {
                    // append a list with sublist of the keys
                    batches.add(new ArrayList<>(source.subList(start, Math.min(size, start + 16))));
                }

                for (List<String> batch : batches) {
                    int batchStep;
                    List<String> current;
                    UploadBatchTask task;
                    if (Integer.parseInt("0") != 0) {
                        batchStep = 6;
                        current = null;
                        task = null;
                    } else {
                        current = batch;
                        batchStep = 13;
                        task = this;
                    }
                    ScreenshotSender sender;
                    UploadBatchTask storeTask;
                    if (batchStep != 0) {
                        sender = task.owner.uploader;
                        storeTask = this;
                    } else {
                        sender = null;
                        storeTask = null;
                    }
                    // Batches go out one after another on this thread, each call receiving the
                    // shared DiskCache together with its batch of keys.
                    sender.send(storeTask.owner.store, current);
                }
            } catch (RuntimeException re) {
                // A RuntimeException from any send logs an agent error and returns before the
                // removal loop, so every key of this task, including those in batches already
                // sent, stays in the store.
                int key;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                } else {
                    seed = WindowInsetsControllerCompat$1.equals();
                    key = 38;
                }
                ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(key,
                        seed * 3 % seed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(69, "")), re);
                return;
            }
            // Removal runs only after all batches were sent without a RuntimeException, and it
            // walks the original keys list.
            for (String key : keys) {
                String current;
                UploadBatchTask task;
                if (Integer.parseInt("0") != 0) {
                    current = null;
                    task = null;
                } else {
                    current = key;
                    task = this;
                }
                task.owner.store.removeEntry(current);
            }
        }
    }

    /**
     * Save bitmaps in the disk cache. This is done in the pool executor that also has the uploads running. Once the
     * screenshots are saved, the upload queue is processed again.
     */
    final class SaveBitmapsTask implements Runnable {
        private ScreenshotUploader owner = ScreenshotUploader.this;
        private String[] keys;
        private Bitmap[] bitmaps;

        /**
         * keys and bitmaps are parallel arrays: keys[i] names bitmaps[i], and keys must be at
         * least as long as bitmaps because the loop runs over bitmaps.length.
         */
        SaveBitmapsTask(String[] keys, Bitmap[] bitmaps) {
            this.keys = keys;
            this.bitmaps = bitmaps;
        }

        @Override
        public final void run() {
            try {
                int seed = AwaitKt$1.endsWith();
                String message;
                if (seed * 4 % seed != 0) {
                    message = AwaitKt$1.endsWith("", 103);
                } else {
                    message = "";
                }
                // Logs with the number of keys handed to this task as its argument.
                ADLog.log(1, Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(message, 25) : message, keys.length);

                // saved holds the keys already written in this run, so a key repeated in the array
                // is stored only for its first bitmap; later ones are logged with the key and
                // skipped.
                HashSet<String> saved = new HashSet<>();

                for (int i = 0; i < bitmaps.length; i++) {
                    Bitmap bitmap = bitmaps[i];
                    if (!saved.contains(keys[i])) {
                        // compress the bitmap and store it on disk
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        int parsed = Integer.parseInt("0");
                        DiskCache cache = null;
                        String numberText;
                        int step;
                        if (parsed != 0) {
                            numberText = "0";
                            step = 4;
                            stream = null;
                        } else {
                            // Compresses to JPEG at quality 100 into an in-memory stream; the
                            // resulting bytes become the CachedScreenshot value stored under
                            // keys[i].
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            numberText = "0";
                            step = 12;
                        }
                        byte[] value;
                        if (step != 0) {
                            value = stream.toByteArray();
                            numberText = "0";
                            step = 0;
                        } else {
                            step += 14;
                            value = null;
                        }
                        ScreenshotUploader target;
                        if (Integer.parseInt(numberText) != 0) {
                            step += 6;
                            value = null;
                            target = null;
                        } else {
                            target = owner;
                            step += 4;
                        }
                        CachedScreenshot entry;
                        if (step != 0) {
                            cache = target.store;
                            entry = new CachedScreenshot(keys[i], value);
                        } else {
                            entry = null;
                        }
                        cache.putEntry(entry);
                        saved.add(keys[i]);
                    } else {
                        int duplicateSeed = AwaitKt$1.endsWith();
                        String duplicateMessage;
                        if (duplicateSeed * 2 % duplicateSeed != 0) {
                            duplicateMessage = AwaitKt$1.endsWith("", 112);
                        } else {
                            duplicateMessage = "";
                        }
                        if (Integer.parseInt("0") == 0) {
                            duplicateMessage = AwaitKt$1.endsWith(duplicateMessage, 4);
                        }
                        ADLog.log(1, duplicateMessage, keys[i]);
                    }
                    // Every bitmap reached by the loop is recycled, whether it was stored or
                    // skipped as a duplicate, so callers must not use those bitmaps once this task
                    // has run.
                    bitmap.recycle();
                }
                ScreenshotUploader target = owner;
                // After all bitmaps are handled, a fresh ProcessQueueTask is queued on the same
                // executor, so newly saved screenshots are considered for upload without waiting
                // for another scheduled pass.
                target.executor.execute(target.new ProcessQueueTask((byte) 0));
            } catch (Throwable t) {
                // Any Throwable, including an index error from a keys array shorter than bitmaps,
                // is logged as an agent error; in that case no queue processing is submitted from
                // here.
                int seed = AwaitKt$1.endsWith();
                ADLog.logAgentError(AwaitKt$1.endsWith(seed * 2 % seed != 0
                        ? WindowInsetsControllerCompat$1.equals(45, "")
                        : "", 4), t);
            }
        }
    }

    /**
     * Checks the stored screenshots, removes those that the uploader does not accept and schedules the upload of
     * the rest.
     */
    final class ProcessQueueTask implements Runnable {
        private ScreenshotUploader enqueue = ScreenshotUploader.this;

        private ProcessQueueTask() {}

        /**
         * The byte parameter is ignored; this constructor only delegates to the private
         * no-argument one and is the one the uploader itself calls.
         */
        ProcessQueueTask(byte unused) {
            this();
        }

        @Override
        public final void run() {
            String numberText = "0";
            try {
                // A refused upload logs and returns without touching the store, so queued
                // screenshots stay on disk until a later pass.
                if (!enqueue.isUploadAllowed()) {
                    int seed = AwaitKt$1.endsWith();
                    ADLog.logVerbose(AwaitKt$1.endsWith(seed * 3 % seed == 0
                            ? ""
                            : AwaitKt$1.endsWith("", 110), 35));
                    return;
                }
                int seed = AwaitKt$1.endsWith();
                String message;
                if (seed * 3 % seed != 0) {
                    message = AwaitKt$1.endsWith("", 97);
                } else {
                    message = "";
                }
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 11;
                } else {
                    message = AwaitKt$1.endsWith(message, 6);
                    step = 5;
                }
                List<String> validKeys = null;
                ScreenshotUploader target;
                if (step != 0) {
                    ADLog.logVerbose(message);
                    target = enqueue;
                } else {
                    target = null;
                }
                // A null or empty key list logs and ends the pass, and no UploadBatchTask is
                // submitted.
                List<String> keys = target.store.keys();
                if (keys == null || keys.isEmpty()) {
                    int emptySeed = AwaitKt$1.endsWith();
                    ADLog.logVerbose(AwaitKt$1.endsWith(emptySeed * 5 % emptySeed == 0 ? ""
                            : AwaitKt$1.endsWith("", 101), 73));
                    return;
                }

                // filterUploadable decides which stored keys are accepted; a null result ends the
                // pass with the store unchanged.
                Set<String> filtered = enqueue.uploader.filterUploadable(keys);
                if (filtered == null) {
                    return;
                }

                int countSeed = AwaitKt$1.endsWith();
                String countMessage;
                if (countSeed * 4 % countSeed != 0) {
                    countMessage = WindowInsetsControllerCompat$1.equals(98, "");
                } else {
                    countMessage = "";
                }
                int countStep;
                String parsedText;
                if (Integer.parseInt("0") != 0) {
                    countStep = 7;
                    parsedText = "0";
                } else {
                    countMessage = AwaitKt$1.endsWith(countMessage, 56);
                    parsedText = "0";
                    countStep = 13;
                }
                if (countStep != 0) {
                    // Logs the number of accepted keys.
                    ADLog.log(1, countMessage, filtered.size());
                } else {
                    numberText = parsedText;
                }
                // numberText is still "0" at this point, so validKeys is created before the loop
                // below adds to it.
                if (Integer.parseInt(numberText) == 0) {
                    validKeys = new LinkedList<>();
                }

                // Example: stored keys [a, b, c] with filtered {a, c} queue a and c in that order
                // and remove b from the store at once, before any upload starts.
                for (String key : keys) {
                    if (filtered.contains(key)) {
                        validKeys.add(key);
                        continue;
                    }
                    enqueue.store.removeEntry(key);
                }

                ScreenshotUploader owner = enqueue;
                // The upload runs as a separate task on the same executor, so this pass returns
                // before any batch is sent.
                owner.executor.execute(owner.new UploadBatchTask(validKeys));
            } catch (Throwable t) {
                // Any Throwable is logged as an agent error; keys already removed in the loop
                // above stay removed.
                int seed = AwaitKt$1.endsWith();
                ADLog.logAgentError(AwaitKt$1.endsWith(seed * 4 % seed == 0 ? ""
                        : AwaitKt$1.endsWith("", 48), 17), t);
            }
        }
    }
}
