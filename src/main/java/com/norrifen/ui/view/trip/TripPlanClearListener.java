package com.norrifen.ui.view.trip;

import com.welvivik.api.trip.ZHTripPageInfo;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.route.manage.ScheduleRefreshTask;
import com.norrifen.util.message.MessageUtil;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;

class TripPlanClearListener implements ZHCustomDialog.LeftRightButtonListener {

    final TripSettingFragment settingFragment;
    final ZHCustomDialog confirmDialog;

    TripPlanClearListener(TripSettingFragment settingFragment, ZHCustomDialog confirmDialog) {
        this.settingFragment = settingFragment;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onBtnLeft() {
        this.confirmDialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        this.confirmDialog.dismiss();
        // The toast comes before the delete and shows even when there are no plans.
        ToastUtil.showToast(R.string.zhnavi_trip_setting_schedule_has_been_cleared);
        ArrayList<ZHTripPageInfo> tripPlanList = TrailRecorder.getTripServer().getTripPlanList();
        // A null or empty list skips the server call. All keys go into a single delTripPlanList
        // call; for example, three plans give a three-key array. Each plan's trip message goes
        // with it.
        if (tripPlanList != null && tripPlanList.size() > 0) {
            int[] delList = new int[tripPlanList.size()];
            for (int i = 0; i < tripPlanList.size(); i++) {
                delList[i] = tripPlanList.get(i).getKey();
                MessageUtil.getInstance().removeTripMessage(delList[i]);
            }
            TrailRecorder.getTripServer().delTripPlanList(delList);
            // The plans are deleted on the trip server's thread, so the reminders are rescheduled
            // 1 s later, as after adding a plan.
            AppState.getMainHandler().postDelayed(ScheduleRefreshTask.INSTANCE, 1000);
        }
    }
}
