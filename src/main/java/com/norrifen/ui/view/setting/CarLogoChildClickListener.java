/*
 * Routes clicks on child views inside a car-logo row to CarLogoFragment, which owns the list,
 * adapter and edit state. The clicked view's id picks one of three actions: toggle a check box,
 * apply a logo, or start replacing one.
 */
package com.norrifen.ui.view.setting;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norrifen.naviui.R;

class CarLogoChildClickListener implements OnItemChildClickListener{
    final CarLogoFragment fragment;

    CarLogoChildClickListener(CarLogoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.checkbox) {
            //多选，前10个为默认车标
            if (position >= 10) {
                fragment.carLogoList.get(position).setCheck(!fragment.carLogoList.get(position).isCheck());
            }
        }
        if (view.getId() == R.id.btn_car_logo_type) {
            // After the logo is applied, the selection marker moves and the whole list is redrawn
            // so the old selection loses its highlight.
            fragment.applyCarLogo(position);
            fragment.carLogoAdapter.setSelectedPosition(position);
            fragment.carLogoAdapter.notifyDataSetChanged();
        }
        if (view.getId() == R.id.btn_edit_car_logo) {
            // Both replace fields are set before the photo dialog opens, so the fragment already
            // names the target row while the dialog is shown.
            fragment.replacingLogo = true;
            fragment.replaceIndex = position;
            fragment.showAddPhotoDialog();
            fragment.updateEditButtons();
        }
    }
}
