/*
 * Holds the views of a layout with a RouteNeedGoFlowLayout, a right-side area, a stretch image,
 * and stretch-out and close controls, plus one click-listener slot. The subclasses in this package
 * attach that listener to the stretch-out and close controls when they rebind.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.route.customizeview.RouteNeedGoFlowLayout;

public abstract class ZhnaviViewRouteNeedGoBinding extends ViewDataBinding {
  @NonNull
  public final RouteNeedGoFlowLayout flowLayout;

  @NonNull
  public final View groupClose;

  @NonNull
  public final View groupStretchOut;

  @NonNull
  public final View rightLayout;

  @NonNull
  public final View stretchImage;

  /**
   * The single listener for both clickable controls; subclasses read it during a rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The parameter order here matches the field order, not the slot order the subclasses use to
   * find the views.
   */
  protected ZhnaviViewRouteNeedGoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RouteNeedGoFlowLayout flowLayout,
      View groupClose,
      View groupStretchOut,
      View rightLayout,
      View stretchImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.groupClose = groupClose;
    this.groupStretchOut = groupStretchOut;
    this.rightLayout = rightLayout;
    this.stretchImage = stretchImage;
  }

  /**
   * The subclasses store the listener and schedule a rebind rather than attaching it right away.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
