/*
 * Supplies blank draggable rows for a search screen. Implementing DraggableModule lets the
 * quick-adapter library attach drag-to-reorder handling to this adapter. Each row is bound empty
 * whatever the EmptyItem holds.
 */
package com.norrifen.ui.view.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.search.adapter.item.EmptyItem;

import org.jetbrains.annotations.NotNull;

public class SearchDragItemAdapter extends BaseQuickAdapter<EmptyItem, BaseViewHolder> implements DraggableModule {

    public SearchDragItemAdapter() {
        super(R.layout.zhnavi_item_search_drag_view);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, EmptyItem emptyItem) {
        // Both views are cleared on every bind; image resource 0 leaves the image view with no
        // drawable.
        holder.setText(R.id.item_text, null);
        holder.setImageResource(R.id.item_image, 0);
    }

}
