/*
 * Holds map start-up and display settings. ZHMap passes them to the controller through
 * initMapWithOption and setMapOptions and returns them from getMapOptions. No setter here checks
 * or limits its value.
 */
package com.welvivik.api.map;

import android.graphics.Rect;

import com.welvivik.api.core.LatLng;

public class ZHMapOption {
    /**
     * Both centers start at LatLng(0, 0) and are stored separately, so setting one leaves the
     * other unchanged.
     */
    private LatLng mapCenter = new LatLng(0,0);
    private LatLng ndsMapCenter = new LatLng(0,0);

    public LatLng getNdsMapCenter() {
        return ndsMapCenter;
    }

    public void setNdsMapCenter(LatLng ndsMapCenter) {
        this.ndsMapCenter = ndsMapCenter;
    }

    public void setMapCenter(LatLng mapCenter) {
        this.mapCenter = mapCenter;
    }

    /**
     * Zoom starts at 0, the low end of the default zoom range.
     */
    private float zoomLevel = 0f;

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Defaults are scale 1, heading 0 and elevation 90. The viewport stays null until setViewport
     * is called.
     */
    private float scale = 1;
    private float heading = 0;
    private float elevation = 90;
    private Rect viewport;
    private float viewShiftX = 0;
    private float viewShiftY = 0;
    private boolean bNightMode = false;
    /**
     * Starts as (0, 17). getZoomRange returns this same object, so changing it changes this
     * option.
     */
    private Vector2DF zoomRange = new Vector2DF(0,17);

    public float getViewShiftX() {
        return viewShiftX;
    }

    public void setViewShiftX(float viewShiftX) {
        this.viewShiftX = viewShiftX;
    }

    public float getViewShiftY() {
        return viewShiftY;
    }

    public void setViewShiftY(float viewShiftY) {
        this.viewShiftY = viewShiftY;
    }

    public LatLng getMapCenter() {

        return mapCenter;
    }

    public float getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public float getHeading() {
        return heading;
    }

    public void setHeading(float heading) {
        this.heading = heading;
    }

    public float getElevation() {
        return elevation;
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
    }

    public Rect getViewport() {
        return viewport;
    }

    public void setViewport(Rect viewport) {
        this.viewport = viewport;
    }

    public Vector2DF getZoomRange() {
        return zoomRange;
    }

    public void setZoomRange(Vector2DF zoomRange) {
        this.zoomRange = zoomRange;
    }

    public boolean isNightMode() {
        return bNightMode;
    }

    public void setNightMode(boolean nightMode) {
        bNightMode = nightMode;
    }
}
