/*
 * Declares the views a dialog binding exposes and one bindable click listener. The views are two
 * buttons, three edit fields, a container and a text view. The constructor only stores views a
 * subclass has found. Setting the listener is left to the subclass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviCaculateLengthDialogBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnOk;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final EditText etTractor;

  @NonNull
  public final EditText etTrailer;

  @NonNull
  public final View layoutDialog;

  @NonNull
  public final TextView tvPlate;

  /**
   * The listener the implementation copies to both buttons when it binds; protected so that
   * subclass can read it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviCaculateLengthDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel,
      View btnOk,
      EditText etLength,
      EditText etTractor,
      EditText etTrailer,
      View layoutDialog,
      TextView tvPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etLength = etLength;
    this.etTractor = etTractor;
    this.etTrailer = etTrailer;
    this.layoutDialog = layoutDialog;
    this.tvPlate = tvPlate;
  }

  /**
   * Implementations must store the listener and schedule a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
