/*
 * Holds the add-favorite item's add layout and divider view, which the subclass supplies. It also
 * holds a bindable click listener that subclasses must store and apply through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ZhnaviItemAddFavoriteBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout addLayout;

    /**
     * Protected so the implementing subclass can write it in its setter and read it during
     * binding.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final View lineView;

    protected ZhnaviItemAddFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout addLayout, View lineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLayout = addLayout;
        this.lineView = lineView;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
