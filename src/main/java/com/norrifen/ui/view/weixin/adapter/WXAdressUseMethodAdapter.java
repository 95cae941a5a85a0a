package com.norrifen.ui.view.weixin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemWeixinAddressUseMethodBinding;
import com.norrifen.ui.view.weixin.adapter.bean.WxUseMethodItem;

import java.util.List;

/**
 * Raw BaseQuickAdapter, so convert receives Object. Every item must be a WxUseMethodItem and every
 * holder a BaseDataBindingHolder, or the casts throw ClassCastException.
 */
public class WXAdressUseMethodAdapter extends BaseQuickAdapter {
    public WXAdressUseMethodAdapter(List<WxUseMethodItem> list) {
        super(R.layout.zhnavi_item_weixin_address_use_method, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        BaseDataBindingHolder binding = (BaseDataBindingHolder) baseViewHolder;
        WxUseMethodItem item = (WxUseMethodItem) o;
        ((ZhnaviItemWeixinAddressUseMethodBinding) binding.getDataBinding()).contentImage.setBackgroundResource(item.getImageRes());
        ((ZhnaviItemWeixinAddressUseMethodBinding) binding.getDataBinding()).pageContentText.setText(item.getTextRes());
    }
}
