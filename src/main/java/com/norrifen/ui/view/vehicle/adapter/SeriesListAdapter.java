/*
 * Binds car-series entries with the same heading and content layouts as the brand list: type 0
 * becomes a heading title and type 1 a name row.
 */
package com.norrifen.ui.view.vehicle.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.netapi.model.zh.TruckBrandBean;

/**
 * Describe: 车系列表
 */
public class SeriesListAdapter extends BaseMultiItemQuickAdapter<TruckBrandBean.DataBean, BaseViewHolder> {

    public SeriesListAdapter() {
        addItemType(0, R.layout.zhnavi_item_brand_model_list_head);//head
        addItemType(1, R.layout.zhnavi_item_brand_model_list_content);//content
    }

    @Override
    protected void convert(BaseViewHolder helper, TruckBrandBean.DataBean item) {
        if (item.getItemType() == 1) {
            helper.setText(R.id.txt_brand_name, item.getName());
            // The shared content layout's image view is hidden, so series rows show only the name.
            helper.setGone(R.id.imgBrand, true);
        } else if (item.getItemType() == 0) {
            helper.setText(R.id.txt_head_title, item.getName());
        }
    }
}
