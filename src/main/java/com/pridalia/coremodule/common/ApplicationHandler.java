package com.pridalia.coremodule.common;

/**
 * The application as the module's screens know it.
 */
public interface ApplicationHandler {
}
