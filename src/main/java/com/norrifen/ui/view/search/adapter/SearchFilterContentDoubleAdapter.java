/*
 * Shows filter entries with a marker icon for entries that have children, and highlights one row
 * chosen by adapter position. The caller stores that position through setSelectedPosition, and
 * convert compares it against each holder's position while binding. The setter does not notify the
 * adapter, so highlights only change when rows are rebound.
 */
package com.norrifen.ui.view.search.adapter;

import android.content.Context;
import android.view.View;

import com.welvivik.api.search.model.TopicFilterItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemSearchFilerContentDoubleBinding;

import org.jetbrains.annotations.NotNull;

public class SearchFilterContentDoubleAdapter extends BaseQuickAdapter<TopicFilterItem, BaseDataBindingHolder<ZhnaviItemSearchFilerContentDoubleBinding>> {

    /**
     * Adapter position of the highlighted row; -1 matches no row, since adapter positions start at
     * 0.
     */
    private int selectedPosition = -1;

    public SearchFilterContentDoubleAdapter(Context context) {
        super(R.layout.zhnavi_item_search_filer_content_double);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the value; the caller must trigger a rebind (for example notifyDataSetChanged)
     * for rows to update.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ZhnaviItemSearchFilerContentDoubleBinding> holder, TopicFilterItem item) {
        ZhnaviItemSearchFilerContentDoubleBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setTopicFilterItem(item);
            // A null or empty child list hides the icon; set both ways because holders are
            // recycled.
            if (item.getChildren() != null && item.getChildren().size() > 0) {
                dataBinding.icon.setVisibility(View.VISIBLE);
            } else {
                dataBinding.icon.setVisibility(View.GONE);
            }
            // Example: with selectedPosition 2, only the holder at adapter position 2 gets the
            // selected state, which the layout can use for its look.
            if (selectedPosition == holder.getAdapterPosition()) {
                dataBinding.getRoot().setSelected(true);
            } else {
                dataBinding.getRoot().setSelected(false);
            }
            dataBinding.executePendingBindings();
        }
    }
}
