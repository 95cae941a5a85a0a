/*
 * Abstract binding for a dialog with cancel and OK buttons, two option labels, a picker view and
 * two further tappable views, all exposed as final fields. Subclasses fill these fields from their
 * binding arrays and implement setOnClickListener, which stores the listener in the bindable field
 * below.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.EasyPickerView;

public abstract class ZhnaviDialogVehicleOilBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnOk;

  /**
   * Typed as TextView, so callers can set option text without a cast.
   */
  @NonNull
  public final TextView optionOneText;

  @NonNull
  public final TextView optionTwoText;

  @NonNull
  public final EasyPickerView pickerView;

  @NonNull
  public final View txtInputOil;

  @NonNull
  public final View txtOther;

  /**
   * Written by the subclass's setOnClickListener and read when it applies bindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Parameter order is the contract with subclasses, which pass binding slots positionally.
   */
  protected ZhnaviDialogVehicleOilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel,
      View btnOk,
      TextView optionOneText,
      TextView optionTwoText,
      EasyPickerView pickerView,
      View txtInputOil,
      View txtOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.optionOneText = optionOneText;
    this.optionTwoText = optionTwoText;
    this.pickerView = pickerView;
    this.txtInputOil = txtInputOil;
    this.txtOther = txtOther;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
