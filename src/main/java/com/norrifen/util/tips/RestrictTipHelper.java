/*
 * Checks every 5 seconds whether the car position held in mCarPos lies in a regulated area for the
 * current car and time, and notifies the registered OnResult callbacks when that in-area state
 * flips. start schedules a java.util.Timer whose task posts the check to the main handler, so both
 * the query and the callbacks run there; destroy cancels the timer. mWrok pauses the checks
 * without stopping the timer, and resetLast makes the next inside result count as a change.
 */
package com.norrifen.util.tips;

import android.graphics.Point;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.regulation.RegulationSearch;
import com.ellaza.mapdal.DateTime;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.CarPositionTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RestrictTipHelper {

    static RestrictTipHelper g_restrictTipHelper;
    private Timer mTimer;
    private MyTimerTask mTask;
    private boolean bInArea = false;
    private boolean bLastInArea = false;
    /**
     * The period in milliseconds; start schedules the first check with no delay.
     */
    static final int TIME_REFRESH = 5000;
    private List<OnResult> mOnResult = null;
    private LatLng mCarPos = new LatLng(0, 0);
    private int m_curIdx = -1;
    private boolean mWrok;
    public RestrictTipHelper() {
        // mCarPos is filled from CarPositionTracker here, and the timer task reads this field.
        mCarPos = CarPositionTracker.getInstance().getPosition();
        mOnResult = new ArrayList<>();
        mWrok = true;
        m_curIdx = -1;
    }

    public static RestrictTipHelper getInstance() {

        if (g_restrictTipHelper == null) {
            g_restrictTipHelper = new RestrictTipHelper();
        }
        return g_restrictTipHelper;
    }

    /**
     * Any earlier task and timer are cancelled first, so calling start twice leaves one schedule
     * running.
     */
    public void start() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTimer = new Timer();
        mTask = new MyTimerTask();
        mTimer.schedule(mTask, 0, TIME_REFRESH);
    }

    public boolean isbInArea() {
        return bInArea;
    }

    public boolean ismWrok() {
        return mWrok;
    }

    public void setmWrok(boolean mWrok) {
        this.mWrok = mWrok;
    }

    public interface OnResult {
        void getResult();
    }

    public void resetLast() {
        bLastInArea = false;
    }

    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // While mWrok is false, each tick returns at once but the timer keeps firing.
            if (!mWrok)
                return;
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    bInArea = false;

                    // x takes the longitude and y takes the latitude.
                    Point pt = new Point(mCarPos.longitude, mCarPos.latitude);
                    DateTime curTime = new DateTime();
                    CarBean item;
                    item = AppState.getGlobalViewModel().getCurrentCar().getValue();
                    int lst = RegulationSearch.getInstance().isPtEnterRegulation(pt, item, curTime);

                    // Only a result of 1 counts as inside; any other value counts as outside.
                    if (lst == 1) {
                        bInArea = true;
                    } else {
                        bInArea = false;
                    }
                    // Callbacks run only on a transition: false to true notifies, true to true
                    // does not.
                    if (bLastInArea != bInArea) {
                        try {
                            for (int i = 0; i < mOnResult.size(); i++) {
                                mOnResult.get(i).getResult();
                            }
                        } catch (NullPointerException e){
                            throw new RuntimeException("can't be null");
                        }
                        bLastInArea = bInArea;
                    }

                }
            });
        }
    }

    /**
     * Adds to the list rather than replacing it; registering the same callback twice makes it run
     * twice on each change.
     */
    public void setmOnResult(OnResult mOnResult) {
        this.mOnResult.add(mOnResult);
    }

    public void removeOnResult(OnResult mOnResult) {
        this.mOnResult.remove(mOnResult);
    }

    public void destroy() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

}
