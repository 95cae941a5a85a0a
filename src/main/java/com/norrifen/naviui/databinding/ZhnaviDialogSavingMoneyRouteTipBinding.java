/*
 * Holds a single background view, bgMain, for a dialog layout, and a bindable click listener that
 * subclasses attach to that view.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogSavingMoneyRouteTipBinding extends ViewDataBinding {
  @NonNull
  public final View bgMain;

  /**
   * Read by the subclasses when they bind; stays null until setOnClickListener is called.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogSavingMoneyRouteTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMain = bgMain;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
