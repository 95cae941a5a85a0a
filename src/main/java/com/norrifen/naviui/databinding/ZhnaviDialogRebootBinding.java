/*
 * Holds the views of a dialog layout: a close button, a single button, a dialog view, a content
 * view and three TextViews, plus a bindable click listener whose setter each subclass provides.
 * The fields are public and final, so callers reach the views directly, while the listener is
 * applied through the binding.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogRebootBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;

  @NonNull
  public final View dialog;

  @NonNull
  public final View dialogBtnSingle;

  @NonNull
  public final View layoutContent;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtMainText;

  @NonNull
  public final TextView txtSubText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogRebootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      View dialog,
      View dialogBtnSingle,
      View layoutContent,
      TextView txtCountdown,
      TextView txtMainText,
      TextView txtSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.dialog = dialog;
    this.dialogBtnSingle = dialogBtnSingle;
    this.layoutContent = layoutContent;
    this.txtCountdown = txtCountdown;
    this.txtMainText = txtMainText;
    this.txtSubText = txtSubText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
