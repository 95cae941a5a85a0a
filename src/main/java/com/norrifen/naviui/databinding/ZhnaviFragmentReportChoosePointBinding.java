/*
 * Declares the choose-point screen's binding: public back and confirm views plus a bindable click
 * listener that implementing classes apply to both.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentReportChoosePointBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnOk;

  /**
   * Stays null until setOnClickListener stores a listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentReportChoosePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOk = btnOk;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
