/*
 * Button handler for the dialog that confirms deleting one trip plan chosen in the assistant list.
 * The right button closes the dialog. If the trip server still has details for the plan id, it
 * removes the plan from the adapter, deletes it on the server, drops its trip message, reloads the
 * reminder schedule data and switches between the empty view and the list. The deleted toast is
 * shown either way.
 */
package com.norrifen.ui.view.trip;

import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.message.MessageUtil;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.trip.TripRemindUtil;

/**
 * 行程删除弹框监听
 *
 */
class TripPlanDeleteListener implements ZHCustomDialog.LeftRightButtonListener {

    final TripAssistantFragment assistantFragment;
    final ZHCustomDialog confirmDialog;
    final int planId;

    TripPlanDeleteListener(TripAssistantFragment assistantFragment, ZHCustomDialog confirmDialog, int planId) {
        this.assistantFragment = assistantFragment;
        this.confirmDialog = confirmDialog;
        this.planId = planId;
    }


    @Override
    public void onBtnLeft() {
        this.confirmDialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        this.confirmDialog.dismiss();
        if (TrailRecorder.getTripServer().getTripPlanDetail(planId) != null) {
            assistantFragment.adapter.removeByKey(planId);
            TrailRecorder.getTripServer().delTripPlanList(new int[]{planId});
            MessageUtil.getInstance().removeTripMessage(planId);
            TripRemindUtil.getInstance().getScheduleData();
            // Visibility follows the adapter count after removal. With 0 items the no-data layout
            // shows and the list hides; with 1 or more it is the other way round.
            int itemCount = assistantFragment.adapter.getItemCount();
            assistantFragment.binding.groupNoDataLayout.setVisibility(itemCount > 0 ? View.GONE : View.VISIBLE);
            assistantFragment.binding.listTrip.setVisibility(itemCount > 0 ? View.VISIBLE : View.GONE);
        }
        ToastUtil.showToast(assistantFragment.getString(R.string.zhnavi_toast_have_deleted));
    }
}
