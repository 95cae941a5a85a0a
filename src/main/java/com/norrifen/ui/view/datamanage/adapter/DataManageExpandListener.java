/*
 * Click handler for a group row in the data-management list. Each click flips the row: it reads
 * the ExpandableGroupNode's expanded flag and asks DataManageAdapter to collapse the row when the
 * flag is set, and to expand it otherwise.
 */
package com.norrifen.ui.view.datamanage.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.ui.view.datamanage.adapter.item.ExpandableGroupNode;

public final class DataManageExpandListener implements android.view.View.OnClickListener
{
    public final DataManageAdapter            adapter;
    public final ExpandableGroupNode          node;
    public final BaseViewHolder                holder;

    public DataManageExpandListener(DataManageAdapter adapter, ExpandableGroupNode node,
            BaseViewHolder holder)
    {
        this.adapter = adapter;
        this.node = node;
        this.holder = holder;
    }

    public final void onClick(android.view.View view)
    {
        RecyclerView.ViewHolder viewholder = holder;
        ExpandableGroupNode item = node;
        if (item.isExpanded())
        {
            // The position is read from the holder at click time, not captured at bind time, so it
            // follows rows inserted or removed above this one since binding.
            adapter.collapse(viewholder.getAdapterPosition());
        } else
        {
            adapter.expand(viewholder.getAdapterPosition());
        }
    }
}
