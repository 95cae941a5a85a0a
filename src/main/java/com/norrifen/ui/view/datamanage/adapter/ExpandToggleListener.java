/*
 * Click handler for an expandable row in CityDataAdapter. It reads the ExpandableNode's expanded
 * flag, collapses the row when the flag is set and expands it otherwise.
 */
package com.norrifen.ui.view.datamanage.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.ui.view.datamanage.adapter.item.ExpandableNode;

public final class ExpandToggleListener implements android.view.View.OnClickListener
{
    public final CityDataAdapter        adapter;
    public final ExpandableNode         node;
    public final BaseViewHolder           holder;

    public ExpandToggleListener(CityDataAdapter adapter, ExpandableNode node,
            BaseViewHolder holder)
    {
        this.adapter = adapter;
        this.node = node;
        this.holder = holder;
    }

    public final void onClick(android.view.View view)
    {
        if (node.isExpanded())
        {
            // getAdapterPosition is read at click time, so it matches the row's current place
            // after earlier inserts or removals.
            adapter.collapse(holder.getAdapterPosition());
        } else
        {
            adapter.expand(holder.getAdapterPosition());
        }
    }
}
