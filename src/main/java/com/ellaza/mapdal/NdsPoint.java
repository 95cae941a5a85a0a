package com.ellaza.mapdal;

import android.graphics.Point;

/**
 * A point in NDS world coordinates, the 1e-5 degree units of the world points (x longitude,
 * y latitude).
 */
public class NdsPoint {
    public int x;
    public int y;

    public NdsPoint() {
    }

    public NdsPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public NdsPoint(Point point) {
        this(point.x, point.y);
    }

    /**
     * Degrees are rounded to the nearest 1e-5 degree.
     */
    public NdsPoint(PointD point) {
        this((int) Math.round(point.x * 100000), (int) Math.round(point.y * 100000));
    }

    public Point toPoint() {
        return new Point(x, y);
    }

    @Override
    public String toString() {
        return "NdsPoint(" + x + ", " + y + ")";
    }
}
