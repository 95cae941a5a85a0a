/*
 * Binds each electronic-eye bean to one list row. The row gets a fixed camera icon as its
 * background, the bean's name and address as text, and a hidden favorite checkbox.
 */
package com.norrifen.ui.view.electronic.adapter;

import com.welvivik.api.database.bean.ElectronEyeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;

public class ElectronicAdapter extends BaseQuickAdapter {

    public ElectronicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Every list item must be an ElectronEyeBean, or this cast fails. ElectronicListView
        // supplies the beans directly through setList.
        ElectronEyeBean itemType = (ElectronEyeBean) o;
        baseViewHolder.setBackgroundResource(R.id.img_type, R.mipmap.zhnavi_icon_report_camera_info);
        baseViewHolder.setText(R.id.text_fav, itemType.name);
        baseViewHolder.setText(R.id.txt_go_to_set, itemType.address);
        baseViewHolder.setGone(R.id.cb_favorite,true);
    }
}
