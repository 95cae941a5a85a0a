/*
 * Abstract binding that stores references to two text views, two plain views and a nested
 * ZhnaviViewRouteReportConfirmBinding. It also holds a bindable click listener whose setter
 * subclasses implement.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentRouteReportSelectErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View btnMyLocation;

  /**
   * This is a binding object rather than a view, so its views and variables are reached through
   * it.
   */
  @NonNull
  public final ZhnaviViewRouteReportConfirmBinding confirmBinding;

  @NonNull
  public final View groupBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the listener passed to a subclass's setOnClickListener, for use when that subclass binds
   * its views.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentRouteReportSelectErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      View btnMyLocation,
      ZhnaviViewRouteReportConfirmBinding confirmBinding,
      View groupBack,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnMyLocation = btnMyLocation;
    this.confirmBinding = confirmBinding;
    this.groupBack = groupBack;
    this.txtTitle = txtTitle;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
