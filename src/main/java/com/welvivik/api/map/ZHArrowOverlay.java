/*
 * Wraps an ArrowOverlay built from a Point array or an ArrowInfo, and every constructor puts it at
 * layer 1 and z level 1000000. Width, height, colors and border can be set one at a time or
 * together from an ArrowOverlayOption. getOverlay exposes the underlying overlay. Each accessor
 * that checks for a null overlay returns early or yields 0 in that case.
 */
package com.welvivik.api.map;

import android.graphics.Point;

import com.ellaza.map.ArrowOverlay;
import com.ellaza.navi.ArrowInfo;

public class ZHArrowOverlay {
    private static final String TAG = "[ZHArrowOverlay]";

    private final ArrowOverlay overlay;

    public ZHArrowOverlay(final Point[] pointList) {
        overlay = new ArrowOverlay(pointList);
        overlay.setLayer(1);
        overlay.setZLevel(1000000);
    }

    public ZHArrowOverlay(ArrowInfo info) {
        overlay = new ArrowOverlay(info);
        overlay.setLayer(1);
        overlay.setZLevel(1000000);
    }

    /**
     * The option is applied after the layer and z level are set. A null option keeps the
     * ArrowOverlay's own settings.
     */
    public ZHArrowOverlay(Point[] pointList, ArrowOverlayOption option) {
        overlay = new ArrowOverlay(pointList);
        overlay.setLayer(1);
        overlay.setZLevel(1000000);
        setOption(option);
    }

    public ZHArrowOverlay(ArrowInfo info, ArrowOverlayOption option) {
        overlay = new ArrowOverlay(info);
        overlay.setLayer(1);
        overlay.setZLevel(1000000);
        setOption(option);
    }

    public void enableBorder(boolean enable) {
        if (overlay == null) return;
        overlay.enableBorder(enable);
    }

    public float getHeight() {
        if (overlay == null) return 0;
        return overlay.getHeight();
    }

    public ArrowOverlay getOverlay() {
        return overlay;
    }

    public float getWidth() {
        if (overlay == null) return 0;
        return overlay.getWidth();
    }

    public void setBorderColor(int color) {
        if (overlay == null) return;
        overlay.setBorderColor(color);
    }

    public void setColor(int color) {
        if (overlay == null) return;
        overlay.setColor(color);
    }

    public void setHeight(float height) {
        if (overlay == null) return;
        overlay.setHeight(height);
    }

    /**
     * Applies all six option fields. Fields left unset on the option hold Java defaults (0 and
     * false), so a partly filled option sets zero width, height and colors and turns the border
     * off.
     */
    public void setOption(ArrowOverlayOption option) {
        if (overlay == null) return;
        if (option == null) return;
        overlay.setWidth(option.width);
        overlay.setHeight(option.height);
        overlay.setColor(option.color);
        overlay.setBorderColor(option.borderColor);
        overlay.setSideFaceColor(option.sideFaceColor);
        overlay.enableBorder(option.enableBorder);
    }

    public void setSideFaceColor(int color) {
        if (overlay == null) return;
        overlay.setSideFaceColor(color);
    }

    public void setWidth(float width) {
        if (overlay == null) return;
        overlay.setWidth(width);
    }

    /**
     * Public mutable fields, which are read by setOption.
     */
    public static class ArrowOverlayOption {
        public float  width;
        public float  height;
        public int  color;
        public int  borderColor;
        public int  sideFaceColor;
        public boolean enableBorder;
    }
}
