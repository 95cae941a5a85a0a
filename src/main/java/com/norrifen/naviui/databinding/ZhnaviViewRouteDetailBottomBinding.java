/*
 * Abstract binding for a layout with a report button and a simulation button. It declares one
 * bindable click listener that a subclass stores and attaches to both buttons during rebinds.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final View btnReport;

  @NonNull
  public final View btnSimulation;

  /**
   * Shared by both buttons; the subclass reads it in executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRouteDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnReport,
      View btnSimulation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.btnSimulation = btnSimulation;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
