/*
 * Declares the binding for a layout with one public view, changeItemLayout, plus a protected
 * click-listener property that subclasses store and apply.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteEnterexitChangeItemBinding extends ViewDataBinding {
  @NonNull
  public final View changeItemLayout;

  /**
   * Written by the subclass setter, and the value may be null.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRouteEnterexitChangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View changeItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeItemLayout = changeItemLayout;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
