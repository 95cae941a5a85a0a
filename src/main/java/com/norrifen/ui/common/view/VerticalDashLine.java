/*
 * A plain View whose only drawing is one dashed stroke. initAttributes builds the paint once from
 * the dividerView styleable (dash length, gap, thickness and colour), and every onDraw reuses it.
 */
package com.norrifen.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

/**
 * Draws a dashed vertical line through the horizontal center of the view.
 */
public class VerticalDashLine extends View {

    public VerticalDashLine(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public VerticalDashLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public VerticalDashLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private Paint paint;

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // Set before the null check so drawing is enabled in every case. Without attributes,
        // however, paint stays null and onDraw returns early.
        setWillNotDraw(false);
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.zhnavi_dividerView, 0, 0);
        int dashGap;
        int dashLength;
        int dashThickness;
        int color;
        try {
            // These defaults are raw pixels, not dp: 5px dashes, 5px gaps, a 3px stroke and black.
            dashGap = typedArray.getDimensionPixelSize(R.styleable.zhnavi_dividerView_dashGap, 5);
            dashLength = typedArray.getDimensionPixelSize(R.styleable.zhnavi_dividerView_dashLength, 5);
            dashThickness = typedArray.getDimensionPixelSize(R.styleable.zhnavi_dividerView_dashThickness, 3);
            color = typedArray.getColor(R.styleable.zhnavi_dividerView_divider_line_color, Color.BLACK);
        } finally {
            typedArray.recycle();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dashThickness);
        // The intervals are {on, off} with phase 0, so the pattern starts with a full dash at the
        // top edge.
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint == null) {
            return;
        }
        // A width of 9 puts the line at x=4.5, and the stroke spreads half its thickness to each
        // side of that x.
        float x = 0.5f * getWidth();
        canvas.drawLine(x, 0, x, getHeight(), paint);
    }

}
