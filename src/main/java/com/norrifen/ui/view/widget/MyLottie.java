/*
 * A Lottie animation view that clips its drawing to a rounded rectangle, with the corner radius
 * taken from a dimension resource. The size used for the clip is captured on each layout, so
 * nothing is clipped before the first layout.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.norrifen.naviui.R;

/**
 * 支持圆角
 */
public class MyLottie extends LottieAnimationView {

    public float width;
    public float height;
    public int cornerRadius = getResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_16);

    public MyLottie(Context context) {
        this(context, null);
    }

    public MyLottie(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLottie(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Below API 18, clipPath is not supported on hardware-accelerated canvases, so the view
        // draws in software there.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Each corner is a quadratic curve that uses the box corner as its control point. For
        // example, at 200×100 with radius 16, the top edge runs straight from x 16 to x 184.
        if (width >= cornerRadius && height > cornerRadius) {
            Path p = new Path();
            p.moveTo(cornerRadius, 0);
            p.lineTo(width - cornerRadius, 0);
            p.quadTo(width, 0, width, cornerRadius);
            p.lineTo(width, height - cornerRadius);
            p.quadTo(width, height, width - cornerRadius, height);
            p.lineTo(cornerRadius, height);
            p.quadTo(0, height, 0, height - cornerRadius);
            p.lineTo(0, cornerRadius);
            p.quadTo(0, 0, cornerRadius, 0);
            canvas.clipPath(p);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }
}
