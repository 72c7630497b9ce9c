package com.appdynamics.eumagent.runtime.settings;

/**
 * Carries an exception of the app's request out of a wrapped stream, to be unwrapped and rethrown
 * as it was.
 */
public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
