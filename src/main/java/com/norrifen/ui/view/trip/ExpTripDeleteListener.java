package com.norrifen.ui.view.trip;

import android.util.Log;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.toast.ToastUtil;

/**
 * 轨迹分享删除弹框监听器
 */
class ExpTripDeleteListener implements ZHCustomDialog.LeftRightButtonListener {

    final ExpTripDetailFragment detailFragment;
    final ZHCustomDialog confirmDialog;

    ExpTripDeleteListener(ExpTripDetailFragment detailFragment, ZHCustomDialog confirmDialog) {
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
        // Deletes the share by its share id, not the local track. detailFragment.trailInfo may be
        // null when no share info was found for the track, in which case there is no share to
        // delete.
        if (detailFragment.trailInfo != null) {
            TrailRecorder.getTrailServer().deleteShare(detailFragment.trailInfo.getShareid());
            Log.e("ExpTrip", "onDelClick  trackId:" + detailFragment.trackId + " trailInfo getShareid:" + detailFragment.trailInfo.getShareid());
        }
        ToastUtil.showToast(R.string.zhnavi_toast_have_deleted);
        // The track id goes into the saved state before popBackStack, so it is written while this
        // fragment is still on the back stack.
        detailFragment.getPreviousSavedState().set("track_id", detailFragment.trackId);
        NavHostFragment.findNavController(detailFragment).popBackStack();
    }
}
