/*
 * Binds a flat list of AdminInfo results into the same city row layout as the expandable city
 * list, using data binding.
 */
package com.norrifen.ui.view.search.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.welvivik.api.search.model.AdminInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemSearchSelectCityBinding;

public class SearchSelectCityResultAdapter extends BaseQuickAdapter<AdminInfo, BaseDataBindingHolder<ZhnaviItemSearchSelectCityBinding>> {

    public SearchSelectCityResultAdapter(Context context) {
        super(R.layout.zhnavi_item_search_select_city);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ZhnaviItemSearchSelectCityBinding> holder, AdminInfo adminInfo) {
        ZhnaviItemSearchSelectCityBinding dataBinding = holder.getDataBinding();
        // If the holder has no binding, the row is not bound.
        if (dataBinding == null) return;
        dataBinding.setAdminInfo(adminInfo);
        // Both icons of the shared layout are hidden for flat results.
        dataBinding.arrowImage.setVisibility(View.GONE);
        dataBinding.extendImage.setVisibility(View.GONE);
        // executePendingBindings applies the new AdminInfo during this bind instead of on the next
        // frame, so the row never shows stale data.
        dataBinding.executePendingBindings();
    }

}
