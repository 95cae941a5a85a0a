/*
 * Holds fixed references to the views of a custom dialog layout, together with one click listener
 * that subclasses apply to its clickable views. A subclass constructor passes every view in once,
 * and the final fields never change after that. Callers set the listener through
 * setOnClickListener and read or update the views directly.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogCustomBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final View btnClose;

  @NonNull
  public final ViewGroup contentContainer;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final View dialog;

  @NonNull
  public final TextView dialogBtnLeft;

  @NonNull
  public final TextView dialogBtnRight;

  @NonNull
  public final TextView dialogBtnSingle;

  @NonNull
  public final View dialogGroup;

  @NonNull
  public final View doubleButtonLayout;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The listener that subclasses write in their setter and read when bindings run; it stays null
   * until a listener is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The other parameters must come in
   * the same order as the fields they fill, because swapping two same-typed View arguments would
   * still type-check.
   */
  protected ZhnaviDialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner,
      View btnClose,
      ViewGroup contentContainer,
      TextView countdownText,
      View dialog,
      TextView dialogBtnLeft,
      TextView dialogBtnRight,
      TextView dialogBtnSingle,
      View dialogGroup,
      View doubleButtonLayout,
      TextView extraText,
      TextView messageText,
      TextView subTitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnClose = btnClose;
    this.contentContainer = contentContainer;
    this.countdownText = countdownText;
    this.dialog = dialog;
    this.dialogBtnLeft = dialogBtnLeft;
    this.dialogBtnRight = dialogBtnRight;
    this.dialogBtnSingle = dialogBtnSingle;
    this.dialogGroup = dialogGroup;
    this.doubleButtonLayout = doubleButtonLayout;
    this.extraText = extraText;
    this.messageText = messageText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind, rather than attaching
   * it to the views at once.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
