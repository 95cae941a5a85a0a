/*
 * Vertical wheel picker for strings, drawn entirely in onDraw. Touch moves set scrollOffset, and
 * updateDragOffset turns it into whole rows (scrollItemCount) and reports the row passing the
 * centre. snapToNearestItem rounds to the closest row, commits it to selectedIndex, fires
 * onScrollFinished and zeroes the offsets. Flings and tap-scrolls run through a Scroller that
 * computeScroll polls each frame. In loop mode indices wrap around the list; otherwise they stop
 * at the first and last item.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.norrifen.naviui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字滚动选择控件，与EtcEasyPickerView相同的滚动方式，数据为字符串
 */
public class EasyPickerView extends View {

    /**
     * onScrollChanged: 滚动中经过中心的行；onScrollFinished: 停止后选中的行
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }

    private OnScrollChangedListener scrollListener;
    private final ArrayList<String> dataList = new ArrayList<>();
    private boolean enabled;
    private int textSize, selectedTextColor, viceTextColor, lineColor, itemPadding, minTextSize, maxShowCount;
    private boolean loopMode;
    /**
     * itemHeight is the line height at full textSize; contentHeight, viewWidth, viewHeight,
     * centerX and centerY are filled in by onMeasure.
     */
    private int itemHeight, contentHeight, viewWidth, viewHeight, centerX, centerY;
    private final TextPaint linePaint = new TextPaint();
    private final TextPaint textPaint = new TextPaint();
    /**
     * Committed selection; while a drag or scroll is under way the centre row is selectedIndex -
     * scrollItemCount, wrapped by wrapIndex.
     */
    private int selectedIndex;
    private float maxTextWidth;
    /**
     * Pixels the rows are shifted from their resting place; positive when the content moves down,
     * toward earlier items.
     */
    private float scrollOffset;
    /**
     * scrollOffset in whole rows, truncated toward zero.
     */
    private int scrollItemCount;
    private int minFlingVelocity, maxFlingVelocity, touchSlop;
    private VelocityTracker velocityTracker;
    private float touchDownY;
    private final Scroller scroller;
    /**
     * Offset at the moment of release, added to the scroller's position because every scroller run
     * starts from 0.
     */
    private float flingBaseOffset;
    private boolean isDragging = false;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.zhnavi_EasyPickerView, defStyle, 0);
        textSize = a.getDimensionPixelSize(R.styleable.zhnavi_EasyPickerView_epvTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        selectedTextColor = a.getColor(R.styleable.zhnavi_EasyPickerView_epvTextColor, Color.BLACK);
        viceTextColor = a.getColor(R.styleable.zhnavi_EasyPickerView_epvViceTextColor, Color.BLACK);
        lineColor = a.getColor(R.styleable.zhnavi_EasyPickerView_epvLineColor, Color.BLACK);
        itemPadding = a.getDimensionPixelSize(R.styleable.zhnavi_EasyPickerView_epvTextPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        minTextSize = a.getDimensionPixelSize(R.styleable.zhnavi_EasyPickerView_epvTextMinSp,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        loopMode = a.getBoolean(R.styleable.zhnavi_EasyPickerView_epvRecycleMode, true);
        enabled = a.getBoolean(R.styleable.zhnavi_EasyPickerView_epvEnable, true);
        maxShowCount = a.getInteger(R.styleable.zhnavi_EasyPickerView_epvMaxShowNum, 3);
        a.recycle();

        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Row height comes from the full-size font, so the smaller neighbouring rows keep the same
        // spacing.
        itemHeight = (int) (fm.bottom - fm.top);

        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        touchSlop = vc.getScaledTouchSlop();
    }

    /**
     * Distance between the centres of adjacent rows.
     */
    private int pitch() {
        return itemHeight + itemPadding;
    }

    /** 选中index加偏移后的位置，循环模式取模，否则限制在首尾；尚无数据时为0 **/
    private int wrapIndex(int offset) {
        int index = selectedIndex + offset;
        int size = dataList.size();
        if (size == 0) {
            return 0;
        }
        if (loopMode) {
            // Negative indices wrap from the end: with size 5, index -1 gives 0 % 5 + 4 = 4, index
            // -6 gives (-5 % 5) + 4 = 4, and index 7 gives 2.
            return index >= 0 ? index % size : (index + 1) % size + size - 1;
        }
        return Math.max(0, Math.min(index, size - 1));
    }

    /** 对齐到最近的一行并通知选中 **/
    private void snapToNearestItem() {
        // Java % keeps the sign of scrollOffset: with pitch 60, offset 100 leaves 40 > 30, so the
        // count goes from 1 to 2; offset -100 leaves -40, so it goes from -1 to -2.
        if (scrollOffset % pitch() > 0.5f * pitch()) {
            scrollItemCount += 1;
        } else if (scrollOffset % pitch() < -0.5f * pitch()) {
            scrollItemCount -= 1;
        }
        // Dragging down two rows from index 5 therefore selects 3.
        selectedIndex = wrapIndex(-scrollItemCount);
        if (null != scrollListener) {
            scrollListener.onScrollFinished(selectedIndex);
        }
        // The offsets must be cleared once selectedIndex has absorbed the rows, or onDraw would
        // shift the rows a second time.
        resetScrollState();
        postInvalidate();
    }

    private void updateDragOffset() {
        int offset = (int) (scrollOffset / pitch());
        if (!loopMode) {
            int position = selectedIndex - offset;
            // Without looping, a move past the first or last item ends in a snap instead of
            // scrolling into empty rows.
            if (position < 0 || position >= dataList.size()) {
                snapToNearestItem();
                return;
            }
        }
        // Listeners hear only whole-row changes, not every pixel of movement.
        if (scrollItemCount != offset) {
            scrollItemCount = offset;
            if (null != scrollListener) {
                scrollListener.onScrollChanged(wrapIndex(-offset));
            }
        }
        postInvalidate();
    }

    private void resetScrollState() {
        scrollOffset = 0;
        flingBaseOffset = 0;
        scrollItemCount = 0;
    }

    /** 动画滚动delta行，循环模式走较短的方向 **/
    private void smoothScrollByItems(int delta) {
        // Outside loop mode the index is clamped, so at an end it equals selectedIndex and nothing
        // scrolls.
        int index = wrapIndex(delta);
        if (index < 0 || index >= dataList.size() || selectedIndex == index) {
            return;
        }
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        // Commits any partial offset and zeroes it, so the new scroll starts from an exact row
        // with flingBaseOffset 0.
        snapToNearestItem();
        int offset = selectedIndex - index;
        int offsetY = offset * pitch();
        if (loopMode) {
            int other = dataList.size() - Math.abs(offset);
            // Takes the shorter way round: with 10 items, selected 0 and delta -1, index is 9,
            // offset -9 and other 1, so the rows move down one row instead of up nine.
            if (Math.abs(offset) >= other) {
                offsetY = (offset > 0 ? -other : other) * pitch();
            }
        }
        // A positive offsetY moves the content down, toward earlier items.
        scroller.startScroll(0, 0, 0, offsetY, 500);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = flingBaseOffset + scroller.getCurrY();
            if (!scroller.isFinished()) {
                // updateDragOffset posts an invalidate, and the redraw calls computeScroll again
                // for the next frame.
                updateDragOffset();
            } else {
                // Whole rows must be set before snapping, because snapToNearestItem only rounds
                // the leftover part of a row.
                scrollItemCount = (int) (scrollOffset / pitch());
                snapToNearestItem();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Stops scrolling parents from taking vertical drags away from the picker.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    public int getCurIndex() {
        return wrapIndex(-scrollItemCount);
    }

    public String getCurString() {
        int index = wrapIndex(-scrollItemCount);
        // An empty list gives "", because wrapIndex then returns 0.
        return dataList.size() > index && index >= 0 ? dataList.get(index) : "";
    }

    public int getDataSize() {
        return dataList.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = dataList.size();
        if (count == 0) {
            return;
        }
        canvas.clipRect(centerX - viewWidth / 2, centerY - viewHeight / 2, centerX + viewWidth / 2, centerY + viewHeight / 2);
        int lineHeight = itemHeight / 2 + itemPadding / 2;
        // maxShowCount 3 gives delCount 2, so five rows are drawn; the extra row on each side
        // fills the gap while rows slide.
        int delCount = maxShowCount / 2 + 1;
        // Size drop per row away from the centre: textSize 48, minTextSize 36 and delCount 2 give
        // 4, so rows at ±1 use 44 and rows at ±2 use 40.
        int average = (textSize - minTextSize) / (delCount + 1);
        for (int i = -delCount; i <= delCount; i++) {
            int item = selectedIndex - scrollItemCount + i;
            if (loopMode) {
                item = item < 0 ? (item + 1) % count + count - 1 : item % count;
            }
            if (item < 0 || item >= count) {
                continue;
            }
            // Only the part of scrollOffset below one pitch shifts the rows; whole rows are
            // already counted in scrollItemCount.
            int y = (int) (centerY + i * pitch() + scrollOffset % pitch());
            textPaint.setColor(i == 0 ? selectedTextColor : viceTextColor);
            textPaint.setTextSize(textSize - Math.abs(i) * average);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            String text = dataList.get(item);
            // Subtracting half of ascent plus descent centres the glyphs on y, and x centres the
            // text by its width at this row's size.
            canvas.drawText(text, centerX - textPaint.measureText(text) / 2, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
        // Lines half a pitch above and below the centre frame the selected row.
        canvas.drawLine(0, centerY - lineHeight, getWidth() + itemPadding * 2, centerY - lineHeight, linePaint);
        canvas.drawLine(0, centerY + lineHeight, getWidth() + itemPadding * 2, centerY + lineHeight, linePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewWidth = sizeWidth;
        // AT_MOST and UNSPECIFIED both take the widest item plus padding, without regard to the
        // given limit.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? sizeWidth
                : (int) (maxTextWidth + getPaddingLeft() + getPaddingRight());
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        viewHeight = sizeHeight;
        // For example, a pitch of 60 and three rows give a content height of 180.
        contentHeight = pitch() * maxShowCount;
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? sizeHeight
                : contentHeight + getPaddingTop() + getPaddingBottom();
        centerX = width / 2;
        centerY = height / 2;
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are still consumed while the picker is disabled, but they do not move it.
        if (!enabled) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during a fling stops it and commits the row it had reached.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    snapToNearestItem();
                }
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = event.getY() - touchDownY;
                // Once the finger has passed the touch slop, the drag continues even if it comes
                // back within it.
                if (isDragging || Math.abs(scrollOffset) > touchSlop) {
                    isDragging = true;
                    updateDragOffset();
                }
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // The cast happens before the scaling: 1500 px/s becomes 1000.
                int velocity = (int) velocityTracker.getYVelocity() * 2 / 3;
                if (Math.abs(velocity) > minFlingVelocity) {
                    flingBaseOffset = scrollOffset;
                    // The fling has no bounds; computeScroll adds flingBaseOffset to it and snaps
                    // when it ends.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    invalidate();
                } else {
                    snapToNearestItem();
                }
                // 点击上部或下部区域时滚动一项
                if (!isDragging) {
                    if (touchDownY < contentHeight / 3) {
                        smoothScrollByItems(-1);
                    } else if (touchDownY > contentHeight * 2 / 3) {
                        smoothScrollByItems(1);
                    }
                }
                isDragging = false;
                // A tracker is obtained for each gesture and recycled on release.
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        dataList.addAll(list);
        if (list.size() > 0) {
            textPaint.setTextSize(textSize);
            for (String s : list) {
                // Widths are measured at full size, because onDraw leaves the paint at some other
                // size; maxTextWidth never shrinks across calls.
                maxTextWidth = Math.max(maxTextWidth, textPaint.measureText(s));
            }
            // An empty list keeps the old selectedIndex.
            selectedIndex = 0;
        }
        // The wrap-content width depends on the text, so a new layout pass is needed.
        requestLayout();
        invalidate();
    }

    public void setEpvEnable(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }

    /** 相对当前选中项移动position行，不通知监听 **/
    public void setScrollPosition(int position) {
        // wrapIndex then gives selectedIndex + position: selected 3 and position 2 give 5, wrapped
        // in loop mode or clamped otherwise.
        scrollItemCount = -position;
        selectedIndex = wrapIndex(-scrollItemCount);
        resetScrollState();
        postInvalidate();
    }

    /** 直接选中position，不通知监听 **/
    public void selectPosition(int position) {
        // position is neither wrapped nor clamped, so it must lie within the data for a row to be
        // drawn at the centre.
        selectedIndex = position;
        resetScrollState();
        postInvalidate();
    }
}
