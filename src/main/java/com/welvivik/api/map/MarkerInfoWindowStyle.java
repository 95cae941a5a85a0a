/*
 * Plain holder for a marker info window's anchor and its title and snippet text sizes and colors.
 */
package com.welvivik.api.map;

import android.graphics.PointF;

/**
 * Marker信息窗口显示的内容样式。
 */
public class MarkerInfoWindowStyle {
    public PointF anchor;
    public int snippetSize;
    public int titleSize;
    public int titleColor;
    public int snippetColor;
}
