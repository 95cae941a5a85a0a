/*
 * Long-pressing a car-logo row turns on edit mode, but only when the list holds more than ten
 * logos, so at least one row sits past the first ten. The pressed row is pre-checked when its
 * index is 10 or more. The method returns true in every case, so the long press is always
 * consumed, even when nothing changes.
 */
package com.norrifen.ui.view.setting;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

class CarLogoItemLongClickListener implements OnItemLongClickListener {
    final CarLogoFragment fragment;

    CarLogoItemLongClickListener(CarLogoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        if (!fragment.editMode) {
            if (fragment.carLogoList.size() > 10) {
                fragment.editMode = true;
                fragment.updateEditButtons();
                fragment.carLogoAdapter.setEditMode(fragment.editMode);
                if (position >= 10) {
                    fragment.carLogoList.get(position).setCheck(true);
                }
                fragment.carLogoAdapter.notifyDataSetChanged();
            }
        }

        return true;
    }
}
