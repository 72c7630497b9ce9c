/*
 * Keeps cache entries in an insertion-ordered map in memory and moves them to files in one
 * directory, with at most 256 entries across memory and disk together. Entries move to disk when a
 * LongValue event arrives on the EventBus, or when the repeating FlushTask finds no removal within
 * the last 60 seconds. The files are named from each key with a fixed prefix and suffix, so
 * readEntryFile, deleteEntryFile and loadKeysFromDisk must agree on that pattern. The methods are
 * synchronized on the instance, so the map, fileCount and lastAccessTime are shared safely between
 * callers and the executor thread.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.os.SystemClock;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.AwaitKt$1;

public final class DiskCache implements EventBus.EventHandler
{
    /**
     * Sorts files oldest-first by modification time, so the start of loadKeysFromDisk's result is
     * what gets evicted first; files with equal times compare as 0.
     */
    private static final Comparator<File> LAST_MODIFIED_ORDER = new Comparator<File>()
    {
        public int compare(File f1, File f2)
        {
            long t1 = f1.lastModified();
            long t2 = f2.lastModified();

            if (t1 < t2)
                return -1;

            if (t1 > t2)
                return 1;

            return 0;
        }
    };
    /**
     * Insertion order gives the eviction order for in-memory entries, so the oldest puts are
     * removed first.
     */
    private LinkedHashMap<String, CacheEntry> entries;
    private long lastAccessTime;
    /**
     * A value of -1 means the disk count has not been read yet; diskEntryCount then scans the
     * directory once and caches the result here.
     */
    private int fileCount;
    private final File cacheDir;

    public DiskCache(File cacheDir, EventBus events, ScheduledThreadPoolExecutor executor)
    {
        this.lastAccessTime = 0;
        this.fileCount = -1;
        this.cacheDir = cacheDir;
        this.entries = new LinkedHashMap<String, CacheEntry>();
        // Starts the flush check after one minute and repeats it every minute for the life of the
        // executor.
        executor.scheduleAtFixedRate(new FlushTask(), 60 * 1000, 60 * 1000, TimeUnit.MILLISECONDS);

        events.handlers.register(LongValue.class, this);
    }

    synchronized void putEntry(CacheEntry entry)
    {
        // A key that is already present keeps its stored entry and the new one is dropped, but the
        // re-put moves the key to the newest position.
        CacheEntry previous = entries.remove(entry.key);

        if (previous != null) {
            ADLog.logVerbose(AwaitKt$1.endsWith("", 5));
            entries.put(previous.key, previous);
            return;
        }

        entries.put(entry.key, entry);

        int diskCount = diskEntryCount();
        int size = entries.size() + diskCount;

        ADLog.log(1, AwaitKt$1.endsWith("", 36), entries.size());
        ADLog.log(1, AwaitKt$1.endsWith("", 148), diskCount);

        // Over the limit: drop the oldest files on disk first, then the oldest in-memory entries.
        if (size > 256) {
            // Example: 250 in memory plus 10 files gives 260, so n is 4, and the four oldest files
            // are deleted; with only 2 files, the two oldest in-memory entries also go.
            int n = size - 256;

            for (String key : loadKeysFromDisk()) {
                if (n <= 0)
                    return;

                deleteEntryFile(key);
                n--;
            }

            if (n <= 0)
                return;

            // Keys are gathered first and removed afterwards, because removing from the map while
            // iterating over its values would break the iteration.
            List<String> keys = new ArrayList<String>();

            for (CacheEntry e : entries.values()) {
                if (n <= 0)
                    break;

                keys.add(e.key);
                n--;
            }

            for (String key : keys)
                removeEntry(key);
        }
    }

    private synchronized void writeEntryFile(CacheEntry entry)
    {
        if (entry.data == null) {
            ADLog.logAgentError(AwaitKt$1.endsWith("", 26));
            return;
        }

        if (!cacheDir.exists())
            cacheDir.mkdirs();

        File file = new File(cacheDir, AwaitKt$1.endsWith("", -49) + entry.key + AwaitKt$1.endsWith("", 151));

        if (ADLog.isVerboseLoggingEnabled())
            ADLog.log(1, AwaitKt$1.endsWith("", 1599), file.getAbsolutePath());

        // An existing file is not rewritten and fileCount is not incremented, which keeps the disk
        // count accurate.
        if (!file.exists())
        {
            fileCount += 1;

            FileOutputStream out = null;

            try
            {
                out = new FileOutputStream(file);
                out.write(entry.data);
            } catch (IOException e) {
                ADLog.logAgentError(AwaitKt$1.endsWith("", 5), e);

                if (out != null)
                    try
                    {
                        out.close();
                    }
                    catch (IOException e1)
                    {
                        ADLog.logAgentError(AwaitKt$1.endsWith("", 3), e1);
                    }

                // already closed
                out = null;
            } catch (Throwable t) {
                if (out != null)
                    try
                    {
                        out.close();
                    }
                    catch (IOException e1)
                    {
                        ADLog.logAgentError(AwaitKt$1.endsWith("", 22), e1);
                    }

                // Errors other than IOException are rethrown once the stream is closed, not
                // swallowed.
                throw t;
            }

            if (out != null)
                try
                {
                    out.close();
                }
                catch (IOException e)
                {
                    ADLog.logAgentError(AwaitKt$1.endsWith("", 2255), e);
                }
        }

        // Runs even when the file already existed, so a flushed entry always sorts as newest and
        // is evicted last.
        file.setLastModified(System.currentTimeMillis());
    }

    synchronized CacheEntry getEntry(String key)
    {
        // Memory is checked before disk, so an entry that has not been flushed yet is found
        // without any file access.
        if (entries.containsKey(key)) {
            return entries.get(key);
        }

        return readEntryFile(key);
    }

    private synchronized CacheEntry readEntryFile(String key)
    {
        File file = new File(cacheDir, AwaitKt$1.endsWith("", 4) + key + AwaitKt$1.endsWith("", 58));

        if (ADLog.isVerboseLoggingEnabled())
            ADLog.log(1, AwaitKt$1.endsWith("", 119), file.getAbsolutePath());

        FileInputStream in = null;

        // A missing or unreadable file becomes an unchecked RuntimeException, so callers must
        // expect a throw for an unknown key. The open stream is passed to CacheEntry and is not
        // closed here.
        try {
            in = new FileInputStream(file);
        } catch (Exception e) {
            throw new RuntimeException(AwaitKt$1.endsWith("", -10), e);
        }

        return new CacheEntry(key, in);
    }

    synchronized List<String> keys()
    {
        // Disk keys come first, oldest-first, followed by in-memory keys in insertion order.
        List<String> keys = loadKeysFromDisk();
        keys.addAll(entries.keySet());
        ADLog.log(1, AwaitKt$1.endsWith("", 12), keys.size());
        return keys;
    }

    private synchronized List<String> loadKeysFromDisk()
    {
        File[] files = cacheDir.listFiles();

        if (files == null) {
            return new ArrayList<String>();
        }

        Arrays.sort(files, LAST_MODIFIED_ORDER);
        List<String> keys = new ArrayList<String>();

        for (File file : files)
        {
            boolean isEntryFile;

            if (file.isFile()) {
                String name = file.getName();
                isEntryFile = name.startsWith(AwaitKt$1.endsWith("", -31)) && file.getName().endsWith(AwaitKt$1.endsWith("", 3));
            }
            else {
                isEntryFile = false;
            }

            if (isEntryFile) {
                String name = file.getName();
                // Removes the five-character prefix and the four-character suffix that the file
                // name adds around the key.
                String key = name.substring(5, name.length() - 4);
                keys.add(key);
            }
        }

        // Each directory scan resets the cached disk count to the real number of entry files.
        fileCount = keys.size();
        ADLog.log(1, AwaitKt$1.endsWith("", 36), keys.size());
        return keys;
    }

    synchronized void removeEntry(String key)
    {
        CacheEntry entry = entries.remove(key);

        if (entry != null) {
            // Updating the access time delays the timed flush by a full minute after each removal.
            long now = SystemClock.uptimeMillis();
            lastAccessTime = now;
            ADLog.log(1, WindowInsetsControllerCompat$1.equals(70, ""), key);
        } else {
            // The file is deleted only when the key was not in memory.
            deleteEntryFile(key);
        }
    }

    final synchronized void clear()
    {
        if (entries != null && entries.size() > 0)
            entries.clear();

        File[] files = cacheDir.listFiles();

        if ((files != null) && (files.length > 0))
        {
            // Deletes every file in the directory, not just entry files.
            for (File file : files)
                try {
                    file.delete();
                } catch (Exception e) {
                    ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(-56, ""), e);
                }

            // fileCount is reset only when files were found; on an empty or missing directory it
            // keeps its old value.
            fileCount = 0;
            return;
        }
    }

    private synchronized void deleteEntryFile(String key)
    {
        long now = SystemClock.uptimeMillis();
        lastAccessTime = now;
        // The count goes down without first checking that the file exists.
        fileCount -= 1;
        File file = new File(cacheDir, WindowInsetsControllerCompat$1.equals(5, "") + key + WindowInsetsControllerCompat$1.equals(2601, ""));
        ADLog.log(1, WindowInsetsControllerCompat$1.equals(1701, ""), file.getAbsolutePath());
        file.delete();
    }

    private synchronized int diskEntryCount()
    {
        if (fileCount == -1) {
            fileCount = loadKeysFromDisk().size();
        }

        return fileCount;
    }

    private synchronized void flushAll()
    {
        ADLog.logVerbose(WindowInsetsControllerCompat$1.equals(-85, ""));
        Iterator<CacheEntry> items = entries.values().iterator();

        while (items.hasNext()) {
            CacheEntry item = items.next();
            writeEntryFile(item);
            // Each entry leaves memory right after it is written, so the map is empty once the
            // loop ends.
            items.remove();
        }
    }

    @Override
    public final void handle(Object event)
    {
        // Any LongValue event triggers a flush, whatever its value.
        if ((event instanceof LongValue))
            flushAll();
    }

    final class FlushTask
            implements Runnable
    {
        public void run()
        {
            long now = SystemClock.uptimeMillis();
            // Example: a last removal at 100000 ms of uptime gives a target of 160000, so a check
            // at 150000 skips and one at 170000 flushes. With the initial value 0, the first check
            // flushes once uptime passes 60 seconds.
            long target = lastAccessTime + 60000L;

            if (target < now) {
                ADLog.logVerbose(AwaitKt$1.endsWith("", 1485));
                flushAll();
                return;
            }

            ADLog.logVerbose(AwaitKt$1.endsWith("", 25));
        }
    }
}
