package com.appdynamics.eumagent.runtime.settings;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The collector's reply to an upload: an optional command, a settings token and new settings.
 */
public final class ConfigResponse {
    public String command;
    public Long commandValue;
    public String configToken;
    public ConfigEvent settingsUpdate;

    public static ConfigResponse read(JsonReader reader) throws IOException {
        ConfigResponse response = new ConfigResponse();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("command".equals(name)) {
                response.command = reader.nextString();
            } else if ("commandValue".equals(name)) {
                response.commandValue = reader.nextLong();
            } else if ("configToken".equals(name)) {
                response.configToken = reader.nextString();
            } else if ("settings".equals(name)) {
                response.settingsUpdate = ConfigEvent.fromJson(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return response;
    }

    @Override
    public String toString() {
        return "ConfigResponse{command=" + command + ", configToken=" + configToken + '}';
    }
}
