/*
 * Declares a dialog binding with one close view, btnEtcHelpClose, held in a final field that the
 * subclass constructor sets once, and one click listener that changes only through
 * setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogEtcHelpBinding extends ViewDataBinding {
  @NonNull
  public final View btnEtcHelpClose;

  /**
   * Null until setOnClickListener runs.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogEtcHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnEtcHelpClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEtcHelpClose = btnEtcHelpClose;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
