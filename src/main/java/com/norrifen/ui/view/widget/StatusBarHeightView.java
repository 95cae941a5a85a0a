/*
 * A vertical LinearLayout whose height is always the status bar height, read once at construction,
 * whatever its children or height spec ask for.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.navi.trail.AppUtils;

public class StatusBarHeightView extends LinearLayout {

    private int statusBarHeight;

    public StatusBarHeightView(Context context) {
        super(context);
        init();
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        statusBarHeight = AppUtils.getStatusBarHeight(getContext());
        setOrientation(VERTICAL);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecSize = widthSize;
        // Width follows the spec for EXACTLY and AT_MOST and is 500 px under UNSPECIFIED. Children
        // are measured by super first, then the view's own size is overwritten. For example, an
        // EXACTLY width of 1080 px with a 72 px status bar measures 1080 × 72.
        if (widthModel == MeasureSpec.EXACTLY || widthModel == MeasureSpec.AT_MOST) {
            widthSpecSize = widthSize;
        } else {
            widthSpecSize = 500; //未指定宽度时使用默认宽度
        }
        this.setMeasuredDimension(widthSpecSize, statusBarHeight);

    }
}
