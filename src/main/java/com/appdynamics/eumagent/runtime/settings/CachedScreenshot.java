package com.appdynamics.eumagent.runtime.settings;

/**
 * A freshly compressed screenshot tile, not yet on disk.
 */
public final class CachedScreenshot extends CacheEntry {
    public CachedScreenshot(String key, byte[] data) {
        super(key, data);
    }
}
