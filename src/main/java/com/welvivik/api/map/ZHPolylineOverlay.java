package com.welvivik.api.map;

import android.graphics.Point;

import com.ellaza.map.PolylineOverlay;
import com.ellaza.mapdal.NdsPoint;

/**
 * Wraps a PolylineOverlay built from NdsPoint arrays, a DSR link ID or android.graphics.Point
 * arrays. All accessors forward without checks.
 */
public class ZHPolylineOverlay {

    private final PolylineOverlay polylineOverlay;

    /**
     * 构造{@link PolylineOverlay} 对象.
     *
     * @param points   点的数组
     * @param isPolygon 是否为封闭多边形.
     */
    public ZHPolylineOverlay(com.ellaza.mapdal.NdsPoint[] points, boolean isPolygon) {
        // The fully qualified NdsPoint here is the same type as the imported one.
        polylineOverlay = new PolylineOverlay(points, isPolygon);
    }

    /**
     * 构造{@link PolylineOverlay} 对象.
     *
     * @param dsrLinkId DSR 线 ID.
     * @param isPolygon 是否为封闭多边形.
     */
    public ZHPolylineOverlay(long dsrLinkId, boolean isPolygon) {
        // Builds the line from a DSR link ID instead of explicit points. isPolygon has the same
        // meaning as in the other constructors.
        polylineOverlay = new PolylineOverlay(dsrLinkId, isPolygon);
    }

    /**
     * 构造{@link PolylineOverlay} 对象.
     *
     * @param points   点的数组.
     * @param isPolygon 是否为封闭多边形.
     */
    public ZHPolylineOverlay(Point[] points, boolean isPolygon) {
        polylineOverlay = new PolylineOverlay(points, isPolygon);
    }

    /**
     * 获取该 PolylineOverlay 边框颜色. 颜色值用整型数表示. 如：android.graphics.Color.RED
     *
     * @return 返回当前 PolylineOverlay 的边框颜色.
     */
    public int getOutlineColor() {
        return polylineOverlay.getOutlineColor();
    }

    /**
     * 获取 PolylineOverlay 外观风格.
     *
     * @return 当前样式.
     */
    public int getStrokeStyle() {
        return polylineOverlay.getStrokeStyle();
    }

    /**
     * 获取线宽度.
     *
     * @return 返回 PolylineOverlay 线宽度.
     */
    public float getWidth() {
        return polylineOverlay.getWidth();
    }

    /**
     * 设置边框颜色. 颜色值用整型数表示. 如：android.graphics.Color.RED.
     *
     * @param outlineColor 边框颜色
     */
    public void setOutlineColor(int outlineColor) {
        polylineOverlay.setOutlineColor(outlineColor);
    }

    /**
     * 设置两点前进方向.
     *
     * @param startPoint  起始点.
     * @param secondPoint 第二点.
     */
    public void setPoints(NdsPoint startPoint, NdsPoint secondPoint) {
        // Takes exactly two points, a start and a second point, and hands both to the overlay as
        // given.
        polylineOverlay.setPoints(startPoint, secondPoint);
    }

    /**
     * 设置 PolylineOverlay 外观风格.
     *
     * @param strokeStyle 线条的样式.
     */
    public void setStrokeStyle(int strokeStyle) {
        // Values are the ZHOverlayStyle.StrokeStyle codes and are passed on unchecked.
        polylineOverlay.setStrokeStyle(strokeStyle);
    }

    /**
     * 设置线宽度.
     *
     * @param width PolylineOverlay 线宽度.
     */
    public void setWidth(float width) {
        polylineOverlay.setWidth(width);
    }
}
