package com.ellaza.mapdal;

import android.graphics.Point;

/**
 * A place as a route plan takes it: pos is where the route goes, displayPos where it is shown.
 */
public class PoiFavorite {
    public Point pos;
    public Point displayPos;
    public int type;
    public long poiId;
    public int childPoiNum;
    public String name;
    public String address;
    public String phoneNumber;
    public String regionName;
    public String typeName;

    public PoiFavorite(Point pos) {
        this.pos = pos;
        this.displayPos = new Point(pos);
    }
}
