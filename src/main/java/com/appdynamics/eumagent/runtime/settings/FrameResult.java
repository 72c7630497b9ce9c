package com.appdynamics.eumagent.runtime.settings;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A captured frame: its id, its size and the hashes of its tiles, in rows of tilesPerRow.
 */
public final class FrameResult extends ScreenshotEvent {
    private final String frameId;
    private final int width;
    private final int height;
    private final String[] tileHashes;
    private final int tilesPerRow;

    public FrameResult(String frameId, TimeMark time, int width, int height, String[] tileHashes, int tilesPerRow) {
        super("frame", time);
        this.frameId = frameId;
        this.width = width;
        this.height = height;
        this.tileHashes = tileHashes;
        this.tilesPerRow = tilesPerRow;
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.name("frame").value(frameId);
        writer.name("width").value(width);
        writer.name("height").value(height);
        writer.name("tilesPerRow").value(tilesPerRow);
        writer.name("tiles").beginArray();
        for (String hash : tileHashes) {
            writer.value(hash);
        }
        writer.endArray();
    }
}
