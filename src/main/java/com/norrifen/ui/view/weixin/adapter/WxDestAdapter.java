/*
 * Fills each row's addressText view with one string from the list given to the constructor.
 */
package com.norrifen.ui.view.weixin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemWeixinAddressDestBinding;

import java.util.List;

/**
 * One address string per row, on data-binding holders.
 */
public class WxDestAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder> {
    public WxDestAdapter(List<String> data) {
        super(R.layout.zhnavi_item_weixin_address_dest, data);
    }

    /**
     * The cast is valid because every holder is inflated from the dest item layout passed to
     * super.
     */
    @Override
    protected void convert(BaseDataBindingHolder holder, String item) {
        ((ZhnaviItemWeixinAddressDestBinding) holder.getDataBinding()).addressText.setText(item);
    }
}
