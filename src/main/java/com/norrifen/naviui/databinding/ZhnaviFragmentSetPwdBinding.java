/*
 * Declares the password-form view references and the click-listener variable shared by the
 * portrait and landscape set-password bindings. The constructor takes fifteen views, and the
 * subclasses pass null for views their layout lacks; that is why the title texts and the scroll
 * view are nullable while the form fields are not. Subclasses supply setOnClickListener, which
 * stores the listener and schedules the binding pass that applies it.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.ObserveScrollView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentSetPwdBinding extends ViewDataBinding {

    /**
     * Null in the portrait binding, which passes null for the textView parameter.
     */
    @Nullable
    public final TextView scrollTitleText;

    /**
     * Null in the portrait binding, which passes null for textView1.
     */
    @Nullable
    public final TextView titleText;

    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final ImageView eyeIcon1;

    /**
     * Null in the portrait binding and set in landscape, so callers must check it before use.
     */
    @Nullable
    public final ObserveScrollView scrollView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final MyEditText oldPasswordEdit;

    @NonNull
    public final MyEditText newPasswordEdit;

    @NonNull
    public final MyEditText confirmPasswordEdit;

    @NonNull
    public final RelativeLayout oldPwdLayout;

    @NonNull
    public final RelativeLayout passwordLayout;

    @NonNull
    public final RelativeLayout passwordLayout1;

    /**
     * Written through the subclass setter so the dirty bit is set with it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Parameter order differs from field order: button becomes submitButton, editInputPassword
     * becomes newPasswordEdit, editInputPassword1 becomes confirmPasswordEdit, and textView and
     * textView1 become the scroll title and the title; subclasses must pass views in this
     * parameter order.
     */
    protected ZhnaviFragmentSetPwdBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button button, MyEditText editInputPassword,
        MyEditText editInputPassword1, MyEditText editOldPwd, RelativeLayout groupOldPwd,
        RelativeLayout groupPassword, RelativeLayout groupPassword1, RelativeLayout groupSrcBack,
        RelativeLayout groupTitle, ImageView imgEye, ImageView imgEye1, ObserveScrollView scrollView,
        TextView textView, TextView textView1, StatusBarHeightView viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollTitleText = textView;
        this.titleText = textView1;
        this.eyeIcon = imgEye;
        this.eyeIcon1 = imgEye1;
        this.scrollView = scrollView;
        this.submitButton = button;
        this.oldPasswordEdit = editOldPwd;
        this.newPasswordEdit = editInputPassword;
        this.confirmPasswordEdit = editInputPassword1;
        this.oldPwdLayout = groupOldPwd;
        this.passwordLayout = groupPassword;
        this.passwordLayout1 = groupPassword1;
    }

    /**
     * Implementations record the listener and request a rebind that applies it to the form's
     * clickable views.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

}
