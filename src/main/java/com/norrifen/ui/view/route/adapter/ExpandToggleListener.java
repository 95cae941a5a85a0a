/*
 * Toggles one expandable row of the route-detail list when its view is clicked. The adapter, row
 * item and view holder are captured when the listener is built. At click time the item's current
 * expanded flag picks collapse or expand, and the holder supplies the row's current adapter
 * position.
 */
package com.norrifen.ui.view.route.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.ui.bean.route.RouteDetailItem;
import com.norrifen.ui.view.base.adapter.BaseExpandAdapter;
import com.norrifen.ui.view.base.adapter.ExpandableItem;

public final class ExpandToggleListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final RouteDetailItem item;
    public final RouteDetailAdapter adapter;

    public ExpandToggleListener(RouteDetailAdapter adapter, RouteDetailItem routeDetailItem, BaseViewHolder baseViewHolder) {
        this.adapter = adapter;
        this.item = routeDetailItem;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        BaseExpandAdapter expandAdapter = this.adapter;
        RouteDetailItem routeDetailItem = this.item;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Throws a NullPointerException right away if the adapter reference is null, before the
        // item is inspected.
        expandAdapter.getClass();
        // Items that do not implement ExpandableItem make the click a no-op.
        if (routeDetailItem instanceof ExpandableItem) {
            if (((ExpandableItem) routeDetailItem).isExpanded()) {
                // The position is read at click time rather than at bind time, so it stays correct
                // after earlier expands or collapses have shifted rows.
                expandAdapter.collapse(viewHolder.getAdapterPosition());
            } else {
                expandAdapter.expand(viewHolder.getAdapterPosition());
            }
        }
    }
}
