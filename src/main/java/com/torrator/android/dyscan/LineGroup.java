package com.torrator.android.dyscan;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A line of text on the card: stroke groups in reading order (left to right, or top to bottom for a stacked
 * line) with the box around them.
 */
public final class LineGroup {
    public final ArrayList<String> texts = new ArrayList<>();
    public final BoundingBox box;
    public final boolean stacked;

    @SuppressWarnings("unchecked")
    public LineGroup(ArrayList<StrokeGroup> groups, boolean stacked) {
        this.stacked = stacked;
        Collections.sort(groups, stacked ? StrokeGroup.byTop : StrokeGroup.byLeft);
        float top = 1.0f, left = 1.0f, bottom = 0.0f, right = 0.0f;
        for (StrokeGroup group : groups) {
            texts.add(group.text);
            top = Math.min(top, group.bounds.top);
            left = Math.min(left, group.bounds.left);
            bottom = Math.max(bottom, group.bounds.bottom);
            right = Math.max(right, group.bounds.right);
        }
        this.box = new BoundingBox(top, left, bottom, right);
    }
}
