package com.appdynamics.eumagent.runtime.settings;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Values registered per key, safe to read while others register.
 */
public final class HandlerRegistry<K, V> {
    private final Map<K, List<V>> entries = new ConcurrentHashMap<K, List<V>>();

    public void clear() {
        entries.clear();
    }

    public Collection<V> get(K key) {
        return entries.get(key);
    }

    public synchronized void register(K key, V value) {
        List<V> values = entries.get(key);
        if (values == null) {
            values = new CopyOnWriteArrayList<V>();
            entries.put(key, values);
        }
        values.add(value);
    }
}
