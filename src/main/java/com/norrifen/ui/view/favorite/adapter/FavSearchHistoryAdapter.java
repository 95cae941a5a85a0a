/*
 * Binds search-history entries into a RecyclerView with several item types. Types 0 and 2 show a
 * stored place, either as name plus address or as a single name line. In edit mode the row's
 * trailing icon is replaced by a confirm control. Any other type shows a keyword row with the
 * search icon. Taps on item_img and item_confirm reach the adapter's child-click listener, so the
 * fragment can tell the two controls apart.
 */
package com.norrifen.ui.view.favorite.adapter;

import android.text.TextUtils;

import com.welvivik.api.database.bean.SearchHistoryBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.route.adapter.item.SearchHistoryItem;

public class FavSearchHistoryAdapter extends BaseMultiItemQuickAdapter<SearchHistoryItem, BaseViewHolder> {
    private boolean editMode;

    public FavSearchHistoryAdapter(){
        super();
        // Types 0 and 2 share one layout and one branch in convert(); type 1 uses a different
        // layout with its own view ids.
        addItemType(0, R.layout.zhnavi_item_fav_search_suggest);
        addItemType(1, R.layout.zhnavi_item_route_search_history_0);
        addItemType(2, R.layout.zhnavi_item_fav_search_suggest);
        addChildClickViewIds(R.id.item_img);
        addChildClickViewIds(R.id.item_confirm);
    }

    /**
     * No refresh is triggered here. The new mode shows only on rows bound afterwards, so callers
     * must notify the adapter for visible rows to change.
     */
    public void setEditMode(boolean mode) {
        editMode = mode;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchHistoryItem searchHistoryItem) {
        SearchHistoryBean poiItem = searchHistoryItem.getHistory();
        if (searchHistoryItem.getItemType() == 0 || searchHistoryItem.getItemType() == 2) {
            // The two-line form needs both name and address non-empty. For example, a name with an
            // empty address falls to the single-line branch, which shows only the name.
            if (!TextUtils.isEmpty(poiItem.name) && !TextUtils.isEmpty(poiItem.address)) {
                baseViewHolder.setGone(R.id.txt_single_search_history, true);
                baseViewHolder.setVisible(R.id.text_search_histroy, true);
                baseViewHolder.setVisible(R.id.txt_search_address, true);
                if (editMode) {
                    baseViewHolder.setVisible(R.id.item_confirm, true);
                    baseViewHolder.setVisible(R.id.item_img, false);
                } else {
                    baseViewHolder.setVisible(R.id.item_confirm, false);
                    baseViewHolder.setVisible(R.id.item_img, true);
                }

                baseViewHolder.setText(R.id.text_search_histroy, poiItem.name);
                baseViewHolder.setText(R.id.txt_search_address, poiItem.address);
            } else {
                baseViewHolder.setGone(R.id.txt_single_search_history, false);
                baseViewHolder.setGone(R.id.text_search_histroy, true);
                baseViewHolder.setGone(R.id.txt_search_address, true);
                // Both forms apply the same edit-mode swap, so the confirm control is available
                // whether or not the entry has an address.
                if (editMode) {
                    baseViewHolder.setVisible(R.id.item_confirm, true);
                    baseViewHolder.setVisible(R.id.item_img, false);
                } else {
                    baseViewHolder.setVisible(R.id.item_confirm, false);
                    baseViewHolder.setVisible(R.id.item_img, true);
                }
                baseViewHolder.setText(R.id.txt_single_search_history, poiItem.name);
            }

            baseViewHolder.setBackgroundResource(R.id.img_type, R.mipmap.zhnavi_icon_main_listnavi);
        } else {
            baseViewHolder.setBackgroundResource(R.id.img_type, R.mipmap.zhnavi_icon_main_listsearch);
            baseViewHolder.setText(R.id.text_search_history, poiItem.keyword);
        }
    }
}
