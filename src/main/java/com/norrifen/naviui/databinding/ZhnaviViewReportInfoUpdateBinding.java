/*
 * Holds the views of an info-update report form, arranged as rows for address, business phone,
 * contact phone and road name. Each phone row carries an EditText, a label View and a TextView,
 * while address and road name have two TextViews each. The subclass passes all ten views to the
 * constructor in order and implements setOnClickListener, which writes the bindable
 * mOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewReportInfoUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressEdit;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final EditText businessPhoneEdit;

  @NonNull
  public final View businessPhoneLabel;

  @NonNull
  public final TextView businessPhoneText;

  /**
   * contactPhoneEdit, like businessPhoneEdit, is typed EditText and so accepts typed input.
   * addressEdit and roadNameEdit are only TextView.
   */
  @NonNull
  public final EditText contactPhoneEdit;

  @NonNull
  public final View contactPhoneLabel;

  @NonNull
  public final TextView contactPhoneText;

  @NonNull
  public final TextView roadNameEdit;

  @NonNull
  public final TextView roadNameText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewReportInfoUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressEdit,
      TextView addressText,
      EditText businessPhoneEdit,
      View businessPhoneLabel,
      TextView businessPhoneText,
      EditText contactPhoneEdit,
      View contactPhoneLabel,
      TextView contactPhoneText,
      TextView roadNameEdit,
      TextView roadNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.addressText = addressText;
    this.businessPhoneEdit = businessPhoneEdit;
    this.businessPhoneLabel = businessPhoneLabel;
    this.businessPhoneText = businessPhoneText;
    this.contactPhoneEdit = contactPhoneEdit;
    this.contactPhoneLabel = contactPhoneLabel;
    this.contactPhoneText = contactPhoneText;
    this.roadNameEdit = roadNameEdit;
    this.roadNameText = roadNameText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
