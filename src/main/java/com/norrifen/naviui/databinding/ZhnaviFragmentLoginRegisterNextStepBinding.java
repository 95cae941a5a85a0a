/*
 * Holds eight views of the next-step registration screen and one bindable click listener. A
 * subclass finds the views and passes them to the constructor, and implements setOnClickListener
 * to store the listener and schedule a rebind that attaches it.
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

public abstract class ZhnaviFragmentLoginRegisterNextStepBinding extends ViewDataBinding {
  @NonNull
  public final View btnRegister;

  @NonNull
  public final EditText editInputIdCode;

  @NonNull
  public final EditText editInputPhoneNo;

  @NonNull
  public final EditText editInputPicCode;

  @NonNull
  public final View groupBack;

  @NonNull
  public final ImageView imgPicCode;

  @NonNull
  public final TextView txtCounter;

  @NonNull
  public final View txtGetIdCode;

  /**
   * Stays null until a subclass's setOnClickListener writes it; that subclass reads it again when
   * bindings execute.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order.
   */
  protected ZhnaviFragmentLoginRegisterNextStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnRegister,
      EditText editInputIdCode,
      EditText editInputPhoneNo,
      EditText editInputPicCode,
      View groupBack,
      ImageView imgPicCode,
      TextView txtCounter,
      View txtGetIdCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.editInputIdCode = editInputIdCode;
    this.editInputPhoneNo = editInputPhoneNo;
    this.editInputPicCode = editInputPicCode;
    this.groupBack = groupBack;
    this.imgPicCode = imgPicCode;
    this.txtCounter = txtCounter;
    this.txtGetIdCode = txtGetIdCode;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
