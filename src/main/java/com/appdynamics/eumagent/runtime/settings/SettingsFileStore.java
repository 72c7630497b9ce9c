/*
 * Stores the agent settings as a JSON file inside one directory and reads them back. saveSettings
 * overwrites the file through a FileWriter and Gson's JsonWriter and returns false on an I/O
 * failure. loadSettings parses the file with ConfigEvent.fromJson, and when opening or reading it
 * throws an IOException it returns a fresh set of defaults instead. Both methods close their
 * stream on every exit path and only log close failures. File names and log messages come from
 * helper calls.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import kotlinx.coroutines.AwaitKt$1;

public final class SettingsFileStore {
    /**
     * Set at construction; every file this store reads or writes sits directly inside it.
     */
    private File directory;


    public SettingsFileStore(File settingsDir) {
        this.directory = settingsDir;
        // The mkdirs result is not checked; if the directory is still missing, opening a file
        // later throws an IOException, which the save and load paths handle.
        if (!settingsDir.exists()) {
            settingsDir.mkdirs();
        }
    }


    final boolean saveSettings(ConfigEvent settings) {
        int key = AwaitKt$1.endsWith();
        File out = new File(this.directory, AwaitKt$1.endsWith(key * 3 % key == 0 ? "" : AwaitKt$1.endsWith("", 53), 4));
        Writer writer = null;

        try {
            // Creating the FileWriter truncates any existing file, so a failure during writeJson
            // can leave a partial or empty file.
            writer = new FileWriter(out);
            // The JsonWriter itself is never flushed or closed; the writer.close() below flushes
            // the FileWriter's buffer to the file.
            settings.writeJson(new JsonWriter(writer));
        } catch (IOException e) {
            int key1 = AwaitKt$1.endsWith();
            ADLog.logAgentError(AwaitKt$1.endsWith(key1 * 3 % key1 != 0
                    ? WindowInsetsControllerCompat$1.equals(9, "")
                    : "", 82), e);
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e2) {
                    int key2 = AwaitKt$1.endsWith();
                    ADLog.logAgentError(AwaitKt$1.endsWith(key2 * 2 % key2 == 0
                            ? "" : AwaitKt$1.endsWith("", 112), 377), e2);
                }
            }
            // An IOException from opening or writing makes the save report failure after the close
            // attempt.
            return false;
        } catch (Throwable t) {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e2) {
                    int key2 = AwaitKt$1.endsWith();
                    ADLog.logAgentError(AwaitKt$1.endsWith(key2 * 2 % key2 == 0
                            ? "" : AwaitKt$1.endsWith("", 27), 4), e2);
                }
            }
            // Only unchecked throwables can reach this handler, so the precise rethrow needs no
            // throws clause; the writer is closed first.
            throw t;
        }
        try {
            // A failure here is only logged, and the method still returns true although buffered
            // data may not have reached the file.
            writer.close();
        } catch (IOException e) {
            int key1 = AwaitKt$1.endsWith();
            ADLog.logAgentError(AwaitKt$1.endsWith(key1 * 3 % key1 != 0
                    ? AwaitKt$1.endsWith("", 124)
                    : "", 323), e);
        }
        return true;
    }


    final ConfigEvent loadSettings() {
        int key = WindowInsetsControllerCompat$1.equals();
        File in = new File(this.directory, WindowInsetsControllerCompat$1.equals(2035,
                key * 4 % key != 0 ? WindowInsetsControllerCompat$1.equals(62, "") : ""));


        Reader reader = null;
        ConfigEvent fromJson;
        try {
            try {
                reader = new FileReader(in);
                // On success this method adds no defaults to the parsed object.
                fromJson = ConfigEvent.fromJson(new JsonReader(reader));
            } catch (IOException e) {
                // No readable settings file: log it and fall back to the defaults below.
                int key1;
                int level;
                // Integer.parseInt("0") is always 0, so this test is always false and the else
                // branch always runs; the handlers below repeat the same pattern.
                if (Integer.parseInt("0") != 0) {
                    key1 = 1;
                    level = 1;
                } else {
                    key1 = WindowInsetsControllerCompat$1.equals();
                    level = -5;
                }
                ADLog.logVerbose(WindowInsetsControllerCompat$1.equals(level,
                        key1 * 5 % key1 != 0 ? WindowInsetsControllerCompat$1.equals(50, "") : ""));
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e2) {
                        int key2;
                        int level2;
                        if (Integer.parseInt("0") != 0) {
                            key2 = 1;
                            level2 = 1;
                        } else {
                            key2 = WindowInsetsControllerCompat$1.equals();
                            level2 = -30;
                        }
                        ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(level2,
                                key2 * 4 % key2 == 0 ? "" : AwaitKt$1.endsWith("", 15)), e2);
                    }
                }
                // When nothing can be read, the defaults turn screenshots, events, crash
                // reporting, caching, batching and verbose logging off and network, sessions and
                // tracing on. They set version 0, a 3000 ms timeout, maxSessions 2, and 90 for
                // sampleRate, threshold and limit. These defaults are returned without being
                // written to the file.
                ConfigEvent defaults = new ConfigEvent();
                defaults.screenshotsEnabled = Boolean.FALSE;
                defaults.eventsEnabled = Boolean.FALSE;
                defaults.crashReportingEnabled = Boolean.FALSE;
                defaults.networkEnabled = Boolean.TRUE;
                defaults.sessionsEnabled = Boolean.TRUE;
                defaults.tracingEnabled = Boolean.TRUE;
                defaults.version = 0L;
                defaults.timeoutMillis = 3000L;
                defaults.cachingEnabled = Boolean.FALSE;
                defaults.batchingEnabled = Boolean.FALSE;
                defaults.verboseLogging = Boolean.FALSE;
                defaults.maxSessions = 2;
                defaults.sampleRate = 90;
                defaults.threshold = 90;
                defaults.limit = 90;
                return defaults;
            }
        } catch (Throwable t) {
            // Reached for unchecked throwables, including ones thrown inside the IOException
            // handler; the reader may then be closed a second time before the rethrow.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e2) {
                    int key2;
                    int level2;
                    if (Integer.parseInt("0") != 0) {
                        key2 = 1;
                        level2 = 1;
                    } else {
                        key2 = WindowInsetsControllerCompat$1.equals();
                        level2 = 36;
                    }
                    ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(level2,
                            key2 * 2 % key2 != 0 ? AwaitKt$1.endsWith("", 64) : ""), e2);
                }
            }
            throw t;
        }
        try {
            // Reached only after a successful parse, so reader is non-null here.
            reader.close();
        } catch (IOException e) {
            int key1;
            int level = 3;
            if (Integer.parseInt("0") != 0) {
                level = 1;
                key1 = 1;
            } else {
                key1 = WindowInsetsControllerCompat$1.equals();
            }
            ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(level,
                    key1 * 4 % key1 == 0 ? "" : WindowInsetsControllerCompat$1.equals(58, "")), e);
        }
        // A close failure above is only logged, and the parsed settings are still returned.
        return fromJson;
    }
}
