/*
 * Binds each WxUseMethodItem into the item layout: its image resource becomes the picture view's
 * background and its text resource becomes the page text.
 */
package com.norrifen.ui.view.weixin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemWeixinAddressUseMethodBinding;
import com.norrifen.ui.view.weixin.adapter.bean.WxUseMethodItem;

import java.util.List;

/**
 * One guide page (picture and text) per WxUseMethodItem, on data-binding holders.
 */
public class WXAdressUseMethodAdapter extends BaseQuickAdapter<WxUseMethodItem, BaseDataBindingHolder> {
    public WXAdressUseMethodAdapter(List<WxUseMethodItem> list) {
        super(R.layout.zhnavi_item_weixin_address_use_method, list);
    }

    /**
     * The cast to the item binding holds because the constructor inflates the
     * zhnavi_item_weixin_address_use_method layout for every holder.
     */
    @Override
    protected void convert(BaseDataBindingHolder holder, WxUseMethodItem item) {
        ((ZhnaviItemWeixinAddressUseMethodBinding) holder.getDataBinding()).contentImage.setBackgroundResource(item.getImageRes());
        ((ZhnaviItemWeixinAddressUseMethodBinding) holder.getDataBinding()).pageContentText.setText(item.getTextRes());
    }
}
