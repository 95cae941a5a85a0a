/*
 * Declares the zoom widget's binding as six view fields, set once by the constructor, plus a click
 * listener that a subclass stores and applies. The constructor takes its views in a fixed order,
 * and the implementing class passes its bindings slots 1 to 6 in that same order.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviZhmapWidgetZoomBinding extends ViewDataBinding {
  @NonNull
  public final View btnMapZoomin;

  @NonNull
  public final View btnMapZoomout;

  @NonNull
  public final View zoomInIcon;

  @NonNull
  public final View zoomInLayout;

  @NonNull
  public final View zoomOutIcon;

  @NonNull
  public final View zoomOutLayout;

  /**
   * The subclass setter writes this field before it asks for a rebind, and its binding pass reads
   * it from here.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviZhmapWidgetZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnMapZoomin,
      View btnMapZoomout,
      View zoomInIcon,
      View zoomInLayout,
      View zoomOutIcon,
      View zoomOutLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMapZoomin = btnMapZoomin;
    this.btnMapZoomout = btnMapZoomout;
    this.zoomInIcon = zoomInIcon;
    this.zoomInLayout = zoomInLayout;
    this.zoomOutIcon = zoomOutIcon;
    this.zoomOutLayout = zoomOutLayout;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
