package com.appdynamics.eumagent.runtime.settings;

import java.io.IOException;
import java.io.Writer;

/**
 * A beacon read back from the event table: its row id and its JSON, written out as it was stored.
 */
public final class StoredEntry extends BeaconEvent {
    public final long id;
    public final String json;

    public StoredEntry(long id, String json) {
        this.id = id;
        this.json = json;
    }

    @Override
    public void writeTo(Writer writer) {
        try {
            writer.write(json);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Makes the entry for a stored row.
     */
    public interface EventMapper {
        StoredEntry map(long id, String json);
    }
}
