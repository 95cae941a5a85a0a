/*
 * Declares the binding for a layout whose one public view, groupClose, is the target of a
 * protected click-listener property that subclasses store.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteExitentryHelpBinding extends ViewDataBinding {
  @NonNull
  public final View groupClose;

  /**
   * May be null, and the subclasses set it on groupClose in their binding pass.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRouteExitentryHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupClose = groupClose;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
