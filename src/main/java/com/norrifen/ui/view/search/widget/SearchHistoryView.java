/*
 * Binds a swipe-menu recycler view to the search-history list. It turns row taps, child taps,
 * swipe-button taps and the clear-all footer into calls on one HistoryListener. The constructor
 * wires the layout, the swipe menu creator, the swipe click handler and the adapter. showHistory
 * then wraps each record as a SearchHistoryItem, replaces the adapter data, and adds or removes
 * the footer. Every callback checks for a null listener, so events that arrive before setListener
 * are dropped.
 */
package com.norrifen.ui.view.search.widget;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.database.bean.SearchHistoryBean;
import com.norrifen.naviui.R;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.view.search.adapter.SearchHistoryAdapter;
import com.norrifen.ui.view.search.adapter.item.SearchHistoryItem;
import com.norrifen.util.customrecyclerview.SwipeMenuBridge;
import com.norrifen.util.customrecyclerview.SwipeMenuItemClickListener;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史列表视图类
 */
public class SearchHistoryView {
    private final SwipeMenuRecyclerView recyclerView;
    /**
     * 历史list适配器
     */
    private SearchHistoryAdapter adapter;
    
    /**
     * Package-visible so that ClearHistoryConfirmListener can call onClearAll; it may be null.
     */
    HistoryListener listener;

    public SearchHistoryAdapter getAdapter() {
        return adapter;
    }

    public interface HistoryListener {
        //条目点击
        void onItemClick(int position);

        //删除点击
        void onDeleteClick(int position);

        //收藏点击
        void onFavoriteClick(int position);

        //取消收藏点击
        void onCancelFavoriteClick(int position);

        //清空所有
        void onClearAll();

        //子控件点击
        void onChildClick(int position);
    }

    /**
     * Non-null exactly while the clear-all footer is attached. This lets the footer be added only
     * once and removed when the list empties.
     */
    private View footerView;

    /**
     * Tells the swipe buttons apart by their label text, not by position, because the number and
     * order of buttons depend on the row's type.
     */
    private final SwipeMenuItemClickListener itemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 先关闭菜单
            menuBridge.closeMenu();

            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();

            // Only menu direction -1 is handled; any other direction is ignored.
            if (direction == -1) {
                String text = menuBridge.getText();
                if (text != null) {
                    // Compares against the same string resources that HistorySwipeMenuCreator uses
                    // as labels, so a label and its match always change together.
                    if (MainHandler.getResources().getString(R.string.zhnavi_search_main_delete).equals(text)) {
                        if (listener != null) {
                            // The adapter position is passed on, so the listener indexes its own
                            // history list with it.
                            listener.onDeleteClick(menuBridge.getAdapterPosition());
                        }
                    } else if (MainHandler.getResources().getString(R.string.zhnavi_poi_detail_fav).equals(text)) {
                        if (listener != null) {
                            listener.onFavoriteClick(menuBridge.getAdapterPosition());
                        }
                    } else if (MainHandler.getResources().getString(R.string.zhnavi_favorite_cancel).equals(text)) {
                        if (listener != null) {
                            listener.onCancelFavoriteClick(menuBridge.getAdapterPosition());
                        }
                    }
                }
            }
        }
    };

    public void setListener(HistoryListener listener) {
        this.listener = listener;
    }

    /**
     * Must run before showHistory, which relies on the adapter created here.
     */
    public SearchHistoryView(SwipeMenuRecyclerView view) {
        this.recyclerView = view;
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());

        //侧滑菜单
        recyclerView.setSwipeMenuCreator(HistorySwipeMenuCreator.INSTANCE);

        //侧滑事件监听
        recyclerView.setSwipeMenuItemClickListener(itemClickListener);

        recyclerView.setLayoutManager(layoutManager);

        adapter = new SearchHistoryAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 历史记录显示
     */
    public void showHistory(List<SearchHistoryBean> history) {
        List<SearchHistoryItem> list = new ArrayList<>();
        // Each record's row type is computed here from its coordinates and the current favorites.
        for (SearchHistoryBean bean : history) {
            list.add(new SearchHistoryItem(bean));
        }

        //点击监听
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

        //子控件点击监听
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onChildClick(position);
            }
        });
        // The whole list is replaced, and the full refresh then redraws every row.
        adapter.setList(list);
        adapter.notifyDataSetChanged();

        // For example, three records and no footer yet cause the footer to be inflated and added.
        // A later non-empty call keeps that same footer rather than adding a second one.
        if (list.size() > 0 && footerView == null) {
            footerView = View.inflate(recyclerView.getContext(), R.layout.zhnavi_item_clear_search_history, null);
            footerView.setOnClickListener(new ClearHistoryClickListener(this));
            recyclerView.addFooterView(footerView);
        }
        // An empty list removes the footer and clears the field, so the next non-empty call adds
        // it again.
        if (list.size() == 0 && footerView != null) {
            recyclerView.removeFooterView(footerView);
            footerView = null;
        }
    }

    /**
     * Only redraws rows. It does not rebuild items, so each row keeps the type chosen when
     * showHistory created it.
     */
    public void refreshHistory() {
        adapter.notifyDataSetChanged();

    }
}
