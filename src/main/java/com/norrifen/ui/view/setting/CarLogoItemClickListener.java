/*
 * Handles a plain tap on a car-logo row. In edit mode it flips the check state of a row at index
 * 10 or higher and redraws the list. Outside edit mode, and for rows 0 to 9, a tap changes
 * nothing.
 */
package com.norrifen.ui.view.setting;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class CarLogoItemClickListener implements OnItemClickListener {
    final CarLogoFragment fragment;

    CarLogoItemClickListener(CarLogoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (fragment.editMode) {
            if (position >= 10) {
                fragment.carLogoList.get(position).setCheck(!fragment.carLogoList.get(position).isCheck());
                fragment.carLogoAdapter.notifyDataSetChanged();
            }
        }
    }
}
