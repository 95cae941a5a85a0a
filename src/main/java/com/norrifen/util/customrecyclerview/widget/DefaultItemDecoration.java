/*
 * Draws flat dividers of one colour under RecyclerView items, plus a vertical one at their right
 * in a grid, and reserves matching space through item offsets. hasDivider decides for both
 * getItemOffsets and onDraw, so the reserved space and the drawing always agree. The given number
 * of leading and trailing adapter positions get neither.
 */
package com.norrifen.util.customrecyclerview.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers of one colour below each item, and right of it when there are several columns.
 * headerFooterCounts gives the number of leading and trailing items that get no divider.
 */
public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int dividerHeight;
    private final int gridColumns;
    private final int headerCount;
    private final int footerCount;

    public DefaultItemDecoration(@ColorInt int dividerColor) {
        // One-pixel dividers, a single column, and no skipped items.
        this(dividerColor, 1, 1);
    }

    public DefaultItemDecoration(@ColorInt int dividerColor, int dividerHeight, int gridColumns, int... headerFooterCounts) {
        paint.setColor(dividerColor);
        this.dividerHeight = dividerHeight;
        // Column counts below one are treated as one, i.e. a plain list with no vertical dividers.
        this.gridColumns = Math.max(1, gridColumns);
        // headerFooterCounts is optional: the first value is the leading count, the second the
        // trailing one, and missing values are zero.
        headerCount = headerFooterCounts.length > 0 ? headerFooterCounts[0] : 0;
        footerCount = headerFooterCounts.length > 1 ? headerFooterCounts[1] : 0;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // E.g. 1 header, 2 footers and 20 items give dividers to positions 1 to 17; a view with no
        // adapter position gets -1 and no divider.
        return position >= headerCount && position < count - footerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            outRect.set(0, 0, gridColumns > 1 ? dividerHeight : 0, dividerHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // Fills the bottom offset reserved in getItemOffsets, directly under the child.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerHeight, paint);
            if (gridColumns > 1) {
                // The vertical strip runs down through the bottom divider, so the corner where the
                // two meet is filled too.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerHeight, child.getBottom() + dividerHeight, paint);
            }
        }
    }
}
