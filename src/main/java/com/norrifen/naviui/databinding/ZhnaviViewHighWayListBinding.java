/*
 * Declares two plain views and a RecyclerView, plus a bindable click listener. A subclass passes
 * the views in and implements setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviViewHighWayListBinding extends ViewDataBinding {
  @NonNull
  public final View contentLayout;

  @NonNull
  public final View groupBk;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewHighWayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentLayout,
      View groupBk,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.groupBk = groupBk;
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
