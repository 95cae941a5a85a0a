/*
 * Button handler for the dialog that confirms clearing all recorded tracks: either button closes
 * the dialog, and the right one also shows the cleared toast and then asks the trail server to
 * delete every track.
 */
package com.norrifen.ui.view.trip;

import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.toast.ToastUtil;

class TrackClearListener implements ZHCustomDialog.LeftRightButtonListener {
    final ZHCustomDialog confirmDialog;

    /**
     * The settings fragment argument is accepted but not stored; only the dialog is kept.
     */
    TrackClearListener(TripSettingFragment tripSettingFragment, ZHCustomDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onBtnLeft() {
        this.confirmDialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        this.confirmDialog.dismiss();
        ToastUtil.showToast(R.string.zhnavi_trip_setting_track_has_been_cleared);
        TrailRecorder.getTrailServer().delAllTrail();
    }
}
