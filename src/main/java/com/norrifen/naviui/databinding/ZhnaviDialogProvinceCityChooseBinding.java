/*
 * Holds final references to two button views, two EasyPickerView pickers and a title text view,
 * plus a bindable click listener that a subclass stores and applies. The constructor only assigns
 * its arguments.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.EasyPickerView;

public abstract class ZhnaviDialogProvinceCityChooseBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnOk;

  @NonNull
  public final EasyPickerView cityPicker;

  @NonNull
  public final EasyPickerView provincePicker;

  @NonNull
  public final TextView titleTextView;

  /**
   * Protected so a subclass can set it in setOnClickListener and read it when binding.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogProvinceCityChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel,
      View btnOk,
      EasyPickerView cityPicker,
      EasyPickerView provincePicker,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cityPicker = cityPicker;
    this.provincePicker = provincePicker;
    this.titleTextView = titleTextView;
  }

  /**
   * Left for a subclass to implement. The Nullable annotation means a null listener must be
   * accepted.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
