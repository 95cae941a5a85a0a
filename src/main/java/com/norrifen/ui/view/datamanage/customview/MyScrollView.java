/*
 * NestedScrollView that passes each scroll position change to one optional listener, with the new
 * and old x and y offsets.
 */
package com.norrifen.ui.view.datamanage.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 仅提供一个方法，设置滚动监听
 */
public class MyScrollView extends NestedScrollView {

    public MyScrollView(@NonNull Context context) {
        this(context, null);
    }

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 滚动监听变量
     */
    private ScrollListener scrollListener;

    /**
     * The superclass call runs first, so the listener sees the change only after the scroll view's
     * own handling.
     */
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (this.scrollListener != null) {
            this.scrollListener.onScrolled(x, y, oldx, oldy);
        }
    }

    /**
     * 设置滚动接口
     */
    public void setOnScrollChanged(ScrollListener listener) {
        // Only one listener is kept: a new call replaces the previous one, and null stops the
        // callbacks.
        this.scrollListener = listener;
    }

    /**
     * 滚动接口
     */
    public interface ScrollListener {
        void onScrolled(int x, int y, int oldx, int oldy);
    }

}
