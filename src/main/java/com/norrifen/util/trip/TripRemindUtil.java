/*
 * Schedules a reminder dialog for the next upcoming trip plan, either fifteen minutes before it
 * starts or at its start if it is already closer than that. getScheduleData picks the plan with
 * the earliest start time that is not in the past and posts remindRunnable on the main handler.
 * remindRunnable shows the dialog unless a routing or map screen is on top, then posts
 * rescanRunnable a minute later, which calls getScheduleData again, so each fired reminder leads
 * to a fresh scan. The two trip fields are shared state, written by the scan and read by
 * remindRunnable when it fires.
 */
package com.norrifen.util.trip;

import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.welvivik.api.trip.ZHTripPageInfo;
import com.welvivik.api.trip.ZHTripPlanInfo;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.dialog.ZHRemindTripDialog;
import com.norrifen.ui.view.map.GuideMapFragment;
import com.norrifen.ui.view.map.SimulationMapFragment;
import com.norrifen.ui.view.route.NoParkingFragment;
import com.norrifen.ui.view.route.RouteBrowseFragment;
import com.norrifen.ui.view.route.ThreeRouteFragment;
import com.norrifen.util.message.MessageUtil;

import java.util.ArrayList;

/**
 * 行程优化，日程提前15分钟提示
 */
public class TripRemindUtil {
    private static TripRemindUtil instance;
    private Handler handler;
    private ZHRemindTripDialog dialog;
    /**
     * Set when the chosen trip starts within 15 minutes and null otherwise; passed to the dialog
     * as its first trip.
     */
    private ZHTripPlanInfo currentTripPlanInfo;
    /**
     * Set when the chosen trip is at least 15 minutes away; after a scan at most one of the two
     * trip fields is non-null.
     */
    private ZHTripPlanInfo fifteenTripPlanInfo;

    private TripRemindUtil() {
        handler = AppState.getMainHandler();
    }

    public static TripRemindUtil getInstance() {
        if (instance == null) {
            synchronized (TripRemindUtil.class) {
                if (instance == null) {
                    instance = new TripRemindUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false when the top fragment is any of the five route, guidance, simulation or
     * no-parking screens, so the reminder does not cover them; any other top fragment, including
     * null, allows the dialog.
     */
    private boolean isNeedShowTripDialog() {
        Fragment topFragment = AppState.getTopFragment();

        if (topFragment instanceof ThreeRouteFragment) {
            return false;
        }
        if (topFragment instanceof GuideMapFragment) {
            return false;
        }
        if (topFragment instanceof SimulationMapFragment) {
            return false;
        }
        if (topFragment instanceof NoParkingFragment) {
            return false;
        }
        if (topFragment instanceof RouteBrowseFragment) {
            return false;
        }
        return true;
    }

    /**
     * The rescan is posted whether or not the dialog was shown, so a suppressed reminder is not
     * retried directly; the next scan decides again.
     */
    private final Runnable remindRunnable = new Runnable() {
        public void run() {
            if (isNeedShowTripDialog()) {
                Log.i("min", "show:");
                dialog = new ZHRemindTripDialog(AppState.getAppContext());
                dialog.setTrips(currentTripPlanInfo, fifteenTripPlanInfo);
                dialog.showCustomDialog();
            }
            // Removing first keeps at most one rescan pending.
            handler.removeCallbacks(rescanRunnable);
            handler.postDelayed(rescanRunnable, 1 * 60 * 1000);

        }
    };

    private final Runnable rescanRunnable = new Runnable() {
        public void run() {
            getScheduleData();
        }
    };

    public void getScheduleData() {
        Log.i("min", "getScheduleData1");
        // Clearing both trips and any pending callbacks first means each call replaces the
        // previous schedule instead of stacking another one.
        currentTripPlanInfo = null;
        fifteenTripPlanInfo = null;
        handler.removeCallbacks(remindRunnable);
        handler.removeCallbacks(rescanRunnable);

        ArrayList<ZHTripPageInfo> tripPlanList = TrailRecorder.getTripServer().getTripPlanList();
        long nowSeconds = System.currentTimeMillis() / 1000;
        // minTime of 0 doubles as "nothing found yet"; the loop keeps the smallest start time, in
        // seconds, that is not before now. Example: now 1000 and starts 900, 1600, 1300 give
        // minTime 1300 and idx 2.
        long minTime = 0;
        int idx = -1;
        for (int i = 0; i < tripPlanList.size(); i++) {
            long tripStartTime = tripPlanList.get(i).getStartTime();
            if (minTime == 0 && tripStartTime >= nowSeconds) {
                minTime = tripStartTime;
                idx = i;
            }

            if (minTime != 0 && minTime > tripStartTime && tripStartTime >= nowSeconds) {
                minTime = tripStartTime;
                idx = i;
            }
        }
        Log.i("min", "idx:" + idx);
        Log.i("min", "minTime:" + minTime);
        if (idx != -1 && minTime != 0) {

            int id = tripPlanList.get(idx).getKey();
            // If the detail lookup returns null, nothing is scheduled and no rescan is queued, so
            // reminders stop until getScheduleData is called again.
            ZHTripPlanInfo tripPlanInfo = TrailRecorder.getTripServer().getTripPlanDetail(id);
            if (tripPlanInfo == null) {
                return;
            }
            Log.i("min", "getScheduleData2");

            //距离开始大于0
            long delaySeconds = minTime - nowSeconds;

            // Example: a trip 600 s away is under 900 s, so it becomes the current trip, a message
            // is added now and the dialog is posted for 600 s, at its start. A trip 1200 s away
            // becomes the fifteen-minute trip and the delay drops to 300 s, fifteen minutes before
            // start.
            if (delaySeconds < 15 * 60) {
                currentTripPlanInfo = tripPlanInfo;
                MessageUtil.getInstance().addTripMessage(currentTripPlanInfo);
            } else {
                fifteenTripPlanInfo = tripPlanInfo;
                delaySeconds = delaySeconds - 15 * 60;
            }


            // Both branches leave the delay at zero or more, since the chosen start is never
            // before now.
            if (delaySeconds >= 0) {
                Log.i("min", "getScheduleData3");

                handler.postDelayed(remindRunnable, delaySeconds * 1000);
            }
        }

    }

    /**
     * Shows a reminder for the given trip immediately, as the fifteen-minute trip only. It uses a
     * local dialog that does not replace the dialog field and leaves the schedule untouched.
     */
    public void showAgain(ZHTripPlanInfo tempTripPlanInfo) {
        if (isNeedShowTripDialog()) {
            ZHRemindTripDialog dialog = new ZHRemindTripDialog(AppState.getAppContext());
            dialog.setTrips(null, tempTripPlanInfo);
            dialog.showCustomDialog();
        }
    }

}
