/*
 * Gives a helper, shared through getInstance, that finds which child of a LinearLayoutManager
 * shows the most on screen. getCurrentViewIndex walks the visible adapter positions and measures
 * the visible height of each child view. It returns the position whose visible part is tallest.
 */
package com.norrifen.util.list;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrifen.ui.app.AppState;

public class ZHListUtil {

    static ZHListUtil g_listUtil;
    private final Context context;

    public ZHListUtil(Context context) {
        this.context = context;
    }

    /**
     * Built once, with the application context, on the first call.
     */
    public static ZHListUtil getInstance() {
        if (g_listUtil == null) {
            g_listUtil = new ZHListUtil(AppState.getAppContext());
        }
        return g_listUtil;
    }

    /**
     * 比较各可见Item在当前View中的可见高度，获取最大值即当前可见Item的位置
     * @param manager 传入LinearLayoutManager
     * @return 当前可见view的index
     */
    public int getCurrentViewIndex(LinearLayoutManager manager) {
        int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
        int currentIndex = firstVisibleItemPosition;
        int tempMaxVisibleHeight = 0;
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            // Children are indexed from the first visible item, so position i maps to child index
            // i - firstVisibleItemPosition.
            View view = manager.getChildAt(i - firstVisibleItemPosition);
            if (view != null) {
                // 获取可视的区域
                int[] local = new int[2];
                view.getLocationOnScreen(local);
                Rect rect = new Rect();
                view.getLocalVisibleRect(rect);
                // 获取可视的上下位置
                int topPosition = rect.top;
                int bottomPosition = rect.bottom;
                int visibleHeight = bottomPosition - topPosition;
                // Only a strictly greater height wins, so a tie keeps the earlier item: two items
                // each 300px visible resolve to the first.
                if (visibleHeight > tempMaxVisibleHeight) {
                    tempMaxVisibleHeight = visibleHeight;
                    currentIndex = i;
                }
            }
        }
        // With no visible items the first position is -1 (RecyclerView.NO_POSITION), and this
        // check turns it into 0.
        return currentIndex >= 0 ? currentIndex : 0;
    }
}
