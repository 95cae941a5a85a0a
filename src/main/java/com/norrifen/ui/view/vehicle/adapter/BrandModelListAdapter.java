/*
 * Binds brand entries into a two-kind list: the constructor registers a heading layout for type 0
 * and a content layout for type 1. convert then picks the binding by getItemType, setting the
 * title on headings and the name plus a URL-loaded icon on content rows. Items of any other type
 * are left unbound.
 */
package com.norrifen.ui.view.vehicle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.netapi.model.zh.TruckBrandBean;
import com.norrifen.util.image.ZHGlideHelper;

/**
 * Describe: 品牌列表
 */
public class BrandModelListAdapter extends BaseMultiItemQuickAdapter<TruckBrandBean.DataBean, BaseViewHolder> {

    public BrandModelListAdapter() {
        addItemType(0, R.layout.zhnavi_item_brand_model_list_head);//head
        addItemType(1, R.layout.zhnavi_item_brand_model_list_content);//content
    }

    @Override
    protected void convert(BaseViewHolder helper, TruckBrandBean.DataBean item) {
        if (item.getItemType() == 1) {
            helper.setText(R.id.txt_brand_name, item.getName());
            ZHGlideHelper.loadUrl(getContext(), item.getIcon(), (ImageView) helper.getView(R.id.imgBrand), 0);
        } else if (item.getItemType() == 0) {
            helper.setText(R.id.txt_head_title, item.getName());
        }
    }
}
