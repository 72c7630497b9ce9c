package com.appdynamics.eumagent.runtime.settings;

import com.appdynamics.eumagent.runtime.AgentConfiguration;

/**
 * The agent's configuration and the server's settings, as the parts that apply them see it.
 */
public final class SettingsApplier extends InstrumentationConfig {
    public SettingsApplier(SettingsFileStore settingsFileStore, AgentConfiguration config, EventBus eventBus) {
        super(settingsFileStore, config, eventBus);
    }
}
