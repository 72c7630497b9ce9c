package com.appdynamics.eumagent.runtime.settings;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * A cached screenshot tile: its key and its bytes.
 */
public class CacheEntry {
    public final String key;
    public final byte[] data;

    public CacheEntry(String key, byte[] data) {
        this.key = key;
        this.data = data;
    }

    /**
     * Reads the stream to its end and closes it.
     */
    public CacheEntry(String key, InputStream in) {
        this(key, readAll(in));
    }

    private static byte[] readAll(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        RuntimeUtils.copyStream(in, out);
        return out.toByteArray();
    }
}
