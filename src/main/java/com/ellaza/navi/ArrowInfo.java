package com.ellaza.navi;

import android.graphics.Point;

/**
 * The engine's arrow for the next maneuver: its points in native memory (points, pointNumber)
 * and as world points.
 */
public class ArrowInfo {
    private long mPoints;
    private int mPointNumber;
    private boolean mNeedUpdate;
    private boolean mValid;
    private Point[] mArrowPoints;

    public ArrowInfo(long points, int pointNumber, boolean needUpdate, boolean valid, Point[] arrowPoints) {
        mPoints = points;
        mPointNumber = pointNumber;
        mNeedUpdate = needUpdate;
        mValid = valid;
        mArrowPoints = arrowPoints;
    }

    public long getPoints() {
        return mPoints;
    }

    public int getPointNumber() {
        return mPointNumber;
    }

    /**
     * @return true when the arrow differs from the one reported before
     */
    public boolean needUpdate() {
        return mNeedUpdate;
    }

    public boolean valid() {
        return mValid;
    }

    public Point[] getArrowPoints() {
        return mArrowPoints;
    }
}
