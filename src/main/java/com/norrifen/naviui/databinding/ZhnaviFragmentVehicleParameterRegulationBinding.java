/*
 * Declares the binding for a screen whose two views, groupBack and txtWebview, share one click
 * listener. A subclass finds the views, passes them to the constructor and applies the stored
 * listener when it binds.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentVehicleParameterRegulationBinding extends ViewDataBinding {
  @NonNull
  public final View groupBack;

  @NonNull
  public final View txtWebview;

  /**
   * This holds the listener; the subclass's setter writes it and its executeBindings reads it.
   * Bindable lets a change be announced through notifyPropertyChanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentVehicleParameterRegulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupBack,
      View txtWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBack = groupBack;
    this.txtWebview = txtWebview;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
