/*
 * Shows each route-history entry as a single text line. Every item must be a String, or the cast
 * in convert throws.
 */
package com.norrifen.ui.view.route.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;

import java.util.List;

public class RouteHistoryAdapter extends BaseQuickAdapter {
    public RouteHistoryAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        holder.setText(R.id.text_route_history, (String)o);
    }
}
