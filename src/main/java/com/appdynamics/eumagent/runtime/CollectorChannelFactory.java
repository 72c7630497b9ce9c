package com.appdynamics.eumagent.runtime;

/**
 * Makes a new channel for each request to the collector.
 */
public interface CollectorChannelFactory {
    CollectorChannel newCollectorChannel();
}
