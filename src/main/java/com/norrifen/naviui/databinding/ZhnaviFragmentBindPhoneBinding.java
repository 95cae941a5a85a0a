/*
 * Holds final references to a layout's views, set once by the constructor, plus a bindable click
 * listener field. Subclasses supply the view instances and implement setOnClickListener to store
 * the listener and apply it.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.ObserveScrollView;

public abstract class ZhnaviFragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final View actionButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View backGroup;

  /**
   * btnOk can be the same view as actionButton, because both implementations in this document pass
   * slot 1 for both.
   */
  @NonNull
  public final View btnOk;

  @NonNull
  public final View getCodeText;

  @NonNull
  public final View groupBack;

  @NonNull
  public final EditText idCodeInput;

  @NonNull
  public final View imgPicCode;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText picCodeInput;

  @NonNull
  public final ObserveScrollView scrollView;

  @NonNull
  public final View secondaryText;

  @NonNull
  public final View tertiaryText;

  @NonNull
  public final TextView titleText;

  /**
   * Both implementations fill txtGetIdCode and getCodeText from slot 4, so the two fields refer to
   * one view.
   */
  @NonNull
  public final View txtGetIdCode;

  /**
   * Subclasses write this field only through setOnClickListener, which also marks it dirty.
   * Assigning the field directly would not trigger a pass that applies it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is handed to ViewDataBinding, and both implementations here pass 0.
   */
  protected ZhnaviFragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      ImageView avatarImage,
      View backGroup,
      View btnOk,
      View getCodeText,
      View groupBack,
      EditText idCodeInput,
      View imgPicCode,
      EditText passwordInput,
      EditText phoneInput,
      EditText picCodeInput,
      ObserveScrollView scrollView,
      View secondaryText,
      View tertiaryText,
      TextView titleText,
      View txtGetIdCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.backGroup = backGroup;
    this.btnOk = btnOk;
    this.getCodeText = getCodeText;
    this.groupBack = groupBack;
    this.idCodeInput = idCodeInput;
    this.imgPicCode = imgPicCode;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.picCodeInput = picCodeInput;
    this.scrollView = scrollView;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.titleText = titleText;
    this.txtGetIdCode = txtGetIdCode;
  }

  /**
   * Implementations store the listener, flag it dirty and request a rebind. Views change on the
   * next executeBindings, not during this call.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
