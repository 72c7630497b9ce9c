/*
 * Keeps named attachments in a cache that holds new items in memory and later writes each to a
 * data file and a JSON metadata file in a cache directory. put adds to the in-memory map after
 * trim evicts disk entries first, oldest first, then the oldest in-memory ones, aiming for at most
 * 16 entries in total. flush moves the in-memory attachments to disk; it runs when a LongValue
 * event arrives and from a task that fires each minute once no removal has happened for a minute.
 * scanDirectory loads the disk key list and count lazily, and the public operations synchronize on
 * the instance.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.os.SystemClock;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.AwaitKt$1;

public final class FileCache implements EventBus.EventHandler {
    /**
     * Orders files oldest first by modification time, so scanDirectory fills storedKeys from
     * oldest to newest and trim evicts from the front.
     */
    private static final Comparator<File> lastModifiedComparator = new Comparator<File>() {
        @Override
        public final int compare(File file, File file1) {
            long firstModified = file.lastModified();
            long secondModified = file1.lastModified();
            if (firstModified < secondModified) {
                return -1;
            }
            return (file.lastModified() > file1.lastModified()) ? 1 : 0;
        }
    };
    /**
     * Set by remove; CleanupTask flushes only when this is more than 60000 ms in the past, and
     * from 0 the first flush comes once uptime passes 60000 ms.
     */
    private long lastAccessTime = 0L;
    private final File cacheDir;
    /**
     * Attachments not yet on disk, in insertion order; put re-inserts a key to move it to the end,
     * so the first key is the oldest.
     */
    private final Map<String, Attachment> entries;
    /**
     * On-disk entry count, or -1 while the directory is unscanned; clear resets it to -1 to force
     * a rescan.
     */
    private int entryCount = -1;
    /**
     * Keys found on disk, oldest first; write moves an already stored key to the end.
     */
    private Set<String> storedKeys;

    public FileCache(File file, EventBus eventBus, ScheduledThreadPoolExecutor executor) {
        cacheDir = file;
        // Without an access-order flag, the map keeps insertion order, so get never changes
        // eviction order.
        entries = new LinkedHashMap(16, 1.0F);
        storedKeys = new LinkedHashSet(16, 1.0F);
        // Runs CleanupTask every 60 seconds, first after 60 seconds.
        executor.scheduleWithFixedDelay(new CleanupTask(), 60000L, 60000L, TimeUnit.MILLISECONDS);
        eventBus.handlers.register(LongValue.class, this);
    }

    /**
     * Serves the in-memory copy if present, otherwise opens the key's two files; any failure, such
     * as a missing file, is logged and gives null instead of throwing.
     */
    public final synchronized Attachment get(String key) {
        Attachment attachment;
        try {
            if (entries.containsKey(key))
                attachment = entries.get(key);
            else
                attachment = loadEntry(key);
        } catch (Exception exception) {
            ADLog.log(3, WindowInsetsControllerCompat$1.equals(945, ""), new File(cacheDir, WindowInsetsControllerCompat$1.equals(703, "") + key + WindowInsetsControllerCompat$1.equals(5, "")));
            attachment = null;
        }
        return attachment;
    }

    /**
     * The two opened streams go to the Attachment and are not closed here.
     */
    private synchronized Attachment loadEntry(String key) throws IOException {
        File file = new File(cacheDir, WindowInsetsControllerCompat$1.equals(18, "") + key + WindowInsetsControllerCompat$1.equals(423, ""));
        File file1 = new File(cacheDir, WindowInsetsControllerCompat$1.equals(-57, "") + key + WindowInsetsControllerCompat$1.equals(-8, ""));
        if (ADLog.isVerboseLoggingEnabled()) {
            ADLog.log(1, WindowInsetsControllerCompat$1.equals(3, ""), file.getAbsolutePath());
        }
        return new Attachment(key, Files.newInputStream(file.toPath()), Files.newInputStream(file1.toPath()));
    }

    /**
     * Scans first so disk keys are loaded, then returns a new set in which a key held both on disk
     * and in memory appears once.
     */
    final synchronized Set<String> keys() {
        Set<String> set;

        scanDirectory();
        set = new HashSet<String>(storedKeys);
        set.addAll(entries.keySet());
        ADLog.log(1, WindowInsetsControllerCompat$1.equals(93, ""), set.size());
        return set;
    }

    /**
     * Only a new name triggers trim, so replacing an attachment never evicts; removing before
     * putting moves the name to the end.
     */
    public final synchronized void put(Attachment attachment) {
        if (!entries.containsKey(attachment.name)) {
            trim();
        }
        entries.remove(attachment.name);
        entries.put(attachment.name, attachment);
    }

    private synchronized void trim() {
        int inMemory;
        scanDirectory();
        inMemory = entries.size();
        // number of oldest entries to evict so that at most 16 remain once a new one is added
        int toEvict = Math.max(0, inMemory + entryCount - 16 + 1);
        ADLog.log(1, AwaitKt$1.endsWith("", -13), inMemory, entryCount);
        // remove() takes each key out of storedKeys, so the keys are walked in a copy
        Iterator<String> keyIterator = new ArrayList<String>(storedKeys).iterator();
        // Example: with 3 in memory and 14 on disk, toEvict is 3+14-16+1 = 2, so the two oldest
        // disk entries are deleted and memory is untouched.
        int remaining = toEvict;
        while (remaining > 0 && keyIterator.hasNext()) {
            // remove also lowers entryCount through deleteEntry.
            remove(keyIterator.next());
            remaining--;
        }
        // Leftover evictions drop the oldest in-memory attachments, which are discarded without
        // being written.
        Iterator<String> keyIterator2 = entries.keySet().iterator();
        while (remaining > 0 && keyIterator2.hasNext()) {
            keyIterator2.next();
            keyIterator2.remove();
            remaining--;
        }
    }

    /**
     * A key stored on disk loses its files; otherwise only the in-memory copy goes. Either way the
     * access time is refreshed, postponing the idle flush.
     */
    public final synchronized void remove(String key) {
        scanDirectory();
        if (storedKeys.contains(key)) {
            storedKeys.remove(key);
            deleteEntry(key);
        } else {
            entries.remove(key);
            ADLog.log(1, AwaitKt$1.endsWith("", 2115), key);
        }
        lastAccessTime = SystemClock.uptimeMillis();
    }

    private synchronized void deleteEntry(String key) {
        lastAccessTime = System.currentTimeMillis();
        entryCount = entryCount - 1;
        File file = new File(cacheDir, AwaitKt$1.endsWith("", 4) + key + AwaitKt$1.endsWith("", 6));
        File file1 = new File(cacheDir, AwaitKt$1.endsWith("", 240) + key + AwaitKt$1.endsWith("", 1431));
        ADLog.log(1, AwaitKt$1.endsWith("", 4), file.getAbsolutePath());
        // Delete results are not checked; the count and key list change regardless.
        file.delete();
        file1.delete();
    }

    /**
     * Clears memory and every file in the directory and marks the count unknown, so the next scan
     * rebuilds from the emptied directory.
     */
    public final synchronized void clear() {
        File[] files;
        if (entries != null && !entries.isEmpty()) {
            entries.clear();
            storedKeys.clear();
        }
        entryCount = -1;
        files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    @Override
    public final void handle(Object event) {
        if (event instanceof LongValue) {
            flush();
        }
    }

    /**
     * An attachment leaves memory even when write skipped it or caught an IOException; only an
     * error rethrown by write stops the loop and keeps it.
     */
    private synchronized void flush() {
        Iterator<Attachment> attachmentIterator;
        ADLog.logVerbose(AwaitKt$1.endsWith("", 1763));
        attachmentIterator = entries.values().iterator();
        while (attachmentIterator.hasNext()) {
            write(attachmentIterator.next());
            attachmentIterator.remove();
        }
    }

    private synchronized void write(Attachment attachment) {
        if (attachment.bytes == null) {
            ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(5, ""));
            return;
        }
        // Creates the directory on first write or after it was removed.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File dataFile = new File(cacheDir, WindowInsetsControllerCompat$1.equals(-90, "") + attachment.name + WindowInsetsControllerCompat$1.equals(119, ""));
        File metaFile = new File(cacheDir, WindowInsetsControllerCompat$1.equals(6, "") + attachment.name + WindowInsetsControllerCompat$1.equals(12, ""));
        if (ADLog.isVerboseLoggingEnabled()) {
            ADLog.log(1, WindowInsetsControllerCompat$1.equals(123, ""), dataFile.getAbsolutePath());
        }
        // An existing data file is not rewritten; the key only moves to the end of storedKeys,
        // marking it newest.
        if (dataFile.exists()) {
            storedKeys.remove(attachment.name);
            storedKeys.add(attachment.name);
        } else {
            FileOutputStream fileOutputStream = null;
            FileOutputStream metaOut = null;

            try {
                JsonWriter jsonWriter;
                UploadTarget uploadTarget;
                // Writes the raw bytes, then a metadata object with the name, start and end
                // wall-clock times and URL.
                fileOutputStream = new FileOutputStream(dataFile);
                fileOutputStream.write(attachment.bytes);
                metaOut = new FileOutputStream(metaFile);
                jsonWriter = new JsonWriter(new OutputStreamWriter(metaOut));
                uploadTarget = attachment.meta;
                jsonWriter.beginObject();
                jsonWriter.name(WindowInsetsControllerCompat$1.equals(3, "")).value(attachment.name);
                jsonWriter.name(WindowInsetsControllerCompat$1.equals(819, "")).value(uploadTarget.start.wallClockMillis);
                jsonWriter.name(WindowInsetsControllerCompat$1.equals(6, "")).value(uploadTarget.end.wallClockMillis);
                jsonWriter.name(WindowInsetsControllerCompat$1.equals(637, "")).value(uploadTarget.url);
                jsonWriter.endObject();
                jsonWriter.flush();
                // Key and count change only once both files are written; an IOException above
                // leaves them unchanged.
                storedKeys.add(attachment.name);
                entryCount = 1 + entryCount;
                try {
                    fileOutputStream.close();
                    metaOut.close();
                } catch (IOException e) {
                    ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(-53, ""), e);
                }
            } catch (IOException e) {
                ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(6, ""), e);
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    if (metaOut != null) {
                        metaOut.close();
                    }
                } catch (IOException e1) {
                    ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(3, ""), e1);
                }
            } catch (Throwable t) {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    if (metaOut != null) {
                        metaOut.close();
                    }
                } catch (IOException e1) {
                    ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(5, ""), e1);
                }
                throw t;
            }
        }

        // Stamping the data file with the current time makes the next scan order it as newest.
        dataFile.setLastModified(System.currentTimeMillis());
    }

    private static boolean isEntryFile(File file) {
        if (!file.isFile()) {
            return false;
        }
        return file.getName().startsWith(WindowInsetsControllerCompat$1.equals(79, ""))
                && file.getName().endsWith(WindowInsetsControllerCompat$1.equals(-55, ""));
    }

    /**
     * Works only while entryCount is -1, so the directory is listed once until clear; every caller
     * holds the instance lock.
     */
    private void scanDirectory() {
        if (entryCount == -1) {
            File[] files = cacheDir.listFiles();
            // listFiles returns null when the directory is absent or unreadable; the cache then
            // starts empty.
            if (files == null) {
                entryCount = 0;
                storedKeys = new LinkedHashSet();
                return;
            }
            Arrays.sort(files, lastModifiedComparator);
            LinkedHashSet keys = new LinkedHashSet();
            int i = files.length;
            for (int j = 0; j < i; j++) {
                File file = files[j];
                if (isEntryFile(file)) {
                    String name = file.getName();
                    // the key sits between the file name prefix and suffix
                    keys.add(name.substring(14, name.length() - 5));
                }
            }

            int setSize = keys.size();
            // The count is the number of distinct keys, not of files.
            entryCount = setSize;
            ADLog.log(1, AwaitKt$1.endsWith("", 3), setSize);
            storedKeys = keys;
        }
    }

    final class CleanupTask implements Runnable {
        private FileCache owner = FileCache.this;

        @Override
        public final void run() {
            long now = SystemClock.uptimeMillis();
            long lastAccess = owner.lastAccessTime;
            // Example: last removal at uptime 100000 and now 170000 gives 160000 < 170000, so
            // memory is flushed; at 150000 nothing happens.
            if (60000L + lastAccess < now) {
                ADLog.logVerbose(WindowInsetsControllerCompat$1.equals(66, ""));
                owner.flush();
                return;
            } else {
                ADLog.logVerbose(WindowInsetsControllerCompat$1.equals(4, ""));
                return;
            }
        }
    }
}
