/*
 * Holds the single close control of a caution panel as a final View, plus a bindable click
 * listener that subclasses attach to it when bindings run.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewNetworkCautionBinding extends ViewDataBinding {
  @NonNull
  public final View btnCautionClose;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewNetworkCautionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCautionClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCautionClose = btnCautionClose;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
