/*
 * Holds a snapshot of the map camera as public fields: world center, heading, zoom level,
 * elevation, viewport and view shift, built from raw ints and floats.
 */
package com.ellaza.map;

import android.graphics.Point;
import android.graphics.Rect;

public final class MapState {

    /**
     * 中心点
     */
    public Point worldCenter;
    public float heading;
    public float zoomLevel;
    public float elevation;
    /**
     * 可视范围（类似于屏幕大小）
     */
    public Rect viewport;
    public float viewShift;

    /**
     * The viewport arguments are edges, not a size. For example, left 0, top 0, right 1080 and
     * bottom 1920 give a Rect that is 1080 wide and 1920 high.
     */
    public MapState(int centerx, int centery, float heading, float zoom, float elevation,
                    int viewleft, int viewtop, int viewright, int viewbottom, float viewshift) {
        this.worldCenter = new Point(centerx, centery);
        this.heading = heading;
        this.zoomLevel = zoom;
        this.elevation = elevation;
        this.viewport = new Rect(viewleft, viewtop, viewright, viewbottom);
        this.viewShift = viewshift;
    }

    @Override
    public String toString() {
        return "MapState [worldCenter=" + worldCenter + ", heading=" + heading
                + ", zoomLevel=" + zoomLevel + ", elevation=" + elevation
                + ", viewport=" + viewport + ", viewShift=" + viewShift + "]";
    }


}
