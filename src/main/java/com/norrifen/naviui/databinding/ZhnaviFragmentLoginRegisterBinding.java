/*
 * Declares the view fields and click-listener property for the registration screen. These are a
 * submit button, an agreement check box and its text, three edit fields for the phone number,
 * password and confirmation, three clickable layouts, a top group view and two eye icons. A
 * subclass resolves the views and passes them in, and it attaches the listener set through
 * setOnClickListener to the submit button and the clickable layouts.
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
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.common.view.VerticalDashLine;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentLoginRegisterBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final MyEditText phoneNoInput;

  @NonNull
  public final MyEditText passwordInput;

  @NonNull
  public final MyEditText confirmPasswordInput;

  @NonNull
  public final RelativeLayout clickableLayout1;

  @NonNull
  public final RelativeLayout clickableLayout2;

  @NonNull
  public final RelativeLayout clickableLayout3;

  /**
   * Typed as a plain View, so callers that need layout-specific methods must cast it.
   */
  @NonNull
  public final View topGroup;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView confirmEyeIcon;

  @NonNull
  public final TextView agreementText;

  /**
   * Null until setOnClickListener is called.
   */
  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * dashLine, groupImgPhone1 and verticalDashLine are nullable and may be null, while
   * viewStatusBar is non-null here, unlike in the new-password and login-off bindings. Only twelve
   * of the view arguments are stored.
   */
  protected ZhnaviFragmentLoginRegisterBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Button submitButton,
      @NonNull CheckBox agreementCheckBox, @NonNull MyEditText phoneNoInput,
      @NonNull MyEditText passwordInput, @NonNull MyEditText confirmPasswordInput,
      @NonNull RelativeLayout clickableLayout1, @Nullable LinearLayout dashLine,
      @NonNull RelativeLayout clickableLayout2, @NonNull RelativeLayout clickableLayout3,
      @NonNull RelativeLayout groupImgPassword, @NonNull RelativeLayout groupImgPassword1,
      @NonNull RelativeLayout groupImgPhone, @Nullable LinearLayout groupImgPhone1,
      @NonNull RelativeLayout groupSrcBack, @NonNull RelativeLayout groupTitle,
      @NonNull View topGroup, @Nullable VerticalDashLine verticalDashLine,
      @NonNull ImageView eyeIcon, @NonNull ImageView confirmEyeIcon,
      @NonNull TextView agreementText, @NonNull StatusBarHeightView viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreementCheckBox = agreementCheckBox;
    this.phoneNoInput = phoneNoInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.clickableLayout1 = clickableLayout1;
    this.clickableLayout2 = clickableLayout2;
    this.clickableLayout3 = clickableLayout3;
    this.topGroup = topGroup;
    this.eyeIcon = eyeIcon;
    this.confirmEyeIcon = confirmEyeIcon;
    this.agreementText = agreementText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
