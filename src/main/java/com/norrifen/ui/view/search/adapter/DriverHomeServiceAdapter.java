/*
 * Shows one row per driver-home service, with the service name as text and an icon picked from the
 * service codes. The library adapter inflates the item layout and calls convert for each bound
 * row. The context kept by the constructor is used only for the image load.
 */
package com.norrifen.ui.view.search.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemDriverHomeServiceBinding;
import com.norrifen.netapi.model.driverhome.DriverHomeServiceEntityModel;
import com.norrifen.util.image.ZHGlideHelper;

import org.jetbrains.annotations.NotNull;

import app.navi.trail.AppUtils;

public class DriverHomeServiceAdapter extends BaseQuickAdapter<DriverHomeServiceEntityModel, BaseDataBindingHolder<ZhnaviItemDriverHomeServiceBinding>> {

    /**
     * Held for the whole adapter's life and handed to ZHGlideHelper for each icon load.
     */
    private Context context;

    public DriverHomeServiceAdapter(Context context) {
        super(R.layout.zhnavi_item_driver_home_service);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ZhnaviItemDriverHomeServiceBinding> holder, DriverHomeServiceEntityModel item) {
        ZhnaviItemDriverHomeServiceBinding binding = holder.getDataBinding();
        // Null items are skipped, so such a row keeps whatever the recycled holder last showed.
        if (item != null) {
            holder.setText(R.id.txt_service, item.getServiceitem());
            // AppUtils.getServiceIconRes maps the item's service codes to a drawable resource,
            // which is passed with the target image view to ZHGlideHelper.loadUrl.
            ZHGlideHelper.loadUrl(context, "", holder.getView(R.id.img_service), AppUtils.getServiceIconRes(item.getServiceitemcodes()));
        }
    }
}
