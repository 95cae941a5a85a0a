package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGuideExpresswayBoardBinding extends ViewDataBinding {
  @NonNull
  public final View boardItem1;

  @NonNull
  public final View boardItem2;

  @NonNull
  public final View rootView;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewGuideExpresswayBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View boardItem1,
      View boardItem2,
      View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardItem1 = boardItem1;
    this.boardItem2 = boardItem2;
    this.rootView = rootView;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
