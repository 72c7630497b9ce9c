package com.torrator.android.dyscan;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What one frame's OCR gave: the date detections and top keywords to draw ({@code details}, {@code highlights}),
 * the stable card number and expiry date once they are settled, and the flags seen so far.
 */
public final class OcrResult {
    public final ArrayList details;
    public final Candidate number;
    public final ExpiryDate expiry;
    public final ArrayList highlights;
    public final boolean detected;
    public final boolean flagged;
    public final boolean multipleDates;
    public final HashMap<Integer, Object> outputs;

    public OcrResult(ArrayList details, Candidate number, ExpiryDate expiry, ArrayList highlights,
                     boolean detected, boolean flagged, boolean multipleDates, HashMap<Integer, Object> outputs) {
        this.details = details;
        this.number = number;
        this.expiry = expiry;
        this.highlights = highlights;
        this.detected = detected;
        this.flagged = flagged;
        this.multipleDates = multipleDates;
        this.outputs = outputs;
    }
}
