/*
 * Horizontal progress bar made of a track across the measured width and a fill whose right edge
 * comes from a 0 to 100 value. setProgress stores the value and its whole-number percent text,
 * then starts a ValueAnimator. On each update the animator's ProgressUpdateListener writes the
 * package-private barWidth and progressRight fields and redraws. onDraw only paints the two
 * rectangles from the measured width and progressRight. onMeasure takes barWidth from an exact
 * width spec, and the listener falls back to a display-based width while it is still 0.
 */
package com.norrifen.ui.view.datamanage.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;

import java.text.DecimalFormat;

public class ProductProgressBar extends View {

    /**
     * 画笔对象
     */
    private Paint backgroundPaint, progressPaint, textPaint;
    /**
     * 进度条宽高
     */
    int barWidth = 0;
    private int barHeight = 0;
    private int defaultHeight = 0;
    /**
     * 当前进度
     */
    private float currentProgress = 0;
    private float targetProgress = 0;
    /**
     * 进度条的线的宽度
     */
    private int strokeWidth = 0;
    /**
     * 进度条 上边坐标起始线
     */
    private float topOffset = 0;
    /**
     * 进度条右侧
     */
    float progressRight = 0;
    /**
     * Animation length and start delay, in milliseconds, given to every animator that setProgress
     * builds.
     */
    private int duration = 10;
    private int startDelay = 5;
    /**
     * 矩形高度
     */
    private int rectHeight = 0;
    /**
     * 进度 间隔
     */
    private int gap = 0;
    /**
     * 进度百分比
     */
    private String percent = "0" + "%";
    /**
     * 文字大小
     */
    private float textSize;
    /**
     * Resolved through the application context when the instance is created. Both the fill paint
     * and the text paint use it.
     */
    private int textColor = AppState.getAppContext().getResources().getColor(R.color.text_color_n_2_2_102blue);
    /**
     * 百分比矩形区
     */
    private Rect textRect = new Rect();
    /**
     * 进度条
     */
    private RectF backgroundRect = new RectF();
    private RectF progressRect = new RectF();
    /**
     * 过渡动画
     */
    private ValueAnimator animator;

    public ProductProgressBar(Context context) {
        this(context, null);
    }

    public ProductProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // toPx converts dp to pixels and truncates. At density 2 the 1dp stroke and rect height
        // become 2 px, topOffset becomes 24 and gap becomes 4.
        strokeWidth = toPx(1);

        rectHeight = toPx(1);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        topOffset = toPx(12);
        gap = toPx(2);

        // The default height is the track's bottom edge, topOffset + gap + rectHeight: for example
        // 24 + 4 + 2 = 30 px at density 2. onMeasure uses it when the height spec is not exact.
        defaultHeight = (int) (topOffset + gap + rectHeight);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStrokeWidth(strokeWidth);
        // Color 0 has zero alpha, so the background track paints fully transparent.
        backgroundPaint.setColor(0);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(textColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
    }


    protected int toPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Sets both progress fields and builds a fresh animator on each call. Its start and end values
     * are equal, so every update computes the same right edge. Returns this for chaining.
     */
    public ProductProgressBar setProgress(float progress) {
        targetProgress = progress;
        currentProgress = progress;
        animator = ValueAnimator.ofFloat(progress, progress);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(new LinearInterpolator());
        // The value is cast to int before formatting, so 42.7 becomes 42 and then 42%.
        percent = new DecimalFormat("0").format((int) targetProgress) + "%";
        animator.addUpdateListener(new ProgressUpdateListener(this));
        // The animator was created just above and has not started, so start runs on every call.
        if (!animator.isStarted()) {
            animator.start();
        }
        return this;
    }

    public String getPercent() {
        return percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both rectangles share the band that starts at topOffset + gap and runs rectHeight pixels
        // down. The track spans the measured width, the fill stops at progressRight, and zero
        // corner radii give square ends.
        backgroundRect.left = 0;
        backgroundRect.top = topOffset + gap;
        backgroundRect.right = this.getMeasuredWidth();
        backgroundRect.bottom = backgroundRect.top + rectHeight;
        canvas.drawRoundRect(backgroundRect, 0, 0, backgroundPaint);
        progressRect.left = 0;
        progressRect.top = topOffset + gap;
        progressRect.right = progressRight;
        progressRect.bottom = progressRect.top + rectHeight;
        canvas.drawRoundRect(progressRect, 0, 0, progressPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;
        // Width comes only from an exact spec. Otherwise barWidth keeps its earlier value, which
        // is 0 until an exact pass or the update listener's fallback sets it.
        if (specWidthMode == MeasureSpec.EXACTLY) {
            barWidth = specWidthSize;
        }
        width = barWidth;
        // Unspecified and at-most height specs get defaultHeight, and an exact spec gets its given
        // size.
        if ((specHeightMode == MeasureSpec.UNSPECIFIED) || (specHeightMode == MeasureSpec.AT_MOST)) {
            barHeight = defaultHeight;
        }
        else if (specHeightMode == MeasureSpec.EXACTLY) {
            barHeight = specHeightSize;
        }
        height = barHeight;
        setMeasuredDimension(width, height);
    }
}
