package com.appdynamics.eumagent.runtime.settings;

import com.appdynamics.eumagent.runtime.private_.NativeStackTrace;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

/**
 * Reads the symbol tables of a mapped ELF file to name the function at a module offset.
 */
public final class CacheFileReader {
    public final RandomAccessFile file;
    private final ByteBuffer data;
    private final boolean wide;

    public CacheFileReader(File path) throws FormatException {
        try {
            file = new RandomAccessFile(path, "r");
            data = file.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
        } catch (IOException e) {
            throw new FormatException(e.toString());
        }
        if (data.limit() < 64 || data.getInt(0) != 0x7f454c46) {
            throw new FormatException(path + " is not an ELF file");
        }
        wide = data.get(4) == 2;
        data.order(data.get(5) == 2 ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    }

    private long word(int offset) {
        return wide ? data.getLong(offset) : data.getInt(offset) & 0xffffffffL;
    }

    /**
     * The symbol whose extent holds the frame's offset, or null.
     */
    public NativeStackTrace.Symbol findEntry(NativeStackTrace.Frame frame) {
        long target = frame.offset;
        int sections = (int) word(wide ? 0x28 : 0x20);
        int entrySize = data.getShort(wide ? 0x3a : 0x2e) & 0xffff;
        int count = data.getShort(wide ? 0x3c : 0x30) & 0xffff;
        for (int i = 0; i < count; i++) {
            int header = sections + i * entrySize;
            int type = data.getInt(header + 4);
            if (type != 2 && type != 11) {
                continue;
            }
            int offset = (int) word(header + (wide ? 0x18 : 0x10));
            int size = (int) word(header + (wide ? 0x20 : 0x14));
            int symbolSize = (int) word(header + (wide ? 0x38 : 0x24));
            int names = (int) word(sections + data.getInt(header + (wide ? 0x28 : 0x18)) * entrySize + (wide ? 0x18 : 0x10));
            for (int symbol = offset; symbolSize > 0 && symbol + symbolSize <= offset + size; symbol += symbolSize) {
                long value = wide ? data.getLong(symbol + 8) : data.getInt(symbol + 4) & 0xffffffffL;
                long extent = wide ? data.getLong(symbol + 16) : data.getInt(symbol + 8) & 0xffffffffL;
                if (value <= target && target < value + extent) {
                    return new NativeStackTrace.Symbol(readName(names + data.getInt(symbol)), target - value);
                }
            }
        }
        return null;
    }

    private String readName(int offset) {
        StringBuilder name = new StringBuilder();
        for (int i = offset; i < data.limit() && data.get(i) != 0; i++) {
            name.append((char) (data.get(i) & 0xff));
        }
        return name.toString();
    }

    /**
     * The file cannot be read as an ELF file.
     */
    public static final class FormatException extends Exception {
        FormatException(String message) {
            super(message);
        }
    }
}
