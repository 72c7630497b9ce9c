package com.torrator.android.dyscan;

/** The card frame the scanner draws: its prompt, text size, mode (see {@link ModeCodes}), bounds and style. */
public final class CardLayout {
    public final String label;
    public final float size;
    public final int type;
    public final Bounds bounds;
    public final Style style;

    public CardLayout(String label, float size, int type, Bounds bounds, Style style) {
        this.label = label;
        this.size = size;
        this.type = type;
        this.bounds = bounds;
        this.style = style;
    }

    public static final class Bounds {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        public Bounds(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    public enum Style {
        b
    }
}
