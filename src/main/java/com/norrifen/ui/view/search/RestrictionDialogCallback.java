/*
 * Same two-button behavior as the POI detail restriction dialog, except that the POI sent to the
 * feedback screen is the poiItem field of the city restriction fragment.
 */
package com.norrifen.ui.view.search;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

/**
 * 搜索城市详情界面上的限行情况数据详情对话框取消按钮，反馈按钮事件监听
 */
class RestrictionDialogCallback implements ZHCustomDialog.LeftRightButtonListener {

    final SearchCityRestrictionDetailFragment fragment;
    final ZHCustomDialog dialog;

    RestrictionDialogCallback(SearchCityRestrictionDetailFragment fragment, ZHCustomDialog dialog) {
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
        // The field is read when the button is pressed. A null value goes into the Bundle as is.
        bundle.putParcelable("poiItem", fragment.poiItem);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_mapLimitFeedBackFragment, bundle);
    }
}
