/*
 * Holds six views of one layout, two of them EasyPickerView instances, plus a bindable click
 * listener. The constructor stores each view in a final field. setOnClickListener is abstract, so
 * the implementing class decides how the listener reaches the views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.EasyPickerView;

public abstract class ZhnaviViewTrackChooseTimeBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnOk;

  @NonNull
  public final View buttonReset;

  @NonNull
  public final View mainLayout;

  @NonNull
  public final EasyPickerView monthPicker;

  @NonNull
  public final EasyPickerView yearPicker;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewTrackChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel,
      View btnOk,
      View buttonReset,
      View mainLayout,
      EasyPickerView monthPicker,
      EasyPickerView yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.buttonReset = buttonReset;
    this.mainLayout = mainLayout;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
