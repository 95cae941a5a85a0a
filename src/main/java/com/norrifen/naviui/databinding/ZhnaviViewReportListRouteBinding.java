/*
 * Exposes the back button and RecyclerView of a route list layout, plus the click listener that
 * ZhnaviViewReportListRouteBindingImpl puts on btnBack.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviViewReportListRouteBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Views must arrive in the order the Impl passes them: bindings 1 then 2.
   */
  protected ZhnaviViewReportListRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
