/*
 * Shows search history in a swipe RecyclerView backed by FavSearchHistoryAdapter, with a clear-all
 * footer. showHistory wraps each SearchHistoryBean in a SearchHistoryItem. It installs forwarders
 * that pass the position and view of a tap to the registered ItemClickListener and
 * ItemChildClickListener, applies the edit mode, and fills the adapter. The footer is added when
 * the list becomes non-empty and removed when it becomes empty. Tapping the footer opens the
 * clear-all confirmation.
 */
package com.norrifen.ui.view.favorite.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.database.bean.SearchHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.favorite.adapter.FavSearchHistoryAdapter;
import com.norrifen.ui.view.route.adapter.item.SearchHistoryItem;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryView {

    private View footerView;
    private SwipeMenuRecyclerView recyclerView;
    private FavSearchHistoryAdapter adapter;
    private ItemClickListener itemClickListener;
    private ItemChildClickListener itemChildClickListener;
    /**
     * Read only inside showHistory, so setEditMode takes effect on the next showHistory call.
     */
    private boolean editMode;

    public SearchHistoryView(SwipeMenuRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        adapter = new FavSearchHistoryAdapter();
        this.recyclerView.setAdapter(adapter);
    }

    /**
     * histories must not be null; an empty list leaves the adapter with no rows.
     */
    public void showHistory(List<SearchHistoryBean> histories) {

        List results = new ArrayList<>();
        for (SearchHistoryBean history : histories) {
            results.add(new SearchHistoryItem(history));
        }

        // The forwarders read the listener fields when a tap happens, so a listener set after this
        // call is still used, and a null one drops the tap.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (itemClickListener != null) {
                    itemClickListener.onHistoryItemClick(position, view);
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (itemChildClickListener != null) {
                    itemChildClickListener.onHistoryItemChildClick(position, view);
                }
            }
        });
        adapter.setEditMode(editMode);
        adapter.setList(results);
        adapter.notifyDataSetChanged();
        // footerView doubles as a flag: it is non-null only while the footer is attached, so
        // repeated non-empty calls add the footer once.
        if (results.size() > 0 && footerView==null){
            footerView= View.inflate(recyclerView.getContext(), R.layout.zhnavi_item_clear_route_history,null);
            footerView.setOnClickListener(new ClearHistoryListener(this));
            recyclerView.addFooterView(footerView);
        }
        // An empty list detaches the footer and clears the field, so the next non-empty list
        // inflates and adds a fresh footer.
        if (results.size()==0 && footerView!=null) {
            recyclerView.removeFooterView(footerView);
            footerView=null;
        }
    }

    public void setOnItemListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemChildListener(ItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    public interface ItemClickListener {
        void onHistoryItemClick(int position, View view);
    }

    public interface ItemChildClickListener {
        void onHistoryItemChildClick(int position, View view);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
