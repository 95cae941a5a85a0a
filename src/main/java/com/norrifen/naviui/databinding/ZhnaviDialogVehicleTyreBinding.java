/*
 * Holds typed, non-null references to five views of one layout, each set once by the constructor,
 * plus a bindable click listener. Subclasses map the views from the inflated root and implement
 * setOnClickListener, which stores the listener and later puts it on the clickable views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.EasyPickerView;

public abstract class ZhnaviDialogVehicleTyreBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnOk;

  @NonNull
  public final EasyPickerView pickerView;

  @NonNull
  public final TextView txtInputTyre;

  @NonNull
  public final TextView txtOther;

  /**
   * Written by setOnClickListener in a subclass and read during that subclass's binding pass.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogVehicleTyreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel,
      View btnOk,
      EasyPickerView pickerView,
      TextView txtInputTyre,
      TextView txtOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.pickerView = pickerView;
    this.txtInputTyre = txtInputTyre;
    this.txtOther = txtOther;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
