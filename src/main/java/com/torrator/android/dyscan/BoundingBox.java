package com.torrator.android.dyscan;

public final class BoundingBox {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundingBox(float top,
                       float left,
                       float bottom,
                       float right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    /**
     * Calculates IoU value for two bounding boxes.
     * @param firstBox first bounding box
     * @param secondBox second bounding box
     * @return the IoU of above boxes
     */
    public static double intersectionOverUnion(
            final BoundingBox firstBox, final BoundingBox secondBox) {
        double areaA = (firstBox.right - firstBox.left) * (firstBox.bottom - firstBox.top);
        if (areaA <= 0) {
            return 0;
        }

        double areaB = (secondBox.right - secondBox.left) * (secondBox.bottom - secondBox.top);
        if (areaB <= 0) {
            return 0;
        }

        // Determine what the intersecting box will look like.
        float overlapLeft = Math.max(firstBox.left, secondBox.left);
        float overlapTop = Math.max(firstBox.top, secondBox.top);
        float overlapRight = Math.min(firstBox.right, secondBox.right);
        float overlapBottom = Math.min(firstBox.bottom, secondBox.bottom);

        double yOverlap = Math.max(overlapBottom - overlapTop, 0);
        double xOverlap = Math.max(overlapRight - overlapLeft, 0);
        double interlappingArea = yOverlap * xOverlap;

        return interlappingArea / (areaA + areaB - interlappingArea);
    }

    /**
     * Get box representation as simple {@code double[4]} array.
     *
     * @return the array.
     */
    public final double[] toArray() {
        return new double[]{left, top, right, bottom};
    }
}
