/*
 * Holds handles to the views of a detail panel: a title, three row layouts with matching text
 * views, a RecyclerView, a loading view, an empty view and a txtNoRestriction view. It also holds
 * one bindable click listener. Each handle is final and set once by the constructor, and the
 * parameters follow field order rather than the order of the views in the layout. Subclasses map
 * the layout into these handles and later copy the listener onto the clickable views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviViewMapTrafficDetailBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final View layAllTruck;

  @NonNull
  public final View layLocalTruck;

  @NonNull
  public final View layNoLocalTruck;

  @NonNull
  public final View loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllTruck;

  @NonNull
  public final TextView tvLocalTruck;

  @NonNull
  public final TextView tvNoLocalTruck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View txtNoRestriction;

  /**
   * Subclasses apply this listener to the three row layouts and to one text view that has no
   * public handle.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Parameters follow field order. Subclasses must pass each view into its matching position,
   * whatever slot it came from.
   */
  protected ZhnaviViewMapTrafficDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView,
      View layAllTruck,
      View layLocalTruck,
      View layNoLocalTruck,
      View loadingView,
      RecyclerView recyclerView,
      TextView tvAllTruck,
      TextView tvLocalTruck,
      TextView tvNoLocalTruck,
      TextView tvTitle,
      View txtNoRestriction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.layAllTruck = layAllTruck;
    this.layLocalTruck = layLocalTruck;
    this.layNoLocalTruck = layNoLocalTruck;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvAllTruck = tvAllTruck;
    this.tvLocalTruck = tvLocalTruck;
    this.tvNoLocalTruck = tvNoLocalTruck;
    this.tvTitle = tvTitle;
    this.txtNoRestriction = txtNoRestriction;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
