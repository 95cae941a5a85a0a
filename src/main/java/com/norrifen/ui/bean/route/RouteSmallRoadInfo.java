/*
 * Pairs a length with a list of points. setPtsList replaces the list reference, so the initial
 * empty list is only a default.
 */
package com.norrifen.ui.bean.route;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class RouteSmallRoadInfo {
    public int length;

    public List<Point> ptsList = new ArrayList<>();

    public int getLength() {
        return length;
    }

    public List<Point> getPtsList() {
        return ptsList;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setPtsList(List<Point> ptsList) {
        this.ptsList = ptsList;
    }
}
