/*
 * Holds the views of an address-error report form: the EditText inputs etAddress and phoneEdit,
 * several TextViews, and the plain views editTip and extraView. All eleven fields are final and
 * assigned once in the constructor in parameter order. Subclasses must implement
 * setOnClickListener to fill the bindable mOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewReportAddressErrorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtStar;

  @NonNull
  public final TextView txtStarPhone;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final View editTip;

  @NonNull
  public final View extraView;

  @NonNull
  public final TextView roadNameEdit;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewReportAddressErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress,
      EditText phoneEdit,
      TextView itemText,
      TextView addressText,
      TextView txtPhone,
      TextView txtStar,
      TextView txtStarPhone,
      TextView contactText,
      View editTip,
      View extraView,
      TextView roadNameEdit) {
    // Parameter order is the contract with the subclass, which passes views by position. Swapping
    // two arguments of the same type, such as etAddress and phoneEdit, would bind the wrong views
    // with no error.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.phoneEdit = phoneEdit;
    this.itemText = itemText;
    this.addressText = addressText;
    this.txtPhone = txtPhone;
    this.txtStar = txtStar;
    this.txtStarPhone = txtStarPhone;
    this.contactText = contactText;
    this.editTip = editTip;
    this.extraView = extraView;
    this.roadNameEdit = roadNameEdit;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
