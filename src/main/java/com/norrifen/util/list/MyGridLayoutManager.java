/*
 * A GridLayoutManager that passes its context and span count unchanged to the superclass and adds
 * nothing.
 */
package com.norrifen.util.list;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {
    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
