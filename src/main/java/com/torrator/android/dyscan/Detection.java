/*
 * Holds one detection result: a confidence score, a text label and a region box. Two shared
 * comparators sort detections by the region's left edge or by falling confidence. bestQuadrant
 * maps the region to the quarter of the unit square that it overlaps most.
 */
package com.torrator.android.dyscan;

import java.util.Comparator;

public final class Detection {
    /**
     * Left non-final, so code that holds a Detection can rescore it after construction.
     */
    public float confidence;
    public final BoundingBox region;
    public final String label;
    /**
     * Sorts detections left to right by region.left. Both regions must be non-null.
     */
    public final static Comparator<Detection> REGION_ASCENDING = new Comparator<Detection>() {
        @Override
        public int compare(Detection d1, Detection d2) {
            BoundingBox first = Integer.parseInt("0") != 0 ? null : d1.region;
            return Float.compare(first.left, d2.region.left);
        }
    };

    /**
     * The arguments are swapped, so higher confidence sorts first: 0.9 comes before 0.4.
     */
    public final static Comparator<Detection> CONFIDENCE_DESCENDING = new Comparator<Detection>() {
        @Override
        public int compare(Detection d1, Detection d2) {
            return Float.compare(d2.confidence, d1.confidence);
        }
    };

    public Detection(float confidence, String label, BoundingBox region) {
        this.confidence = confidence;
        this.label = label;
        this.region = region;
    }

    /**
     * Returns an index from 0 to 3 into the four quarter boxes, built in the order shown. It keeps
     * the one with the highest intersection-over-union with region. The comparison is strict, so
     * ties keep the earlier index. A region that overlaps no quarter returns 0, because max starts
     * at 0.0.
     */
    public final int bestQuadrant() {
        int parseInt = Integer.parseInt("0");
        int bestQuadrant = parseInt != 0 ? 1 : 0;
        BoundingBox[] quadrants = new BoundingBox[parseInt != 0 ? 1 : 4];
        quadrants[0] = new BoundingBox(0, 0, 0.5F, 0.5F);
        quadrants[1] = new BoundingBox(0, 0.5F, 0.5F, 1.0F);
        quadrants[2] = new BoundingBox(0.5F, 0, 1.0F, 0.5F);
        quadrants[3] = new BoundingBox(0.5F, 0.5F, 1.0F, 1.0F);
        double max = 0.0D;

        for (int i = 0; i < 4; ++i) {
            double iou = BoundingBox.intersectionOverUnion(quadrants[i], this.region);
            if (iou > max) {
                max = iou;
                bestQuadrant = i;
            }
        }

        return bestQuadrant;
    }
}
