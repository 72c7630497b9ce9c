/*
 * Turns files on disk into Java objects. readFileBytes loads a whole file. parseIndex reads an
 * index whose file name carries a version and a count and whose lines are timed entries.
 * parseReport decodes a fixed-layout binary report and finds its variable-length process-map,
 * module and attribute sections through offset and length fields stored in the header. parseReport
 * passes the section texts to parseModules and parseAttributes, then builds a NativeStackTrace
 * from the symbol values and the ProcMapInfo it filled. The nested classes only carry values and
 * render them in toString. The Integer.parseInt("0") tests throughout evaluate to zero, so their
 * else branches, which do the real reads and appends, are the ones that run.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.crashes.ProcMapInfo;
import com.appdynamics.eumagent.runtime.logging.ADLog;
import com.appdynamics.eumagent.runtime.private_.NativeStackTrace;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import kotlinx.coroutines.AwaitKt$1;

public final class BinaryReportReader {
    public List<ParsedReport> reports;
    public List<EntryTable> indexes;

    // Reads the whole file; an empty array is returned when it cannot be opened or read.
    public static byte[] readFileBytes(File file) {
        String message = "";
        // result starts as an empty array and is replaced only once end of stream is reached. So a
        // missing file or a read error returns zero bytes, never a partial read, while a failure
        // in closing after a complete read still returns the full data.
        byte[] result = new byte[0];
        int factor = 5;
        FileInputStream input;
        try {
            // A missing or unopenable file ends in the catch below: the FileNotFoundException is
            // logged at level 1 with the file name and the empty array is returned. No stream
            // exists yet, so nothing needs closing on that path.
            input = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            int key;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                divisor = 1;
                factor = 1;
            } else {
                key = AwaitKt$1.endsWith();
                divisor = key;
            }
            String encoded;
            if (key * factor % divisor == 0) {
                encoded = "";
            } else {
                encoded = WindowInsetsControllerCompat$1.equals(62, "");
            }
            ADLog.log(1, Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(encoded, 4) : encoded, file.getName());
            return result;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Content is copied in 1024-byte chunks. A 2,500-byte file takes reads of 1024, 1024 and
        // 452 bytes, and the fourth read returns -1, which ends the loop with 2,500 bytes in
        // output.
        byte[] buffer = new byte[1024];
        while (true) {
            int closeFactor = 3;
            int readFactor = 2;
            readFailed: {
                try {
                    try {
                        int read = input.read(buffer);
                        if (read != -1) {
                            output.write(buffer, 0, read);
                            // continue restarts the while loop from inside both try blocks. So the
                            // close-and-return code that follows the outer try runs only after
                            // read reports end of stream.
                            continue;
                        }
                        // Reached only at end of stream; the accumulated chunks become the result
                        // that the normal completion path returns.
                        result = output.toByteArray();
                    } catch (IOException e) {
                        int key;
                        int divisor;
                        if (Integer.parseInt("0") != 0) {
                            key = 1;
                            divisor = 1;
                            readFactor = 1;
                        } else {
                            key = AwaitKt$1.endsWith();
                            divisor = key;
                        }
                        ADLog.log(1,
                                AwaitKt$1.endsWith(key * readFactor % divisor != 0
                                ? WindowInsetsControllerCompat$1.equals(48, "")
                                : "", 1083), file.getName());
                        // Leaving the labeled block skips the close-and-return that follows the
                        // try. It goes to the close after the block, so result is still the empty
                        // array when returned.
                        break readFailed;
                    }
                } catch (Throwable e) {
                    try {
                        input.close();
                        output.close();
                    } catch (IOException closeError) {
                        int key;
                        int divisor;
                        if (Integer.parseInt("0") != 0) {
                            key = 1;
                            divisor = 1;
                            closeFactor = 1;
                        } else {
                            key = AwaitKt$1.endsWith();
                            divisor = key;
                        }
                        ADLog.log(1,
                                AwaitKt$1.endsWith(key * closeFactor % divisor != 0
                                ? AwaitKt$1.endsWith("", 84) : message, 133),
                                file.getName());
                    }
                    throw e;
                }
                // Normal end of stream: both streams are closed and the full data is returned. If
                // closing throws, the error is logged with the file name and the same full result
                // is still returned, because result was already set.
                try {
                    input.close();
                    output.close();
                    return result;
                } catch (IOException e) {
                    int key;
                    int divisor;
                    if (Integer.parseInt("0") != 0) {
                        key = 1;
                        divisor = 1;
                        readFactor = 1;
                    } else {
                        key = AwaitKt$1.endsWith();
                        divisor = key;
                    }
                    if (key * readFactor % divisor != 0) {
                        message = WindowInsetsControllerCompat$1.equals(12, "");
                    } else {
                        message = "";
                    }
                    if (Integer.parseInt("0") != 0) {
                        ADLog.log(1, message, file.getName());
                        return result;
                    }
                    message = AwaitKt$1.endsWith(message, 3);
                    ADLog.log(1, message, file.getName());
                    return result;
                }
            }
            // Read-failure path: the streams are closed and the empty result is returned. If
            // closing throws, the catch builds a message and falls through to the log call after
            // it, which reports the file name before returning the same empty array.
            try {
                input.close();
                output.close();
                return result;
            } catch (IOException e) {
                int key;
                int divisor;
                int fallbackFactor;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                    divisor = 1;
                    fallbackFactor = 1;
                } else {
                    key = AwaitKt$1.endsWith();
                    divisor = key;
                    fallbackFactor = 5;
                }
                if (key * fallbackFactor % divisor != 0) {
                    message = AwaitKt$1.endsWith("", 32);
                }
                if (Integer.parseInt("0") == 0) {
                    message = AwaitKt$1.endsWith(message, 5);
                }
            }
            ADLog.log(1, message, file.getName());
            return result;
        }
    }

    /**
     * Holds one parsed index. version and count come from the file name and entries from the
     * file's lines, so count is whatever the name says and is not checked against entries.length.
     */
    public static final class EntryTable {
        /**
         * Parsed from the second part of the index file name.
         */
        public int version;
        /**
         * Parsed from the third part of the file name; parseIndex does not derive it from the
         * number of lines.
         */
        public int count;
        public TimedEntry[] entries;

        @Override
        public final String toString() {
            int headerKey;
            // Renders version, count and the entries array in that order, each after its own label
            // text, and closes with a brace. Arrays.toString calls TimedEntry.toString for each
            // element and prints "null" when entries is null.
            StringBuilder builder = new StringBuilder(WindowInsetsControllerCompat$1.equals(25,
                    (headerKey = WindowInsetsControllerCompat$1.equals()) * 3 % headerKey != 0
                    ? WindowInsetsControllerCompat$1.equals(91, "")
                    : ""));
            int versionState;
            String versionFlag;
            if (Integer.parseInt("0") != 0) {
                versionState = 8;
                versionFlag = "0";
            } else {
                builder.append(version);
                versionState = 6;
                versionFlag = "0";
            }
            int entriesSeed = 1;
            int countLabelKey;
            if (versionState != 0) {
                countLabelKey = 255;
                versionFlag = "0";
            } else {
                countLabelKey = 1;
            }
            int countKey;
            int countDivisor;
            int countFactor;
            if (Integer.parseInt(versionFlag) != 0) {
                countKey = 1;
                countDivisor = 1;
                countFactor = 1;
            } else {
                countKey = WindowInsetsControllerCompat$1.equals();
                countFactor = 4;
                countDivisor = countKey;
            }
            String countLabel = WindowInsetsControllerCompat$1.equals(countLabelKey,
                    countKey * countFactor % countDivisor != 0 ? AwaitKt$1.endsWith("", 99) : "");
            int countState;
            String countFlag;
            int countValue;
            if (Integer.parseInt("0") != 0) {
                countState = 15;
                countFlag = "0";
                countValue = 1;
            } else {
                builder.append(countLabel);
                countValue = count;
                countState = 13;
                countFlag = "0";
            }
            int entriesBase;
            int entriesOffset;
            if (countState != 0) {
                builder.append(countValue);
                entriesBase = 16;
                entriesOffset = -3;
                countFlag = "0";
            } else {
                entriesBase = 0;
                entriesOffset = 0;
            }
            int entriesDivisor;
            int entriesLabelKey;
            if (Integer.parseInt(countFlag) != 0) {
                entriesDivisor = 1;
                entriesLabelKey = 1;
            } else {
                entriesDivisor = WindowInsetsControllerCompat$1.equals();
                entriesLabelKey = entriesBase - entriesOffset;
                entriesSeed = entriesDivisor;
            }
            String entriesLabel = WindowInsetsControllerCompat$1.equals(entriesLabelKey,
                    entriesSeed * 3 % entriesDivisor == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(36, ""));
            TimedEntry[] entriesValue;
            if (Integer.parseInt("0") != 0) {
                entriesValue = null;
            } else {
                builder.append(entriesLabel);
                entriesValue = entries;
            }
            return builder.append(Arrays.toString(entriesValue)).append('}').toString();
        }
    }

    /**
     * One line of an index. time is read as epoch milliseconds, since toString wraps it in a
     * java.util.Date, and label holds the line's second field.
     */
    public static final class TimedEntry {
        /**
         * A single formatter shared by every TimedEntry. It is built once in the static
         * initializer with the device's default locale, and its pattern is the text returned in
         * that initializer.
         */
        private static SimpleDateFormat dateFormat;
        public long time;
        public String label;

        static {
            int patternKey;
            dateFormat = new SimpleDateFormat(WindowInsetsControllerCompat$1.equals(-89,
                    (patternKey = WindowInsetsControllerCompat$1.equals()) * 5 % patternKey != 0
                    ? AwaitKt$1.endsWith("", 13) : ""), Locale.getDefault());
        }

        @Override
        public final String toString() {
            // Formats time through the shared dateFormat, then appends a separator text and the
            // label. A null label is appended as "null" by StringBuilder.
            StringBuilder builder = new StringBuilder();
            String flag = "0";
            DateFormat format;
            String dateFlag;
            int state;
            Date date;
            if (Integer.parseInt("0") != 0) {
                format = null;
                dateFlag = "0";
                state = 6;
                date = null;
            } else {
                format = dateFormat;
                date = new Date(time);
                state = 12;
                dateFlag = "0";
            }
            int offset;
            if (state != 0) {
                builder.append(format.format(date));
                offset = -36;
            } else {
                offset = 0;
                flag = dateFlag;
            }
            int key;
            int separatorKey;
            if (Integer.parseInt(flag) != 0) {
                key = 1;
                separatorKey = 1;
            } else {
                key = WindowInsetsControllerCompat$1.equals();
                separatorKey = offset - 60;
            }
            return builder.append(WindowInsetsControllerCompat$1.equals(separatorKey,
                    key * 4 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(44, ""))).append(label)
                    .toString();
        }
    }

    // The file name carries the version and the count; each line of the content is one timed entry.
    public static EntryTable parseIndex(File file) {
        EntryTable entryTable = new EntryTable();
        int nameCheck = Integer.parseInt("0");
        int state = 12;
        int nameState;
        String name;
        if (nameCheck != 0) {
            nameState = 12;
            entryTable = null;
            name = null;
        } else {
            // The file name, not the path, carries the metadata, so renaming the file changes the
            // version and count this method reports.
            name = file.getName();
            nameState = 9;
        }
        int key;
        int divisor;
        int factor;
        if (nameState != 0) {
            key = AwaitKt$1.endsWith();
            divisor = key;
            factor = 2;
        } else {
            key = 1;
            divisor = 1;
            factor = 1;
        }
        String separator;
        if (key * factor % divisor == 0) {
            separator = "";
        } else {
            separator = WindowInsetsControllerCompat$1.equals(72, "");
        }
        String flag;
        if (Integer.parseInt("0") != 0) {
            flag = "0";
        } else {
            separator = AwaitKt$1.endsWith(separator, 124);
            state = 3;
            flag = "0";
        }
        String[] parts;
        if (state != 0) {
            // String.split treats the separator as a regular expression. The name needs at least
            // three parts, with parts[1] and parts[2] numeric, or an
            // ArrayIndexOutOfBoundsException or NumberFormatException escapes to the caller, since
            // nothing here catches it.
            parts = name.split(separator);
            flag = "0";
            state = 0;
        } else {
            state += 5;
            parts = null;
        }
        if (Integer.parseInt(flag) != 0) {
            state += 9;
        } else {
            // Example: if the name splits into [prefix, "3", "12"], version becomes 3 and count
            // becomes 12. parts[0] is never read.
            entryTable.version = Integer.valueOf(parts[1]);
            state += 10;
        }
        if (state != 0) {
            entryTable.count = Integer.valueOf(parts[2]);
        }
        // The body is read only after the name has parsed. readFileBytes logs its own failures and
        // returns an empty array, which this method does not tell apart from an empty file.
        byte[] bytes = readFileBytes(file);
        int charsetKey;
        String content = new String(bytes,
                Charset.forName(AwaitKt$1.endsWith((charsetKey = AwaitKt$1.endsWith()) * 5 % charsetKey != 0
                ? WindowInsetsControllerCompat$1.equals(40, "")
                : "", 28)));
        String lineSeparator;
        if (Integer.parseInt("0") != 0) {
            lineSeparator = null;
        } else {
            // Trimming before the newline split drops leading and trailing blank lines, so a final
            // newline does not create an extra empty entry. Blank lines in the middle still count
            // as lines of their own.
            content = content.trim();
            lineSeparator = "\n";
        }
        String[] lines = content.split(lineSeparator);
        // One TimedEntry slot per line, so entries[i] always comes from lines[i] and the array
        // length equals the line count.
        entryTable.entries = new TimedEntry[lines.length];
        for (int index = 0; index < entryTable.entries.length; index++) {
            // Each line is split into fields. fields[0] must parse as a long for time and
            // fields[1] becomes the label, so a line with fewer than two fields throws
            // ArrayIndexOutOfBoundsException.
            String[] fields = lines[index].split("");
            TimedEntry[] entries;
            String entryFlag;
            int entryState;
            if (Integer.parseInt("0") != 0) {
                entryState = 13;
                entryFlag = "0";
                fields = null;
                entries = null;
            } else {
                entries = entryTable.entries;
                entryFlag = "0";
                entryState = 9;
            }
            TimedEntry entry;
            int slot;
            if (entryState != 0) {
                entry = new TimedEntry();
                entryFlag = "0";
                slot = index;
                entryState = 0;
            } else {
                entryState += 10;
                slot = 1;
                entry = null;
            }
            if (Integer.parseInt(entryFlag) != 0) {
                entryState += 7;
            } else {
                // The new entry is stored in the array before its fields are set; the later steps
                // reach it again through entryTable.entries[index].
                entries[slot] = entry;
                entries = entryTable.entries;
                entryState += 8;
                entryFlag = "0";
            }
            if (entryState != 0) {
                // Long.valueOf accepts only an optional sign and decimal digits. Surrounding
                // spaces or a decimal point raise NumberFormatException, which ends the whole
                // parse rather than skipping the line.
                entries[index].time = Long.valueOf(fields[0]);
                entryFlag = "0";
            }
            TimedEntry[] target;
            int targetSlot;
            if (Integer.parseInt(entryFlag) != 0) {
                target = null;
                targetSlot = 1;
            } else {
                target = entryTable.entries;
                targetSlot = index;
            }
            target[targetSlot].label = fields[1];
        }
        // Returned only when every line has parsed; any failure throws out of the method, so no
        // partly filled table is ever returned.
        return entryTable;
    }

    /**
     * One loaded module from the report's module section: a numeric id and the name text that
     * follows it, filled by parseModules.
     */
    public static final class ModuleEntry {
        public long id;
        public String name;

        @Override
        public final String toString() {
            // Prints the id followed by the name; a null name prints as "null".
            StringBuilder builder = new StringBuilder();
            int state;
            if (Integer.parseInt("0") != 0) {
                state = 12;
            } else {
                builder.append(id);
                state = 13;
            }
            if (state != 0) {
                builder.append("");
            }
            return builder.append(name).toString();
        }
    }

    /**
     * Fields follow the binary layout read by parseReport. 64-bit values that may exceed
     * Long.MAX_VALUE are held as non-negative BigIntegers, fixed-width text fields are trimmed
     * strings, and procMap, modules and attributes come from sections located by offset. symbols
     * is set only after the trailer check passes.
     */
    public static final class ParsedReport {
        /**
         * startTime and endTime are the two 8-byte values that follow the 8-byte marker, at bytes
         * 8 and 16.
         */
        public long startTime;
        public long endTime;
        public int pid;
        public int ppid;
        public int uid;
        public int gid;
        /**
         * The last of the seven ints that follow endTime; the process-map offset and length are
         * read between pid and ppid but are not stored here.
         */
        public int flags;
        /**
         * The unsigned 64-bit value read right after the address count, at byte 56.
         */
        public BigInteger maxAddress;
        /**
         * Length equals the address count read from the report; each element was converted so it
         * is non-negative.
         */
        public BigInteger[] addresses;
        /**
         * Built last in parseReport from the unsigned symbol values and the finished procMap.
         */
        public NativeStackTrace symbols;
        public String buildId;
        public String appVersion;
        public String deviceModel;
        public String osName;
        public String osVersion;
        public String abi;
        public String cpuInfo;
        public String locale;
        public int threadCount;
        public ProcMapInfo procMap;
        /**
         * Null when the module section is empty or fails to parse; the report is still returned in
         * that case.
         */
        public ModuleEntry[] modules;
        /**
         * Maps each value type (String, Long, Boolean, Double, Date) to a name-to-value map, with
         * Date values stored as Long milliseconds. The whole map is null when attribute parsing
         * failed.
         */
        public Map<Class, Map<String, Object>> attributes;

        @Override
        public final String toString() {
            int headerKey;
            // Appends every field in declaration order, each after its own label text. The address
            // and module arrays go through Arrays.toString, each text field from buildId to locale
            // is followed by a single quote, and a closing brace ends the string.
            StringBuilder builder = new StringBuilder(AwaitKt$1.endsWith((headerKey = AwaitKt$1.endsWith()) * 4
                    % headerKey == 0 ? ""
                    : AwaitKt$1.endsWith("", 32), 323));
            int startCheck = Integer.parseInt("0");
            // localeState, osNameState, cpuInfoState, threadCountState, modulesState and
            // attributesState are declared early with nonzero values. Their append branches
            // therefore run even where the branch that would reassign them is not taken.
            int localeState = 13;
            int startState;
            if (startCheck != 0) {
                startState = 13;
            } else {
                builder.append(startTime);
                startState = 4;
            }
            int osNameState = 2;
            int endKey;
            int endDivisor;
            int endFactor;
            if (startState != 0) {
                endKey = AwaitKt$1.endsWith();
                endDivisor = endKey;
                endFactor = 2;
            } else {
                endKey = 1;
                endDivisor = 1;
                endFactor = 1;
            }
            String endLabel;
            if (endKey * endFactor % endDivisor != 0) {
                endLabel = AwaitKt$1.endsWith("", 28);
            } else {
                endLabel = "";
            }
            int endCheck = Integer.parseInt("0");
            int attributesState = 10;
            String modulesFlag = "0";
            String endFlag;
            int endState;
            if (endCheck != 0) {
                endFlag = "0";
                endState = 10;
            } else {
                endLabel = AwaitKt$1.endsWith(endLabel, 6);
                endState = 5;
                endFlag = "0";
            }
            long endValue;
            if (endState != 0) {
                builder.append(endLabel);
                endValue = endTime;
                endFlag = "0";
            } else {
                endValue = 0L;
            }
            int pidKey;
            int pidDivisor;
            if (Integer.parseInt(endFlag) != 0) {
                pidKey = 1;
                pidDivisor = 1;
            } else {
                builder.append(endValue);
                pidKey = AwaitKt$1.endsWith();
                pidDivisor = pidKey;
            }
            int threadCountFactor = 3;
            String pidLabel;
            if (pidKey * 3 % pidDivisor == 0) {
                pidLabel = "";
            } else {
                pidLabel = AwaitKt$1.endsWith("", 108);
            }
            int pidCheck = Integer.parseInt("0");
            int threadCountState = 11;
            String pidFlag;
            int pidState;
            if (pidCheck != 0) {
                pidFlag = "0";
                pidState = 11;
            } else {
                pidLabel = AwaitKt$1.endsWith(pidLabel, 5);
                pidState = 4;
                pidFlag = "0";
            }
            int pidValue;
            if (pidState != 0) {
                builder.append(pidLabel);
                pidValue = pid;
                pidFlag = "0";
            } else {
                pidValue = 1;
            }
            int ppidKey;
            if (Integer.parseInt(pidFlag) != 0) {
                ppidKey = 1;
            } else {
                builder.append(pidValue);
                ppidKey = AwaitKt$1.endsWith();
                pidValue = ppidKey;
            }
            String ppidLabel;
            if (ppidKey * 4 % pidValue != 0) {
                ppidLabel = AwaitKt$1.endsWith("", 64);
            } else {
                ppidLabel = "";
            }
            int ppidCheck = Integer.parseInt("0");
            int modulesState = 12;
            String ppidFlag;
            int ppidState;
            if (ppidCheck != 0) {
                ppidFlag = "0";
                ppidState = 4;
            } else {
                ppidLabel = AwaitKt$1.endsWith(ppidLabel, 126);
                ppidFlag = "0";
                ppidState = 12;
            }
            int ppidValue;
            if (ppidState != 0) {
                builder.append(ppidLabel);
                ppidValue = ppid;
                ppidFlag = "0";
            } else {
                ppidValue = 1;
            }
            int uidKey;
            if (Integer.parseInt(ppidFlag) != 0) {
                uidKey = 1;
            } else {
                builder.append(ppidValue);
                uidKey = AwaitKt$1.endsWith();
                ppidValue = uidKey;
            }
            String uidLabel;
            if (uidKey * 2 % ppidValue == 0) {
                uidLabel = "";
            } else {
                uidLabel = AwaitKt$1.endsWith("", 31);
            }
            int uidCheck = Integer.parseInt("0");
            int cpuInfoState = 9;
            String uidFlag;
            int uidState;
            if (uidCheck != 0) {
                uidFlag = "0";
                uidState = 9;
            } else {
                uidLabel = AwaitKt$1.endsWith(uidLabel, 6);
                uidFlag = "0";
                uidState = 3;
            }
            int uidValue;
            if (uidState != 0) {
                builder.append(uidLabel);
                uidValue = uid;
                uidFlag = "0";
            } else {
                uidValue = 1;
            }
            int gidKey;
            if (Integer.parseInt(uidFlag) != 0) {
                gidKey = 1;
            } else {
                builder.append(uidValue);
                gidKey = AwaitKt$1.endsWith();
                uidValue = gidKey;
            }
            String gidLabel;
            if (gidKey * 4 % uidValue != 0) {
                gidLabel = AwaitKt$1.endsWith("", 119);
            } else {
                gidLabel = "";
            }
            String gidFlag;
            int gidState;
            if (Integer.parseInt("0") != 0) {
                gidFlag = "0";
                gidState = 14;
            } else {
                gidLabel = AwaitKt$1.endsWith(gidLabel, 64);
                gidFlag = "0";
                gidState = 11;
            }
            int gidValue;
            if (gidState != 0) {
                builder.append(gidLabel);
                gidValue = gid;
                gidFlag = "0";
            } else {
                gidValue = 1;
            }
            int flagsKey;
            if (Integer.parseInt(gidFlag) != 0) {
                flagsKey = 1;
            } else {
                builder.append(gidValue);
                flagsKey = AwaitKt$1.endsWith();
                gidValue = flagsKey;
            }
            String flagsLabel;
            if (flagsKey * 4 % gidValue == 0) {
                flagsLabel = "";
            } else {
                flagsLabel = AwaitKt$1.endsWith("", 35);
            }
            String flagsFieldFlag;
            int flagsState;
            if (Integer.parseInt("0") != 0) {
                flagsFieldFlag = "0";
                flagsState = 4;
            } else {
                flagsLabel = AwaitKt$1.endsWith(flagsLabel, 627);
                flagsState = 5;
                flagsFieldFlag = "0";
            }
            int flagsValue;
            if (flagsState != 0) {
                builder.append(flagsLabel);
                flagsValue = flags;
                flagsFieldFlag = "0";
            } else {
                flagsValue = 1;
            }
            int maxAddressKey;
            if (Integer.parseInt(flagsFieldFlag) != 0) {
                maxAddressKey = 1;
            } else {
                builder.append(flagsValue);
                maxAddressKey = AwaitKt$1.endsWith();
                flagsValue = maxAddressKey;
            }
            String maxAddressLabel;
            if (maxAddressKey * 3 % flagsValue != 0) {
                maxAddressLabel = AwaitKt$1.endsWith("", 80);
            } else {
                maxAddressLabel = "";
            }
            String maxAddressFlag;
            int maxAddressState;
            if (Integer.parseInt("0") != 0) {
                maxAddressFlag = "0";
                maxAddressState = 12;
            } else {
                maxAddressLabel = AwaitKt$1.endsWith(maxAddressLabel, 375);
                maxAddressState = 5;
                maxAddressFlag = "0";
            }
            BigInteger maxAddressValue;
            if (maxAddressState != 0) {
                builder.append(maxAddressLabel);
                maxAddressValue = maxAddress;
                maxAddressFlag = "0";
            } else {
                maxAddressValue = null;
            }
            int addressesKey;
            int addressesDivisor;
            if (Integer.parseInt(maxAddressFlag) != 0) {
                addressesKey = 1;
                addressesDivisor = 1;
            } else {
                // maxAddress is appended through String.valueOf, so a report built without it
                // prints "null" here.
                builder.append(maxAddressValue);
                addressesKey = AwaitKt$1.endsWith();
                addressesDivisor = addressesKey;
            }
            String addressesLabel;
            if (addressesKey * 3 % addressesDivisor == 0) {
                addressesLabel = "";
            } else {
                addressesLabel = WindowInsetsControllerCompat$1.equals(25, "");
            }
            builder.append(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(addressesLabel, 75) : addressesLabel);
            BigInteger[] addressesValue = addresses;
            int symbolsKey;
            if (Integer.parseInt("0") != 0) {
                symbolsKey = 1;
            } else {
                builder.append(Arrays.toString(addressesValue));
                symbolsKey = AwaitKt$1.endsWith();
            }
            String symbolsLabel;
            if (symbolsKey * 3 % symbolsKey == 0) {
                symbolsLabel = "";
            } else {
                symbolsLabel = WindowInsetsControllerCompat$1.equals(125, "");
            }
            String symbolsFlag;
            int symbolsState;
            if (Integer.parseInt("0") != 0) {
                symbolsFlag = "0";
                symbolsState = 15;
            } else {
                symbolsLabel = AwaitKt$1.endsWith(symbolsLabel, 36);
                symbolsFlag = "0";
                symbolsState = 9;
            }
            NativeStackTrace symbolsValue;
            if (symbolsState != 0) {
                builder.append(symbolsLabel);
                symbolsValue = symbols;
                symbolsFlag = "0";
            } else {
                symbolsValue = null;
            }
            int buildIdKey;
            int buildIdDivisor;
            if (Integer.parseInt(symbolsFlag) != 0) {
                buildIdKey = 1;
                buildIdDivisor = 1;
            } else {
                builder.append(symbolsValue);
                buildIdKey = AwaitKt$1.endsWith();
                buildIdDivisor = buildIdKey;
            }
            String buildIdText;
            if (buildIdKey * 2 % buildIdDivisor != 0) {
                buildIdText = AwaitKt$1.endsWith("", 75);
            } else {
                buildIdText = "";
            }
            String buildIdFlag;
            int buildIdState;
            if (Integer.parseInt("0") != 0) {
                buildIdFlag = "0";
                buildIdState = 11;
            } else {
                buildIdText = AwaitKt$1.endsWith(buildIdText, 231);
                buildIdState = 10;
                buildIdFlag = "0";
            }
            int localeStep = 0;
            if (buildIdState != 0) {
                builder.append(buildIdText);
                buildIdText = buildId;
                buildIdFlag = "0";
                buildIdState = 0;
            } else {
                buildIdState += 8;
            }
            if (Integer.parseInt(buildIdFlag) != 0) {
                buildIdState += 8;
            } else {
                builder.append(buildIdText);
                // The single quote after each text field is appended separately from the value, so
                // an empty buildId still produces its closing quote.
                builder.append('\'');
                buildIdState += 12;
            }
            int appVersionKey;
            int appVersionDivisor;
            int appVersionFactor;
            if (buildIdState != 0) {
                appVersionKey = AwaitKt$1.endsWith();
                appVersionDivisor = appVersionKey;
                appVersionFactor = 3;
            } else {
                appVersionKey = 1;
                appVersionDivisor = 1;
                appVersionFactor = 1;
            }
            String appVersionText;
            if (appVersionKey * appVersionFactor % appVersionDivisor != 0) {
                appVersionText = WindowInsetsControllerCompat$1.equals(97, "");
            } else {
                appVersionText = "";
            }
            String appVersionFlag;
            int appVersionState;
            if (Integer.parseInt("0") != 0) {
                appVersionFlag = "0";
                appVersionState = 13;
            } else {
                appVersionText = AwaitKt$1.endsWith(appVersionText, 945);
                appVersionState = 10;
                appVersionFlag = "0";
            }
            int appVersionStep;
            if (appVersionState != 0) {
                builder.append(appVersionText);
                appVersionText = appVersion;
                appVersionFlag = "0";
                appVersionStep = 0;
            } else {
                appVersionStep = appVersionState + 5;
            }
            int appVersionDone;
            if (Integer.parseInt(appVersionFlag) != 0) {
                appVersionDone = appVersionStep + 4;
            } else {
                builder.append(appVersionText);
                builder.append('\'');
                appVersionDone = appVersionStep + 2;
            }
            int deviceModelKey;
            int deviceModelDivisor;
            int deviceModelFactor;
            if (appVersionDone != 0) {
                deviceModelKey = AwaitKt$1.endsWith();
                deviceModelDivisor = deviceModelKey;
                deviceModelFactor = 4;
            } else {
                deviceModelKey = 1;
                deviceModelDivisor = 1;
                deviceModelFactor = 1;
            }
            String deviceModelText;
            if (deviceModelKey * deviceModelFactor % deviceModelDivisor != 0) {
                deviceModelText = AwaitKt$1.endsWith("", 47);
            } else {
                deviceModelText = "";
            }
            String deviceModelFlag;
            int deviceModelState;
            if (Integer.parseInt("0") != 0) {
                deviceModelFlag = "0";
                deviceModelState = 10;
            } else {
                deviceModelText = AwaitKt$1.endsWith(deviceModelText, 3);
                deviceModelFlag = "0";
                deviceModelState = 15;
            }
            int deviceModelStep;
            if (deviceModelState != 0) {
                builder.append(deviceModelText);
                deviceModelText = deviceModel;
                deviceModelFlag = "0";
                deviceModelStep = 0;
            } else {
                deviceModelStep = deviceModelState + 5;
            }
            int deviceModelDone;
            if (Integer.parseInt(deviceModelFlag) != 0) {
                deviceModelDone = deviceModelStep + 13;
            } else {
                builder.append(deviceModelText);
                builder.append('\'');
                deviceModelDone = deviceModelStep + 6;
            }
            int osNameKey;
            int osNameDivisor;
            int osNameFactor;
            if (deviceModelDone != 0) {
                osNameKey = AwaitKt$1.endsWith();
                osNameDivisor = osNameKey;
                osNameFactor = 4;
            } else {
                osNameKey = 1;
                osNameDivisor = 1;
                osNameFactor = 1;
            }
            String osNameText;
            if (osNameKey * osNameFactor % osNameDivisor == 0) {
                osNameText = "";
            } else {
                osNameText = WindowInsetsControllerCompat$1.equals(47, "");
            }
            String osNameFlag;
            if (Integer.parseInt("0") != 0) {
                osNameFlag = "0";
                osNameState = 4;
            } else {
                osNameText = AwaitKt$1.endsWith(osNameText, 1023);
                osNameFlag = "0";
            }
            int osNameStep;
            if (osNameState != 0) {
                builder.append(osNameText);
                osNameText = osName;
                osNameFlag = "0";
                osNameStep = 0;
            } else {
                osNameStep = osNameState + 11;
            }
            if (Integer.parseInt(osNameFlag) != 0) {
                osNameStep += 12;
            } else {
                builder.append(osNameText);
                builder.append('\'');
                osNameStep += 4;
            }
            int osVersionKey;
            int osVersionDivisor;
            int osVersionFactor;
            if (osNameStep != 0) {
                osVersionKey = AwaitKt$1.endsWith();
                osVersionDivisor = osVersionKey;
                osVersionFactor = 5;
            } else {
                osVersionKey = 1;
                osVersionDivisor = 1;
                osVersionFactor = 1;
            }
            String osVersionText;
            if (osVersionKey * osVersionFactor % osVersionDivisor == 0) {
                osVersionText = "";
            } else {
                osVersionText = WindowInsetsControllerCompat$1.equals(29, "");
            }
            String osVersionFlag;
            int osVersionState;
            if (Integer.parseInt("0") != 0) {
                osVersionFlag = "0";
                osVersionState = 13;
            } else {
                osVersionText = AwaitKt$1.endsWith(osVersionText, -42);
                osVersionFlag = "0";
                osVersionState = 11;
            }
            int osVersionStep;
            if (osVersionState != 0) {
                builder.append(osVersionText);
                osVersionText = osVersion;
                osVersionFlag = "0";
                osVersionStep = 0;
            } else {
                osVersionStep = osVersionState + 4;
            }
            int osVersionDone;
            if (Integer.parseInt(osVersionFlag) != 0) {
                osVersionDone = osVersionStep + 6;
            } else {
                builder.append(osVersionText);
                builder.append('\'');
                osVersionDone = osVersionStep + 5;
            }
            int abiKey;
            int abiDivisor;
            int abiFactor;
            if (osVersionDone != 0) {
                abiKey = AwaitKt$1.endsWith();
                abiDivisor = abiKey;
                abiFactor = 5;
            } else {
                abiKey = 1;
                abiDivisor = 1;
                abiFactor = 1;
            }
            String abiText;
            if (abiKey * abiFactor % abiDivisor == 0) {
                abiText = "";
            } else {
                abiText = AwaitKt$1.endsWith("",
                        69);
            }
            String abiFlag;
            int abiState;
            if (Integer.parseInt("0") != 0) {
                abiFlag = "0";
                abiState = 11;
            } else {
                abiText = AwaitKt$1.endsWith(abiText, 3);
                abiState = 10;
                abiFlag = "0";
            }
            if (abiState != 0) {
                builder.append(abiText);
                abiText = abi;
                abiFlag = "0";
                abiState = 0;
            } else {
                abiState += 9;
            }
            if (Integer.parseInt(abiFlag) != 0) {
                abiState += 12;
            } else {
                builder.append(abiText);
                builder.append('\'');
                abiState += 10;
            }
            int cpuInfoKey;
            int cpuInfoDivisor;
            int cpuInfoFactor;
            if (abiState != 0) {
                cpuInfoKey = AwaitKt$1.endsWith();
                cpuInfoDivisor = cpuInfoKey;
                cpuInfoFactor = 3;
            } else {
                cpuInfoKey = 1;
                cpuInfoDivisor = 1;
                cpuInfoFactor = 1;
            }
            String cpuInfoText;
            if (cpuInfoKey * cpuInfoFactor % cpuInfoDivisor == 0) {
                cpuInfoText = "";
            } else {
                cpuInfoText = AwaitKt$1.endsWith("", 34);
            }
            String cpuInfoFlag;
            if (Integer.parseInt("0") != 0) {
                cpuInfoFlag = "0";
            } else {
                cpuInfoText = AwaitKt$1.endsWith(cpuInfoText, 186);
                cpuInfoState = 6;
                cpuInfoFlag = "0";
            }
            if (cpuInfoState != 0) {
                builder.append(cpuInfoText);
                cpuInfoText = cpuInfo;
                cpuInfoFlag = "0";
                cpuInfoState = 0;
            } else {
                cpuInfoState += 6;
            }
            if (Integer.parseInt(cpuInfoFlag) != 0) {
                cpuInfoState += 4;
            } else {
                builder.append(cpuInfoText);
                builder.append('\'');
                cpuInfoState += 5;
            }
            int localeKey;
            int localeDivisor;
            int localeFactor;
            if (cpuInfoState != 0) {
                localeKey = AwaitKt$1.endsWith();
                localeDivisor = localeKey;
                localeFactor = 3;
            } else {
                localeKey = 1;
                localeDivisor = 1;
                localeFactor = 1;
            }
            String localeText;
            if (localeKey * localeFactor % localeDivisor != 0) {
                localeText = AwaitKt$1.endsWith("",
                        90);
            } else {
                localeText = "";
            }
            String localeFlag;
            if (Integer.parseInt("0") != 0) {
                localeFlag = "0";
                localeState = 14;
            } else {
                localeText = AwaitKt$1.endsWith(localeText, 23);
                localeFlag = "0";
            }
            if (localeState != 0) {
                builder.append(localeText);
                localeText = locale;
                localeFlag = "0";
            } else {
                localeStep = localeState + 15;
            }
            if (Integer.parseInt(localeFlag) != 0) {
                localeStep += 15;
            } else {
                builder.append(localeText);
                builder.append('\'');
                localeStep += 14;
            }
            int threadCountKey;
            int threadCountDivisor;
            if (localeStep != 0) {
                threadCountKey = AwaitKt$1.endsWith();
                threadCountDivisor = threadCountKey;
            } else {
                threadCountKey = 1;
                threadCountDivisor = 1;
                threadCountFactor = 1;
            }
            String threadCountLabel;
            if (threadCountKey * threadCountFactor % threadCountDivisor != 0) {
                threadCountLabel = WindowInsetsControllerCompat$1.equals(104, "");
            } else {
                threadCountLabel = "";
            }
            String threadCountFlag;
            if (Integer.parseInt("0") != 0) {
                threadCountFlag = "0";
            } else {
                threadCountLabel = AwaitKt$1.endsWith(threadCountLabel, 100);
                threadCountFlag = "0";
                threadCountState = 14;
            }
            int threadCountValue;
            if (threadCountState != 0) {
                builder.append(threadCountLabel);
                threadCountValue = threadCount;
                threadCountFlag = "0";
            } else {
                threadCountValue = 1;
            }
            int procMapKey;
            if (Integer.parseInt(threadCountFlag) != 0) {
                procMapKey = 1;
            } else {
                builder.append(threadCountValue);
                procMapKey = AwaitKt$1.endsWith();
                threadCountValue = procMapKey;
            }
            String procMapLabel;
            if (procMapKey * 5 % threadCountValue == 0) {
                procMapLabel = "";
            } else {
                procMapLabel = WindowInsetsControllerCompat$1.equals(107, "");
            }
            builder.append(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(procMapLabel, 4) : procMapLabel);
            ProcMapInfo procMapValue = procMap;
            int modulesKey;
            int modulesDivisor;
            if (Integer.parseInt("0") != 0) {
                modulesKey = 1;
                modulesDivisor = 1;
            } else {
                // procMap is appended through its own toString, or as "null" when unset.
                builder.append(procMapValue);
                modulesKey = AwaitKt$1.endsWith();
                modulesDivisor = modulesKey;
            }
            String modulesLabel;
            if (modulesKey * 5 % modulesDivisor != 0) {
                modulesLabel = AwaitKt$1.endsWith("", 64);
            } else {
                modulesLabel = "";
            }
            if (Integer.parseInt("0") != 0) {
                modulesFlag = "0";
                modulesState = 10;
            } else {
                modulesLabel = AwaitKt$1.endsWith(modulesLabel, -78);
            }
            ModuleEntry[] modulesValue;
            if (modulesState != 0) {
                builder.append(modulesLabel);
                modulesValue = modules;
                modulesFlag = "0";
            } else {
                modulesValue = null;
            }
            int attributesKey;
            int attributesDivisor;
            if (Integer.parseInt(modulesFlag) != 0) {
                attributesKey = 1;
                attributesDivisor = 1;
            } else {
                builder.append(Arrays.toString(modulesValue));
                attributesKey = AwaitKt$1.endsWith();
                attributesDivisor = attributesKey;
            }
            String attributesLabel;
            if (attributesKey * 5 % attributesDivisor == 0) {
                attributesLabel = "";
            } else {
                attributesLabel = AwaitKt$1.endsWith("", 52);
            }
            if (Integer.parseInt("0") == 0) {
                attributesLabel = AwaitKt$1.endsWith(attributesLabel, 767);
                attributesState = 7;
            }
            Map<Class, Map<String, Object>> attributesValue;
            if (attributesState != 0) {
                builder.append(attributesLabel);
                attributesValue = attributes;
            } else {
                attributesValue = null;
            }
            // A null attributes map prints as "null" before the closing brace.
            return builder.append(attributesValue).append('}').toString();
        }
    }

    /**
     * Turns the module section text into ModuleEntry objects. Empty text gives null. Any parse
     * failure logs the throwable and returns null, discarding the entries already built rather
     * than returning a partial array.
     */
    private static ModuleEntry[] parseModules(String text) {
        if (text.length() == 0) {
            return null;
        }
        List list = new ArrayList<>();
        try {
            int separatorKey = AwaitKt$1.endsWith();
            // Lines are split with String.split on a regular expression taken from the text
            // returned by AwaitKt$1.endsWith. split drops trailing empty strings, so a final
            // separator adds no empty line.
            for (String line : text.split(AwaitKt$1.endsWith(separatorKey * 4 % separatorKey != 0
                    ? WindowInsetsControllerCompat$1.equals(101, "") : "", 799))) {
                String flag;
                int state;
                ModuleEntry moduleEntry;
                if (Integer.parseInt("0") != 0) {
                    flag = "0";
                    state = 9;
                    moduleEntry = null;
                } else {
                    moduleEntry = new ModuleEntry();
                    flag = "0";
                    state = 11;
                }
                String[] parts;
                if (state != 0) {
                    // Limit 2 splits each line once: parts[0] is the id and parts[1] is the whole
                    // remainder. For example, parts ["42", "libc.so"] give id 42 and name libc.so.
                    parts = line.split("", 2);
                    flag = "0";
                    state = 0;
                } else {
                    state += 11;
                    parts = null;
                }
                if (Integer.parseInt(flag) != 0) {
                    state += 7;
                    parts = null;
                } else {
                    // Long.parseLong throws on a non-numeric id, and parts[1] throws when a line
                    // has no second part; both land in the catch below.
                    moduleEntry.id = Long.parseLong(parts[0]);
                    state += 15;
                }
                if (state != 0) {
                    moduleEntry.name = parts[1];
                }
                list.add(moduleEntry);
            }
        } catch (Throwable e) {
            int messageKey = AwaitKt$1.endsWith();
            String message;
            if (messageKey * 2 % messageKey == 0) {
                message = "";
            } else {
                message = AwaitKt$1.endsWith("", 114);
            }
            ADLog.logAgentError(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(message, 4) : message, e);
            return null;
        }
        // The list is copied into an array of exactly its size, keeping line order.
        return (ModuleEntry[]) list.toArray(new ModuleEntry[list.size()]);
    }

    // Attribute values are grouped by their type code: 1 Long, 2 Boolean, 3 Double, 4 Date (as millis), else String.
    private static Map<Class, Map<String, Object>> parseAttributes(String text) {
        // One inner map per supported type is created before any parsing. On success, callers can
        // look up any of the five classes even when the text holds no attribute of that type.
        Map result = new HashMap<>();
        int state;
        Class<String> stringClass;
        Map attributes;
        String flag;
        if (Integer.parseInt("0") != 0) {
            state = 11;
            flag = "0";
            stringClass = null;
            attributes = null;
        } else {
            state = 9;
            attributes = result;
            stringClass = String.class;
            flag = "0";
        }
        HashMap stringValues;
        int step;
        if (state != 0) {
            stringValues = new HashMap<>();
            flag = "0";
            step = 0;
        } else {
            step = state + 7;
            stringValues = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 5;
        } else {
            // String.class receives stringValues; the Long, Boolean, Double and Date maps follow,
            // each starting empty.
            result.put(stringClass, stringValues);
            attributes.put(Long.class, new HashMap<>());
            step += 14;
            flag = "0";
        }
        if (step != 0) {
            attributes.put(Boolean.class, new HashMap<>());
            flag = "0";
        }
        if (Integer.parseInt(flag) == 0) {
            attributes.put(Double.class, new HashMap<>());
        }
        attributes.put(Date.class, new HashMap<>());
        try {
            int separatorKey = AwaitKt$1.endsWith();
            // The text is split with String.split on a regular expression taken from the text
            // returned by AwaitKt$1.endsWith. Trailing empty tokens are dropped by split.
            String[] tokens = text.split(AwaitKt$1.endsWith(separatorKey * 4 % separatorKey != 0
                    ? AwaitKt$1.endsWith("", 7) : "STUV", 83));
            // Tokens alternate between header and value: each even index holds a header and the
            // next index holds its value, so the loop steps by two.
            for (int index = 0; index < tokens.length; index += 2) {
                String header = tokens[index];
                // With an odd token count, tokens[index + 1] goes out of bounds on the last
                // header. Like every other parse error this is caught and logged, and the whole
                // result becomes null.
                String value = tokens[index + 1];
                String entryFlag;
                String[] headerParts;
                int entryState;
                if (Integer.parseInt("0") != 0) {
                    entryFlag = "0";
                    headerParts = null;
                    entryState = 4;
                } else {
                    // Limit 2 splits the header once into a type code and a name, so the name
                    // keeps any further occurrences of the separator.
                    headerParts = header.split("", 2);
                    entryState = 12;
                    entryFlag = "0";
                }
                String[] nameParts;
                if (entryState != 0) {
                    entryFlag = "0";
                    nameParts = headerParts;
                } else {
                    nameParts = null;
                }
                int type;
                if (Integer.parseInt(entryFlag) != 0) {
                    type = 1;
                } else {
                    type = Integer.valueOf(headerParts[0]);
                }
                String name = nameParts[1];
                // Example: header parts ["3", "ratio"] with value "0.5" store ratio -> 0.5 in the
                // Double map. Type 2 with value "yes" stores false, because Boolean.valueOf is
                // true only for "true" ignoring case. An unknown code such as 9 keeps the value as
                // a String, and a repeated name of the same type overwrites the earlier value.
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                ((Map) attributes.get(String.class)).put(name, value);
                            } else {
                                ((Map) attributes.get(Date.class)).put(name, Long.valueOf(value));
                            }
                        } else {
                            ((Map) attributes.get(Double.class)).put(name, Double.valueOf(value));
                        }
                    } else {
                        ((Map) attributes.get(Boolean.class)).put(name, Boolean.valueOf(value));
                    }
                } else {
                    ((Map) attributes.get(Long.class)).put(name, Long.valueOf(value));
                }
            }
            return attributes;
        } catch (Throwable e) {
            int messageKey = AwaitKt$1.endsWith();
            String message;
            if (messageKey * 4 % messageKey == 0) {
                message = "";
            } else {
                message = WindowInsetsControllerCompat$1.equals(96, "");
            }
            // Any failure drops the partly filled maps. The error is logged with its throwable and
            // null is returned, so callers see either every attribute or none.
            ADLog.logAgentError(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(message, 39) : message, e);
            return null;
        }
    }

    // Reads a native-order binary report; returns null when the leading or trailing marker does not match.
    public static ParsedReport parseReport(byte[] data) {
        ParsedReport report = new ParsedReport();
        int headerCheck = Integer.parseInt("0");
        String sectionFlag = "0";
        String headerFlag;
        ByteBuffer buffer;
        int state;
        if (headerCheck != 0) {
            headerFlag = "0";
            buffer = null;
            report = null;
            state = 13;
        } else {
            // ByteBuffer.wrap starts at position 0 over the whole array, so the absolute offsets
            // read later are measured from the start of data.
            buffer = ByteBuffer.wrap(data);
            headerFlag = "0";
            state = 14;
        }
        ByteOrder order;
        ByteBuffer reader;
        if (state != 0) {
            // Numbers are decoded in the running platform's byte order, so a report written in the
            // other byte order would yield wrong values rather than an error.
            order = ByteOrder.nativeOrder();
            reader = buffer;
            headerFlag = "0";
        } else {
            order = null;
            reader = null;
        }
        buffer.order(order);
        byte[] magicBytes;
        if (Integer.parseInt(headerFlag) != 0) {
            magicBytes = null;
        } else {
            // The marker is the first 8 bytes, turned into text with the charset named by the
            // returned string and then trimmed. Padding spaces or NULs around it therefore do not
            // affect the comparison.
            magicBytes = new byte[8];
        }
        reader.get(magicBytes);
        String abiCharsetFallback = "";
        int magicCharsetKey;
        String magicText = new String(magicBytes,
                Charset.forName(WindowInsetsControllerCompat$1.equals(935,
                (magicCharsetKey = WindowInsetsControllerCompat$1.equals()) * 3 % magicCharsetKey != 0
                ? AwaitKt$1.endsWith("", 4) : "")));
        String magic;
        int magicState;
        int magicKey;
        if (Integer.parseInt("0") != 0) {
            magic = null;
            magicState = 9;
            magicKey = 0;
        } else {
            magic = magicText.trim();
            magicState = 8;
            magicKey = 121;
        }
        int logKey = 1;
        int expectedSeed;
        if (magicState != 0) {
            magicKey -= 30;
            expectedSeed = WindowInsetsControllerCompat$1.equals();
        } else {
            expectedSeed = 1;
            magicKey = 1;
        }
        boolean magicMatches = WindowInsetsControllerCompat$1.equals(magicKey,
                expectedSeed * 4 % expectedSeed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(121, ""))
                .equals(magic);
        int logMessageKey = 3;
        // A mismatch stops parsing before any other field is read: the marker text is logged at
        // level 2 and null is returned, so callers must handle null.
        if (!magicMatches) {
            if (Integer.parseInt("0") != 0) {
                logMessageKey = 1;
            } else {
                logKey = WindowInsetsControllerCompat$1.equals();
            }
            ADLog.log(2,
                    WindowInsetsControllerCompat$1.equals(logMessageKey,
                    logKey * 3 % logKey == 0 ? ""
                    : AwaitKt$1.endsWith("", 87)), magic);
            return null;
        }
        // Header order after the marker: startTime and endTime at 8 bytes each, then ints pid,
        // process-map offset, process-map length, ppid, uid, gid, flags and address count. This
        // puts the address count at byte 52.
        report.startTime = reader.getLong();
        int fieldState;
        String fieldFlag;
        if (Integer.parseInt("0") != 0) {
            fieldFlag = "0";
            fieldState = 9;
        } else {
            report.endTime = reader.getLong();
            fieldFlag = "0";
            fieldState = 14;
        }
        int trailerState = 10;
        if (fieldState != 0) {
            report.pid = reader.getInt();
            fieldFlag = "0";
            fieldState = 0;
        } else {
            fieldState += 10;
        }
        int procMapOffset;
        if (Integer.parseInt(fieldFlag) != 0) {
            fieldState += 11;
            procMapOffset = 1;
        } else {
            // The process-map offset and length are read here, between pid and ppid, but are used
            // only after every fixed field has been read.
            procMapOffset = reader.getInt();
            fieldState += 6;
            fieldFlag = "0";
        }
        int procMapLength;
        int idState;
        if (fieldState != 0) {
            procMapLength = reader.getInt();
            fieldFlag = "0";
            idState = 0;
        } else {
            idState = fieldState + 9;
            procMapLength = 1;
        }
        int uidState;
        if (Integer.parseInt(fieldFlag) != 0) {
            uidState = idState + 7;
        } else {
            report.ppid = reader.getInt();
            uidState = idState + 4;
            fieldFlag = "0";
        }
        int gidState;
        if (uidState != 0) {
            report.uid = reader.getInt();
            fieldFlag = "0";
            gidState = 0;
        } else {
            gidState = uidState + 6;
        }
        int flagsState;
        if (Integer.parseInt(fieldFlag) != 0) {
            flagsState = gidState + 5;
        } else {
            report.gid = reader.getInt();
            flagsState = gidState + 3;
        }
        if (flagsState != 0) {
            report.flags = reader.getInt();
        }
        // A negative count makes the array allocation throw NegativeArraySizeException, and a
        // count larger than the remaining data ends in BufferUnderflowException; neither is caught
        // here.
        int addressCount = reader.getInt();
        // 64-bit values are stored unsigned
        BigInteger maxAddress = BigInteger.valueOf(reader.getLong());
        // Worked example: raw -1 is 0xFFFFFFFFFFFFFFFF, and -1 + 2^64 gives 18446744073709551615.
        // Non-negative raw values are kept as they are.
        report.maxAddress = maxAddress.signum() < 0 ? maxAddress.add(BigInteger.ONE.shiftLeft(64)) : maxAddress;
        report.addresses = new BigInteger[addressCount];
        // The addresses follow maxAddress back to back at 8 bytes each. With 3 addresses they
        // occupy bytes 64 to 87.
        for (int index = 0; index < addressCount; index++) {
            BigInteger[] addresses = report.addresses;
            long raw;
            int slot;
            if (Integer.parseInt("0") != 0) {
                raw = 0L;
                slot = 1;
            } else {
                raw = reader.getLong();
                slot = index;
            }
            BigInteger address = BigInteger.valueOf(raw);
            if (address.signum() < 0) {
                address = address.add(BigInteger.ONE.shiftLeft(64));
            }
            addresses[slot] = address;
        }
        // buildId is 16 bytes of text; trim strips NUL padding as well as spaces, because it
        // removes every leading and trailing character up to U+0020. In the 3-address example it
        // spans bytes 88 to 103.
        byte[] buildIdBytes = new byte[16];
        reader.get(buildIdBytes);
        int buildIdKey;
        report.buildId = new String(buildIdBytes,
                Charset.forName(WindowInsetsControllerCompat$1.equals(6,
                (buildIdKey = WindowInsetsControllerCompat$1.equals()) * 2 % buildIdKey == 0 ? ""
                : AwaitKt$1.endsWith("", 49)))).trim();
        String symbolFlag;
        int symbolCount;
        int symbolState;
        if (Integer.parseInt("0") != 0) {
            symbolFlag = "0";
            symbolCount = 1;
            symbolState = 4;
        } else {
            // symbolCount comes first, then one int that is read and discarded. The position after
            // both marks the start of the symbol block.
            symbolCount = reader.getInt();
            symbolFlag = "0";
            symbolState = 5;
        }
        if (symbolState != 0) {
            reader.getInt();
            symbolFlag = "0";
        }
        // In the 3-address example symbolStart is 112, so the block ends at byte 368.
        int symbolStart = Integer.parseInt(symbolFlag) != 0 ? 1 : reader.position();
        BigInteger[] symbols = new BigInteger[symbolCount];
        // The 256-byte block holds 32 eight-byte values. Each symbol is converted to unsigned the
        // same way as the addresses.
        for (int index = 0; index < symbolCount; index++) {
            BigInteger symbol = BigInteger.valueOf(reader.getLong());
            if (symbol.signum() < 0) {
                symbol = symbol.add(BigInteger.ONE.shiftLeft(64));
            }
            symbols[index] = symbol;
        }
        // The symbol table occupies a fixed 256-byte block
        ((Buffer) reader).position(symbolStart + 256);
        // Text fields follow in fixed widths: appVersion 48, deviceModel 256, osName 64, osVersion
        // 64, abi 32, cpuInfo 256 and locale 64 bytes, 784 in total. In the 3-address example they
        // run from byte 368 to 1151.
        byte[] appVersionBytes = new byte[48];
        reader.get(appVersionBytes);
        int appVersionKey;
        report.appVersion = new String(appVersionBytes,
                Charset.forName(WindowInsetsControllerCompat$1.equals(189,
                (appVersionKey = WindowInsetsControllerCompat$1.equals()) * 5 % appVersionKey == 0 ? ""
                : AwaitKt$1.endsWith("", 8)))).trim();
        byte[] deviceModelBytes = new byte[256];
        reader.get(deviceModelBytes);
        int deviceModelKey;
        report.deviceModel = new String(deviceModelBytes,
                Charset.forName(WindowInsetsControllerCompat$1.equals(315,
                (deviceModelKey = WindowInsetsControllerCompat$1.equals()) * 2 % deviceModelKey == 0 ? ""
                : AwaitKt$1.endsWith("", 40)))).trim();
        byte[] osNameBytes = new byte[64];
        reader.get(osNameBytes);
        int osNameKey;
        report.osName = new String(osNameBytes,
                Charset.forName(WindowInsetsControllerCompat$1.equals(29,
                (osNameKey = WindowInsetsControllerCompat$1.equals()) * 5 % osNameKey != 0
                ? AwaitKt$1.endsWith("", 106) : ""))).trim();
        byte[] osVersionBytes = new byte[64];
        reader.get(osVersionBytes);
        int osVersionKey;
        report.osVersion = new String(osVersionBytes,
                Charset.forName(WindowInsetsControllerCompat$1.equals(-12,
                (osVersionKey = WindowInsetsControllerCompat$1.equals()) * 3 % osVersionKey != 0
                ? WindowInsetsControllerCompat$1.equals(113, "")
                : ""))).trim();
        byte[] abiBytes = new byte[32];
        reader.get(abiBytes);
        int abiKey;
        report.abi = new String(abiBytes,
                Charset.forName(WindowInsetsControllerCompat$1.equals(7,
                (abiKey = WindowInsetsControllerCompat$1.equals()) * 5 % abiKey != 0
                ? WindowInsetsControllerCompat$1.equals(37, "") : abiCharsetFallback))).trim();
        byte[] cpuInfoBytes = new byte[256];
        reader.get(cpuInfoBytes);
        int cpuInfoKey;
        report.cpuInfo = new String(cpuInfoBytes,
                Charset.forName(WindowInsetsControllerCompat$1.equals(235,
                (cpuInfoKey = WindowInsetsControllerCompat$1.equals()) * 5 % cpuInfoKey != 0
                ? AwaitKt$1.endsWith("", 105) : "")))
                .trim();
        byte[] localeBytes = new byte[64];
        reader.get(localeBytes);
        int localeKey;
        report.locale = new String(localeBytes,
                Charset.forName(WindowInsetsControllerCompat$1.equals(147,
                (localeKey = WindowInsetsControllerCompat$1.equals()) * 3 % localeKey == 0 ? ""
                : AwaitKt$1.endsWith("", 32)))).trim();
        int tailState;
        String tailFlag;
        if (Integer.parseInt("0") != 0) {
            tailFlag = "0";
            tailState = 7;
        } else {
            // Five ints follow the text fields: threadCount, then offset and length for the
            // modules section and for the attributes section. In the example they end at byte
            // 1172.
            report.threadCount = reader.getInt();
            tailFlag = "0";
            tailState = 4;
        }
        int modulesOffset;
        if (tailState != 0) {
            modulesOffset = reader.getInt();
            tailFlag = "0";
            tailState = 0;
        } else {
            tailState += 11;
            modulesOffset = 1;
        }
        int modulesLength;
        if (Integer.parseInt(tailFlag) != 0) {
            tailState += 14;
            modulesLength = 1;
        } else {
            modulesLength = reader.getInt();
            tailState += 7;
            tailFlag = "0";
        }
        int attributesOffset;
        if (tailState != 0) {
            attributesOffset = reader.getInt();
            tailFlag = "0";
            tailState = 0;
        } else {
            tailState += 11;
            attributesOffset = 1;
        }
        int attributesLength;
        if (Integer.parseInt(tailFlag) != 0) {
            tailState += 13;
            attributesLength = 1;
        } else {
            attributesLength = reader.getInt();
            tailState += 2;
            tailFlag = "0";
        }
        // The sections are visited in the order process map, modules, attributes, each through an
        // absolute seek, so they may lie anywhere in data. A seek that is negative or beyond the
        // limit throws IllegalArgumentException.
        if (tailState != 0) {
            ((Buffer) reader).position(procMapOffset);
            tailFlag = "0";
            tailState = 0;
        } else {
            tailState += 7;
        }
        byte[] procMapBytes;
        if (Integer.parseInt(tailFlag) != 0) {
            tailState += 9;
            procMapBytes = null;
        } else {
            // procMapLength bytes are copied starting at procMapOffset; a length that runs past
            // the end of data throws BufferUnderflowException.
            procMapBytes = new byte[procMapLength];
            tailState += 12;
            tailFlag = "0";
        }
        if (tailState != 0) {
            reader.get(procMapBytes);
            tailFlag = "0";
        } else {
            procMapBytes = null;
        }
        if (Integer.parseInt(tailFlag) == 0) {
            report.procMap = new ProcMapInfo();
        }
        ProcMapInfo procMap = report.procMap;
        String line;
        // offset advances by the returned line's length plus one, so lines of 10 and 7 characters
        // are read at offsets 0 and 11, and the next at 19.
        for (int offset = 0; offset < procMapBytes.length; offset += line.length() + 1) {
            line = ProcMapInfo.readLine(procMapBytes, offset);
            if (line != null) {
                String trimmed = line.trim();
                // Blank lines are skipped. Every other line becomes a Range stored in
                // procMap.ranges under its start address, so a later line with the same start
                // replaces the earlier one.
                if (trimmed.length() != 0) {
                    try {
                        ProcMapInfo.Range range = procMap.new Range(trimmed);
                        TreeMap<BigInteger, ProcMapInfo.Range> ranges;
                        if (Integer.parseInt("0") != 0) {
                            range = null;
                            ranges = null;
                        } else {
                            ranges = procMap.ranges;
                        }
                        ranges.put(range.start, range);
                    } catch (Throwable e) {
                        int errorKey;
                        int messageKey;
                        if (Integer.parseInt("0") != 0) {
                            errorKey = 1;
                            messageKey = 1;
                        } else {
                            errorKey = WindowInsetsControllerCompat$1.equals();
                            messageKey = 116;
                        }
                        String encoded;
                        if (errorKey * 4 % errorKey != 0) {
                            encoded = WindowInsetsControllerCompat$1.equals(64, "");
                        } else {
                            encoded = "";
                        }
                        ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(messageKey, encoded).concat(trimmed), e);
                    }
                }
            }
        }
        ((Buffer) reader).position(modulesOffset);
        // Modules section: modulesLength bytes from modulesOffset, turned into text, trimmed and
        // parsed. parseModules returns null for empty or malformed text, which leaves
        // report.modules null without failing the report.
        byte[] modulesBytes;
        if (Integer.parseInt("0") != 0) {
            modulesBytes = null;
        } else {
            modulesBytes = new byte[modulesLength];
        }
        reader.get(modulesBytes);
        int modulesKey;
        String modulesText = new String(modulesBytes,
                Charset.forName(WindowInsetsControllerCompat$1.equals(165,
                (modulesKey = WindowInsetsControllerCompat$1.equals()) * 2 % modulesKey != 0
                ? WindowInsetsControllerCompat$1.equals(21, "") : "")));
        int modulesState;
        if (Integer.parseInt("0") != 0) {
            sectionFlag = "0";
            modulesState = 8;
        } else {
            report.modules = parseModules(modulesText.trim());
            modulesState = 15;
        }
        if (modulesState != 0) {
            ((Buffer) reader).position(attributesOffset);
            sectionFlag = "0";
        }
        byte[] attributesBytes;
        if (Integer.parseInt(sectionFlag) != 0) {
            attributesBytes = null;
        } else {
            // The attributes section is handled the same way; a parse failure leaves
            // report.attributes null while parsing continues.
            attributesBytes = new byte[attributesLength];
        }
        reader.get(attributesBytes);
        int attributesKey;
        String attributesText = new String(attributesBytes,
                Charset.forName(WindowInsetsControllerCompat$1.equals(14,
                (attributesKey = WindowInsetsControllerCompat$1.equals()) * 4 % attributesKey != 0
                ? AwaitKt$1.endsWith("", 89) : "")));
        if (Integer.parseInt("0") == 0) {
            report.attributes = parseAttributes(attributesText.trim());
        }
        // The 8-byte trailer is read from wherever the attributes section ended, not from a stored
        // offset, so it must directly follow the attributes bytes. For example, attributes at
        // offset 2000 with length 100 put the trailer at bytes 2100 to 2107.
        byte[] trailerBytes = new byte[8];
        reader.get(trailerBytes);
        int trailerCharsetKey;
        String trailerText = new String(trailerBytes,
                Charset.forName(WindowInsetsControllerCompat$1.equals(5,
                (trailerCharsetKey = WindowInsetsControllerCompat$1.equals()) * 5 % trailerCharsetKey == 0 ? ""
                : AwaitKt$1.endsWith("", 3))));
        String trailer;
        int trailerKey;
        if (Integer.parseInt("0") != 0) {
            trailer = null;
            trailerKey = 0;
        } else {
            trailer = trailerText.trim();
            trailerState = 5;
            trailerKey = 29;
        }
        int trailerSeed;
        if (trailerState != 0) {
            trailerKey += 55;
            trailerSeed = WindowInsetsControllerCompat$1.equals();
        } else {
            trailerSeed = 1;
            trailerKey = 1;
        }
        // On mismatch the trailer text is logged at level 2 and null is returned, discarding
        // everything parsed so far.
        if (!WindowInsetsControllerCompat$1.equals(trailerKey,
                trailerSeed * 2 % trailerSeed == 0 ? ""
                : AwaitKt$1.endsWith("", 79)).equals(trailer)) {
            int trailerMessageKey;
            if (Integer.parseInt("0") != 0) {
                trailerMessageKey = 1;
            } else {
                logKey = WindowInsetsControllerCompat$1.equals();
                trailerMessageKey = 17;
            }
            ADLog.log(2,
                    WindowInsetsControllerCompat$1.equals(trailerMessageKey,
                    logKey * 5 % logKey == 0 ? ""
                    : AwaitKt$1.endsWith("", 94)), trailer);
            return null;
        }
        // Only a report that passes both marker checks gets symbols, which pair the unsigned
        // symbol values with the filled process map.
        report.symbols = new NativeStackTrace(symbols, report.procMap);
        return report;
    }
}
