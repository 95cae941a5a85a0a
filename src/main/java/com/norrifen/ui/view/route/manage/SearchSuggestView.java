/*
 * Shows POI search suggestions in a RecyclerView and forwards row and child-view taps as adapter
 * positions. The constructor sets a vertical layout and an adapter. Each successful
 * setSearchResult call then replaces the rows with one SearchPoiItem per returned POI. The keyword
 * must be set before that call, because it is handed to the adapter only while a result is
 * applied.
 */
package com.norrifen.ui.view.route.manage;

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
import com.norrifen.ui.view.route.adapter.SearchSuggestAdapter;
import com.norrifen.ui.view.route.adapter.item.SearchPoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * SearchSuggestView：控制搜索提示列表View
 */
public class SearchSuggestView {

    private SearchSuggestAdapter adapter;
    private RecyclerView recyclerView;
    private SuggestItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private String keyword;

    public SearchSuggestView(RecyclerView suggestRecyclerView) {
        this.recyclerView = suggestRecyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchSuggestAdapter();
        adapter.setGoThereVisible(false);
        recyclerView.setAdapter(adapter);
    }

    public void setSearchResult(SearchResultModel searchModel) {
        // Any status other than SUCCESS leaves the current rows and listeners unchanged.
        if (searchModel.getStatus() == SearchStatus.SUCCESS) {
            List dataSet = new ArrayList<>();
            for (PoiItem poiItem : searchModel.getResult().getPoiInfo()) {
                SearchPoiItem item = new SearchPoiItem(poiItem);
                dataSet.add(item);
            }

            // These listeners are re-registered on each successful result and read the listener
            // fields at click time, so setters work before or after this call.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(position);
                    }
                }
            });
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (itemChildClickListener != null) {
                        itemChildClickListener.onItemChildClick(adapter, view, position);
                    }

                }
            });

            // The keyword stored by the latest setKeyword call is passed as it stands, including
            // null; a keyword set later takes effect only with the next successful result.
            adapter.setKeyword(keyword);
            adapter.setList(dataSet);
            adapter.notifyDataSetChanged();
        }
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    public void setOnItemListener(SuggestItemClickListener suggestItemClickListener) {
        this.itemClickListener = suggestItemClickListener;
    }


    public interface SuggestItemClickListener {
        void onClick(int position);
    }


}
