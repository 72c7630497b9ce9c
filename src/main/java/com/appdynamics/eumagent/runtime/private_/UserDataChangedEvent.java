package com.appdynamics.eumagent.runtime.private_;

/**
 * A user-data value was set (or removed, when the value is null).
 */
public final class UserDataChangedEvent {
    final Class type;
    final String key;
    final Object value;

    public UserDataChangedEvent(Class type, String key, Object value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }
}
