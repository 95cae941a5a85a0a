/*
 * A view group that places its visible children left to right and starts a new row when the next
 * child would pass the available width. onMeasure builds the rows and their heights into fields,
 * and onLayout positions children from those fields, so it relies on the measure pass before it.
 * Each child gets horizontalSpacing to its left, and rows are separated by verticalSpacing. A
 * child whose height is MATCH_PARENT is stretched to its row's height. Touches go to the children,
 * and getContentHeight reports the bottom edge from the last layout.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.norrifen.naviui.R;

import java.util.ArrayList;

public class FlowLayout extends ViewGroup {
    private int measuredHeight = 0;
    private int contentHeight = 0;
    private int horizontalSpacing = 0;
    private int verticalSpacing = 0;

    /**
     * Rebuilt on every measure; lines and lineHeights share indices, with one entry per row.
     */
    ArrayList<View> currentLine = new ArrayList<>();
    ArrayList<ArrayList<View>> lines = new ArrayList<>();
    ArrayList<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStype) {
        super(context, attrs, defStype);
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.zhnavi_FlowLayout);
            horizontalSpacing = a.getDimensionPixelSize(R.styleable.zhnavi_FlowLayout_insideMargin, 0);
            verticalSpacing = a.getDimensionPixelSize(R.styleable.zhnavi_FlowLayout_lineMargin, 0);
        }
        ViewConfiguration.get(context).getScaledTouchSlop();
        new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        int maxFlingVelocity = configuration.getScaledMaximumFlingVelocity() / 2;
        configuration.getScaledMinimumFlingVelocity();
    }

    /**
     * Counts only VISIBLE children, skipping both INVISIBLE and GONE ones, so onMeasure can tell
     * which visible child closes the last row.
     */
    private int getRealChildCount() {
        int realChildCount = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                realChildCount++;
            }
        }
        return realChildCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        int currentLineWidth = 0;
        int currentLineHeight = 0;
        int totalWidth = 0;
        int totalHeight = 0;
        currentLine = new ArrayList<>();
        lines = new ArrayList<>();
        lineHeights = new ArrayList<>();
        int realChildCount = getRealChildCount();
        int visibleIndex = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != VISIBLE) {
                continue;
            }
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            // The sum is exactly the right edge this child would get in onLayout. A child wider
            // than the space on an empty row still triggers the break, which records an empty row
            // of height 0 before it.
            if (currentLineWidth + horizontalSpacing + childView.getMeasuredWidth() > parentWidth) {
                totalWidth = Math.max(totalWidth, currentLineWidth);
                totalHeight += currentLineHeight + verticalSpacing;

                lineHeights.add(currentLineHeight);
                lines.add(currentLine);

                currentLine = new ArrayList<>();
                currentLineWidth = 0;
                currentLineHeight = 0;
            }

            currentLineWidth += childView.getMeasuredWidth() + horizontalSpacing;
            LayoutParams params = childView.getLayoutParams();
            // MATCH_PARENT children do not set the row height; they are stretched to it once all
            // rows are known.
            if (params.height != LayoutParams.MATCH_PARENT) {
                currentLineHeight = Math.max(currentLineHeight, childView.getMeasuredHeight());
            }
            currentLine.add(childView);

            // Closes the last row at the final visible child, since no later child would trigger a
            // wrap.
            if (++visibleIndex == realChildCount) {
                totalWidth = Math.max(totalWidth, currentLineWidth);
                totalHeight += currentLineHeight + verticalSpacing;
                lineHeights.add(currentLineHeight);
                lines.add(currentLine);
                currentLine = new ArrayList<>();
            }
        }
        for (int i = 0; i < lines.size(); i++) {
            ArrayList<View> line = lines.get(i);
            for (int j = 0; j < line.size(); j++) {
                View view = line.get(j);
                if (view.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                    // Passing the row height as the child size produces an exact height spec of
                    // that many pixels.
                    view.measure(getChildMeasureSpec(widthMeasureSpec, 0, view.getLayoutParams().width),
                            getChildMeasureSpec(heightMeasureSpec, 0, lineHeights.get(i)));
                }
            }
        }
        measuredHeight = modeHeight == MeasureSpec.EXACTLY ? parentHeight : totalHeight;
        // Drops the spacing added after the last row, in exact mode too. Example: rows of 40 and
        // 50 with spacing 10 give 110 - 10 = 100.
        measuredHeight = measuredHeight - verticalSpacing;
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? parentWidth : totalWidth, measuredHeight);


    }

    @Override
    protected void onLayout(boolean isChanged, int l, int t, int r, int b) {

        int topOffset = 0;
        int leftOffset = 0;
        for (int i = 0; i < lines.size(); i++) {
            ArrayList<View> line = lines.get(i);
            leftOffset = 0;
            for (int j = 0; j < line.size(); j++) {
                View view = line.get(j);
                // Coordinates are relative to this view, so l and t are not used; each child
                // starts one spacing to the right of the previous child's right edge.
                view.layout(leftOffset + horizontalSpacing, topOffset,
                        leftOffset + view.getMeasuredWidth() + horizontalSpacing,
                        topOffset + view.getMeasuredHeight());

                leftOffset += view.getMeasuredWidth() + horizontalSpacing;
            }
            topOffset = topOffset + lineHeights.get(i) + verticalSpacing;
        }
        // This includes the spacing after the last row, so the rows of 40 and 50 above give 110.
        contentHeight = topOffset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so the children always receive the touch stream.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    @Override
    public void computeScroll() {
        super.computeScroll();
    }

    public int getContentHeight() {
        return contentHeight;
    }
}
