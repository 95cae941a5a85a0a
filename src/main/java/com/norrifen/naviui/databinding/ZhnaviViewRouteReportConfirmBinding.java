/*
 * Declares a binding whose one named child is the btnConfirm TextView, with a bindable click
 * listener set through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteReportConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  /**
   * Written by the subclass setter under the bindable id.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRouteReportConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
