/*
 * Exposes the views of the trip footprint detail layout: three clickable views and three text
 * views, all final and set once in the constructor. The click listener lives in a protected
 * bindable field that subclasses fill in their setter and later hand to the clickable views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentTripFootprintDetailBinding extends ViewDataBinding {
  @NonNull
  public final View btnDel;

  @NonNull
  public final View groupBack;

  @NonNull
  public final View linFootprintRoute;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until a subclass setter stores a listener; read by the subclass when bindings run.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentTripFootprintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDel,
      View groupBack,
      View linFootprintRoute,
      TextView tvAddress,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.groupBack = groupBack;
    this.linFootprintRoute = linFootprintRoute;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
