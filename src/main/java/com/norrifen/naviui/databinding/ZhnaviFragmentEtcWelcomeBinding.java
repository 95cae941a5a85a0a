/*
 * Declares the start button and the bindable click listener for a one-button welcome layout. The
 * constructor stores the view a subclass located, and each subclass implements setOnClickListener
 * to move mOnClickListener onto that button.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentEtcWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final View btnStart;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentEtcWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
