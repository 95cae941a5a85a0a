/*
 * Declares typed view references and one bindable click listener for a layout with address,
 * distance, over-limit and title text, an icon view and a close control. Concrete subclasses fill
 * these final fields from the inflated view tree and decide which views receive the listener.
 * Callers read the view fields directly and change the listener only through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewMapLimitDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final View iconView;

  @NonNull
  public final View layClose;

  @NonNull
  public final TextView overLimitText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the last listener passed to setOnClickListener. Subclasses read it during a rebind, so a
   * value written here without marking bindings dirty would not reach any view.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The order of the view parameters must match the order of the casts in the subclass
   * constructors. Every parameter is a View or TextView, so swapping two of them would still
   * compile but bind the wrong views.
   */
  protected ZhnaviViewMapLimitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText,
      TextView distanceText,
      View iconView,
      View layClose,
      TextView overLimitText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.iconView = iconView;
    this.layClose = layClose;
    this.overLimitText = overLimitText;
    this.titleText = titleText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
