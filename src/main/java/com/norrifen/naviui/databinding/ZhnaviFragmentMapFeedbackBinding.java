/*
 * Declares the view references and the bindable click listener for a layout with seven buttons,
 * two text inputs and a separator view. A subclass must locate the views and pass them to the
 * protected constructor in its parameter order. It must also implement setOnClickListener to store
 * the listener and apply it.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentMapFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final Button fifthButton;

    @NonNull
    public final Button sixthButton;

    @NonNull
    public final Button seventhButton;

    /**
     * Protected so a subclass can read it; the abstract setOnClickListener is the public way to
     * change it.
     */
    @Bindable
    protected View.OnClickListener onClickListener;

    @NonNull
    public final MyEditText firstEdit;

    @NonNull
    public final MyEditText secondEdit;

    @NonNull
    public final View separatorView;

    /**
     * Of the 23 view parameters, only 11 are stored. groupRound, groupTitle, ivBack, the lay
     * views, scrollView, txtTitle and viewStatusBar are accepted and dropped, so exposing one of
     * them needs a new field and an assignment here.
     */
    protected ZhnaviFragmentMapFeedbackBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, LinearLayout linearLayout, Button firstButton,
                                               Button secondButton, Button thirdButton, Button fourthButton,
                                               Button fifthButton, Button sixthButton, Button seventhButton,
                                               MyEditText firstEdit, MyEditText secondEdit, RoundRelativeLayout groupRound,
                                               RelativeLayout groupTitle, View separatorView, ImageView ivBack, LinearLayout layEight,
                                               LinearLayout layFive, LinearLayout layFour, LinearLayout layOne, LinearLayout layThree,
                                               LinearLayout layTwo, ScrollView scrollView, TextView txtTitle, StatusBarHeightView viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.separatorView = separatorView;
    }

    /**
     * Abstract, so each subclass decides how the listener reaches its views; this class only holds
     * the field.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
