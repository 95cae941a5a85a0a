/*
 * Declares the typed binding for a layout with three exposed views, btnChoose, btnUseMethod and
 * groupBack, and a bindable click listener that subclasses store and apply.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentWeixinAdressIndexBinding extends ViewDataBinding {
  @NonNull
  public final View btnChoose;

  @NonNull
  public final View btnUseMethod;

  @NonNull
  public final View groupBack;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Stores the views in the order the subclass passes them, from bindings slots 1, 2 and 3.
   */
  protected ZhnaviFragmentWeixinAdressIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnChoose,
      View btnUseMethod,
      View groupBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.btnUseMethod = btnUseMethod;
    this.groupBack = groupBack;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
