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
  public final View btnAgree;

  @NonNull
  public final View btnDisagree;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View layAllTruck;

  @NonNull
  public final View layLocalTruck;

  @NonNull
  public final View layNoLocalTruck;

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

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewMapTrafficDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnAgree,
      View btnDisagree,
      View emptyView,
      View layAllTruck,
      View layLocalTruck,
      View layNoLocalTruck,
      RecyclerView recyclerView,
      TextView tvAllTruck,
      TextView tvLocalTruck,
      TextView tvNoLocalTruck,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.emptyView = emptyView;
    this.layAllTruck = layAllTruck;
    this.layLocalTruck = layLocalTruck;
    this.layNoLocalTruck = layNoLocalTruck;
    this.recyclerView = recyclerView;
    this.tvAllTruck = tvAllTruck;
    this.tvLocalTruck = tvLocalTruck;
    this.tvNoLocalTruck = tvNoLocalTruck;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
