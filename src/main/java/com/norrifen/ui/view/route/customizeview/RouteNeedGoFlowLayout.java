/*
 * A ViewGroup that wraps its children left to right into rows. onMeasure rebuilds the rows and
 * rowHeights lists on every pass, and onLayout positions children only from those lists, so layout
 * always reflects the latest measure. When isNeedExtend is on and the view is not extended, only
 * the first two rows are measured into the lists and placed, and overflow is raised once a third
 * row would begin. The two flags are read only during measure and layout, so changing them takes
 * effect on the next pass.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.norrifen.naviui.R;

import java.util.ArrayList;

public class RouteNeedGoFlowLayout extends ViewGroup {
    private ArrayList<View> currentRow = new ArrayList<>();
    private ArrayList<ArrayList<View>> rows = new ArrayList<>();
    private ArrayList<Integer> rowHeights = new ArrayList<>();
    private int measuredHeight = 0;
    /**
     * This is a pixel gap, used both before every child in a row and between rows.
     */
    private int spacing = 0;
    private boolean overflow = false;
    //标记是否展开
    private boolean isExtend = false;
    private boolean isNeedExtend = true;
    public RouteNeedGoFlowLayout(Context context) {
        this(context, null);
        loadSpacing(context);
    }

    public RouteNeedGoFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        loadSpacing(context);
    }

    public RouteNeedGoFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        loadSpacing(context);
    }

    private void loadSpacing(Context pContext) {
        Resources res = pContext.getResources();

        // getDimensionPixelOffset truncates the dimension to whole pixels.
        spacing = res.getDimensionPixelOffset(R.dimen.zhnavi_dp_10);
    }

    public boolean isOverflowed() {
        return this.overflow;
    }
    public boolean isExtend() {
        return this.isExtend;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        int y = 0;
        for (int i = 0; i < rows.size(); i++) {
            // This mirrors the two-row limit in onMeasure, so rows past the second are not placed
            // while collapsed.
            if (isNeedExtend && i >= 2 && !isExtend) {
                break;
            }
            ArrayList<View> row = rows.get(i);

            x = 0;
            for (int j = 0; j < row.size(); j++) {
                View child = row.get(j);
                int childW = child.getMeasuredWidth();
                int childH = child.getMeasuredHeight();
                // Each child is shifted right by spacing, so a row starts at spacing rather than
                // 0. With spacing 10 and widths 50 and 60, the children span 10–60 and 70–130.
                child.layout(x + spacing, y, x + childW + spacing, y + childH);
                x += childW + spacing;
            }

            // Row heights come from onMeasure and exclude MATCH_PARENT children.
            y += rowHeights.get(i) + spacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int growHeightSize = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int sizeWidth = widthSize;
        int sizeHeight = heightSize;

        // The lists are rebuilt from scratch on each measure, so onLayout never sees rows from an
        // older pass.
        currentRow = new ArrayList<>();
        rows = new ArrayList<>();
        rowHeights = new ArrayList<>();

        int count = getChildCount();

        int maxRowWidth = 0;

        int maxWidth = 0;
        int maxHeight = 0;
        int flowLineCount = 0;

        for (int i = 0; i < count; i++) {

            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // maxWidth already includes a trailing spacing per child. At width 300 with spacing
            // 10, two 100 px children give 220, and a third gives 220+10+100 = 330 > 300, so that
            // child wraps to a new row.
            if (maxWidth + spacing + child.getMeasuredWidth() > sizeWidth) {
                maxRowWidth = Math.max(maxRowWidth, maxWidth);
                // Each closed row adds its height plus one spacing to the total height.
                growHeightSize += (maxHeight + spacing);
                rowHeights.add(maxHeight);
                rows.add(currentRow);
                currentRow = new ArrayList<>();

                maxWidth = 0;
                maxHeight = 0;

                flowLineCount++;
                // With the limit on, reaching two closed rows sets overflow. If the view is
                // collapsed, the loop stops, and the child that caused the wrap and all later
                // children belong to no row, so onLayout does not place them.
                if (isNeedExtend && flowLineCount >= 2) {
                    overflow = true;
                    if (!isExtend) {
                        break;
                    }

                }
            }

            // This uses the same trailing-spacing accounting as the wrap test.
            maxWidth += (child.getMeasuredWidth() + spacing);

            // MATCH_PARENT-height children do not grow the row; the second pass stretches them to
            // the row's height.
            if (child.getLayoutParams().height != LayoutParams.MATCH_PARENT) {
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
            currentRow.add(child);
            // The last child closes the final row, and no spacing is added below it.
            if (i == count - 1) {
                maxRowWidth = Math.max(maxRowWidth, maxWidth);
                growHeightSize += maxHeight;
                rowHeights.add(maxHeight);
                rows.add(currentRow);
                currentRow = new ArrayList<>();
            }
        }

        // 为MATCH_PARENT再次measure
        for (int i = 0; i < rows.size(); i++) {
            // This applies the same two-row cutoff, so only rows that will be laid out are
            // re-measured.
            if (isNeedExtend && i >= 2 && !isExtend) {
                break;
            }
            ArrayList<View> row = rows.get(i);
            for (int j = 0; j < row.size(); j++) {
                View child = row.get(j);
                if (child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                    int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
                    // A non-negative child dimension makes getChildMeasureSpec return an EXACTLY
                    // spec of that size, so the child takes exactly the row height. A row made
                    // only of MATCH_PARENT children has height 0.
                    int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, rowHeights.get(i));
                    child.measure(childWidthSpec, childHeightSpec);
                }
            }
        }
        // In AT_MOST or UNSPECIFIED mode the view takes its content size. The width is the widest
        // row including its trailing spacings, for example 50+10+60+10 = 130.
        sizeWidth = widthMode == MeasureSpec.EXACTLY ? sizeWidth : maxRowWidth;
        sizeHeight = heightMode == MeasureSpec.EXACTLY ? sizeHeight : growHeightSize;

        setMeasuredDimension(sizeWidth, sizeHeight);

        measuredHeight = sizeHeight;
    }

    public void setExtend(boolean extend) {
        this.isExtend = extend;
    }

    public void setNeedExtend(boolean needExtend) {
        this.isNeedExtend = needExtend;
    }
}
