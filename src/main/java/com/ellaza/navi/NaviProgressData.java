/*
 * Holds a snapshot of trip progress along a route: the segment index, route length, distance,
 * timing values and a bounding box for the remaining route. It can be filled by the full
 * constructor, or by the no-argument constructor followed by the protected set. NaviDataHolder
 * uses set to update one instance in place.
 */
package com.ellaza.navi;

import android.graphics.Rect;

public class NaviProgressData {

    public int currentSegmentIndex;
    public int routeLength;
    public int curDistance;
    public long tripStartTime;
    public int tripTime;
    public int remainingTime;
    public Rect remainingBoundingBox;

    public NaviProgressData() {}

    /**
     * Overwrites all seven fields at once. remainingBoundingBox is stored as the same Rect
     * reference, not a copy, so later changes made to that Rect show up here.
     */
    protected void set(int currentSegmentIndex, int routeLength, int curDistance, long tripStartTime, int tripTime, int remainingTime, Rect remainingBoundingBox) {
        this.currentSegmentIndex = currentSegmentIndex;
        this.routeLength = routeLength;
        this.curDistance = curDistance;
        this.tripStartTime = tripStartTime;
        this.tripTime = tripTime;
        this.remainingTime = remainingTime;
        this.remainingBoundingBox = remainingBoundingBox;
    }

    @Override
    public String toString() {
        return "NaviProgressData{" + "currentSegmentIndex=" + currentSegmentIndex + ", routeLength=" + routeLength + ", curDistance=" + curDistance + ", tripStartTime=" + tripStartTime + ", tripTime=" + tripTime + ", remainingTime=" + remainingTime + ", remainingBoundingBox=" + remainingBoundingBox + '}';
    }

    public NaviProgressData(int currentSegmentIndex, int routeLength, int curDistance, long tripStartTime, int tripTime, int remainingTime, Rect remainingBoundingBox) {
        this.currentSegmentIndex = currentSegmentIndex;
        this.routeLength = routeLength;
        this.curDistance = curDistance;
        this.tripStartTime = tripStartTime;
        this.tripTime = tripTime;
        this.remainingTime = remainingTime;
        this.remainingBoundingBox = remainingBoundingBox;
    }
}
