package com.appdynamics.eumagent.runtime.settings;

/**
 * What a session upload needs: the endpoint and the bus.
 */
public final class UploadContext {
    public final CollectorClient listenerProxy;
    public final EventBus eventBus;

    public UploadContext(CollectorClient listenerProxy, EventBus eventBus) {
        this.listenerProxy = listenerProxy;
        this.eventBus = eventBus;
    }
}
