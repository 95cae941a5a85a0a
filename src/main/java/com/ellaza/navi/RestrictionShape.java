/*
 * One restriction outline as an array of Points; the only constructor is private and keeps the
 * given array without copying.
 */
package com.ellaza.navi;

import android.graphics.Point;

import java.util.Arrays;

public class RestrictionShape {

    /// 限制区域列表
    public Point[] points;

    private RestrictionShape(Point[] points) {
        this.points = points;
    }

    @Override
    public String toString() {
        return "RegulationShape{" +
                ", points=" + Arrays.toString(points) +
                '}';
    }
}
