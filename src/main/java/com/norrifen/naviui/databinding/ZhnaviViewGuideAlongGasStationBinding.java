/*
 * Declares the views of the along-route gas-station panel that the binding exposes, plus one
 * bindable value, a click listener. setOnClickListener is left abstract for the concrete binding,
 * which stores the listener and attaches it to views. The constructor only stores the views it is
 * given. Which inflated view reaches which field is decided by the subclass's casts of its
 * bindings array.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGuideAlongGasStationBinding extends ViewDataBinding {
  @NonNull
  public final View firstLayout;

  @NonNull
  public final View secondLayout;

  @NonNull
  public final View thirdLayout;

  @NonNull
  public final View btnAlongRouteDel;

  @NonNull
  public final View layAlongOther;

  @NonNull
  public final View layAlongPetrochina;

  @NonNull
  public final View layAlongSinopec;

  /**
   * One listener shared by every click target the subclass binds. It reaches the views during
   * executeBindings, not at the moment it is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewGuideAlongGasStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstLayout,
      View secondLayout,
      View thirdLayout,
      View btnAlongRouteDel,
      View layAlongOther,
      View layAlongPetrochina,
      View layAlongSinopec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.btnAlongRouteDel = btnAlongRouteDel;
    this.layAlongOther = layAlongOther;
    this.layAlongPetrochina = layAlongPetrochina;
    this.layAlongSinopec = layAlongSinopec;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
