package com.appdynamics.eumagent.runtime.settings;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * A beacon that also carries the app's user data, by value type.
 */
public abstract class ReportBase extends JsonRecord {
    public Map<Class, Map<String, Object>> collectorConfiguration;

    protected ReportBase(String type, TimeMark startTime, TimeMark endTime) {
        super(type, startTime, endTime);
    }

    @Override
    protected void writeCommonFields(JsonWriter writer) throws IOException {
        super.writeCommonFields(writer);
        if (collectorConfiguration != null) {
            writer.name("userData").beginObject();
            RuntimeUtils.writeTypedMap(writer, collectorConfiguration);
            writer.endObject();
        }
    }
}
