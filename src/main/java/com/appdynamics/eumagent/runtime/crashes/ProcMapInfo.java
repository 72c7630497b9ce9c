package com.appdynamics.eumagent.runtime.crashes;

import android.system.Os;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * A process memory map: the mapped address ranges, by start address, each with the file mapped there.
 */
public final class ProcMapInfo {
    public final TreeMap<BigInteger, Range> ranges = new TreeMap<BigInteger, Range>();
    private final Map<String, FileInfo> files = new HashMap<String, FileInfo>();

    /**
     * The text from offset up to the next line feed or the end, read as single-byte characters.
     */
    public static String readLine(byte[] bytes, int offset) {
        if (offset >= bytes.length) {
            return null;
        }
        int end = offset;
        while (end < bytes.length && bytes[end] != '\n') {
            end++;
        }
        StringBuilder line = new StringBuilder(end - offset);
        for (int i = offset; i < end; i++) {
            line.append((char) (bytes[i] & 0xff));
        }
        return line.toString();
    }

    /**
     * One line of the map: "start-end permissions offset device inode [path]".
     */
    public final class Range {
        public final BigInteger start;
        public final BigInteger end;
        public final FileInfo fileInfo;

        public Range(String line) {
            String[] fields = line.split("\\s+", 6);
            String[] bounds = fields[0].split("-");
            start = new BigInteger(bounds[0], 16);
            end = new BigInteger(bounds[1], 16);
            if (fields.length < 6) {
                fileInfo = null;
            } else {
                FileInfo known = files.get(fields[5]);
                if (known == null) {
                    known = new FileInfo(fields[5], new BigInteger(fields[4]));
                    files.put(fields[5], known);
                }
                fileInfo = known;
            }
        }
    }

    /**
     * A mapped file: its path, its inode, and whether it can be read here.
     */
    public static final class FileInfo {
        public String path;
        public final BigInteger inode;
        public Boolean fileAvailable;
        public boolean ignored;

        FileInfo(String path, BigInteger inode) {
            this.path = path;
            this.inode = inode;
            this.ignored = !path.startsWith("/");
        }

        /**
         * Whether the file at the given path is the mapped one, judged by its inode.
         */
        public boolean matches(String candidate) {
            try {
                return BigInteger.valueOf(Os.stat(candidate).st_ino).equals(inode);
            } catch (Throwable e) {
                return false;
            }
        }
    }
}
