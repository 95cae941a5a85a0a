/*
 * ViewPager that accepts no touch input at all, so pages change only when code calls
 * setCurrentItem.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止手势滑动的ViewPager，翻页只通过setCurrentItem
 */
public class ControlScrollViewPager extends ViewPager {

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false never takes a gesture away from the page's own child views.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Declining every touch means swipes can never drag the pager.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
