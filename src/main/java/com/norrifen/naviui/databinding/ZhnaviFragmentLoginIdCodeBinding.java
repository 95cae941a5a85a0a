/*
 * Declares the views and the click-listener hook shared by the two id-code login layout variants.
 * Subclasses look up the views, pass them in by position, and implement setOnClickListener to
 * store the listener in mOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.common.view.RoundImageView;
import com.norrifen.ui.common.view.VerticalDashLine;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentLoginIdCodeBinding extends ViewDataBinding {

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
    /**
     * Filled from the groupBack argument, which both variants take from the group_img_id_code
     * slot.
     */
    @NonNull
    public final View idCodeIcon;
    /**
     * Filled from the groupSwitch argument, the group_img_phone view in both variants.
     */
    @NonNull
    public final View phoneIcon;
    /**
     * Filled from the groupPassword argument, the group_img_pic_code view in both variants.
     */
    @NonNull
    public final View picCodeIcon;
    /**
     * Filled from the groupLoginMethod argument, which both variants take from tag slot 6, not
     * from the group_login_method id slot.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * Filled from the groupTitle argument, tag slot 2 in both variants. The group_title id slot
     * goes to groupImgPicCode instead.
     */
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final View lineLeft;
    @NonNull
    public final View lineRight;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView loginText;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Only the arguments assigned below are kept. groupPhone, groupCode, groupSrcBack,
     * groupIdCode, groupImgPicCode, groupVerticalDashLine, layBottom, rlOtherTxt, tvOtherLogin and
     * viewStatusBar just have to fit the signature, which is why a variant may pass null for them.
     */
    protected ZhnaviFragmentLoginIdCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , MyEditText idCodeInput
        , MyEditText phoneNoInput
        , MyEditText picCodeInput
        , RelativeLayout containerLayout
        , RelativeLayout groupPhone
        , View groupBack
        , View groupSwitch
        , View groupPassword
        , RelativeLayout groupCode
        , RelativeLayout groupLoginMethod
        , RelativeLayout groupTitle
        , RelativeLayout groupSrcBack
        , RelativeLayout groupIdCode
        , RelativeLayout groupImgPicCode
        , VerticalDashLine groupVerticalDashLine
        , RoundImageView avatarImage
        , ImageView logoImage
        , LinearLayout layBottom
        , View lineLeft
        , View lineRight
        , RelativeLayout rlOtherTxt
        , TextView tvOtherLogin
        , TextView counterText
        , TextView loginText
        , StatusBarHeightView viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.submitButton = submitButton;
        this.idCodeInput = idCodeInput;
        this.phoneNoInput = phoneNoInput;
        this.picCodeInput = picCodeInput;
        this.containerLayout = containerLayout;
        this.idCodeIcon = groupBack;
        this.phoneIcon = groupSwitch;
        this.picCodeIcon = groupPassword;
        this.contentLayout = groupLoginMethod;
        this.headerLayout = groupTitle;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.counterText = counterText;
        this.loginText = loginText;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
}
