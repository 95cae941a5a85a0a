/*
 * Builds a polyline overlay whose segments are coloured from a palette. It copies the vertices
 * into separate x and y int arrays and hands them, with the segment colour indices, palette and
 * merge mode, to a native constructor whose handle goes to the superclass. The two constructors
 * differ only in the last flag they give nativeCreate: false for Point vertices and true for
 * NdsPoint vertices. Palette reads and writes go through that handle while NativeEnv's lock is
 * held, and they do nothing once the handle is zero.
 */
package com.ellaza.map;

import android.graphics.Point;

import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NdsPoint;

/**
 * 分段渐变色折线.
 * 
 */
public class ColorfulPolylineOverlay extends PolylineOverlay {
    
    private static final String TAG = "[ColorfulPolylineOverlay]";

    /**
     * 通过坐标点(Mapbar坐标)、分段渐变参数及是否线形渐变创建分段渐变折线
     * @param vertexes 顶点坐标
     * @param colorParam 渐变参数
     * @param isLineStyle 是否线性渐变
     */
    public ColorfulPolylineOverlay(Point[] vertexes, ColorSpecifyParam colorParam, boolean isLineStyle) {
        // create has to be a static helper because the native handle must exist before the
        // superclass constructor runs.
        super(create(vertexes, colorParam, isLineStyle));
        mCreated = true;
    }

    private static native long nativeCreate(int[] xs, int[] ys, byte[] segColorIndices,
            int[] pallette, int mergeMode, boolean isLine, boolean isNds);

    /**
     * Splits the points into parallel arrays, so {(1,2),(3,4)} becomes xs {1,3} and ys {2,4}. A
     * null array or element throws NullPointerException before any native call.
     */
    private static long create(Point[] vertexes, ColorSpecifyParam colorParam, boolean isLineStyle) {
        int n = vertexes.length;
        int[] xs = new int[n];
        int[] ys = new int[n];
        for (int i = 0; i < n; i++) {
            xs[i] = vertexes[i].x;
            ys[i] = vertexes[i].y;
        }
        return nativeCreate(xs, ys, colorParam.segColorIndices, colorParam.pallette,
                colorParam.mergeMode, isLineStyle, false);
    }

    private native static int[] nativeGetPallette(long handle);

    /**
     * 获取折线分段渐变调色板
     * @return 分段渐变调色板
     */
    public int[] getPallette() {
        // Stays null when the handle is zero, so callers must handle a null palette.
        int[] result = null;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            result = nativeGetPallette(mHandle);
            NativeEnv.unlockSync();
        }
        return result;
    }

    private native static void nativeSetPallette(long handle, int[] pallette);

    /**
     * 修改折线分段渐变的调色板
     * @param pallette 分段渐变调色板
     */
    public void setPallette(int[] pallette) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            nativeSetPallette(mHandle, pallette);
            NativeEnv.unlockSync();
        }
    }
    
    public ColorfulPolylineOverlay(NdsPoint[] vertexes, ColorSpecifyParam colorParam, boolean isLineStyle) {
        super(create(vertexes, colorParam, isLineStyle));
        mCreated = true;
    }
    
    /**
     * Same copy as the Point version, but the final flag passed to nativeCreate is true.
     */
    private static long create(NdsPoint[] vertexes, ColorSpecifyParam colorParam, boolean isLineStyle) {
        int n = vertexes.length;
        int[] xs = new int[n];
        int[] ys = new int[n];
        for (int i = 0; i < n; i++) {
            xs[i] = vertexes[i].x;
            ys[i] = vertexes[i].y;
        }
        return nativeCreate(xs, ys, colorParam.segColorIndices, colorParam.pallette,
                colorParam.mergeMode, isLineStyle, true);
    }
}
