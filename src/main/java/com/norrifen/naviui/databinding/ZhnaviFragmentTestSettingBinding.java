/*
 * Declares the test setting layout's two kept views and two bindable listeners, one for clicks and
 * one for the switch's checked state. Subclasses look up the views, call this constructor and
 * implement both setters so that they store into the protected fields.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentTestSettingBinding extends ViewDataBinding {
    /**
     * Protected like onClickListener, so a subclass can write it in the setter and read it during
     * binding.
     */
    @Bindable
    protected SwitchButton.OnCheckedChangeListener onCheckedChangeListener;

    @Bindable
    protected View.OnClickListener onClickListener;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final SwitchButton switchButton;

    /**
     * Of the five views passed in, only mainLayout and switchButton are stored. groupSrcBack,
     * groupTop and viewStatusBar are not kept in any field.
     */
    protected ZhnaviFragmentTestSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout mainLayout, RelativeLayout groupSrcBack, RelativeLayout groupTop, SwitchButton switchButton, StatusBarHeightView viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.switchButton = switchButton;
    }

    public abstract void setOnCheckedChangeListener(@Nullable SwitchButton.OnCheckedChangeListener onCheckedChangeListener);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

}
