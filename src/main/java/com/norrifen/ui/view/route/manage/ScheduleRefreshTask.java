/*
 * Shared Runnable that asks TripRemindUtil to reload schedule data each time it runs. It has no
 * state and is reached through INSTANCE.
 */
package com.norrifen.ui.view.route.manage;

import com.norrifen.util.trip.TripRemindUtil;

public final class ScheduleRefreshTask implements Runnable {
    public static final ScheduleRefreshTask INSTANCE = new ScheduleRefreshTask();

    private ScheduleRefreshTask() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        TripRemindUtil.getInstance().getScheduleData();
    }
}
