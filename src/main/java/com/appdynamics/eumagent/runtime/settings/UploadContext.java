package com.appdynamics.eumagent.runtime.settings;

/**
 * What a session upload needs: the endpoint and the bus.
 */
public final class UploadContext {
    public final CollectorClient collectorClient;
    public final EventBus eventBus;

    public UploadContext(CollectorClient collectorClient, EventBus eventBus) {
        this.collectorClient = collectorClient;
        this.eventBus = eventBus;
    }
}
