/*
 * Wraps a native polygon on the map and answers point-in-polygon queries in Java. A constructor
 * flattens its vertex array into parallel x and y arrays and hands them to the native create call
 * with a flag for the coordinate kind. It also keeps the array so that isIn or isInNds can later
 * test points against it. Every style getter and setter forwards to a native call under
 * NativeEnv's global lock, and does nothing or returns a zero default while the inherited handle
 * is 0.
 */
package com.ellaza.map;

import android.graphics.Point;

import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NdsPoint;

/**
<p style="border-left: 4px solid #3DC288; padding: 8px 8px;margin: 6px 0px; font-weight: bold; background-color: #dff0d8;">
多边形覆盖物，提供对多边形覆盖物的样式操作，以及是否在内部的判断等功能。
<br/>
例如：
<pre><code>
NdsPoint[] points = new NdsPoint[3];
points[0] = new NdsPoint(10, 10);
points[1] = new NdsPoint(1040, 50);
points[2] = new NdsPoint(500, 300);
mPolygonOverlay = new PolygonOverlay(points);
mPolygonOverlay.setVisible(true);
mPolygonOverlay.setBorderWidth(2.0f);
mPolygonOverlay.setBorderColor(Color.RED);
mPolygonOverlay.setStyle(0x03);
// 判断点是否在多边形内部
// NdsPoint point = new NdsPoint(500, 100);
// boolean isIn = mPolygonOverlay.isInNds(point);
</code></pre>
</p>
 */
public class PolygonOverlay extends Overlay {
    private final static String TAG = new StringBuilder().append("[").append(PolygonOverlay.class.getSimpleName()).append("]").toString();

    /**
     * Bit values for setStyle; both is areaOnly | borderOnly, 0x1 | 0x2 = 0x3, so fill and border
     * are drawn together.
     */
    public class Style {
        /** 仅区域颜色 */
        public static final int areaOnly = 0x1;
        /** 仅边框颜色 */
        public static final int borderOnly = 0x2;
        /** 区域、边框颜色都有 */
        public static final int both = 0x3;
    }

    /**
     * Wraps an existing native handle as it is; unlike the public constructors it neither sets the
     * layer nor marks the overlay created, and both point arrays stay null.
     */
    private PolygonOverlay(long handle) {
        super(handle);
    }
    
    /**
     * 判断点是否在多边形的内部。（传入的点是地图坐标）
     * @param point 需要判断的点坐标
     * @return 判断结果，如果在则返回true，否则返回false
     */
    public boolean isIn(Point point) {
        // Even-odd ray casting: a horizontal ray runs from the point toward smaller x, and each
        // edge (j, i) it crosses flips oddNodes, so an odd count means inside. j starts at the
        // last vertex so the first edge closes the ring. Example with vertices (10,10), (1040,50),
        // (500,300) and point (500,100): edge (500,300)-(10,10) crosses at x≈162 < 500 and flips
        // to true, edge (10,10)-(1040,50) lies wholly below, and edge (1040,50)-(500,300) crosses
        // at x=932, which is not < 500, so the result is true.
        int j = mPoints.length - 1, i;  
        boolean oddNodes = false; 
        if (mPoints.length < 3)
            return false;
        for (i = 0; i < mPoints.length; i++) {  
            // One end is at or below point.y and the other strictly above; this half-open test
            // counts a vertex lying on the ray only once and never passes a horizontal edge, so
            // the division below never has equal y values.
            if (((mPoints[i].y <= point.y && mPoints[j].y > point.y) || (mPoints[j].y <= point.y && mPoints[i].y > point.y))) {  
                // The cast makes the division floating point; in integer math (100-10)/(300-10)
                // would truncate to 0 and put every crossing at the edge's start x.
                if (mPoints[i].x + (float) (point.y - mPoints[i].y) / (mPoints[j].y - mPoints[i].y) * (mPoints[j].x - mPoints[i].x) < point.x)  
                    oddNodes = !oddNodes;   
            }  
            j = i;  
        }  
        return oddNodes;      
    }
    
    /**
     * 判断点是否在多边形的内部。（传入的点是Nds坐标）
     * @param point 需要判断的点坐标
     * @return 判断结果，如果在则返回true，否则返回false
     */
    public boolean isInNds(NdsPoint point) {
        int j = mNdsPoints.length - 1, i;
        boolean oddNodes = false; 
        if (mNdsPoints.length < 3)
            return false;
        for (i = 0; i < mNdsPoints.length; i++) {  
            if (((mNdsPoints[i].y <= point.y && mNdsPoints[j].y > point.y) || (mNdsPoints[j].y <= point.y && mNdsPoints[i].y > point.y))) {  
                if (mNdsPoints[i].x + (float) (point.y - mNdsPoints[i].y) / (mNdsPoints[j].y - mNdsPoints[i].y) * (mNdsPoints[j].x - mNdsPoints[i].x) < point.x)  
                    oddNodes = !oddNodes;   
            }  
            j = i;  
        }  
        return oddNodes;      
    }
    
    /** 获取边框颜色 */
    public int getBorderColor() {
        int color = 0x000000;
        if (0 != mHandle) {
            // Each native call here is bracketed by NativeEnv.lockSync and unlockSync, the global
            // lock the other overlay and view classes also take.
            NativeEnv.lockSync();
            color = nativeGetBorderColor(mHandle);
            NativeEnv.unlockSync();
        }
        return color;
    }
    private static native int nativeGetBorderColor(long handle);
    
    /** 获取边框样式 */
    public int getBorderStyle() {
        int style = 0;
        if (0 != mHandle) {
            NativeEnv.lockSync();
            style = nativeGetBorderStyle(mHandle);
            NativeEnv.unlockSync();
        }
        return style;
    }
    private static native int nativeGetBorderStyle(long handle);
    
    /** 获取边框宽度 */
    public float getBorderWidth() {
        float width = 0;
        if (0 != mHandle) {
            NativeEnv.lockSync();
            width = nativeGetBorderWidth(mHandle);
            NativeEnv.unlockSync();
        }
        return width;
    }
    private static native float nativeGetBorderWidth(long handle);
    
    /** 获取样式 */
    public int getStyle() {
        int style = 0;
        if (0 != mHandle) {
            NativeEnv.lockSync();
            style = nativeGetStyle(mHandle);
            NativeEnv.unlockSync();
        }
        return style;
    }
    private static native int nativeGetStyle(long handle);
    
    /** 设置边框颜色 */
    public void setBorderColor(int color) {
        if (0 != mHandle) {
            NativeEnv.lockSync();
            nativeSetBorderColor(mHandle, color);
            NativeEnv.unlockSync();
        }
    }
    private static native void nativeSetBorderColor(long handle, int color);
    
    /** 设置边框样式 */
    public void setBorderStyle(int style) {
        if (0 != mHandle) {
            NativeEnv.lockSync();
            nativeSetBorderStyle(mHandle, style);
            NativeEnv.unlockSync();
        }
    }
    private static native void nativeSetBorderStyle(long handle, int style);
    
    /** 设置边框宽度 */
    public void setBorderWidth(float width) {
        if (0 != mHandle) {
            NativeEnv.lockSync();
            nativeSetBorderWidth(mHandle, width);
            NativeEnv.unlockSync();
        }
    }
    private static native void nativeSetBorderWidth(long handle, float width);
    
    /** 设置样式 */
    public void setStyle(int style) {
        if (0 != mHandle) {
            NativeEnv.lockSync();
            nativeSetStyle(mHandle, style);
            NativeEnv.unlockSync();
        }
    }
    private static native void nativeSetStyle(long handle, int style);
    
    /**
     * 构造函数
     * @param points 地图坐标（多边形顶点坐标）
     */
    public PolygonOverlay(Point[] points) {
        // The native overlay is created inside the super call because Java allows no statement
        // before it, which is why create is static. Layer 0 is set and mCreated raised only once
        // the handle exists.
        super(PolygonOverlay.create(points));
        // Keeps the caller's array itself, so isIn sees later edits to it, while the native side
        // got the copies made in create.
        mPoints = points;
        setLayer(0);
        mCreated = true;
    }
    /**
     * Splits the vertices into parallel xs/ys arrays of equal length; drawByNds false marks them
     * as map coordinates. A null array or element throws before any native call.
     */
    private static long create(Point[] points) {
        int[] xs = new int[points.length];
        int[] ys = new int[points.length];
        for (int i = 0; i < points.length; i++) {
            xs[i] = points[i].x;
            ys[i] = points[i].y;
        }
        return nativeCreate(xs, ys, false);
    }
    
    private static native long nativeCreate(int[] xs, int[] ys, boolean drawByNds);
    
    private Point[] mPoints = null;
    
    /**
     * 构造函数
     * @param points Nds点坐标（多边形顶点坐标）
     */
    public PolygonOverlay(NdsPoint[] points) {
        super(PolygonOverlay.create(points));
        mNdsPoints = points;
        setLayer(0);
        mCreated = true;
    }
    private static long create(NdsPoint[] points) {
        int[] xs = new int[points.length];
        int[] ys = new int[points.length];
        for (int i = 0; i < points.length; i++) {
            xs[i] = points[i].x;
            ys[i] = points[i].y;
        }
        return nativeCreate(xs, ys, true);
    }
    
    private NdsPoint[] mNdsPoints = null;
}
