/*
 * Singleton wrapper over native driving-behaviour recording of quick acceleration, hard braking
 * and idling. Constructing the instance, on the first getInstance call, registers one fan-out
 * listener with native code that relays each (id, object) event to every listener in
 * mListenerList. mInited starts true and cleanup switches it off for good. After that, reset,
 * updateForDebug and getDashboardReadings do nothing or return null.
 */
package com.ellaza.navi;

import android.graphics.Point;

import java.util.ArrayList;

/**
 * 状态仪表盘类,用于采集行车数据(包括当前加速度,当前怠速情况),为总结行车数据提供统计。<br>
 * 提供启动行车状态数据的采集和终止行车状态数据的采集功能、终止行车数据仪表盘采集操作。
 * 
 */
public class Dashboard {

    private static final String TAG = "[Dashboard]";

    /**
     * Plain holder of three event counts, filled only through its constructor.
     */
    public static class Result {
        public int countOfQuickAcceleration;
        public int countOfHardBraking;
        public int countOfIdleSpeed;

        public Result(int countOfQuickAcceleration, int countOfHardBraking, int countOfIdleSpeed) {
            this.countOfQuickAcceleration = countOfQuickAcceleration;
            this.countOfHardBraking = countOfHardBraking;
            this.countOfIdleSpeed = countOfIdleSpeed;
        }
    }

    private static native void nativeReset();
    private static native void nativeUpdateForDebug(int speed, int compassDegree, int locX, int locY);
    private static native DashboardReadings nativeGetReadings();
    private static native void nativeSetListener(OnListener listener);
    private static native void nativeCleanup();

    private static class Singleton {
        public static Dashboard instance = new Dashboard();
    }

    public static Dashboard getInstance() {
        return Singleton.instance;
    }

    public interface OnListener {
        public void onDashboardOnEvent(int id, Object object);
    }

    /**
     * Becomes false only in cleanup; nothing sets it back, so a cleaned-up instance stays inert.
     */
    private boolean mInited = true;
    private OnListener mOnListener;
    private ArrayList<OnListener> mListenerList = new ArrayList<OnListener>();

    public class Event {
        /**急加速开始*/
        public static final int quickAccerlationBegin = 0;
        /**急加速结束*/
        public static final int quickAccerlationEnd = 1;
        /**急刹车开始*/
        public static final int hardBrakingBegin = 2;
        /**急刹车结束*/
        public static final int hardBrakingEnd = 3;
        /**怠速开始*/
        public static final int idleBegin = 4;
        /**怠速结束*/
        public static final int idleEnd = 5;
    }

    private Dashboard() {
        // Registered once here; addListener and removeListener only edit the list this listener
        // reads, never the native registration.
        mOnListener = new OnListener() {
            @Override
            public void onDashboardOnEvent(int id, Object object) {
                for (OnListener l : mListenerList) {
                    l.onDashboardOnEvent(id, object);
                }
            }
        };
        nativeSetListener(mOnListener);
    }

    /**用于从头开始一次新的记录过程*/
    public void reset() {
        if (mInited) {
            nativeReset();
        }
    }

    /**用于调试时更新仪表盘数据*/
    public void updateForDebug(int speed, int compassDegree, Point point) {
        if (mInited) {
            // point must be non-null; its x and y are passed as separate coordinates.
            nativeUpdateForDebug(speed, compassDegree, point.x, point.y);
        }
    }

    /**获取仪表盘读数*/
    public DashboardReadings getDashboardReadings() {
        if (mInited) {
            return nativeGetReadings();
        }
        return null;
    }

    /**
     * Runs its body at most once, because a second call sees mInited false and returns.
     */
    public void cleanup() {
        if (mInited) {
            mInited = false;
            nativeCleanup();
            mListenerList = null;
        }
    }

    /**
     * Valid only before cleanup; afterwards the list is null and this throws NullPointerException.
     */
    public void addListener(OnListener listener) {
        mListenerList.add(listener);
    }

    public void removeListener(OnListener listener) {
        mListenerList.remove(listener);
    }

}
