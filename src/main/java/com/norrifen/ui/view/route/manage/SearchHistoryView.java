/*
 * Wraps a swipe-enabled RecyclerView to show search history rows with a swipe-out delete button
 * and, on some rows, a favorite button. The constructor installs the swipe menu creator, the swipe
 * click listener, a vertical layout and the adapter. After that, each setSearchHistory call
 * rebuilds the rows, re-binds the click forwarding and adds or removes the clear-all footer. Taps
 * on rows, child views and swipe items are forwarded as adapter positions to listener fields,
 * which can be set at any time because they are read only when a click happens.
 */
package com.norrifen.ui.view.route.manage;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.database.bean.SearchHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.route.adapter.SearchHistoryAdapter;
import com.norrifen.ui.view.route.adapter.item.SearchHistoryItem;
import com.norrifen.util.customrecyclerview.SwipeMenu;
import com.norrifen.util.customrecyclerview.SwipeMenuBridge;
import com.norrifen.util.customrecyclerview.SwipeMenuCreator;
import com.norrifen.util.customrecyclerview.SwipeMenuItem;
import com.norrifen.util.customrecyclerview.SwipeMenuItemClickListener;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * SearchHistoryView：控制搜索历史列表View
 */
public class SearchHistoryView {

    /**
     * These listener fields may stay null; every forwarding path checks them before calling.
     */
    private SearchHistoryAdapter adapter;
    private SwipeMenuRecyclerView recyclerView;
    private DeleteClickListener deleteClickListener;
    private FavClickListener favClickListener;
    private HistoryItemClickListener historyItemListener;
    private OnItemChildClickListener itemChildClickListener;
    /**
     * Non-null exactly while the clear-all footer is attached to the RecyclerView, so it also
     * works as the attached flag.
     */
    private View footerView;

    public SearchHistoryView(SwipeMenuRecyclerView historyRecyclerView) {
        this.recyclerView = historyRecyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        // swipeMenuCreator and swipeItemClickListener are field initializers, so they already hold
        // their values when this constructor body runs.
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(swipeItemClickListener);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchHistoryAdapter();
        adapter.setGoThereVisible(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The list must not be null, because the loop iterates over it directly; each bean is wrapped
     * as one SearchHistoryItem, in order.
     */
    public void setSearchHistory(List<SearchHistoryBean> historys) {
        List dataSet = new ArrayList<>();
        for (SearchHistoryBean searchHistoryBean : historys) {
            SearchHistoryItem item = new SearchHistoryItem(searchHistoryBean);
            dataSet.add(item);
        }
        // 清除全部按钮要分开设置，不能作为一个item添加到数据中去

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (historyItemListener != null) {
                    historyItemListener.onClick(position);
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

        adapter.setList(dataSet);
        adapter.notifyDataSetChanged();
        // The footer is inflated only when none is attached. For example, calls with 3, 5, 0 and 2
        // items add the footer, keep it, remove it, and then inflate and add a new one.
        if (dataSet.size() > 0) {
            if (footerView == null) {
                footerView = View.inflate(recyclerView.getContext(), R.layout.zhnavi_item_clear_route_history, null);
                footerView.setOnClickListener(new ClearAllHistoryClickListener(this));
                recyclerView.addFooterView(footerView);
            }
        }
        if (dataSet.size() == 0) {
            if (footerView != null) {
                recyclerView.removeFooterView(footerView);
                footerView = null;
            }
        }
    }

    /**
     * Builds each row's right-hand swipe menu based on its position alone, with every item sharing
     * the same pixel width.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = AppState.getAppContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_60);

            SwipeMenuItem addfavItem = new SwipeMenuItem(AppState.getAppContext())
                    .setBackground(R.drawable.zhnavi_bgcolor_7_3_left_slide_addfav)
                    .setText(R.string.zhnavi_poi_detail_fav)
                    .setTextColor(AppState.getAppResources().getColor(R.color.bg_color_n_1_1_list))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            SwipeMenuItem cancelFavItem = new SwipeMenuItem(AppState.getAppContext())
                    .setBackground(R.drawable.zhnavi_bgcolor_7_3_left_slide_addfav)
                    .setText(R.string.zhnavi_favorite_cancel)
                    .setTextColor(AppState.getAppResources().getColor(R.color.bg_color_n_1_1_list))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            SwipeMenuItem deleteItem = new SwipeMenuItem(MainHandler.getContext())
                    .setBackground(R.drawable.zhnavi_bgcolor_2_4_news)
                    .setText(R.string.zhnavi_search_main_delete)
                    .setTextColor(AppState.getAppResources().getColor(R.color.bg_color_n_1_1_list))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Delete is always added first, so it is menu item 0 on every row. Row 0 adds Add
            // favorite as item 1, row 2 adds Cancel favorite as item 1, and every other row gets
            // Delete alone.
            if (position == 0) {
                rightMenu.addMenuItem(deleteItem);
                rightMenu.addMenuItem(addfavItem);

            } else if (position == 2) {
                rightMenu.addMenuItem(deleteItem);
                rightMenu.addMenuItem(cancelFavItem);
            } else if (position == 1) {
                rightMenu.addMenuItem(deleteItem);
            } else {
                rightMenu.addMenuItem(deleteItem);
            }

        }
    };

    /**
     * Dispatches taps on swipe menu items by item index: 0 goes to the delete listener, and 1 goes
     * to the favorite listener for both the add and the cancel variants.
     */
    private final SwipeMenuItemClickListener swipeItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed before dispatching, so it is already shut when the listener
            // changes the list.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            int menuPosition = menuBridge.getPosition();
            //左滑
            if (direction == -1) {
                if (menuPosition == 0) {
                    if (deleteClickListener != null) {
                        deleteClickListener.onClick(menuBridge.getAdapterPosition());
                    }
                } else if (menuPosition == 1) {
                    if (favClickListener != null) {
                        favClickListener.onClick(menuBridge.getAdapterPosition());
                    }
                }
            }
        }
    };

    /**
     * Redraws the current rows from the adapter's existing list; it does not rebuild the items,
     * touch the footer or re-bind the listeners.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void setOnDeleteAllClickListener(DeleteAllListener deleteAllClickListener) {
        this.deleteAllClickListener = deleteAllClickListener;
    }

    /**
     * Package-private so that HistoryClearDialogListener can read it after the history is cleared.
     */
    DeleteAllListener deleteAllClickListener;

    public void setOnDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }


    public void setOnFavClickListener(FavClickListener favClickListener) {
        this.favClickListener = favClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    public void setOnItemListener(HistoryItemClickListener historyItemClickListener) {
        this.historyItemListener = historyItemClickListener;
    }

    /**
     * Each position in these callbacks is the adapter position of the row that was tapped.
     */
    public interface DeleteAllListener {
        void onDeleteAll();
    }

    public interface DeleteClickListener {
        void onClick(int position);
    }

    public interface FavClickListener {
        void onClick(int position);
    }

    public interface HistoryItemClickListener {
        void onClick(int position);
    }


}
