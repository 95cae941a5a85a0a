/*
 * Map scale bar that picks a round distance for the current zoom level and draws it as a bracketed
 * line with a label. It redraws on each zoom change or map touch. Each update restarts a
 * one-second timer; when the timer fires, the view collapses to a fixed-size logo background that
 * fades in. Camera and touch listeners are registered on attach and removed on detach along with
 * the pending timer.
 */
package com.norrifen.ui.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.OnMapTouchListener;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.welvivik.api.map.CameraSetting;

public class MyScaleView extends View {
    /**
     * Pixel length of the bar. 0 means nothing to draw, and onDraw returns early.
     */
    private int scaleWidth = 0;
    private String distanceText = "";
    private Paint linePaint = new Paint();
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Chooses between the bar's size and the collapsed logo size in onMeasure.
     */
    private boolean expanded = true;
    private AlphaAnimation fadeInAnimation;
    private final OnMapCameraChangedListener cameraListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int whatChanged) {
            // 0x80: zoom level changed
            if ((whatChanged & CameraSetting.CameraSetting_zoomLevel) == CameraSetting.CameraSetting_zoomLevel) {
                updateScale();
            }
        }

        @Override
        public void OnCameraChangedFinished() {

        }
    };
    private final OnMapTouchListener touchListener = new OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent ev) {
            updateScale();
        }
    };

    /**
     * Collapses to logo mode: stops drawing, zeroes the bar width, requests a new layout at the
     * fixed logo size and fades the logo in over 500 ms.
     */
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            expanded = false;
            setWillNotDraw(true);
            scaleWidth = 0;
            requestLayout();
            setBackgroundResource(R.mipmap.zhnavi_icon_map_logo_cn);
            startAnimation(fadeInAnimation);
        }
    };
    /**
     * Created on the constructing thread's Looper, so hideRunnable runs on that same thread.
     */
    private Handler handler = new Handler();

    public MyScaleView(Context context) {
        this(context, null);
    }

    public MyScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);

        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(500);
        fadeInAnimation.setAnimationListener(new ScaleViewAnimationListener(this));
    }

    /**
     * Every call expands the bar again and cancels any pending collapse before posting a new one.
     * The view therefore collapses one second after the last zoom or touch.
     */
    private void updateScale() {
        expanded = true;
        setWillNotDraw(false);
        setBackground(null);
        clearAnimation();
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, 1000);
        }
        final float zoomLevel = ZHMap.getInstance().getZoomLevel();
        // 当前缩放级别对应的比例尺长度(米)
        int distance = 5;
        // Each one-unit zoom band maps to a fixed distance. For example, zoom 14.5 gives 50 m and
        // zoom 9.2 gives 2000 m. Zoom 17 and above, or below 0, keeps the default of 5 m.
        if (zoomLevel < 17.0f && zoomLevel >= 16.0f) {
            distance = 10;
        } else if (zoomLevel < 16.0f && zoomLevel >= 15.0f) {
            distance = 25;
        } else if (zoomLevel < 15.0f && zoomLevel >= 14.0f) {
            distance = 50;
        } else if (zoomLevel < 14.0f && zoomLevel >= 13.0f) {
            distance = 100;
        } else if (zoomLevel < 13.0f && zoomLevel >= 12.0f) {
            distance = 200;
        } else if (zoomLevel < 12.0f && zoomLevel >= 11.0f) {
            distance = 500;
        } else if (zoomLevel < 11.0f && zoomLevel >= 10.0f) {
            distance = 1000;
        } else if (zoomLevel < 10.0f && zoomLevel >= 9.0f) {
            distance = 2000;
        } else if (zoomLevel < 9.0f && zoomLevel >= 8.0f) {
            distance = 5000;
        } else if (zoomLevel < 8.0f && zoomLevel >= 7.0f) {
            distance = 10000;
        } else if (zoomLevel < 7.0f && zoomLevel >= 6.0f) {
            distance = 20000;
        } else if (zoomLevel < 6.0f && zoomLevel >= 5.0f) {
            distance = 30000;
        } else if (zoomLevel < 5.0f && zoomLevel >= 4.0f) {
            distance = 50000;
        } else if (zoomLevel < 4.0f && zoomLevel >= 3.0f) {
            distance = 100000;
        } else if (zoomLevel < 3.0f && zoomLevel >= 2.0f) {
            distance = 200000;
        } else if (zoomLevel < 2.0f && zoomLevel >= 1.0f) {
            distance = 500000;
        } else if (zoomLevel < 1.0f && zoomLevel >= 0.0f) {
            distance = 1000000;
        }
        // The map converts the chosen metres to pixels, so the bar length varies while the label
        // stays a round distance.
        scaleWidth = ZHMap.getInstance().meter2Pixel(distance);
        distanceText = TruckNaviUtils.distance2String(distance);
        // requestLayout is needed because the width in onMeasure depends on scaleWidth and the
        // label width.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ZHMap.getInstance().addOnMapCameraChangedListener(cameraListener);
        ZHMap.getInstance().addOnMapTouchListener(touchListener);
        updateScale();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
        ZHMap.getInstance().removeOnMapCameraChangedListener(cameraListener);
        ZHMap.getInstance().removeOnMapTouchListener(touchListener);
        clearAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scaleWidth <= 0) {
            return;
        }
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(2);
        // The bar is centered horizontally and sits 3 px above the bottom edge. With width 120 and
        // scaleWidth 80 it runs from x 20 to x 100.
        int startX = (int) ((getMeasuredWidth() - scaleWidth) / 2.0f);
        int startY = getMeasuredHeight() - 3;
        //画底部边框
        canvas.drawLine(startX, startY - 10, startX, startY, linePaint);
        canvas.drawLine(startX + scaleWidth, startY, startX + scaleWidth, startY - 10, linePaint);
        linePaint.setStrokeWidth(3);
        canvas.drawLine(startX, startY - 1, startX + scaleWidth, startY - 1, linePaint);

        //画文字
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_12));
        final float textWidth = textPaint.measureText(distanceText);
        float xPos = (getMeasuredWidth() - textWidth) / 2.0f;
        // Label baseline sits 16 px above the bar, centered on the view width.
        float yPos = startY - 16;
        //白色描边
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(3);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setFakeBoldText(true);
        canvas.drawText(distanceText, xPos, yPos, textPaint);
        //黑色文字
        textPaint.setColor(Color.BLACK);
        textPaint.setStrokeWidth(0);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setFakeBoldText(false);
        canvas.drawText(distanceText, xPos, yPos, textPaint);
    }

    /**
     * Ignores the parent's measure specs. When expanded, the width is the larger of the bar plus 4
     * px and the label width, with the label measured using the same 3 px stroke as its outline.
     * Otherwise a fixed 50 dp logo width is used. The height is 18 dp in both cases.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        if (expanded) {
            textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_12));
            textPaint.setStrokeWidth(3);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            final int maxTextWidth = Math.round(textPaint.measureText(distanceText));
            width = Math.max(scaleWidth + 4, maxTextWidth);
            height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_18);
        } else {

            width = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_50);
            height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_18);
        }
        setMeasuredDimension(width, height);
    }
}
