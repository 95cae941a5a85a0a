/*
 * A vertical wheel picker that draws a list of cars by licence plate, with an ETC badge beside
 * entries whose bEtc flag is set. Drags, flings driven by a Scroller in computeScroll, and taps on
 * the top or bottom third all move a pixel offset, scrollOffset. updateDragOffset turns that
 * offset into a whole-row count, scrollItemCount, and onDraw renders rows around selectedIndex
 * minus that count. When motion stops, snapToNearestItem rounds to the closest row, folds the
 * shift into selectedIndex, clears the offset state and reports the choice to the ScrollListener.
 * Loop mode wraps indices around the list; otherwise they are clamped to its ends.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义滚动控件
 */
public class EtcEasyPickerView extends View {

    /**
     * Decoded in the constructor and recycled on detach; onDraw decodes it again when it is null.
     */
    private Bitmap etcIcon;
    private ScrollListener scrollListener;
    /**
     * Holds the raw measure spec sizes, used only to bound the clip rectangle in onDraw.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * When false, onTouchEvent consumes every event without moving the wheel.
     */
    private boolean enabled = true;


    /**
     * onSelectionChanged fires once the wheel settles on a row; onScrolling fires each time the
     * centered row changes during a drag or animated scroll.
     */
    public interface ScrollListener {
        void onSelectionChanged(int index); //切换

        void onScrolling(int index);//滚动
    }

    /**
     * Internal copy filled by setDataList, so later changes to the caller's list do not affect it.
     */
    private ArrayList<CarBean> carList = new ArrayList<>();

    /** 字体大小 **/
    private int textSize;
    /** 选中文字颜色 **/
    private int selectedTextColor;
    /** 未选中文字颜色 **/
    private int viceTextColor;
    /** 线颜色 **/
    private int lineColor;
    /** 文字间隔 **/
    private int itemPadding;
    /** 最小文字字号 **/
    private int minTextSize;
    /** 循环模式 **/
    private boolean loopMode;

    private Paint.FontMetrics fontMetrics;
    /** 选中的item高度 **/
    private int itemHeight;
    /** 高宽 **/
    private int contentHeight;
    /**
     * The preferred size from onMeasure; contentHeight also defines the tap zones in onTouchEvent.
     */
    private int contentWidth;


    private TextPaint linePaint;
    private TextPaint textPaint;

    /** 显示的最大个数  **/
    private int maxShowCount;

    /** 中心X  **/
    private int centerX;
    /** 中心Y  **/
    private int centerY;
    /** 选中index  **/
    private int selectedIndex;
    /** 文字最大宽度 **/
    private float maxTextWidth;
    /** 滚动距离  **/
    private float scrollOffset;
    /** 滚动过程当前最靠近中心item index **/
    private int scrollItemCount;
    /** 移动偏移 **/
    private float pendingScrollDelta;
    /** 滚动最小速度值和最大速度值  **/
    private int minFlingVelocity, maxFlingVelocity;
    /**
     * Obtained on the first event of a gesture and recycled on ACTION_UP.
     */
    private VelocityTracker velocityTracker;

    /**
     * Y of the last ACTION_DOWN; move offsets and tap zones are measured from it.
     */
    private float touchDownY;

    /** 滚动计时器 **/
    private Scroller scroller;

    private int touchSlop;

    /**
     * The scrollOffset at the moment a fling starts, so computeScroll can continue from where the
     * finger left; it is zero for smoothScrollByItems, which settles first.
     */
    private float flingBaseOffset;

    /**
     * Set once a move passes touchSlop and kept until ACTION_UP, so later small movements still
     * scroll and a drag is never handled as a tap.
     */
    private boolean isDragging = false;

    /**
     * Reused for the badge source and destination so that onDraw does not allocate per row.
     */
    Rect iconSrcRect = new Rect(0, 0, 0, 0);
    Rect iconDstRect = new Rect(0, 0, 0, 0);

    public EtcEasyPickerView(Context context) {
        this(context, null);
    }

    public EtcEasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EtcEasyPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Defaults are 16sp text, 20dp padding, 12sp minimum text, loop mode on, touch on and 3
        // visible rows.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.zhnavi_EasyPickerView,
                defStyle, 0);

        // 字体大小
        textSize = a.getDimensionPixelSize(R.styleable.zhnavi_EasyPickerView_epvTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // 选中文字颜色
        selectedTextColor = a.getColor(R.styleable.zhnavi_EasyPickerView_epvTextColor, Color.BLACK);
        // 未选中文字颜色
        viceTextColor = a.getColor(R.styleable.zhnavi_EasyPickerView_epvViceTextColor, Color.BLACK);
        // 线颜色
        lineColor = a.getColor(R.styleable.zhnavi_EasyPickerView_epvLineColor, Color.BLACK);
        // 字间距
        itemPadding = a.getDimensionPixelSize(R.styleable.zhnavi_EasyPickerView_epvTextPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        // 最小字体字号
        minTextSize = a.getDimensionPixelSize(R.styleable.zhnavi_EasyPickerView_epvTextMinSp,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        // 是否循环滚动
        loopMode = a.getBoolean(R.styleable.zhnavi_EasyPickerView_epvRecycleMode, true);
        // 是否可以触摸滚动Item
        this.enabled = a.getBoolean(R.styleable.zhnavi_EasyPickerView_epvEnable, true);
        // 显示Item数量
        maxShowCount = a.getInteger(R.styleable.zhnavi_EasyPickerView_epvMaxShowNum, 3);

        a.recycle();

        linePaint = new TextPaint();
        linePaint.setColor(lineColor);
        linePaint.setTextSize(textSize);
        linePaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setColor(selectedTextColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);


        fontMetrics = textPaint.getFontMetrics();
        // A row is the font's full top-to-bottom extent at the base size; one step between rows
        // adds itemPadding.
        itemHeight = (int) (fontMetrics.bottom - fontMetrics.top);

        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        etcIcon = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.zhnavi_icon_etc_etctag);
    }

    /**
     * Rounds the current drag to the nearest row. It expects scrollItemCount to hold scrollOffset
     * divided by the row step, truncated toward zero, and moves one row further when the remainder
     * passes half a step. Example: with a step of 60, an offset of 100 gives a count of 1 and a
     * remainder of 40, which is more than 30, so the count becomes 2 and the selection moves back
     * two rows.
     */
    private void snapToNearestItem() {

        int itemHeightFull = itemHeight + itemPadding;

        if (scrollOffset % itemHeightFull > 0.5f * itemHeightFull) {
            scrollItemCount += 1;
        } else if (scrollOffset % itemHeightFull < -0.5f * itemHeightFull) {
            scrollItemCount -= 1;
        }


        // A positive offset (finger moved down) brings earlier items to the center, which is why
        // the sign is flipped.
        selectedIndex = wrapIndex(-scrollItemCount);
        pendingScrollDelta = scrollItemCount * (itemHeightFull) - scrollOffset;
        scrollOffset += pendingScrollDelta;

        if (null != scrollListener) {
            scrollListener.onSelectionChanged(selectedIndex);
        }
        // Zeroing the offset and count after notifying the listener makes the next frame draw the
        // new selectedIndex at rest, because the shift now lives in selectedIndex itself.
        resetScrollState();
        postInvalidate();
    }

    /**
     * Returns selectedIndex plus offset, mapped into the list. In loop mode the list size is a
     * divisor, so the list must not be empty.
     */
    private int wrapIndex(int offset) {

        int index = selectedIndex + offset;

        if (loopMode) {
            if (index >= 0) {
                return index > carList.size() - 1 ? index % carList.size() : index;
            } else {
                // Java's % keeps the sign, so a negative index is shifted by one before and after.
                // With 5 items: -1 gives 0 + 4 = 4, -2 gives -1 + 4 = 3, and -6 gives 0 + 4 = 4.
                return (index + 1) % carList.size() + carList.size() - 1;
            }
        } else {
            // Without looping the index is clamped, so scrolling past either end shows the first
            // or last item.
            if (index < 0) {
                return 0;
            } else if (index > carList.size() - 1) {
                return carList.size() - 1;
            } else {
                return index;
            }
        }
    }


    /**
     * Turns scrollOffset into whole rows during drags and running scrolls; the fractional
     * remainder is applied only when drawing.
     */
    private void updateDragOffset() {
        int selectedIndexOffset = (int) (scrollOffset / (itemHeight + itemPadding));


        if (!loopMode) {
            int position = selectedIndex - selectedIndexOffset;

            // Settling here sets scrollOffset back to zero, so this step of the drag ends on the
            // boundary row.
            if (position < 0 || position >= carList.size()) {
                /**
                 * 滑动到头和尾的时候 如果超过边界直接返回
                 */
                snapToNearestItem();
                return;
            }
        }
        // The listener is told only when the centered row changes, not on every pixel.
        if (scrollItemCount != selectedIndexOffset) {

            scrollItemCount = selectedIndexOffset;
            if (null != scrollListener) {
                scrollListener.onScrolling(wrapIndex(-selectedIndexOffset));
            }
        }

        // The redraw also triggers computeScroll again on the next frame while a Scroller
        // animation runs.
        postInvalidate();
    }

    /**
     * Clears all per-gesture offsets, leaving the centered row defined by selectedIndex alone.
     */
    private void resetScrollState() {
        scrollOffset = 0;
        flingBaseOffset = 0;

        scrollItemCount = 0;

        pendingScrollDelta = 0f;
    }

    private int getScrollYVelocity() {
        // Units of 1000 give pixels per second, capped at the system's maximum fling velocity.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        return (int) velocityTracker.getYVelocity();
    }


    /**
     * Animates the wheel by delta rows from the current selection over 500 ms. It returns early
     * when the wrapped or clamped target equals the current row, for example delta 1 on the last
     * item without loop mode.
     */
    public void smoothScrollByItems(int delta) {
        int index = wrapIndex(delta);
        if (index < 0 || index >= carList.size() || selectedIndex == index) {
            return;
        }
        if (!scroller.isFinished())
            scroller.forceFinished(true);

        // Settling first zeroes scrollOffset and flingBaseOffset, so the animated offset is
        // measured from selectedIndex.
        snapToNearestItem();
        /** 每个选项的高度 **/
        int itemHeightFull = itemHeight + itemPadding;
        int offsetY = 0;

        if (!loopMode) {
            // Moving to a later item gives a negative offset, so the rows slide up.
            offsetY = (selectedIndex - index) * itemHeightFull;
        } else {
            int offset = selectedIndex - index;
            /** 往前滚动 **/
            if (offset > 0) {
                // Loop mode takes the shorter way around the ring. Example: with 5 items and
                // selectedIndex 0, delta -1 targets 4 and gives an offset of -4; 4 rows is not
                // less than the remaining 1, so the wheel moves down one row instead of up four.
                offsetY = Math.abs(offset) * itemHeightFull < (carList.size() - Math.abs(offset)) * itemHeightFull ?
                        Math.abs(offset) * itemHeightFull : -(carList.size() - Math.abs(offset)) * itemHeightFull;
            }
            /** 往后滚动 **/
            else {
                offsetY = Math.abs(offset) * itemHeightFull < (carList.size() - Math.abs(offset)) * itemHeightFull ? -Math.abs(offset) * itemHeightFull :
                        (carList.size() - Math.abs(offset)) * itemHeightFull;
            }
        }

        // The animation starts from 0, so flingBaseOffset plus getCurrY equals the animated
        // offset.
        scroller.startScroll(0, 0, 0, offsetY, 500);
        invalidate();
    }


    @Override
    public void computeScroll() {

        // computeScrollOffset also returns true on the frame where the Scroller reaches its end,
        // and that frame runs the settling branch.
        if (scroller.computeScrollOffset()) {
            scrollOffset = flingBaseOffset + scroller.getCurrY();
            if (!scroller.isFinished()) {
                //update each of the items towards the selected item

                updateDragOffset();
            } else {
                // Recomputed here because the final frame skips updateDragOffset, and
                // snapToNearestItem needs the truncated count.
                scrollItemCount = (int) (scrollOffset / (itemHeight + itemPadding));
                snapToNearestItem();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Stops a scrolling parent from taking over vertical drags meant for the wheel.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }


    public CarBean getCurCar() {
        // Applies scrollItemCount, so the result follows the centered row during a drag; the list
        // must not be empty.
        int index = wrapIndex(-scrollItemCount);

        return carList.get(index);
    }

    public int getCurIndex() {
        return wrapIndex(-scrollItemCount);
    }

    public String getCurString() {
        // Returns before wrapIndex, which divides by the size in loop mode.
        if (carList.isEmpty()) {
            return "";
        }
        int index = wrapIndex(-scrollItemCount);
        if (carList != null) {
            if (carList.size() > index) {
                return carList.get(index).getLicencePlate();
            }
        }
        return "";
    }

    public int getDataSize() {

        if (carList != null) {
            return carList.size();
        }
        return 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (etcIcon != null) {
            // Freed when the view leaves the window; onDraw decodes it again if the view is drawn
            // later.
            etcIcon.recycle();
            etcIcon = null;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (null != carList && carList.size() > 0) {

            // Clips to a viewWidth by viewHeight box around the measured center, which hides the
            // extra rows drawn past the visible count.
            canvas.clipRect(centerX - viewWidth / 2, centerY - viewHeight / 2, centerX + viewWidth / 2, centerY + viewHeight / 2);

            int count = carList.size();
            int itemHeightFull = itemHeight + itemPadding;

            // Half a row step, so the two lines drawn after the loop frame the center slot:
            // itemHeight 40 and padding 20 place them at centerY ± 30.
            int lineHeight = itemHeight / 2 + itemPadding / 2;

            // One extra row on each side covers rows sliding in during a scroll: maxShowCount 3
            // gives delCount 2 and draws rows -2 to 2.
            int delCount = maxShowCount / 2 + 1;

            for (int i = -delCount; i <= delCount; i++) {
                // Applies the same wrap rule as wrapIndex to this row's index.
                int currentItem = selectedIndex - scrollItemCount + i;

                if (loopMode) {
                    if (currentItem < 0) {
                        currentItem = (currentItem + 1) % carList.size() + carList.size() - 1;
                    } else if (currentItem > carList.size() - 1) {
                        currentItem = currentItem % carList.size();
                    }
                }

                // Only non-loop mode can leave an index outside the list here, which leaves blank
                // slots before the first and after the last item. Whole rows of the offset are
                // already in scrollItemCount, so each row's Y adds only the remainder scrollOffset
                // % step.
                if (currentItem < 0 || currentItem >= count) {
                    continue;
                }
                /**Y**/
                int currentItemY = (int) (centerY + i * itemHeightFull + scrollOffset % itemHeightFull);

                //缩放动画比例因子
                int distanceToCenter = Math.abs(currentItemY - centerY);
                // Text size falls linearly with the slot number i, not with pixel distance.
                // Example: textSize 48, minTextSize 36 and delCount 2 give 12 / 3 = 4, so rows ±1
                // use 44 and rows ±2 use 40.
                int countTextSize = textSize - minTextSize;
                int maxShowCountPlusOne = delCount + 1;
                int average = countTextSize / maxShowCountPlusOne;
                float curItemTextSize = textSize - (Math.abs(i) * average);////根据距离中心的间距缩放比例。距离中心越近，文字越大

                if (i == 0) {//中间
                    textPaint.setColor(selectedTextColor);
                } else {
                    textPaint.setColor(viceTextColor);
                }

                // The paint is shared, so color and size are set again for each row.
                textPaint.setTextSize(curItemTextSize);
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                String text = carList.get(currentItem).getLicencePlate();
                float textWidth = textPaint.measureText(text);

                /** 绘制字 **/
                canvas.drawText(text, centerX - textWidth / 2, currentItemY - (fontMetrics.ascent + fontMetrics.descent) / 2, textPaint);
                if (null == etcIcon) {
                    etcIcon = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.zhnavi_icon_etc_etctag);
                }
                // The badge sits 10 px right of the text in a fixed 54 by 28 px box centered on
                // the row, and the whole bitmap is scaled into it.
                if (carList.get(currentItem).bEtc && etcIcon != null) {
                    iconSrcRect.set(0, 0, etcIcon.getWidth(), etcIcon.getHeight());
                    iconDstRect.set((int) (centerX + textWidth / 2 + 10), currentItemY - 14, (int) (centerX + textWidth / 2 + 10 + 54), currentItemY + 14);
                    canvas.drawBitmap(etcIcon, iconSrcRect, iconDstRect, textPaint);
                }
            }


            /** 绘制上线 **/
            canvas.drawLine(0,
                    centerY - lineHeight, getWidth() + itemPadding * 2, centerY - lineHeight, linePaint);

            /** 绘制下线. **/
            canvas.drawLine(0,
                    centerY + lineHeight, getWidth() + itemPadding * 2, centerY + lineHeight, linePaint);

        }
    }

    /**
     * Without an exact size, the width is the widest plate measured by setDataList plus horizontal
     * padding. The height fits maxShowCount row steps plus vertical padding; itemHeight 40,
     * padding 20 and 3 rows give 180 px. The drawing center is half the measured size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /** 设置宽度 **/
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewWidth = sizeWidth;

        contentWidth = (int) (maxTextWidth + getPaddingLeft() + getPaddingRight());
        int width = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : contentWidth;


        /** 设置高度 **/
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        contentHeight = itemHeight * maxShowCount
                + itemPadding * maxShowCount;

        this.viewHeight = sizeHeight;
        int height = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : contentHeight + getPaddingTop() + getPaddingBottom();

        centerX = width / 2;
        centerY = height / 2;

        setMeasuredDimension(width, height);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled picker still consumes the events, so they do not pass to views behind it.
        if (!enabled) {
            return true;
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    // Touching during a fling stops it and settles on a row, so the new drag
                    // starts from a zero offset.
                    snapToNearestItem();
                }
                touchDownY = event.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                float eventY = event.getY();

                // This is the total distance since ACTION_DOWN, not an increment, so each move
                // replaces the previous value.
                this.scrollOffset = eventY - touchDownY;
                if (isDragging || Math.abs(scrollOffset) > touchSlop) {
                    isDragging = true;
                    updateDragOffset();
                }
                break;
            case MotionEvent.ACTION_UP:
                int velocity = getScrollYVelocity();
                // The fling uses two thirds of the measured velocity; below the system minimum the
                // wheel simply settles.
                velocity = velocity * 2 / 3;
                if (Math.abs(velocity) > minFlingVelocity) {
                    flingBaseOffset = scrollOffset;
                    // The Y range is unbounded; in non-loop mode updateDragOffset stops the wheel
                    // at the list ends during the fling.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    invalidate();
                } else {
                    snapToNearestItem();
                }

                /**
                 * 点击上部或下部区域时滚动一项
                 */

                if (!isDragging) {
                    // A tap without a drag in the top third of contentHeight steps to the previous
                    // item, and in the bottom third to the next; the middle third does nothing.
                    if (touchDownY < contentHeight / 3) {
                        smoothScrollByItems(-1);
                    } else if (touchDownY > contentHeight * 2 / 3) {
                        smoothScrollByItems(1);
                    }
                }

                isDragging = false;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }

        return true;
    }


    /**
     * Copies the list and measures each plate at the base text size to get onMeasure's width.
     * maxTextWidth is only ever raised here, so it keeps the widest plate seen across calls. A
     * non-empty list resets selectedIndex to 0, and layout is requested because the width may
     * change.
     */
    public void setDataList(List<CarBean> dataList) {
        carList.clear();
        carList.addAll(dataList);
        if (null != dataList && dataList.size() > 0) {
            textPaint.setTextSize(textSize);
            for (int i = 0; i < dataList.size(); i++) {
                float textWidth = textPaint.measureText(dataList.get(i).getLicencePlate());
                if (textWidth > maxTextWidth) {
                    maxTextWidth = textWidth;
                }
            }
            selectedIndex = 0;
        }

        requestLayout();
        invalidate();
    }


    public void setEpvEnable(boolean enabled) {
        this.enabled = enabled;
    }


    public void setOnScrollChangedListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }


    /**
     * Moves the selection relative to the current one: scrollItemCount becomes size - position,
     * and wrapIndex subtracts it. In loop mode this gives (selectedIndex + position) mod size;
     * with 5 items, selectedIndex 0 and position 2, the count is 3 and wrapIndex(-3) gives 2.
     * Without loop mode the result clamps to 0 whenever selectedIndex + position is below the
     * size. The listener is not called.
     */
    public void setScrollPosition(int position) {
        int itemHeightFull = itemHeight + itemPadding;


        scrollItemCount = carList.size() - position;


        selectedIndex = wrapIndex(-scrollItemCount);

        pendingScrollDelta = scrollItemCount * (itemHeightFull) - scrollOffset;
        scrollOffset += pendingScrollDelta;

        resetScrollState();
        postInvalidate();
    }

    /**
     * Sets selectedIndex directly to position with no range or wrap check, then clears the offsets
     * and redraws; the listener is not called.
     */
    public void selectPosition(int position) {
        int itemHeightFull = itemHeight + itemPadding;


        scrollItemCount = carList.size() - position;


        selectedIndex = position;
        pendingScrollDelta = scrollItemCount * (itemHeightFull) - scrollOffset;
        scrollOffset += pendingScrollDelta;

        resetScrollState();
        postInvalidate();
    }
}
