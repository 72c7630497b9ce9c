/*
 * Publishes a card layout and its frame buffer to the static fields of DyScan when run, so the
 * pair can be handed to another thread as one task.
 */
package com.torrator.android.dyscan;

import java.nio.ByteBuffer;

public final class DyScanFrameSetter implements Runnable {
    public final CardLayout frame;
    public final ByteBuffer buffer;

    public DyScanFrameSetter(CardLayout frame, ByteBuffer buffer) {
        this.frame = frame;
        this.buffer = buffer;
    }

    @Override
    public final void run() {
        DyScan.cardLayout = frame;
        DyScan.frameBuffer = buffer;
    }
}
