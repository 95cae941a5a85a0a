/*
 * Shows POI suggestions from a search in a RecyclerView backed by FavSearchSuggestAdapter.
 * showSearchResult acts only on SearchStatus.SUCCESS. For a success, it wraps each PoiItem in a
 * SearchPoiItem and forwards taps, with position and view, to the registered listeners. It then
 * clears the adapter's keyword and passes the current edit mode as common-place mode. Any other
 * status leaves the list as it was.
 */
package com.norrifen.ui.view.favorite.list;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivik.api.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.view.favorite.adapter.FavSearchSuggestAdapter;
import com.norrifen.ui.view.route.adapter.item.SearchPoiItem;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestView {

    private ItemClickListener itemClickListener;
    private ItemChildClickListener itemChildClickListener;
    /**
     * Handed to the adapter as common-place mode only when a successful result is shown, so
     * setEditMode affects the next one.
     */
    private boolean editMode;
    private RecyclerView recyclerView;
    private FavSearchSuggestAdapter adapter;

    public SearchSuggestView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        adapter = new FavSearchSuggestAdapter();
        this.recyclerView.setAdapter(adapter);
    }

    public void showSearchResult(SearchResultModel searchResult) {
        // searchResult must not be null, and a non-success status skips the whole update.
        if (searchResult.getStatus() == SearchStatus.SUCCESS) {
            //根据搜索结果更新列表
            List<PoiItem> poiItems = searchResult.getResult().getPoiInfo();
            List results = new ArrayList<>();
            for (PoiItem poi : poiItems) {
                results.add(new SearchPoiItem(poi));
            }
            // Both forwarders look up the listener fields at tap time, so a null listener simply
            // drops the tap.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (itemClickListener != null) {
                        itemClickListener.onSuggestItemClick(position, view);
                    }
                }
            });
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (itemChildClickListener != null) {
                        itemChildClickListener.onSuggestItemChildClick(position, view);
                    }
                }
            });

            // The keyword is cleared before the new list is set and common-place mode is applied
            // after it. notifyDataSetChanged then redraws every row.
            adapter.clearKeyword(null);
            adapter.setList(results);
            Log.e("min","bCommonPlace2:"+editMode);
            adapter.setCommonPlaceMode(editMode);
            adapter.notifyDataSetChanged();

        }
    }

    public void setOnItemListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemChildListener(ItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    public interface ItemClickListener {
        void onSuggestItemClick(int position, View view);
    }

    public interface ItemChildClickListener {
        void onSuggestItemChildClick(int position, View view);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
