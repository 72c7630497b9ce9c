package com.appdynamics.eumagent.runtime;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * How the agent is started: the app key, the app's context and the collector to send beacons to.
 */
public final class AgentConfiguration {
    public final String appKey;
    public final Context context;
    public final String collectorURL;
    public final String screenshotURL;
    public final Set<String> excludedUrlPatterns;
    public final int interactionCaptureMode;
    public final boolean screenshotsEnabled;
    public final boolean sessionReplayEnabled;
    public final boolean crashReportingEnabled;
    public final boolean traceparentHeaderEnabled;

    private AgentConfiguration(Builder builder) {
        this.appKey = builder.appKey;
        this.context = builder.context;
        this.collectorURL = builder.collectorURL;
        this.screenshotURL = builder.collectorURL;
        this.excludedUrlPatterns = Collections.emptySet();
        this.interactionCaptureMode = builder.interactionCaptureMode;
        this.screenshotsEnabled = true;
        this.sessionReplayEnabled = false;
        this.crashReportingEnabled = true;
        this.traceparentHeaderEnabled = false;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String appKey;
        private Context context;
        private String collectorURL;
        private int interactionCaptureMode;

        private Builder() {
        }

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withInteractionCaptureMode(int mode) {
            this.interactionCaptureMode = mode;
            return this;
        }

        /**
         * The collector's base URL; beacons go to "beacons" and settings come from "config" under it.
         */
        public Builder withCollectorURL(String collectorURL) {
            this.collectorURL = collectorURL;
            return this;
        }

        public AgentConfiguration build() {
            return new AgentConfiguration(this);
        }
    }
}
