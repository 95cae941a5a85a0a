package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogQueryingBinding extends ViewDataBinding {
  @NonNull
  public final View loadingView;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogQueryingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
