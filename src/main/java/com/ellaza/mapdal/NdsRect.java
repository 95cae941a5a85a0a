package com.ellaza.mapdal;

import android.graphics.Rect;

/**
 * A rectangle in NDS world coordinates.
 */
public class NdsRect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public NdsRect() {
    }

    /**
     * Takes the world rectangle's edges and returns this.
     */
    public NdsRect convertFromRect(Rect rect) {
        left = rect.left;
        top = rect.top;
        right = rect.right;
        bottom = rect.bottom;
        return this;
    }
}
