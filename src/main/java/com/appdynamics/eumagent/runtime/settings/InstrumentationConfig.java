/*
 * Holds the agent's remote settings, loaded from the file store at construction, and merges each
 * ConfigEvent from the event bus into them before saving them back. The settings object is changed
 * in place, so any code holding the public settings field sees each merge at once.
 * isScreenshotsEnabled combines that stored value with the local configuration and a runtime
 * block.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.AgentConfiguration;
import com.appdynamics.eumagent.runtime.Instrumentation;
import com.appdynamics.eumagent.runtime.logging.ADLog;

import kotlinx.coroutines.AwaitKt$1;

public class InstrumentationConfig implements EventBus.EventHandler {
    private final SettingsFileStore store;
    public final ConfigEvent settings;
    public final AgentConfiguration config;

    public InstrumentationConfig(SettingsFileStore settingsFileStore, AgentConfiguration config, EventBus eventBus) {
        this.store = settingsFileStore;
        // Holds either the parsed file contents or the store's built-in defaults when the file
        // cannot be read.
        this.settings = this.store.loadSettings();
        this.config = config;
        eventBus.handlers.register(ConfigEvent.class, this);
    }

    public final boolean isScreenshotsEnabled() {
        // True only when the local configuration allows screenshots, the stored setting allows
        // them, and Instrumentation is not blocking them right now.
        return this.config.screenshotsEnabled && this.settings.screenshotsEnabled.booleanValue() && !Instrumentation.screenshotsBlocked();
    }

    @Override
    public final void handle(Object event) {
        // Any other event type is ignored.
        if (event instanceof ConfigEvent) {
            ConfigEvent update = (ConfigEvent) event;

            // An update without a version is logged as an agent error and dropped, so nothing is
            // merged or saved.
            if (update.version == null) {
                int key = AwaitKt$1.endsWith();
                ADLog.logAgentError(AwaitKt$1.endsWith(key * 4 % key != 0
                        ? WindowInsetsControllerCompat$1.equals(15, "")
                        : "", 3));
                return;
            }
            // Merge the received values into the current settings; absent values keep their old state.
            ConfigEvent current = this.settings;
            // The version is replaced with no ordering check, so 3 overwrites 5 just as 7 would.
            current.version = update.version;
            if (update.eventsEnabled != null) {
                current.eventsEnabled = update.eventsEnabled;
            }
            if (update.screenshotsEnabled != null) {
                current.screenshotsEnabled = update.screenshotsEnabled;
            }
            if (update.crashReportingEnabled != null) {
                current.crashReportingEnabled = update.crashReportingEnabled;
            }
            if (update.tracingEnabled != null) {
                current.tracingEnabled = update.tracingEnabled;
            }
            if (update.networkEnabled != null) {
                current.networkEnabled = update.networkEnabled;
            }
            if (update.sessionsEnabled != null) {
                current.sessionsEnabled = update.sessionsEnabled;
            }
            if (update.batchingEnabled != null) {
                current.batchingEnabled = update.batchingEnabled;
            }
            if (update.cachingEnabled != null) {
                current.cachingEnabled = update.cachingEnabled;
            }
            if (update.verboseLogging != null) {
                current.verboseLogging = update.verboseLogging;
            }
            if (update.maxSessions != null) {
                current.maxSessions = update.maxSessions;
            }
            if (update.sampleRate != null) {
                current.sampleRate = update.sampleRate;
            }
            if (update.threshold != null) {
                current.threshold = update.threshold;
            }
            if (update.limit != null) {
                current.limit = update.limit;
            }
            if (update.timeoutMillis != null) {
                // Timeouts of 100 ms or less are raised to 100 ms.
                if (update.timeoutMillis > 100L) {
                    // current and this.settings are the same object; for example 250 is kept as
                    // 250, while 40 or 100 is stored as 100.
                    this.settings.timeoutMillis = update.timeoutMillis;
                } else {
                    this.settings.timeoutMillis = 100L;
                }
            }
            // The parse always gives 0, so this branch always runs and the label is copied even
            // when the update carries none.
            if (Integer.parseInt("0") == 0) {
                this.settings.label = update.label;
            }
            // Runs after every accepted update; the boolean result is not checked, so a failed
            // write still leaves the merged values in memory.
            this.store.saveSettings(this.settings);
        }
    }
}
