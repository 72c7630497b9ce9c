package com.appdynamics.eumagent.runtime.private_;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's user data, one bucket per value type (text, whole number, flag, number, date).
 */
public final class UserDataStore {
    final Map<Class, UserDataBucket> entries = new HashMap<Class, UserDataBucket>();

    public UserDataStore() {
        for (Class type : new Class[]{String.class, Long.class, Boolean.class, Double.class, Date.class}) {
            entries.put(type, new UserDataBucket());
        }
    }

    /**
     * A copy of every bucket.
     */
    Map<Class, Map<String, Object>> snapshot() {
        synchronized (entries) {
            Map<Class, Map<String, Object>> copy = new HashMap<Class, Map<String, Object>>();
            for (Map.Entry<Class, UserDataBucket> entry : entries.entrySet()) {
                copy.put(entry.getKey(), new HashMap<String, Object>(entry.getValue().values));
            }
            return copy;
        }
    }
}
