/*
 * Shows single-choice filter entries, with a check image and the selected state on the chosen row.
 * Until a position is set, each item's own selected flag decides; after setSelectedPosition, only
 * that position counts. The setter does not notify the adapter, so the caller must rebind rows.
 */
package com.norrifen.ui.view.search.adapter;

import android.content.Context;
import android.view.View;

import com.welvivik.api.search.model.TopicFilterItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemSearchFilerContentSingleBinding;

import org.jetbrains.annotations.NotNull;

public class SearchFilterContentSingleAdapter extends BaseQuickAdapter<TopicFilterItem, BaseDataBindingHolder<ZhnaviItemSearchFilerContentSingleBinding>> {

    /**
     * -1 means no choice made in this adapter yet, which lets the items' own flags apply.
     */
    private int selectedPosition = -1;

    public SearchFilterContentSingleAdapter(Context context) {
        super(R.layout.zhnavi_item_search_filer_content_single);
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ZhnaviItemSearchFilerContentSingleBinding> holder, TopicFilterItem item) {
        ZhnaviItemSearchFilerContentSingleBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setTopicFilterItem(item);

            // Example: with selectedPosition -1 and item 3 flagged, row 3 is checked; after
            // setSelectedPosition(1), only row 1 is checked, since (true && false) || (1 == 3) is
            // false for row 3.
            if ((item.isSelected() && selectedPosition == -1) || selectedPosition == holder.getAdapterPosition()) {
                dataBinding.itemImage.setVisibility(View.VISIBLE);
                dataBinding.getRoot().setSelected(true);
            } else {
                dataBinding.itemImage.setVisibility(View.GONE);
                dataBinding.getRoot().setSelected(false);
            }

            dataBinding.executePendingBindings();
        }

    }

}
