/*
 * Builds the right-side swipe buttons for each history row from its view type, which
 * SearchHistoryItem derives from coordinates and favorite status. One shared instance holds no
 * state and is given to the recycler view by SearchHistoryView. The button labels set here are the
 * same string resources that SearchHistoryView compares to tell which button was tapped.
 */
package com.norrifen.ui.view.search.widget;

import com.norrifen.naviui.R;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.customrecyclerview.SwipeMenu;
import com.norrifen.util.customrecyclerview.SwipeMenuCreator;
import com.norrifen.util.customrecyclerview.SwipeMenuItem;

/**
 * historyListView左滑菜单项创建者
 */
public final class HistorySwipeMenuCreator implements SwipeMenuCreator {
    public static final HistorySwipeMenuCreator INSTANCE = new HistorySwipeMenuCreator();

    /**
     * A private constructor, so INSTANCE is the only object of this class.
     */
    private HistorySwipeMenuCreator() {
    }

    /**
     * 根据viewType创建菜单
     * @param leftMenu 左菜单
     * @param rightMenu 右菜单
     * @param viewType 菜单 type
     */
    @Override
    public final void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        //左滑按钮的宽度
        int width = AppState.getAppContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_60);

        // All three buttons share the 60dp width and a height of -1. New button objects are built
        // on every call, so no two rows share a menu item.
        SwipeMenuItem addItem = new SwipeMenuItem(AppState.getAppContext())
                .setBackground(R.drawable.zhnavi_bgcolor_7_3_left_slide_addfav)
                .setText(R.string.zhnavi_poi_detail_fav)
                .setTextColor(AppState.getAppResources().getColor(R.color.bg_color_n_1_1_list))
                .setWidth(width)
                .setHeight(-1);
        // Has the same background as the add button but a cancel-favorite label; that label is how
        // a tap on it is recognised.
        SwipeMenuItem cancelItem = new SwipeMenuItem(AppState.getAppContext())
                .setBackground(R.drawable.zhnavi_bgcolor_7_3_left_slide_addfav)
                .setText(R.string.zhnavi_favorite_cancel)
                .setTextColor(AppState.getAppResources().getColor(R.color.bg_color_n_1_1_list))
                .setWidth(width)
                .setHeight(-1);

        SwipeMenuItem deleteItem = new SwipeMenuItem(MainHandler.getContext())
                .setBackground(R.drawable.zhnavi_bgcolor_2_4_news)
                .setText(R.string.zhnavi_search_main_delete)
                .setTextColor(AppState.getAppResources().getColor(R.color.bg_color_n_1_1_list))
                .setWidth(width)
                .setHeight(-1);

        // Type 0 (located, not a favorite) gets add then delete. Type 1 (already a favorite) gets
        // cancel then delete. Type 2 (no coordinates) gets delete only. The left menu is never
        // filled.
        switch (viewType) {
            case 0:
                rightMenu.addMenuItem(addItem);
                rightMenu.addMenuItem(deleteItem);
                break;
            case 1:
                rightMenu.addMenuItem(cancelItem);
                rightMenu.addMenuItem(deleteItem);
                break;
            case 2:
                rightMenu.addMenuItem(deleteItem);
                break;
            // Any unknown view type falls back to a delete-only menu, the same as type 2.
            default:
                rightMenu.addMenuItem(deleteItem);
                break;
        }
    }

}
