/*
 * Draws a circular loading indicator: a ring with two opposite 90-degree arcs offset by
 * startAngle, and a logo bitmap scaled into the square that fits inside the ring. initParams loads
 * sizes, colours and bitmaps, then starts a Timer that runs LoadingSpinTask every 20 ms on a
 * background thread. Grey mode stops that timer and draws only the ring with the fail bitmap, and
 * detaching from the window also stops it.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class LoadingView extends View {

    private Paint strokePaint = new Paint();
    private int radius = 0;
    private int strokeWidth = 0;
    private int ringColor = 0;
    private int greyColor = 0;
    private int progressColor = 0;
    /**
     * Angle in degrees that offsets both arcs; package-visible, so other classes in this package
     * can change it.
     */
    int startAngle = 0;
    private Timer timer;
    private Bitmap loadingBitmap;
    private Bitmap failBitmap;
    /**
     * Covers the whole first loading bitmap and is reused for the fail bitmap and for any bitmap
     * set by setPic, without being recomputed.
     */
    private Rect srcRect;
    private Rect dstRect;
    private Paint bitmapPaint = new Paint();
    private int logoHalfSize;
    private RectF arcRect = new RectF();
    private TimerTask timerTask;
    private boolean grey = false;

    public LoadingView(Context context) {
        super(context);
        initParams();
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initParams();
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams();
    }

    private void initParams() {
        radius = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_20);
        strokeWidth = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_4);
        // Half the side of a square inscribed in a circle of radius minus stroke; for 20 px and 4
        // px that is 16 / 1.414, about 11, so the logo is drawn 22 px wide.
        logoHalfSize = (int) ((radius - strokeWidth) / Math.sqrt(2));
        // ringColor and greyColor read the same colour resource, so the base ring looks the same
        // in both modes.
        ringColor = getResources().getColor(R.color.bg_color_n_7_4_progress_fail_bk);
        progressColor = getResources().getColor(R.color.bg_color_n_3_1_theme);
        greyColor = getResources().getColor(R.color.bg_color_n_7_4_progress_fail_bk);
        loadingBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.zhnavi_icon_main_loading_logo);
        failBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.zhnavi_icon_main_loading_logo_fail);
        srcRect = new Rect(0, 0, loadingBitmap.getWidth(), loadingBitmap.getHeight());
        dstRect = new Rect();
        startTimer();
    }

    private void recycleBitmap(Bitmap b) {
        if (b != null && !b.isRecycled()) {
            b.recycle();
        }
    }

    public void startTimer() {
        // Stopping first keeps repeated calls from leaving more than one timer running.
        stopTimer();
        timer = new Timer();
        timerTask = new LoadingSpinTask(LoadingView.this);
        // The first run comes after 20 ms and then repeats every 20 ms, about 50 times a second.
        timer.scheduleAtFixedRate(timerTask, 20, 20);
    }

    public void stopTimer() {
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
    protected void finalize() throws Throwable {
        super.finalize();
        recycleBitmap(loadingBitmap);
        recycleBitmap(failBitmap);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Reattaching does not restart the spin; startTimer must be called again.
        stopTimer();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width serves as both the x and the y of the centre, so the drawing assumes a
        // view at least as tall as it is wide.
        int center = getWidth() / 2;
        if (grey) {
            strokePaint.setColor(greyColor);
        } else {
            strokePaint.setColor(ringColor);
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        canvas.drawCircle(center, center, radius, strokePaint);
        if (!grey) {
            strokePaint.setColor(progressColor);
            arcRect.left = center - radius;
            arcRect.top = center - radius;
            arcRect.right = center + radius;
            arcRect.bottom = center + radius;
            canvas.drawArc(arcRect, startAngle, 90, false, strokePaint);
            // The second arc starts 180 degrees after the first; with startAngle 30 the arcs span
            // 30 to 120 and 210 to 300 degrees.
            canvas.drawArc(arcRect, 180 + startAngle, 90, false, strokePaint);

        }
        dstRect.left = center - logoHalfSize;
        dstRect.top = center - logoHalfSize;
        dstRect.right = center + logoHalfSize;
        dstRect.bottom = center + logoHalfSize;
        if (grey) {
            canvas.drawBitmap(failBitmap, srcRect, dstRect, bitmapPaint);
        } else {
            canvas.drawBitmap(loadingBitmap, srcRect, dstRect, bitmapPaint);
        }
    }

    /**
     * The timer stops for either value, so passing false redraws the coloured arcs, but they stay
     * still until startTimer is called.
     */
    public void setDrayGrey(boolean isGrey) {
        stopTimer();
        grey = isGrey;
        invalidate();
    }

    public void setPic(int id) {
        recycleBitmap(loadingBitmap);
        // There is no invalidate here, so the new picture appears on the next redraw.
        loadingBitmap = BitmapFactory.decodeResource(getResources(), id);
    }

    public void setSrcColor(int color) {
        // Takes a colour resource id rather than a colour value, and the new colour applies from
        // the next draw.
        progressColor = getResources().getColor(color);
    }
}
