/*
 * Shows each route history entry's destination name as a row title in the common place layout.
 */
package com.norrifen.ui.view.map.adapter;

import com.welvivik.api.database.bean.RouteHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;

public class MapCommonPlaceAdapter extends BaseQuickAdapter<RouteHistoryBean, BaseViewHolder> {

    public MapCommonPlaceAdapter() {
        super(R.layout.zhnavi_item_map_common_place);
    }

    @Override
    protected void convert(BaseViewHolder holder, RouteHistoryBean item) {
        holder.setText(R.id.tv_title, item.name_dest);
        // The view_line divider is shown at even adapter positions and hidden at odd ones, so
        // positions 0, 2, 4 draw it and 1, 3 do not.
        if (holder.getAdapterPosition() % 2 == 0){
            holder.setGone(R.id.view_line, false);
        }else
            holder.setGone(R.id.view_line, true);
    }
}
