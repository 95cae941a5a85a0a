package com.norrifen.util.customrecyclerview;

import android.view.View;

/**
 * 用途：增加onItemLongClickListener 长按事件
 */

public interface SwipeItemLongClickListener {
    /**
     * Called when an item is long-clicked in the RecyclerView.
     *
     * @param view     The view that was clicked.
     * @param position The position of the view in the adapter.
     */
    void onItemLongClick(View view, int position);
}
