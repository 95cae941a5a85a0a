/*
 * Shows search history rows in one of two layouts by item type. Types 0 and 1 share the place
 * layout with a title and an address; type 2 uses the keyword layout with a title only. Taps on
 * the route button are reported through the adapter's child-click listener, which the constructor
 * registers.
 */
package com.norrifen.ui.view.search.adapter;

import android.text.TextUtils;

import com.welvivik.api.database.bean.SearchHistoryBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.search.adapter.item.SearchHistoryItem;

import org.jetbrains.annotations.NotNull;

public class SearchHistoryAdapter extends BaseMultiItemQuickAdapter<SearchHistoryItem, BaseViewHolder> {

    public SearchHistoryAdapter() {
        super();
        // Types 0 and 1 map to the same layout, so they differ only in the type value convert
        // checks, not in the views.
        addItemType(0, R.layout.zhnavi_item_search_history_poi);
        addItemType(1, R.layout.zhnavi_item_search_history_poi);
        addItemType(2, R.layout.zhnavi_item_search_history_keyword);
        // Without this registration the adapter's child-click listener would not receive taps on
        // the route button.
        addChildClickViewIds(R.id.button_route);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SearchHistoryItem item) {
        SearchHistoryBean searchHistoryBean = item.getHistory();
        // A history item without a bean binds nothing, leaving the recycled row's earlier content.
        if (searchHistoryBean != null) {
            if (item.getItemType() == 0 || item.getItemType() == 1) {
                // Empty names hide the title view instead of showing a blank line; shown again
                // explicitly because holders are recycled.
                if (!TextUtils.isEmpty(searchHistoryBean.name)) {
                    holder.setGone(R.id.textView_title,false);
                    holder.setText(R.id.textView_title, searchHistoryBean.name);
                }else{
                    holder.setGone(R.id.textView_title,true);
                }
                if (!TextUtils.isEmpty(searchHistoryBean.address)) {
                    holder.setGone(R.id.textView_address,false);
                    holder.setText(R.id.textView_address, searchHistoryBean.address);
                }else{
                    holder.setGone(R.id.textView_address,true);
                }

            } else if (item.getItemType() == 2) {
                // An empty keyword leaves the title as the recycled view last had it; there is no
                // else branch.
                if (!TextUtils.isEmpty(searchHistoryBean.keyword))
                    holder.setText(R.id.textView_title, searchHistoryBean.keyword);
            }
        }

    }
}
