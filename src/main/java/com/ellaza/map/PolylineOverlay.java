/*
 * Wraps a native polyline and forwards its width, outline colour and stroke style to native
 * getters and setters. Each call runs under NativeEnv's global lock and is skipped, or answers a
 * zero default, while the inherited handle is 0. The line is built from map Points, from
 * NdsPoints, or from another native handle with segment information. The first two flatten the
 * points into parallel x and y arrays before the native create call. No points are kept in Java,
 * so there is no containment test.
 */
package com.ellaza.map;

import android.graphics.Point;

import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NdsPoint;

/**
<p style="border-left: 4px solid #3DC288; padding: 8px 8px;margin: 6px 0px; font-weight: bold; background-color: #dff0d8;">
折线覆盖物，提供对折线覆盖物的样式控制和其他的操作。
<br/>
例如：
<pre><code>
NdsPoint[] points = new NdsPoint[3];
points[0] = new NdsPoint(10, 10);
points[1] = new NdsPoint(1040, 50);
points[2] = new NdsPoint(500, 300);
mPolylineOverlay = new PolylineOverlay(points, true);
mPolylineOverlay.setVisible(true);
mPolylineOverlay.setWidth(5.0f);
mPolylineOverlay.setOutlineColor(Color.BLACK);
mPolylineOverlay.setColor(0x800000FF);
</code></pre>
</p>
 */
public class PolylineOverlay extends Overlay {
    private final static String TAG = new StringBuilder().append("[").append(PolylineOverlay.class.getSimpleName()).append("]").toString();

    /**
     * Wraps the given handle directly, without setting the layer or marking it created; the
     * two-argument handle constructor below instead passes the handle to a native create call.
     */
    protected PolylineOverlay(long handle) {
        super(handle);
    }
    
    /** 获取描边颜色 */
    public int getOutlineColor() {
        int color = 0x000000;
        if (0 != mHandle) {
            NativeEnv.lockSync();
            color = nativeGetOutlineColor(mHandle);
            NativeEnv.unlockSync();
        }
        return color;
    }
    private static native int nativeGetOutlineColor(long handle);
    
    /** 获取描边样式 */
    public int getStrokeStyle() {
        int style = 0;
        if (0 != mHandle) {
            NativeEnv.lockSync();
            style = nativeGetStrokeStyle(mHandle);
            NativeEnv.unlockSync();
        }
        return style;
    }
    private static native int nativeGetStrokeStyle(long handle);
    
    /** 获取宽度 */
    public float getWidth() {
        float width = 0;
        if (0 != mHandle) {
            NativeEnv.lockSync();
            width = nativeGetWidth(mHandle);
            NativeEnv.unlockSync();
        }
        return width;
    }
    private static native float nativeGetWidth(long handle);
    
    /** 设置描边颜色 */
    public void setOutlineColor(int color) {
        if (0 != mHandle) {
            NativeEnv.lockSync();
            nativeSetOutlineColor(mHandle, color);
            NativeEnv.unlockSync();
        }
    }
    private static native void nativeSetOutlineColor(long handle, int color);
    
    /**
     * 设置点坐标
     * @param startPoint 开始点
     * @param endPoint   结束点
     */
    public void setPoints(NdsPoint startPoint, NdsPoint endPoint) {
        // Replaces the line's geometry with exactly two points, hence the count of 2; with a 0
        // handle the points are never dereferenced.
        if (0 != mHandle) {
            int[] xs = new int[2];
            int[] ys = new int[2];
            xs[0] = startPoint.x;
            xs[1] = endPoint.x;
            ys[0] = startPoint.y;
            ys[1] = endPoint.y;
            NativeEnv.lockSync();
            nativeSetPoints(mHandle, xs, ys, 2);
            NativeEnv.unlockSync();
        }
    }
    private static native void nativeSetPoints(long handle, int[] xs, int[] ys, int count);
    
    /** 设置描边样式 */
    public void setStrokeStyle(int style) {
        if (0 != mHandle) {
            NativeEnv.lockSync();
            nativeSetStrokeStyle(mHandle, style);
            NativeEnv.unlockSync();
        }
    }
    private static native void nativeSetStrokeStyle(long handle, int style);
    
    /** 设置宽度 */
    public void setWidth(float width) {
        if (0 != mHandle) {
            NativeEnv.lockSync();
            nativeSetWidth(mHandle, width);
            NativeEnv.unlockSync();
        }
    }
    private static native void nativeSetWidth(long handle, float width);

    /**
     * drawByNds is passed through as given, while create sets isNds to false for these Point
     * coordinates.
     */
    public PolylineOverlay(Point[] points, boolean drawByNds) {
        super(PolylineOverlay.create(points, drawByNds));
        setLayer(0);
        mCreated = true;
    }

    public PolylineOverlay(NdsPoint[] points, boolean drawByNds) {
        super(create(points, drawByNds));
        setLayer(0);
        mCreated = true;
    }
    
    /**
     * Passes the handle to nativeCreateWithSegmentInfo and wraps the handle it returns, whereas
     * PolylineOverlay(long) wraps the given handle itself.
     */
    public PolylineOverlay(long handle, boolean showConnectSign) {
        super(create(handle, showConnectSign));
        setLayer(0);
        mCreated = true;
    }
    
    private static long create(Point[] points, boolean drawByNds) {
        int[] xs = new int[points.length];
        int[] ys = new int[points.length];
        for (int i = 0; i < points.length; i++) {
            xs[i] = points[i].x;
            ys[i] = points[i].y;
        }
        return nativeCreate(xs, ys, drawByNds, false);
    }

    /**
     * drawByNds and isNds are separate: isNds tells the coordinate kind of xs/ys, while drawByNds
     * is the caller's choice passed through.
     */
    private static native long nativeCreate(int[] xs, int[] ys, boolean drawByNds, boolean isNds);
    private static long create(long handle, boolean showConnectSign) {
        return nativeCreateWithSegmentInfo(handle, showConnectSign);        
    }
    private static native long nativeCreateWithSegmentInfo(long handle, boolean showConnectSign);
    
    /**
     * Same as the Point version except that isNds is true.
     */
    private static long create(NdsPoint[] points, boolean drawByNds) {
        int[] xs = new int[points.length];
        int[] ys = new int[points.length];
        for (int i = 0; i < points.length; i++) {
            xs[i] = points[i].x;
            ys[i] = points[i].y;
        }
        return nativeCreate(xs, ys, drawByNds, true);
    }
}
