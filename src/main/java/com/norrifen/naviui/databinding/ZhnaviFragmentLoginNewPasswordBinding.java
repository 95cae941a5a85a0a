/*
 * Declares the view references and the click-listener property that the portrait and landscape
 * bindings of the new-password screen share. A subclass locates the views and passes them to the
 * constructor, which keeps the submit button, two edit fields, three clickable layouts and two eye
 * icons as public final fields. Callers feed data in only through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentLoginNewPasswordBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final MyEditText numberInput;

  @NonNull
  public final MyEditText confirmPasswordInput;

  @NonNull
  public final RelativeLayout clickableLayout1;

  @NonNull
  public final RelativeLayout clickableLayout2;

  @NonNull
  public final RelativeLayout clickableLayout3;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView confirmEyeIcon;

  /**
   * Holds the listener that the subclasses attach to the submit button and the three clickable
   * layouts on each rebind. It stays null until setOnClickListener is called.
   */
  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Arguments beyond the stored fields, such as the back and title groups, are accepted but not
   * kept. viewStatusBar may be null because the landscape subclass passes none.
   */
  protected ZhnaviFragmentLoginNewPasswordBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Button submitButton,
      @NonNull MyEditText numberInput, @NonNull MyEditText confirmPasswordInput,
      @NonNull RelativeLayout clickableLayout1, @NonNull RelativeLayout clickableLayout2,
      @NonNull RelativeLayout clickableLayout3, @NonNull RelativeLayout groupSrcBack,
      @NonNull RelativeLayout groupTitle, @NonNull ImageView eyeIcon,
      @NonNull ImageView confirmEyeIcon, @Nullable StatusBarHeightView viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.numberInput = numberInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.clickableLayout1 = clickableLayout1;
    this.clickableLayout2 = clickableLayout2;
    this.clickableLayout3 = clickableLayout3;
    this.eyeIcon = eyeIcon;
    this.confirmEyeIcon = confirmEyeIcon;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
