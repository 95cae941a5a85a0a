package com.welvivik.api.map;

import android.graphics.Point;

import com.ellaza.map.PolygonOverlay;

/**
 * Thin wrapper over a PolygonOverlay. Every getter and setter forwards directly, with no null
 * checks or validation of its own.
 */
public class ZHPolygonOverlay {
    private final PolygonOverlay polygonOverlay;

    /**
     * 构造方法.
     *
     * @param points 坐标点数组.
     */
    public ZHPolygonOverlay(Point[] points) {
        // The points array goes to PolygonOverlay unchanged. No check for null or too few points
        // is made here.
        polygonOverlay = new PolygonOverlay(points);
    }

    /**
     * 获取边框颜色. 如： 0xff0000c8.
     *
     * @return 返回当前 PolygonOverlay 的边框颜色.
     */
    public int getBorderColor() {
        return polygonOverlay.getBorderColor();
    }

    /**
     * 获取边框类型.
     *
     * @return 当前边框类型.
     */
    public int getBorderStyle() {
        return polygonOverlay.getBorderStyle();
    }

    /**
     * 获取边框线宽度.
     *
     * @return 返回当前 PolygonOverlay 边框宽度.
     */
    public float getBorderWidth() {
        return polygonOverlay.getBorderWidth();
    }

    /**
     * 获取 PolygonOverlay 渲染样式{@link Style}.
     *
     * @return 当前渲染样式.
     */
    public int getStyle() {
        return polygonOverlay.getStyle();
    }

    /**
     * 判断输入的位置点是否在 Polygon 边框里面.
     *
     * @param gp GP 点.
     * @return true: 在里面;反之 false.
     */
    public boolean isIn(Point gp) {
        return polygonOverlay.isIn(gp);
    }

    /**
     * 设置边框颜色. 如： 0xff0000c8.
     *
     * @param borderColor 边框颜色.
     */
    public void setBorderColor(int borderColor) {
        polygonOverlay.setBorderColor(borderColor);
    }

    /**
     * 设置边框类型.
     *
     * @param borderStyle 边框类型.
     */
    public void setBorderStyle(int borderStyle) {
        polygonOverlay.setBorderStyle(borderStyle);
    }

    /**
     * 设置边框线宽度.
     *
     * @param width PolygonOverlay边框宽度.
     */
    public void setBorderWidth(float width) {
        polygonOverlay.setBorderWidth(width);
    }

    /**
     * 设置 PolygonOverlay 展示样式{@link Style}
     *
     * @param style 样式.
     */
    public void setStyle(int style) {
        // Expected values are the Style constants below: 1 fill only, 2 border only, 3 both. Other
        // values are passed on unchecked.
        polygonOverlay.setStyle(style);
    }

    /**
     * 渲染样式
     */
    public class Style {
        /**
         * 只有内填充
         */
        public static final int areaOnly = 1;
        /**
         * 只有边框
         */
        public static final int borderOnly = 2;
        /**
         * 既有内填充又有边框
         */
        public static final int both = 3;
    }

}
