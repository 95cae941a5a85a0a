/*
 * Declares the binding for an item layout with six public views, two of them typed as TextView,
 * all assigned once in the constructor, plus a protected click-listener property that subclasses
 * store and apply.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteExpandDestsItemBinding extends ViewDataBinding {
  @NonNull
  public final View destPic;

  @NonNull
  public final View itemLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtDestName;

  @NonNull
  public final TextView txtViaIndex;

  @NonNull
  public final View viaIcon;

  /**
   * May be null. ZhnaviViewRouteExpandDestsItemBindingImpl puts it on two private views of the
   * layout, not on any of the six public fields.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The views arrive in the order the subclass casts them from its bindings array, so that order
   * decides which view lands in which field.
   */
  protected ZhnaviViewRouteExpandDestsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View destPic,
      View itemLayout,
      View separator,
      TextView txtDestName,
      TextView txtViaIndex,
      View viaIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destPic = destPic;
    this.itemLayout = itemLayout;
    this.separator = separator;
    this.txtDestName = txtDestName;
    this.txtViaIndex = txtViaIndex;
    this.viaIcon = viaIcon;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
