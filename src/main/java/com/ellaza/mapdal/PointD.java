package com.ellaza.mapdal;

/**
 * A point in degrees (x longitude, y latitude).
 */
public class PointD {
    public double x;
    public double y;

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
