/*
 * Mutable set of marker creation values: position, icon resource id, z level and a Vector2DF.
 * Marker's option constructor passes the whole object to MapMarker.
 */
package com.welvivik.api.map;

import com.welvivik.api.core.LatLng;

/**
 * Marker的创建参数：坐标、图标、层级。
 */
public class MarkerOption {
    private LatLng pos;
    /**
     * 标注图标资源id
     */
    private int iconId = 0;
    /**
     * Defaults to 0, like iconId. Its accessors are spelled getzLevel and setzLevel.
     */
    private int zLevel;
    /**
     * Stored and returned without checks, and null until set, as is pos.
     */
    private Vector2DF vpos;

    public int getIconId() {
        return iconId;
    }

    public LatLng getPos() {
        return pos;
    }

    public Vector2DF getVpos() {
        return vpos;
    }

    public int getzLevel() {
        return zLevel;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    /**
     * 标注坐标
     *
     * @param pos 坐标
     */
    public void setPos(LatLng pos) {
        this.pos = pos;
    }

    public void setVpos(Vector2DF vpos) {
        this.vpos = vpos;
    }

    public void setzLevel(int zLevel) {
        this.zLevel = zLevel;
    }
}
