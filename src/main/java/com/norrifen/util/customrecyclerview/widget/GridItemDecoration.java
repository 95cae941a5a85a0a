/*
 * Deprecated subclass that adds no behaviour, only forwarding each constructor's arguments
 * unchanged to DefaultItemDecoration.
 */
package com.norrifen.util.customrecyclerview.widget;

import androidx.annotation.ColorInt;

@Deprecated
public class GridItemDecoration extends DefaultItemDecoration {

    public GridItemDecoration(@ColorInt int dividerColor) {
        super(dividerColor);
    }

    /**
     * Arguments keep their order; headerFooterCounts may be empty.
     */
    public GridItemDecoration(@ColorInt int dividerColor, int dividerHeight, int gridColumns, int... headerFooterCounts) {
        super(dividerColor, dividerHeight, gridColumns, headerFooterCounts);
    }
}
