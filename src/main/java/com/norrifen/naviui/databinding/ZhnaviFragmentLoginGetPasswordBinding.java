/*
 * Declares the view fields and the click-listener hook shared by the two get-password layout
 * variants. A subclass locates the views, passes them to this constructor by position, and
 * implements setOnClickListener to store the listener in mOnClickListener.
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

import com.norrifen.ui.common.view.RoundImageView;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentLoginGetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final MyEditText idCodeInput;
    @NonNull
    public final MyEditText phoneNoInput;
    @NonNull
    public final MyEditText picCodeInput;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView actionText;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Only the arguments assigned below are kept. groupSrcBack, groupTitle and viewStatusBar just
     * have to fit the signature, so a subclass may pass null for them, as the landscape binding
     * does for viewStatusBar. tvAction is stored as actionText.
     */
    protected ZhnaviFragmentLoginGetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , MyEditText idCodeInput
        , MyEditText phoneNoInput
        , MyEditText picCodeInput
        , RelativeLayout containerLayout
        , RelativeLayout groupSrcBack
        , RelativeLayout groupTitle
        , RoundImageView avatarImage
        , TextView counterText
              , TextView tvAction
              , StatusBarHeightView viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.submitButton = submitButton;
        this.idCodeInput = idCodeInput;
        this.phoneNoInput = phoneNoInput;
        this.picCodeInput = picCodeInput;
        this.containerLayout = containerLayout;
        this.avatarImage = avatarImage;
        this.counterText = counterText;
        this.actionText = tvAction;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
}
