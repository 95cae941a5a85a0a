/*
 * Base binding for a layout that exposes four view references, fixed at construction, plus a
 * bindable click listener that subclasses store and apply through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentMapToolSafeCallBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final ViewGroup phoneBookEmergency;

  @NonNull
  public final ViewGroup phoneBookInsurance;

  @NonNull
  public final TextView locationText;

  /**
   * Written by the subclasses' setOnClickListener and read when their bindings run.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentMapToolSafeCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      ViewGroup phoneBookEmergency,
      ViewGroup phoneBookInsurance,
      TextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.phoneBookEmergency = phoneBookEmergency;
    this.phoneBookInsurance = phoneBookInsurance;
    this.locationText = locationText;
  }

  /**
   * Implementations store the listener, null allowed, and schedule a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
