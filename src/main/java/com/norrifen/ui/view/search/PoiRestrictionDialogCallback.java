/*
 * The left button closes the dialog. The right button closes it and opens the restriction feedback
 * screen, passing the view model's current POI under the key poiItem.
 */
package com.norrifen.ui.view.search;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

/**
 * POI详情界面上的数据详情对话框取消按钮，反馈按钮事件监听
 */
class PoiRestrictionDialogCallback implements ZHCustomDialog.LeftRightButtonListener {

    final SearchPoiDetailFragment fragment;
    final ZHCustomDialog dialog;

    PoiRestrictionDialogCallback(SearchPoiDetailFragment fragment, ZHCustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeft() {
        dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        dialog.dismiss();

        Bundle bundle = new Bundle();
        // The POI is read when the button is pressed, not when the dialog was built, so it
        // reflects any POI chosen since the dialog opened.
        bundle.putParcelable("poiItem", fragment.viewModel.getPoiItem());
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_mapLimitFeedBackFragment, bundle);
    }
}
