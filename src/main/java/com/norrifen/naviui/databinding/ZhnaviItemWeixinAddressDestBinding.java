/*
 * Declares the typed view fields for an address item, exposing the address text and the separator
 * line. The constructor receives four views, and the subclass supplies them from its bindings
 * array. setOnClickListener is abstract, so every concrete binding must accept a listener, even
 * one that ignores it.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemWeixinAddressDestBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressText;
    @NonNull
    public final View separatorView;

    protected ZhnaviItemWeixinAddressDestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView typeView, TextView addressText, LinearLayout titleContainer, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.separatorView = separatorView;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

}
