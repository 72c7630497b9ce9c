package com.appdynamics.eumagent.runtime.private_;

/**
 * Handed to the device info provider, which calls nothing on it.
 */
public final class ChannelStub {
}
