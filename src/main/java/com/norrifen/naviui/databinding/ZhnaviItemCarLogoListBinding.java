/*
 * Holds two buttons and a divider view of a car logo list item, plus a bindable click listener
 * that subclasses store and apply through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ZhnaviItemCarLogoListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    /**
     * Protected so the implementing subclass can set it and read it when binding.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final View lineView;

    /**
     * Eight views are accepted but only three are kept: btnD becomes firstButton, btnParking
     * becomes secondButton, and line becomes lineView.
     */
    protected ZhnaviItemCarLogoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button btnD, Button btnParking, CheckBox checkbox, ImageView imgLogo, TextView itemCarLogoName, LinearLayout layCircle, RelativeLayout layImg, View line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = btnD;
        this.secondButton = btnParking;
        this.lineView = line;
    }

    /**
     * The implementing subclass sets this listener on both buttons.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
