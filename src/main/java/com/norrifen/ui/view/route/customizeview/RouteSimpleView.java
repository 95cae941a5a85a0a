/*
 * Paints one route option as a custom View: the travel time on one row and the distance on the
 * next, with an optional toll-booth icon and count and an optional toll fee. In portrait it can
 * also draw a recommendation badge, a savings badge and a long-vehicle title, and it can draw a
 * divider on the right edge. initLayout runs from both constructors; it decodes the bitmaps and
 * sets the row positions for the current orientation. onDraw rebuilds the text and every
 * destination rectangle on each pass. When RoutePlanner.needsLengthLimit() is true, onDraw
 * recomputes the rows through updateDimens and moves the time and distance down one row. The
 * savings badge rectangle from the last draw becomes the hit area that onTouchEvent checks before
 * calling the savings listener.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.util.LayoutUtils;

public class RouteSimpleView extends View {
    /**
     * Uses the "_h" resource that matches the current orientation. Its width is also the smallest
     * x at which the long-vehicle title is centred.
     */
    private Bitmap recommendBitmap;
    /**
     * Vertical offset added to the portrait recommend and signal rectangles.
     */
    private int topMargin;
    private Bitmap saveBitmap;
    private Bitmap saveInfoBitmap;
    /**
     * Called with a null view when an ACTION_DOWN lands inside touchRect.
     */
    private OnClickListener saveMoneyListener;

    /**
     * 初始化布局
     */
    private void initLayout() {
        // Both signal bitmaps are drawn through signalSrcRect, which is sized from the selected
        // bitmap.
        selectedSignalBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhnavi_icon_route_signal2);
        signalBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhnavi_icon_route_signal1);
        int width = selectedSignalBitmap.getWidth();
        int height = selectedSignalBitmap.getHeight();
        signalSrcRect = new Rect(0, 0, width, height);
        signalDestRect = new Rect();

        // Landscape sets fixed rows here and never calls updateDimens from this method. Portrait
        // takes its rows from updateDimens.
        if (LayoutUtils.isLandscape()) {
            row1Y = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_21);
            row2Y = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_48);
            iconWidth = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_16);
            iconHeight = iconWidth;
            iconTop = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_48);
            lineWidth = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_1);
            lineMargin = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_24);
            topMargin = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_8);
            recommendBitmap = BitmapFactory.decodeResource(this.getResources(),
                    R.mipmap.zhnavi_pic_route_recommand_r_h);
            int recommendWidth = recommendBitmap.getWidth();
            int recommendHeight = recommendBitmap.getHeight();
            recommendSrcRect = new Rect(0, 0, recommendWidth, recommendHeight);
            recommendDestRect = new Rect();

            //保存信息
            saveBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhnavi_pic_route_save_r);
            int saveWidth = saveBitmap.getWidth();
            int saveHeight = saveBitmap.getHeight();
            saveSrcRect = new Rect(0, 0, saveWidth, saveHeight);
            saveDestRect = new Rect();
        } else {
            // showSavingMoney is still false during construction, so updateDimens cannot take its
            // badge-relative branch here.
            updateDimens();

            topMargin = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_8);
            recommendBitmap = BitmapFactory.decodeResource(this.getResources(),
                    R.mipmap.zhnavi_pic_route_recommand_l_h);
            int recommendWidth = recommendBitmap.getWidth();
            int recommendHeight = recommendBitmap.getHeight();
            recommendSrcRect = new Rect(0, 0, recommendWidth, recommendHeight);

            //设置电子标志位置
            signalDestRect = new Rect(0, topMargin, this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_32),
                    this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_12) + topMargin);

            // The recommend rect sits at the top-left, dp32 wide and dp12 tall, starting at
            // topMargin. The signal rect set just above gets the same size, but onDraw rewrites it
            // before the signal icon is drawn.
            recommendDestRect = new Rect(0, topMargin, this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_32),
                    this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_12) + topMargin);

            //保存信息
            saveBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhnavi_pic_route_save_l);
            int saveWidth = saveBitmap.getWidth();
            int saveHeight = saveBitmap.getHeight();
            saveSrcRect = new Rect(0, 0, saveWidth, saveHeight);
            saveDestRect = new Rect();
        }

        //保存信息-感叹号
        saveInfoBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhnavi_icon_route_saveinfo);
        // Only the source size is fixed here. The destination is placed on each draw from the
        // width of the savings text.
        int saveInfoWidth = saveInfoBitmap.getWidth();
        int saveInfoHeight = saveInfoBitmap.getHeight();
        saveInfoSrcRect = new Rect(0, 0, saveInfoWidth, saveInfoHeight);
        saveInfoDestRect = new Rect();
    }

    private Bitmap selectedSignalBitmap;// 高速电子标志
    private Bitmap signalBitmap;// 高速普通电子标志
    private Rect signalSrcRect;// 电子标志源节点
    private Rect signalDestRect;// 电子标志显示节点
    private Paint textPaint = new Paint();// 用来绘制文本的画笔
    /**
     * Negative values produce empty distance text; values from 1000 upward are shown in
     * kilometres.
     */
    private int distance;// 路段距离，单位：m
    /**
     * Holds the count passed to setRouteInfo as cameraNum. It is drawn after the signal icon when
     * greater than zero.
     */
    private int extraCost;
    /**
     * Toll fee shown as "¥ " followed by the number; it is drawn only when greater than zero.
     */
    private int toll;
    /**
     * A single instance that onDraw overwrites on every pass.
     */
    private DistanceText distanceText = new DistanceText();// 要显示的距离
    private String timeText = "";// 要显示的时间
    private Rect textBounds = new Rect();// 用来度量文本宽高
    /**
     * Scratch string reused to measure text widths during onDraw.
     */
    private String displayText;

    private Paint iconPaint = new Paint();

    private int viewWidth;
    private int viewHeight;
    /**
     * When true, the icon-and-fee layout is kept even when the count and toll digits together
     * exceed four characters.
     */
    private boolean forceShow = false;

    /**
     * Text baselines are these values plus the measured text height.
     */
    private int row1Y = 0;// cell第一行Y轴位置
    private int row2Y = 0;// cell第二行Y轴位置
    /**
     * Set only in updateDimens' length-limit branch, where it becomes the distance row after the
     * shift in onDraw.
     */
    private int row3Y = 0;
    private int textWidth = 0;// 绘制文本的宽度
    private float textX = 0;// 文本的起始位置

    private int iconWidth = 0;// 高速电子标志的宽度
    private int iconHeight = 0;// 高速电子标志的高度
    private int iconTop = 0;// 电子标志的起始y位置
    private int textHeight = 0;// 文本的高度
    private int lineWidth = 0;// 中间隔线的宽度
    private int lineMargin = 0;// 中间隔线上边有下边的距离
    /**
     * Changed through setShowSpe.
     */
    private boolean showDivider = true;// 是否显示右侧分隔线
    /**
     * Percent from 0 to 100. It scales both the icon opacity and the text opacity.
     */
    private int paintAlpha = 100;
    //推荐
    private Rect recommendSrcRect = new Rect();
    private Rect recommendDestRect = new Rect();
    private boolean showSafeRoute = true;
    /**
     * In length-limit mode this adds a title row and pushes the time and distance rows down.
     */
    private boolean showLongRouteTitle = false;//长途车提示（需要显示哪一行）

    /**
     * Read as seconds by onDraw, which uses 86400 per day and 3600 per hour.
     */
    private int duration;

    private Rect saveInfoSrcRect = new Rect();
    private Rect saveInfoDestRect = new Rect();
    private boolean showSavingMoney = false;//是否显示省钱信息
    private Rect saveSrcRect = new Rect(), saveDestRect = new Rect();
    /**
     * Shown in the savings badge until setSaveMoney replaces it.
     */
    private int saveMoney = 200;
    /**
     * Empty until the savings badge is first drawn; an empty Rect contains no point, so taps are
     * ignored until then.
     */
    private Rect touchRect = new Rect();

    public RouteSimpleView(Context context) {
        super(context);
        initLayout();
    }

    public RouteSimpleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    /**
     * Skips null bitmaps and bitmaps that are already recycled, so repeated calls are harmless.
     */
    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Sets the row baselines, the icon size and the divider size. With the length limit there are
     * three rows, and the third one holds the distance after onDraw shifts them. Without it there
     * are two rows.
     */
    private void updateDimens() {
        // 判断是否有长度限制，如果有几个间隔不同
        if (RoutePlanner.needsLengthLimit()) {
            // saveDestRect.bottom is written only by onDraw's savings block, which runs before
            // onDraw calls this method, so the rows start below the badge drawn in the same pass.
            if (showSavingMoney && showLongRouteTitle && !LayoutUtils.isLandscape()) {
                row1Y = saveDestRect.bottom + this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_2);
                row2Y = saveDestRect.bottom + this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_19);
                row3Y = saveDestRect.bottom + this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_42);
                iconTop = saveDestRect.bottom + this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_43);
            } else {
                // These fixed offsets leave the first row free for the long-vehicle title.
                row1Y = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_7);
                row2Y = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_24);
                row3Y = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_50);
                iconTop = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_50);
            }
            iconWidth = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_16);
            iconHeight = iconWidth;
            lineWidth = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_1);
            lineMargin = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_24);
        } else {
            // The plain two-row layout, the same values that landscape uses in initLayout.
            row1Y = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_21);
            row2Y = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_48);
            iconWidth = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_16);
            iconHeight = iconWidth;
            iconTop = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_48);
            lineWidth = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_1);
            lineMargin = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_24);
        }
    }

    /**
     * Scales the paint's current alpha by paintAlpha percent; for example 255 at 50 gives (int)
     * 127.5 = 127. Each caller sets a colour first, which resets the alpha, so the scaling does
     * not build up across draws.
     */
    private void setAlpha(Paint paint) {
        paint.setAlpha((int) (paint.getAlpha() * ((float) paintAlpha) / 100));
    }

    //0-100
    public void setPaintAlpha(int alpha) {
        // Values outside 0..100 are ignored and the previous value is kept.
        if (alpha >= 0 && alpha <= 100) {
            this.paintAlpha = alpha;
        }
    }

    public void setShowSafeRoute(boolean showSafeRoute) {
        //不需要限制长度的就显示推荐
        if (RoutePlanner.needsLengthLimit()) {
            this.showSafeRoute = false;
        } else {
            this.showSafeRoute = showSafeRoute;
        }
    }

    /**
     * This setter and the next ones do not invalidate; the change shows on the next redraw.
     */
    public void setShowLongRouteTitle(boolean showLongRouteTitle) {
        this.showLongRouteTitle = showLongRouteTitle;
    }

    public void setShowSavingMoney(boolean showSavingMoney) {
        this.showSavingMoney = showSavingMoney;
    }

    public void setSaveMoney(int saveMoney) {
        this.saveMoney = saveMoney;
    }

    public void setOnShowSaveMoneyListener(OnClickListener listener) {
        this.saveMoneyListener = listener;
    }


    /**
     * setShowSpe:(设置是否显示右侧分隔线)
     *
     * @param showSpe true 显示，false 不显示
     */
    public void setShowSpe(boolean showSpe) {
        this.showDivider = showSpe;
    }

    /**
     * 设置路径信息
     *
     * @param duration  到达目的地的全程时间
     * @param distance  到达目的地的全程距离
     * @param cameraNum 收费亭的数量
     * @param tollPrice 全程高速费用
     */
    public void setRouteInfo(int duration, int distance, int cameraNum, int tollPrice) {
        // The only setter here that requests a redraw.
        this.duration = duration;
        this.distance = distance;
        this.extraCost = cameraNum;// 收费亭
        this.toll = tollPrice;
        this.invalidate();
    }

    /**
     * 释放图片资源
     */
    @Override
    protected void finalize() throws Throwable {
        // Recycles the two signal bitmaps and the recommend bitmap when the object is finalized.
        super.finalize();
        recycleBitmap(selectedSignalBitmap);
        recycleBitmap(signalBitmap);
        recycleBitmap(recommendBitmap);
    }

    /**
     * 绘制图形
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Cached because the centering and the divider position depend on the current size.
        viewWidth = this.getWidth();
        viewHeight = this.getHeight();
        // Sets the alpha outright rather than scaling it, so it does not drift between draws;
        // paintAlpha 40 gives (int) 102.0 = 102.
        iconPaint.setAlpha((int) (255 * ((float) paintAlpha) / 100));
        // 绘制推荐信息
        if (showSafeRoute && !LayoutUtils.isLandscape()) {
            // Drawn into the fixed top-left rect from initLayout, only in portrait.
            canvas.drawBitmap(recommendBitmap, recommendSrcRect, recommendDestRect, iconPaint);
        }
        // This block must run before updateDimens below, because updateDimens reads the
        // saveDestRect.bottom written here.
        if (showSavingMoney && !LayoutUtils.isLandscape()) {
            int startMargin = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_1);
            int height = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_20);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(this.getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_12));
            textPaint.setAntiAlias(true);
            textPaint.setColor(this.getResources().getColor(R.color.text_color_n_5_2_105green));
            FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Centres the text vertically in a box of the given height. For example, with top -14,
            // bottom 4 and height 20, dy = (20 - 4 - 14) / 2 + 14 = 15.
            int dy = (height - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
            int baseline = startMargin + dy;//基线坐标


            // Reads as "about N yuan saved", using saveMoney.
            displayText = "约省" + saveMoney + "元";
            textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);
            int leftMargin = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_5);
            // setColor above reset the alpha, so this scales from the colour's own alpha.
            setAlpha(textPaint);
            canvas.drawText(displayText, leftMargin, baseline, textPaint);

            // The info icon starts dp2 to the right of the measured text. It is centred on the
            // box's middle, raised by dp1 and enlarged by dp4 in each dimension.
            saveInfoDestRect.left = leftMargin + textBounds.width() + this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_2);
            saveInfoDestRect.top = startMargin + height / 2 - saveInfoBitmap.getHeight() / 2 - this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_1);
            saveInfoDestRect.bottom = saveInfoDestRect.top + saveInfoBitmap.getHeight() + this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_4);
            saveInfoDestRect.right = saveInfoDestRect.left + saveInfoSrcRect.width() + this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_4);

            canvas.drawBitmap(saveInfoBitmap, saveInfoSrcRect, saveInfoDestRect, iconPaint);

            int radius = this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_2);
            saveDestRect.left = 0;
            // The badge stretches from x = 0 to dp8 past the info icon. Its top and bottom are
            // pulled in by the radius, so its height is height + 2 * startMargin - 2 * radius.
            saveDestRect.right = saveInfoDestRect.right + this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_8);
            saveDestRect.top = startMargin + radius;
            saveDestRect.bottom = startMargin + height + startMargin - radius;
            canvas.drawBitmap(saveBitmap, saveSrcRect, saveDestRect, iconPaint);

            // Copies the badge bounds so that onTouchEvent can hit-test against the last drawn
            // position.
            touchRect.left = saveDestRect.left;
            touchRect.right = saveDestRect.right;
            touchRect.top = saveDestRect.top;
            // Extends the hit area 5 px below the badge.
            touchRect.bottom = saveDestRect.bottom + 5;//稍微多一点
        }
        // 根据距离格式化要显示的文本
        if (this.distance >= 1000) {// 距离大于等于1km
            // From 100 km upward whole kilometres are shown; for example, 150000 gives "150".
            if (this.distance >= 100000) {
                // 整公里，不显示小数部分
                distanceText.value = "" + (this.distance / 1000);
                distanceText.unit = "公里";
            } else {
                // Below 100 km a remainder under 100 m is rounded away, so 12050 gives "12".
                // Otherwise one decimal is shown, so 12345 gives "12.3".
                if (this.distance % 1000 >= 0 && this.distance % 1000 < 100) {
                    // 余数不足100米时不显示小数
                    distanceText.value = String.format("%.0f", this.distance / 1000.0f);
                } else {
                    distanceText.value = String.format("%.1f", this.distance / 1000.0f);
                }
                distanceText.unit = "公里";
            }
        } else if (this.distance >= 0) {
            // Under 1 km the distance is shown in metres; 999 gives "999米".
            distanceText.value = "" + this.distance;
            distanceText.unit = "米";
        } else {
            // Negative distances draw as empty text.
            distanceText.value = "";
            distanceText.unit = "";
        }
        distanceText = distanceText;

        // 格式化要显示的时间
        int time = this.duration;
        // Rebuilt from empty on every draw. As examples, 3700 seconds gives "1小时1分" and 90000
        // gives "1天1小时".
        timeText = "";
        int day = time / 86400;
        int hour = (time - day * 86400) / 3600;
        int minute = (time - day * 86400 - hour * 3600) / 60;
        // Durations under a minute, including zero, are shown as one minute.
        if (day == 0 && hour == 0 && minute == 0) {
            minute = 1;
        }
        if (day > 0) {
            timeText += (day + "天");
        }
        if (hour > 0) {
            timeText += (hour + "小时");
        }
        if (minute > 0) {
            // The short minute unit is used when a day or hour part comes before it; the long unit
            // is used when minutes stand alone.
            if (hour > 0 || day > 0) {
                timeText += (minute + "分");
            } else {
                timeText += (minute + "分钟");
            }
        }

        timeText = timeText;
        // updateDimens runs on every draw because it depends on the savings badge placed earlier
        // in this pass.
        if (RoutePlanner.needsLengthLimit()) {
            updateDimens();

            textPaint.setTextAlign(Align.CENTER);
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(this.getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_11));
            if (isSelected()) {
                textPaint.setColor(this.getResources().getColor(R.color.text_color_n_2_2_102blue));
            } else {
                textPaint.setColor(this.getResources().getColor(R.color.text_color_n_1_1_001black));
            }

            // Measures the whole six-character title so its height can place the baseline.
            textPaint.getTextBounds("超长车辆推荐", 0, 6, textBounds);
            if (showLongRouteTitle) {
                // Centred at half the view width, but never left of the recommend bitmap's width,
                // which keeps the title clear of the badge.
                canvas.drawText("超长车辆推荐", Math.max(recommendBitmap.getWidth(), (float) viewWidth / 2), row1Y + textBounds.height(), textPaint);
            }

            // Moves the time and distance down one row. updateDimens resets the rows on the next
            // draw, so the shift does not accumulate.
            row1Y = row2Y;
            row2Y = row3Y;
        }

        // 在画布上居中绘制时间文本
        textPaint.setTextAlign(Align.CENTER);
        // The time row is bold and centred, and its colour depends on the selected state.
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setStyle(Paint.Style.FILL);

        textPaint.setTextSize(this.getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_18));

        if (isSelected()) {
            textPaint.setColor(this.getResources().getColor(R.color.text_color_n_2_2_102blue));
        } else {
            textPaint.setColor(this.getResources().getColor(R.color.text_color_n_1_1_001black));
        }
        // The bounds are measured at the larger size. If the time is at least as wide as the view,
        // it is drawn at the smaller size, but the baseline still uses the larger size's height.
        textPaint.getTextBounds(timeText, 0, timeText.length(), textBounds);
        if (textBounds.right - textBounds.left >= getWidth()) {
            textPaint.setTextSize(this.getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_16));
        }
        canvas.drawText(timeText, (float) viewWidth / 2, row1Y + textBounds.height(), textPaint);


        // The distance row uses the normal weight at a smaller size; grey when not selected, blue
        // when selected.
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(this.getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_12));
        if (isSelected()) {
            textPaint.setColor(this.getResources().getColor(R.color.text_color_n_2_2_102blue));
        } else {
            textPaint.setColor(this.getResources().getColor(R.color.text_color_n_3_1_003grey2_60));
        }
        // Scales only the distance row. The time text was drawn at the colour's own alpha.
        setAlpha(textPaint);
        //为完全显示路程则需分左右对齐显示
        if (extraCost > 0 || toll > 0) {
            // Count only: the text is left-aligned, and the distance, a dp2 gap, the icon and the
            // count are centred together as one block.
            if (this.extraCost > 0 && this.toll <= 0) {// 只有收费站
                textPaint.setTextAlign(Paint.Align.LEFT);
                displayText = this.distanceText.value + this.distanceText.unit + this.extraCost;
                textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);
                textHeight = textBounds.height();
                // 在画布上居中绘制里程文本和收费站个数
                textWidth = iconWidth + textBounds.width() + this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_2);
                // The block width is the icon width plus the width of distance and count plus dp2,
                // and the left edge is half the spare width.
                textX = (viewWidth - textWidth) / 2.0f;
                canvas.drawText(distanceText.value + distanceText.unit, textX, row2Y + textHeight, textPaint);

                // The distance is measured alone so the icon can start dp2 after its right edge.
                // The icon's vertical position comes from iconTop, not from the text baseline.
                displayText = distanceText.value + distanceText.unit;
                textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);

                // 初始化高速电子标志的绘制区域
                signalDestRect.left = (int) (textX + textBounds.width() + this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_2));
                signalDestRect.right = signalDestRect.left + iconWidth;
                signalDestRect.top = iconTop;
                signalDestRect.bottom = signalDestRect.top + iconHeight;
                if (isSelected()) {
                    canvas.drawBitmap(selectedSignalBitmap, signalSrcRect, signalDestRect, iconPaint);
                } else {
                    canvas.drawBitmap(signalBitmap, signalSrcRect, signalDestRect, iconPaint);
                }
                // The count starts at the icon's right edge, with no gap.
                canvas.drawText("" + this.extraCost, signalDestRect.right, row2Y + textHeight, textPaint);
            } else if (this.extraCost <= 0 && this.toll > 0) {// 有里程与路桥费
                // 居左绘制高速总费用
                textPaint.setTextAlign(Paint.Align.LEFT);
                // Toll only: the width of the characters "12" inserted between the distance and
                // the fee serves as the gap between them, and the whole string is centred.
                displayText = this.distanceText.value + this.distanceText.unit + "12¥ " + this.toll;//费用前加空格
                textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);
                textWidth = textBounds.width();
                textX = (viewWidth - textWidth) / 2.0f;
                canvas.drawText(this.distanceText.value + this.distanceText.unit, textX, row2Y + textBounds.height(), textPaint);

                // The fee starts where the distance plus that gap ends.
                displayText = this.distanceText.value + this.distanceText.unit + "12";
                textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);
                canvas.drawText("¥ " + this.toll, textX + textBounds.width(), row2Y + textBounds.height(), textPaint);
            } else if (this.extraCost > 0 && this.toll > 0) {

                textPaint.setTextAlign(Paint.Align.LEFT);
                // Checks the combined digits of count and toll. With 3 and 120 ("3120", four
                // characters) the icon layout is used. With 3 and 1250 ("31250", five characters)
                // the icon and count are dropped unless forceShow is set.
                displayText = this.extraCost + "" + this.toll;
                if (displayText.length() > 4 && !forceShow) {
                    displayText = this.distanceText.value + this.distanceText.unit + "12¥ " + this.toll;//费用前加空格
                    textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);
                    textWidth = textBounds.width();
                    textX = (viewWidth - textWidth) / 2.0f;
                    canvas.drawText(this.distanceText.value + this.distanceText.unit, textX, row2Y + textBounds.height(), textPaint);

                    displayText = this.distanceText.value + this.distanceText.unit + "12";
                    textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);
                    canvas.drawText("¥ " + this.toll, textX + textBounds.width(), row2Y + textBounds.height(), textPaint);
                } else {
                    // Full layout: distance, icon, count, a one-character gap, then the fee. The
                    // block is measured with the digit "1" standing in for the gap's width.
                    displayText = this.distanceText.value + this.distanceText.unit + "" + this.extraCost + "1" + "¥ " + this.toll;
                    textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);

                    // 在画布上居中绘制里程文本和收费站个数
                    textWidth = iconWidth + textBounds.width() + this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_2);
                    textX = (viewWidth - textWidth) / 2.0f;
                    textHeight = textBounds.height();
                    canvas.drawText(this.distanceText.value + this.distanceText.unit, textX, row2Y + textHeight,
                            textPaint);

                    displayText = this.distanceText.value + this.distanceText.unit;
                    textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);

                    // 初始化高速电子标志的绘制区域
                    signalDestRect.left = (int) (textX + textBounds.width() + this.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_2));
                    // Placed the same way as in the count-only layout: dp2 after the measured
                    // distance, from iconTop down.
                    signalDestRect.right = signalDestRect.left + iconWidth;
                    signalDestRect.top = iconTop;
                    signalDestRect.bottom = signalDestRect.top + iconHeight;
                    if (isSelected()) {
                        canvas.drawBitmap(selectedSignalBitmap, signalSrcRect, signalDestRect, iconPaint);
                    } else {
                        canvas.drawBitmap(signalBitmap, signalSrcRect, signalDestRect, iconPaint);
                    }

                    displayText = "" + this.extraCost;
                    canvas.drawText("" + this.extraCost, signalDestRect.right, row2Y + textHeight, textPaint);

                    // The width of the count plus one character sets where the fee starts after
                    // the icon.
                    displayText = this.extraCost + "1";
                    textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);

                    displayText = "¥ " + this.toll;
                    // The fee starts at the icon's right edge plus that measured width.
                    canvas.drawText(displayText, signalDestRect.right + textBounds.width(), row2Y + textHeight, textPaint);
                }
            }
        } else {
            // 无收费站与费用时只居中绘制距离
            displayText = distanceText.value + distanceText.unit;
            // With no count and no toll, only the distance is drawn, centred on the view.
            textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);

            String buf = distanceText.value + distanceText.unit;
            canvas.drawText(buf, (float) viewWidth / 2, row2Y + textBounds.height(), textPaint);
        }

        // 绘制右侧分隔线
        if (showDivider) {
            // Reuses textPaint. The next draw sets its colour again before any text, so the
            // divider colour does not carry over.
            Paint paint = textPaint;
            paint.setColor(this.getResources().getColor(R.color.bg_color_n_1_6_line_light));
            setAlpha(paint);
            paint.setStrokeWidth(lineWidth);
            // A vertical line inset by lineWidth from the right edge, with a gap of lineMargin at
            // the top and at the bottom.
            canvas.drawLine(viewWidth - lineWidth, lineMargin, viewWidth - lineWidth, viewHeight - lineMargin,
                    paint);
        }
    }

    /**
     * Only ACTION_DOWN is checked, so the listener fires as the finger goes down, not on release.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Uses the rectangle from the last draw; coordinates are truncated to int before
                // the test.
                if (touchRect.contains(x, y)) {
                    //回调
                    if (saveMoneyListener != null) {
                        saveMoneyListener.onClick(null);
                    }
                }
                break;
        }
        // The super result is always returned, so normal click handling still happens after the
        // savings callback.
        return super.onTouchEvent(event);
    }

    /**
     * Takes effect on the next redraw; it applies only when both the count and the toll are
     * positive.
     */
    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    /**
     * distanceText:(组装后的距离文本的结构)
     */
    public static class DistanceText {
        /**
         * Already formatted; the decimals depend on the distance range chosen in onDraw.
         */
        public String value;// 距离的值
        public String unit;// 距离的单位（公里或米）
    }

}
