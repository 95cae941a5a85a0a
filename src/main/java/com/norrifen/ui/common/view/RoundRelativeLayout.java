/*
 * Acts as a RelativeLayout whose drawing is clipped to a rounded rectangle with a separate radius
 * per corner. All constructors run initAttributes, which takes the radii from the round_view
 * styleable when attributes are given. onSizeChanged turns the size minus padding into the clip
 * path, and onDraw clips to it before the layout draws.
 */
package com.norrifen.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.norrifen.naviui.R;

public class RoundRelativeLayout extends RelativeLayout {

    private Path clipPath = new Path();
    private RectF bounds = new RectF();

    /**
     * Pairs of x and y radii for top-left, top-right, bottom-right and bottom-left, as
     * Path.addRoundRect reads them. A layout built in code keeps these values: 10px on top and
     * square at the bottom.
     */
    private float[] cornerRadii = {10, 10, 10, 10, 0, 0, 0, 0};

    public RoundRelativeLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
        // Layouts skip onDraw while willNotDraw is set, and the clip is only applied there. This
        // is cleared only on the attribute path.
        setWillNotDraw(false);
        cornerRadii[0] = cornerRadii[1] = leftTopRadius;
        cornerRadii[2] = cornerRadii[3] = rightTopRadius;
        // A right_bottom_radius of 6px alone yields {0,0,0,0,6,6,0,0}, rounding just that corner.
        cornerRadii[4] = cornerRadii[5] = rightBottomRadius;
        cornerRadii[6] = cornerRadii[7] = leftBottomRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.left = getPaddingLeft();
        bounds.top = getPaddingTop();
        bounds.right = w - getPaddingRight();
        // Padding is subtracted from each edge. A 300x120 view with 10px padding gives a clip from
        // 10,10 to 290,110.
        bounds.bottom = h - getPaddingBottom();
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
    }
}
