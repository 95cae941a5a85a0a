/*
 * Wraps a CircleOverlay centered on either a Point or an NdsPoint. Both constructors place it at
 * layer 0 and draw both area and border. Each getter and setter forwards directly to the wrapped
 * overlay, with separate center and radius accessors for the Point and NdsPoint forms.
 */
package com.welvivik.api.map;

import android.graphics.Point;

import com.ellaza.map.CircleOverlay;
import com.ellaza.mapdal.NdsPoint;

public class ZHCircleOverlay {
    private CircleOverlay overlay;

    public ZHCircleOverlay(final Point center, float radius) {
        overlay = new CircleOverlay(center, radius);
        overlay.setLayer(0);
        overlay.setStyle(Style.both);
    }

    public ZHCircleOverlay(final NdsPoint centerPoint, float radius) {
        overlay = new CircleOverlay(centerPoint, radius);
        overlay.setLayer(0);
        overlay.setStyle(Style.both);
    }

    /**
     * Style values are 1 for area only, 2 for border only and 3 for both, so both equals areaOnly
     * | borderOnly.
     */
    public class Style {
        public static final int areaOnly = 1;
        public static final int borderOnly = 2;
        public static final int both = 3;
    }

    public int getBorderColor() {
        return overlay.getBorderColor();
    }

    public int getBorderStyle() {
        return overlay.getBorderStyle();
    }

    public float getBorderWidth() {
        return overlay.getBorderWidth();
    }

    public Point getCenter() {
        return overlay.getCenter();
    }

    public NdsPoint getCenterNds() {
        return overlay.getCenterNds();
    }

    public float getRadius() {
        return overlay.getRadius();
    }

    public float getRadiusNds() {
        return overlay.getRadiusNds();
    }

    public int getStyle() {
        return overlay.getStyle();
    }

    public void setBorderColor(int color) {
        overlay.setBorderColor(color);
    }

    public void setBorderStyle(int borderStyle) {
        overlay.setBorderStyle(borderStyle);
    }

    public void setBorderWidth(float width) {
        overlay.setBorderWidth(width);
    }

    public void setCenter(final Point center) {
        overlay.setCenter(center);
    }

    public void setCenterNds(NdsPoint center) {
        overlay.setCenterNds(center);
    }

    public void setRadius(float radius) {
        overlay.setRadius(radius);
    }

    public void setRadiusNds(float radius) {
        overlay.setRadiusNds(radius);
    }

    /**
     * Expects one of the Style values. The int is forwarded unchecked, so any other number reaches
     * CircleOverlay as it is.
     */
    public void setStyle(int style) {
        overlay.setStyle(style);
    }
}
