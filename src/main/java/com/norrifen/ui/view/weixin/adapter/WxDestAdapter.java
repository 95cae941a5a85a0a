package com.norrifen.ui.view.weixin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemWeixinAddressDestBinding;

import java.util.List;

/**
 * One address string per row. List elements must be Strings and holders data-binding holders, or
 * the casts in convert fail.
 */
public class WxDestAdapter extends BaseQuickAdapter {
    public WxDestAdapter(List<String> data) {
        super(R.layout.zhnavi_item_weixin_address_dest, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        BaseDataBindingHolder binding = (BaseDataBindingHolder) baseViewHolder;
        String item = (String) o;
        ((ZhnaviItemWeixinAddressDestBinding) binding.getDataBinding()).addressText.setText(item);
    }
}
