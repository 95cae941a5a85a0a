/*
 * Adds no behaviour to LinearLayoutManager; it only passes the context to the default vertical
 * constructor.
 */
package com.norrifen.ui.view.map;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MyLinearLayoutManager extends LinearLayoutManager {
    public MyLinearLayoutManager(Context context) {
        super(context);
    }
}
