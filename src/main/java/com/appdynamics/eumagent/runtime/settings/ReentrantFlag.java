package com.appdynamics.eumagent.runtime.settings;

/**
 * A per-thread flag, false until set.
 */
final class ReentrantFlag extends ThreadLocal<Boolean> {
    @Override
    protected Boolean initialValue() {
        return Boolean.FALSE;
    }
}
