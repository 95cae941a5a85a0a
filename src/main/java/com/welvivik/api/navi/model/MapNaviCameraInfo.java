/*
 * Gives a read-only view of one electronic eye: each getter returns a protected field, and no
 * setters exist, so only subclasses or same-package code can fill it. Type codes are the
 * CameraType constants. The average speed, remaining distance and start and end locations describe
 * an interval speed-check section, next to the single camera's own distance, limit and position.
 */
package com.welvivik.api.navi.model;

import com.welvivik.api.core.LatLng;

/**
 * 电子眼信息
 */
public class MapNaviCameraInfo {

    protected int mAverageSpeed;//区间测速平均速度
    protected int mRemainDistance;//区间测速剩余距离
    protected int mCameraType;//电子眼类型
    protected int mCameraDistance;//距离电子眼距离
    protected int mCameraSpeed;//电子眼限速
    protected LatLng mStartCameraLoc;//区间测速起点坐标
    protected LatLng mEndCameraLoc;//区间测速终点坐标
    protected LatLng mCameraPosition;//电子眼摄像头坐标

    public int getAverageSpeed() {
        return mAverageSpeed;
    }

    public int getRemainDistance() {
        return mRemainDistance;
    }

    public int getCameraType() {
        return mCameraType;
    }

    public int getCameraDistance() {
        return mCameraDistance;
    }

    public int getCameraSpeed() {
        return mCameraSpeed;
    }

    public LatLng getStartCameraLocation() {
        return mStartCameraLoc;
    }

    public LatLng getEndCameraLocation() {
        return mEndCameraLoc;
    }

    public LatLng getCameraPosition() {
        return mCameraPosition;
    }

    /**
     * Prints the interval start and end locations before the type, which is not the declared
     * order. Each LatLng uses its own toString, and an unset one prints as null.
     */
    @Override
    public String toString() {
        return "MapNaviCameraInfo{" +
                "mAverageSpeed=" + mAverageSpeed +
                ", mRemainDistance=" + mRemainDistance +
                ", mStartCameraLoc=" + mStartCameraLoc +
                ", mEndCameraLoc=" + mEndCameraLoc +
                ", mCameraType=" + mCameraType +
                ", mCameraDistance=" + mCameraDistance +
                ", mCameraSpeed=" + mCameraSpeed +
                ", mCameraPosition=" + mCameraPosition +
                '}';
    }
}
