/*
 * Button handler for the dialog that confirms deleting one recorded track from its detail page.
 * The left button only closes the dialog. The right one closes it, deletes the track by the
 * fragment's trailId, shows a toast, writes that id under "track_id" into the previous back-stack
 * entry's saved state and then pops back to that entry.
 */
package com.norrifen.ui.view.trip;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.toast.ToastUtil;

/**
 * 轨迹删除弹框监听器
 */
class TrackDeleteListener implements ZHCustomDialog.LeftRightButtonListener {

    final TrackDetailFragment detailFragment;
    final ZHCustomDialog confirmDialog;

    TrackDeleteListener(TrackDetailFragment detailFragment, ZHCustomDialog confirmDialog) {
        this.detailFragment = detailFragment;
        this.confirmDialog = confirmDialog;

    }

    @Override
    public void onBtnLeft() {
        this.confirmDialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        this.confirmDialog.dismiss();
        TrailRecorder.getTrailServer().delTrail(detailFragment.trailId);
        ToastUtil.showToast(R.string.zhnavi_toast_have_deleted);
        // The id is set before popBackStack, so it is already stored when the previous screen
        // comes back.
        detailFragment.getPreviousSavedState().set("track_id", detailFragment.trailId);
        NavHostFragment.findNavController(detailFragment).popBackStack();
    }
}
