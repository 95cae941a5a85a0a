/*
 * Holds a back control, an empty-state view and a RecyclerView list, plus the bindable click
 * listener, for a trip list layout. The constructor only stores the views a subclass found.
 * Subclasses implement setOnClickListener and decide which of these views receive the listener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviFragmentExpTripBinding extends ViewDataBinding {
  @NonNull
  public final View groupBack;

  @NonNull
  public final View includeEmptyView;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentExpTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupBack,
      View includeEmptyView,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBack = groupBack;
    this.includeEmptyView = includeEmptyView;
    this.rvList = rvList;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
