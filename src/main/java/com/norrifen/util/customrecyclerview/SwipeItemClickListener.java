package com.norrifen.util.customrecyclerview;

import android.view.View;

/**
 * 用途：增加onItemClick接口
 */

public interface SwipeItemClickListener {
    /**
     * item的点击事件
     *
     * @param view
     * @param position
     */
    void onItemClick(View view, int position);
}
