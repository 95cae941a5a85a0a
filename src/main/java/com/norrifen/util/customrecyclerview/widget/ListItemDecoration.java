/*
 * Deprecated subclass with no behaviour of its own; both constructors pass their arguments
 * straight to DefaultItemDecoration.
 */
package com.norrifen.util.customrecyclerview.widget;

import androidx.annotation.ColorInt;

@Deprecated
public class ListItemDecoration extends DefaultItemDecoration {

    public ListItemDecoration(@ColorInt int dividerColor) {
        super(dividerColor);
    }

    /**
     * The varargs headerFooterCounts may be omitted, giving an empty array.
     */
    public ListItemDecoration(@ColorInt int dividerColor, int dividerHeight, int gridColumns, int... headerFooterCounts) {
        super(dividerColor, dividerHeight, gridColumns, headerFooterCounts);
    }

}
