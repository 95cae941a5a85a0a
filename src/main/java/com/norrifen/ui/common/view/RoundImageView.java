/*
 * Image view that clips its content to a rectangle with separately rounded corners before the
 * image is drawn. Without attributes, only the top two corners are rounded, at 10 px. With
 * attributes, each corner takes its own value, which defaults to 0.
 */
package com.norrifen.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.norrifen.naviui.R;

public class RoundImageView extends AppCompatImageView {
    private Path clipPath = new Path();
    private RectF bounds = new RectF();
    /**
     * Four x/y radius pairs in the order Path.addRoundRect reads them: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private float[] cornerRadii = new float[]{10, 10, 10, 10, 0, 0, 0, 0};

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.zhnavi_round_view);
            typedArray.getDimensionPixelOffset(R.styleable.zhnavi_round_view_radius, 0);
            final int leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.zhnavi_round_view_left_top_radius, 0);
            final int rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.zhnavi_round_view_right_top_radius, 0);
            final int rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.zhnavi_round_view_right_bottom_radius, 0);
            final int leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.zhnavi_round_view_left_bottom_radius, 0);
            setWillNotDraw(false);
            // Each corner gets equal x and y radii, so corners are circular; a missing attribute
            // makes that corner square.
            cornerRadii[0] = cornerRadii[1] = leftTopRadius;
            cornerRadii[2] = cornerRadii[3] = rightTopRadius;
            cornerRadii[4] = cornerRadii[5] = rightBottomRadius;
            cornerRadii[6] = cornerRadii[7] = leftBottomRadius;


        }
    }

    /**
     * The bounds and path are rebuilt on every draw, so a change in size is picked up without
     * extra hooks. The clip must be set before super.onDraw so the image is painted inside it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = getWidth();
        bounds.bottom = getHeight();
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
