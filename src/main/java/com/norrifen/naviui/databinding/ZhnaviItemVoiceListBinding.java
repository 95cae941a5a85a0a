/*
 * Declares the typed view fields and the bindable click listener for a voice-list row. The
 * constructor receives six views from its subclass but keeps only the two buttons as fields.
 * Concrete bindings extend this class, store the listener in onClickListener, and attach it during
 * their binding pass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.datamanage.customview.ProductProgressBar;

public abstract class ZhnaviItemVoiceListBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;

    /**
     * Written by the subclass's setOnClickListener and read by its executeBindings; it is null
     * until a listener is set.
     */
    @Bindable
    protected View.OnClickListener onClickListener;

    protected ZhnaviItemVoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button primaryButton, Button secondaryButton, ImageView pImg, TextView pTxt, TextView sTxt, ProductProgressBar voiceProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

}
