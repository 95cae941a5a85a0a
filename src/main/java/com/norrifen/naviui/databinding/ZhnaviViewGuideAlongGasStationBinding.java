package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGuideAlongGasStationBinding extends ViewDataBinding {
  @NonNull
  public final View firstLayout;

  @NonNull
  public final View secondLayout;

  @NonNull
  public final View thirdLayout;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewGuideAlongGasStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstLayout,
      View secondLayout,
      View thirdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
