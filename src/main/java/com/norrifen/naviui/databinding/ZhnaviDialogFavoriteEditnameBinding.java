/*
 * Holds final references to nine views that a subclass maps from the inflated layout, plus the
 * click listener field that subclasses set and apply. The constructor only stores what it is
 * given. Which views receive the listener is decided in the subclass's executeBindings.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogFavoriteEditnameBinding extends ViewDataBinding {
  @NonNull
  public final View btnClear;

  @NonNull
  public final View btnClose;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View dialog;

  @NonNull
  public final View dialogBtnLeft;

  @NonNull
  public final View dialogBtnRight;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by a subclass's setOnClickListener and read there during binding, hence protected
   * rather than private.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogFavoriteEditnameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClear,
      View btnClose,
      TextView confirmButton,
      View dialog,
      View dialogBtnLeft,
      View dialogBtnRight,
      TextView leftText,
      EditText nameEditText,
      TextView titleText) {
    // The local field count passes straight to ViewDataBinding. The implementation shown passes 0
    // because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.confirmButton = confirmButton;
    this.dialog = dialog;
    this.dialogBtnLeft = dialogBtnLeft;
    this.dialogBtnRight = dialogBtnRight;
    this.leftText = leftText;
    this.nameEditText = nameEditText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind. Null is allowed and,
   * once bound, removes listeners from the wired views.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
