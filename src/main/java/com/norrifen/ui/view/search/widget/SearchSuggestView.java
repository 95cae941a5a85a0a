/*
 * Shows search suggestions in a recycler view and turns taps into SuggestListener calls.
 * showResults ignores any result whose status is not SUCCESS. Otherwise it flattens regions, then
 * keywords, then POIs into RegionSuggestItem rows, sets the click listeners again, passes the
 * stored keyword to the adapter, and adds or removes a "more" footer. setKeyword must be called
 * before showResults for the adapter to get the new keyword.
 */
package com.norrifen.ui.view.search.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.search.model.AdminInfo;
import com.welvivik.api.search.model.KeywordSuggestionItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.view.search.adapter.SearchSuggestAdapter;
import com.norrifen.ui.view.search.adapter.item.RegionSuggestItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索建议列表视图类
 */
public class SearchSuggestView {
    private final RecyclerView recyclerView;
    private SearchSuggestAdapter adapter;
    private View footerView;
    /**
     * Kept only to be handed to the adapter on the next showResults call.
     */
    private String keyword;

    public SearchSuggestAdapter getAdapter() {
        return adapter;
    }

    /**
     * Package-visible so SuggestClickForwarder can read it on each POI tap; may be null.
     */
    SuggestListener listener;

    public void setListener(SuggestListener listener) {
        this.listener = listener;
    }


    public interface SuggestListener {
        //路线规划点击
        void onRouteClick(int position);

        //条目点击
        void onItemClick(int position);

        //poi 点击
        void onPoiClick(PoiItem poiItem);

        //更多搜索点击
        void onMoreClick();
    }

    public SearchSuggestView(RecyclerView view) {
        this.recyclerView = view;
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());

        recyclerView.setLayoutManager(layoutManager);

        adapter = new SearchSuggestAdapter();
        recyclerView.setAdapter(adapter);
        // The forwarder reads listener at click time, so POI taps work even if setListener is
        // called after construction.
        adapter.setListener(new SuggestClickForwarder(this));
    }

    public void showResults(SearchResultModel result) {
        // An early return leaves the previous rows and footer on screen.
        if(result.getStatus() != SearchStatus.SUCCESS){
            return;
        }
        List<RegionSuggestItem> list = new ArrayList<>();
        List<AdminInfo> regList = result.getResult().getRegulationCity();
        if (regList != null) {
            // An empty but non-null region list still adds one payload-less type-0 row, while a
            // null list adds nothing.
            if (regList.size() == 0) {
                list.add(new RegionSuggestItem(0));
            } else {
                for (AdminInfo admin : regList) {
                    list.add(new RegionSuggestItem(admin));
                }
            }
        }

        List<KeywordSuggestionItem> keyList = result.getResult().getKeywordSuggestionInfo();
        // Null and empty keyword or POI lists both add no rows.
        if (keyList != null && keyList.size() > 0) {
            for (KeywordSuggestionItem k : keyList) {
                list.add(new RegionSuggestItem(k));
            }
        }

        List<PoiItem> poiList = result.getResult().getPoiInfo();
        if (poiList != null && poiList.size() > 0) {
            for (PoiItem poi : poiList) {
                list.add(new RegionSuggestItem(poi));
            }
        }

        //点击监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                if (listener != null) {
                    listener.onItemClick(i);
                }
            }
        });

        //子控件点击监听
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Among child views, only the route button is forwarded; taps on other child views
                // are ignored.
                if (view.getId() == R.id.button_route) {
                    if (listener != null) {
                        listener.onRouteClick(position);
                    }
                }

            }
        });


        // Set before the new list so the adapter has the keyword when it binds the new rows.
        adapter.setKeyword(this.keyword);
        adapter.setList(list);
        adapter.notifyDataSetChanged();

        // Here the footer goes onto the adapter, while SearchHistoryView attaches its footer to
        // the recycler view.
        if (list.size() > 0 && footerView == null) {
            footerView = View.inflate(recyclerView.getContext(), R.layout.zhnavi_item_search_suggest_more, null);
            footerView.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onMoreClick();
                }
            });
            adapter.addFooterView(footerView);
        }
        // A successful result with no regions, keywords or POIs removes the footer. A null region
        // list can give such an empty result; an empty region list cannot, because it still adds
        // one row.
        if (list.size() == 0 && footerView != null) {
            adapter.removeFooterView(footerView);
            footerView = null;
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
