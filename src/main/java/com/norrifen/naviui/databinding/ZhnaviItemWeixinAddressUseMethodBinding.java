/*
 * Declares the typed view fields for a usage-instruction page item: one image and one text view.
 * Concrete subclasses pass both views from their bindings array and must provide
 * setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemWeixinAddressUseMethodBinding extends ViewDataBinding {

    @NonNull
    public final ImageView contentImage;
    @NonNull
    public final TextView pageContentText;

    protected ZhnaviItemWeixinAddressUseMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView contentImage, TextView pageContentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentImage = contentImage;
        this.pageContentText = pageContentText;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

}
