/*
 * Declares the binding for a layout with a close-button view and a tips TextView, plus a protected
 * click-listener property that each subclass stores in setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteEpidemicCautionBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;

  @NonNull
  public final TextView tipsText;

  /**
   * ZhnaviViewRouteEpidemicCautionBindingImpl attaches this listener to btnClose, and it may be
   * null.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRouteEpidemicCautionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tipsText = tipsText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
