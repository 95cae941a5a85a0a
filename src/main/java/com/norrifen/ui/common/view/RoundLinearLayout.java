/*
 * Lays out children as a LinearLayout and clips its drawing to a rounded rectangle with its own
 * radius for each corner. Every constructor ends in initAttributes, which reads the radii from the
 * round_view styleable when inflated from XML. onSizeChanged then rebuilds the clip path from the
 * current size and padding, and onDraw applies that path before drawing.
 */
package com.norrifen.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class RoundLinearLayout extends LinearLayout {

    private Path clipPath = new Path();
    private RectF bounds = new RectF();

    /**
     * Eight values, an x and a y radius for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left that Path.addRoundRect expects. Without XML attributes these stay
     * as given, so the top corners are 10px and the bottom corners are square.
     */
    private float[] cornerRadii = {10, 10, 10, 10, 0, 0, 0, 0};

    public RoundLinearLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.zhnavi_round_view);
        // The shared radius attribute is read but not applied; each corner defaults to 0.
        ta.getDimensionPixelOffset(R.styleable.zhnavi_round_view_radius, 0);
        int leftTopRadius = ta.getDimensionPixelOffset(R.styleable.zhnavi_round_view_left_top_radius, 0);
        int rightTopRadius = ta.getDimensionPixelOffset(R.styleable.zhnavi_round_view_right_top_radius, 0);
        int rightBottomRadius = ta.getDimensionPixelOffset(R.styleable.zhnavi_round_view_right_bottom_radius, 0);
        int leftBottomRadius = ta.getDimensionPixelOffset(R.styleable.zhnavi_round_view_left_bottom_radius, 0);
        setWillNotDraw(false);
        // Each corner gets equal x and y radii, so a left_top_radius of 12px with nothing else set
        // gives {12,12,0,0,0,0,0,0}.
        cornerRadii[0] = cornerRadii[1] = leftTopRadius;
        cornerRadii[2] = cornerRadii[3] = rightTopRadius;
        cornerRadii[4] = cornerRadii[5] = rightBottomRadius;
        cornerRadii[6] = cornerRadii[7] = leftBottomRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is not wrapped in save/restore, so it stays in effect on this canvas until
        // something restores it.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.left = getPaddingLeft();
        bounds.top = getPaddingTop();
        // A 200x100 view with 8px padding on every side clips to the rectangle from 8,8 to 192,92.
        // The path is rebuilt only here, so it reflects the padding at the last size change.
        bounds.right = w - getPaddingRight();
        bounds.bottom = h - getPaddingBottom();
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
    }
}
