/*
 * Lists filter titles as plain strings and marks one row as selected by adapter position.
 * setSelectedPosition only stores the index; rows pick it up on their next bind.
 */
package com.norrifen.ui.view.search.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemSearchFilerTitleBinding;

import org.jetbrains.annotations.NotNull;

public class SearchFilterTitleAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ZhnaviItemSearchFilerTitleBinding>> {


    /**
     * -1 selects no row, because adapter positions are never negative.
     */
    private int selectedPosition = -1;

    public SearchFilterTitleAdapter(Context context) {
        super(R.layout.zhnavi_item_search_filer_title);
    }


    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ZhnaviItemSearchFilerTitleBinding> holder, String item) {
        ZhnaviItemSearchFilerTitleBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {

            // Set both ways so a recycled holder drops the selected state it had at another
            // position.
            if (holder.getAdapterPosition() == selectedPosition) {
                dataBinding.getRoot().setSelected(true);
            } else {
                dataBinding.getRoot().setSelected(false);
            }

            dataBinding.titleText.setText(item);
            dataBinding.executePendingBindings();
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
