/*
 * Binds favorites into the common-place item layout and registers item_confirm as a clickable
 * child, so its taps reach onItemChildClick. The name is always set. The address row is shown with
 * its text only when the address is non-empty, and is gone otherwise.
 */
package com.norrifen.ui.view.commonPlace.adapter;

import android.text.TextUtils;

import com.welvivik.api.database.bean.FavoriteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;

public class CommonFavoriteListAdapter extends BaseQuickAdapter {

    public CommonFavoriteListAdapter() {
        super(R.layout.zhnavi_item_fav_common);
        addChildClickViewIds(R.id.item_confirm);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw, so every item is assumed to be a FavoriteBean.
        FavoriteBean bean = (FavoriteBean) item;

        helper.setText(R.id.txt_name, bean.name);

        if (!TextUtils.isEmpty(bean.address)) {
            helper.setText(R.id.txt_address, bean.address);
            helper.setGone(R.id.txt_address,false);
        } else {
            helper.setGone(R.id.txt_address,true);
        }

    }
}
