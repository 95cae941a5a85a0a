/*
 * Declares the view fields and two listener properties for a general settings layout: a click
 * listener and a SwitchButton checked-change listener. The constructor takes fifteen views in a
 * fixed order and stores ten of them. Subclasses implement both setters to fill the @Bindable
 * fields and push the listeners to the views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.norrifen.ui.view.widget.ObserveScrollView;

public abstract class ZhnaviFragmentGeneralSettingBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;

    /**
     * May be null, like titleText and summaryText; readers must check before use.
     */
    @Nullable
    public final ObserveScrollView scrollView;

    @NonNull
    public final SwitchButton firstSwitch;

    @NonNull
    public final SwitchButton secondSwitch;

    @NonNull
    public final SwitchButton thirdSwitch;

    @NonNull
    public final SwitchButton fourthSwitch;

    @NonNull
    public final RelativeLayout sourceLayout;

    @NonNull
    public final RelativeLayout backgroundLayout;

    @Nullable
    public final TextView titleText;

    @Nullable
    public final TextView summaryText;

    @Bindable
    protected SwitchButton.OnCheckedChangeListener checkedChangeListener;

    @Bindable
    protected View.OnClickListener clickListener;

    protected ZhnaviFragmentGeneralSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , RelativeLayout groupSrc
        , com.norrifen.ui.common.view.RoundRelativeLayout groupSrcBack
        , android.widget.RelativeLayout groupSrcBackLayout
        , android.widget.ImageView imgExpandBackground
        , RelativeLayout layBackground
        , ObserveScrollView scrollView
        , SwitchButton switchFirst
        , SwitchButton switchSecond
        , SwitchButton switchThird
        , SwitchButton switchFour
        , android.widget.TextView txtBackground
        , TextView txtTitle
        , TextView txtValue
        , com.norrifen.ui.view.widget.StatusBarHeightView viewStatusBar
    ) {
        // Views stored below are assigned only after the superclass constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        // Field names differ from their parameters: groupSrc, layBackground, switchFour and
        // txtValue feed sourceLayout, backgroundLayout, fourthSwitch and summaryText.
        this.sourceLayout = groupSrc;
        this.backgroundLayout = layBackground;
        this.scrollView = scrollView;
        this.firstSwitch = switchFirst;
        this.secondSwitch = switchSecond;
        this.thirdSwitch = switchThird;
        this.fourthSwitch = switchFour;
        this.titleText = txtTitle;
        this.summaryText = txtValue;
    }

    public abstract void setOnCheckedChangeListener(@Nullable SwitchButton.OnCheckedChangeListener CheckedChangeListener);

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);


}
