/*
 * A small spinner: a fixed-colour ring with two 90-degree arcs on opposite sides, drawn from
 * startAngle. While the window is visible, a Timer runs a SearchLoadingTask every 20 ms. The timer
 * is cancelled when the window hides or the view is detached, and each start cancels any earlier
 * timer first.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.norrifen.naviui.R;
import com.norrifen.util.LayoutUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SearchLoadingView extends View {
    private int outerRadius;//外圆半径
    private int innerRadius;//内接正方形半径
    private Paint paint = new Paint();
    private int strokeWidth = 0;
    private int bgColor = 0;
    private int progressColor = 0;
    private Timer timer;
    private TimerTask timerTask;
    private Rect innerRect = new Rect();
    private Paint bgPaint = new Paint();
    /**
     * onDraw reads this as the first arc's start angle in degrees; the second arc starts 180
     * degrees further on.
     */
    int startAngle = 0;

    private void init() {
        outerRadius = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_10);
        // innerRadius below is truncated to an int. For example, with outerRadius 30 px and stroke
        // 6 px, 24 / 1.414 ≈ 16.97 gives 16.
        strokeWidth = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_2);
        //大正方形关于外圆的内接正方形的边长s与外接圆半径R2之间的关系为：s=sqrt(2)*R2
        innerRadius = (int) ((outerRadius - strokeWidth) / Math.sqrt(2));
        bgColor = getResources().getColor(R.color.bg_color_n_7_4_progress_fail_bk);
        progressColor = getResources().getColor(R.color.bg_color_n_3_1_theme);

    }


    public void startAnimation() {
        // Cancelling first keeps at most one timer per view, even if start is called twice.
        stopAnimation();
        timer = new Timer();
        timerTask = new SearchLoadingTask(this);

        // The first run comes after 20 ms, then every 20 ms measured from the scheduled start
        // times, not the actual ones.
        timer.scheduleAtFixedRate(timerTask, 20, 20);
    }

    public void stopAnimation() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopAnimation();
    }

    RectF arcRect = new RectF();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cx = getWidth() / 2;
        // The ring's centre is (width/2, width/2) whatever the view's height is.
        int cy = cx;

        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        // The stroke straddles outerRadius, so the ring reaches outerRadius plus half the stroke
        // width from the centre.
        canvas.drawCircle(cx, cy, outerRadius, paint);

        paint.setColor(progressColor);
        arcRect.left = cx - outerRadius;
        arcRect.top = cx - outerRadius;
        arcRect.right = cx + outerRadius;
        arcRect.bottom = cx + outerRadius;

        canvas.drawArc(arcRect, startAngle, 90, false, paint);
        canvas.drawArc(arcRect, startAngle + 180, 90, false, paint);

        innerRect.left = cx - innerRadius;
        innerRect.top = cx - innerRadius;
        innerRect.right = cx + innerRadius;
        innerRect.bottom = cx + innerRadius;

    }

    /**
     * 窗口可见时启动动画，否则停止动画
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            // The timer restarts each time the window becomes visible again.
            startAnimation();
        } else {
            stopAnimation();
        }
    }


    public SearchLoadingView(Context context) {
        super(context);
        init();
    }

    public SearchLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
