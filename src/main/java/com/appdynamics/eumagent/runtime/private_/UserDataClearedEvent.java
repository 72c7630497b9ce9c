package com.appdynamics.eumagent.runtime.private_;

/**
 * Every user-data value of one type was removed.
 */
public final class UserDataClearedEvent {
    final Class type;

    public UserDataClearedEvent(Class type) {
        this.type = type;
    }
}
