/*
 * Exposes the views of a picker dialog layout, including an EasyPickerView, as final fields, plus
 * one click listener that subclasses attach to the dialog's buttons. The subclass constructor
 * supplies every view, and the listener changes only through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.EasyPickerView;

public abstract class ZhnaviDialogEasyPickerBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnOk;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final EasyPickerView pickerView;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a listener is set; subclasses read it when bindings run rather than when it is
   * assigned.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogEasyPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel,
      View btnOk,
      TextView cancelButton,
      View contentLayout,
      EasyPickerView pickerView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.pickerView = pickerView;
    this.titleText = titleText;
  }

  /**
   * The listener takes effect on the views only after the pending rebind runs.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
