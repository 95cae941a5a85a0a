/*
 * Renders a mixed footprint list through BaseMultiItemQuickAdapter, choosing a layout from each
 * item's type. Each row is either a visited place with its time or a date header.
 */
package com.norrifen.ui.view.trip.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.bean.trip.MultiTripDest;
import com.norrifen.util.ZhDateTimeUtils;

public class TripFootprintAdapter extends BaseMultiItemQuickAdapter {

    // item types: 0 = footprint place, 1 = date header
    public TripFootprintAdapter() {
        addItemType(0, R.layout.zhnavi_item_footprint);
        addItemType(1, R.layout.zhnavi_item_footprint_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        MultiTripDest tripDest = (MultiTripDest) item;
        // Each item is cast to MultiTripDest. Types other than 0 or 1 have no layout registered
        // and are left unfilled here.
        if (tripDest.getItemType() == 0) {
            // Update time is multiplied by 1000L, so the product is computed as a long before
            // formatting.
            helper.setText(R.id.txt_footprint_place_name, tripDest.getSttripDest().getName())
                    .setText(R.id.txt_footprint_time, ZhDateTimeUtils.transferLongToDateFormat5(tripDest.getSttripDest().getUpdateTime() * 1000L));
        } else if (tripDest.getItemType() == 1) {
            helper.setText(R.id.txt_footprint_date, tripDest.getHeadDate());
        }
    }
}
