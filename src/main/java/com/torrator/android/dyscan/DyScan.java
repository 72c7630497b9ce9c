package com.torrator.android.dyscan;

import java.nio.ByteBuffer;

/**
 * The scanner's shared state: the card frame and the camera frame last handed on (see {@link DyScanFrameSetter}),
 * and which build of the library this is.
 */
public final class DyScan {
    public static CardLayout cardLayout;
    public static ByteBuffer frameBuffer;

    private DyScan() {
    }

    /** This build is not the fraud-screening build of the scanner. */
    public static boolean isFraudVersion() {
        return false;
    }

    /** This build is not the EU build, which leaves device details out of its reports. */
    public static boolean isEuVersion() {
        return false;
    }
}
