package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviFragmentNavigationGuideBinding extends ViewDataBinding {
  @NonNull
  public final View btnNext;

  @NonNull
  public final View groupSkip;

  @NonNull
  public final RecyclerView guidePager;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentNavigationGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNext,
      View groupSkip,
      RecyclerView guidePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.groupSkip = groupSkip;
    this.guidePager = guidePager;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
