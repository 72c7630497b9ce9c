package com.appdynamics.eumagent.runtime.settings;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The server's settings for the agent, as the collector sends them and as they are kept on disk.
 * A field the server leaves out stays null (or at its default).
 */
public final class ConfigEvent {
    public Long version;
    public Boolean eventsEnabled;
    public Boolean screenshotsEnabled;
    public Boolean crashReportingEnabled;
    public Boolean tracingEnabled;
    public Boolean networkEnabled;
    public Boolean sessionsEnabled;
    public Boolean batchingEnabled;
    public Boolean cachingEnabled;
    public Boolean verboseLogging;
    public Boolean continuousCapture = Boolean.FALSE;
    public Integer maxSessions;
    public Integer sampleRate;
    public Integer threshold;
    public Integer limit;
    public Long timeoutMillis;
    public Long anrThresholdMillis;
    public String label;
    public boolean enabled = true;
    public boolean captureEveryScreen;
    public boolean screenshotsBlocked;
    public boolean allowBlockedScreens;
    public boolean bypassStateCheck;
    public Collection<String> eventFilters = new ArrayList<String>();

    public static ConfigEvent fromJson(JsonReader reader) throws IOException {
        ConfigEvent config = new ConfigEvent();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            switch (name) {
                case "version": config.version = reader.nextLong(); break;
                case "eventsEnabled": config.eventsEnabled = reader.nextBoolean(); break;
                case "screenshotsEnabled": config.screenshotsEnabled = reader.nextBoolean(); break;
                case "crashReportingEnabled": config.crashReportingEnabled = reader.nextBoolean(); break;
                case "tracingEnabled": config.tracingEnabled = reader.nextBoolean(); break;
                case "networkEnabled": config.networkEnabled = reader.nextBoolean(); break;
                case "sessionsEnabled": config.sessionsEnabled = reader.nextBoolean(); break;
                case "batchingEnabled": config.batchingEnabled = reader.nextBoolean(); break;
                case "cachingEnabled": config.cachingEnabled = reader.nextBoolean(); break;
                case "verboseLogging": config.verboseLogging = reader.nextBoolean(); break;
                case "continuousCapture": config.continuousCapture = reader.nextBoolean(); break;
                case "maxSessions": config.maxSessions = reader.nextInt(); break;
                case "sampleRate": config.sampleRate = reader.nextInt(); break;
                case "threshold": config.threshold = reader.nextInt(); break;
                case "limit": config.limit = reader.nextInt(); break;
                case "timeoutMillis": config.timeoutMillis = reader.nextLong(); break;
                case "anrThresholdMillis": config.anrThresholdMillis = reader.nextLong(); break;
                case "label": config.label = reader.nextString(); break;
                case "enabled": config.enabled = reader.nextBoolean(); break;
                case "captureEveryScreen": config.captureEveryScreen = reader.nextBoolean(); break;
                case "screenshotsBlocked": config.screenshotsBlocked = reader.nextBoolean(); break;
                case "allowBlockedScreens": config.allowBlockedScreens = reader.nextBoolean(); break;
                case "bypassStateCheck": config.bypassStateCheck = reader.nextBoolean(); break;
                case "eventFilters":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        config.eventFilters.add(reader.nextString());
                    }
                    reader.endArray();
                    break;
                default: reader.skipValue();
            }
        }
        reader.endObject();
        return config;
    }

    public void writeJson(JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name("version").value(version);
        writer.name("eventsEnabled").value(eventsEnabled);
        writer.name("screenshotsEnabled").value(screenshotsEnabled);
        writer.name("crashReportingEnabled").value(crashReportingEnabled);
        writer.name("tracingEnabled").value(tracingEnabled);
        writer.name("networkEnabled").value(networkEnabled);
        writer.name("sessionsEnabled").value(sessionsEnabled);
        writer.name("batchingEnabled").value(batchingEnabled);
        writer.name("cachingEnabled").value(cachingEnabled);
        writer.name("verboseLogging").value(verboseLogging);
        writer.name("continuousCapture").value(continuousCapture);
        writer.name("maxSessions").value(maxSessions);
        writer.name("sampleRate").value(sampleRate);
        writer.name("threshold").value(threshold);
        writer.name("limit").value(limit);
        writer.name("timeoutMillis").value(timeoutMillis);
        writer.name("anrThresholdMillis").value(anrThresholdMillis);
        writer.name("label").value(label);
        writer.name("enabled").value(enabled);
        writer.name("captureEveryScreen").value(captureEveryScreen);
        writer.name("screenshotsBlocked").value(screenshotsBlocked);
        writer.name("allowBlockedScreens").value(allowBlockedScreens);
        writer.name("bypassStateCheck").value(bypassStateCheck);
        writer.name("eventFilters").beginArray();
        for (String filter : eventFilters) {
            writer.value(filter);
        }
        writer.endArray();
        writer.endObject();
        writer.flush();
    }
}
