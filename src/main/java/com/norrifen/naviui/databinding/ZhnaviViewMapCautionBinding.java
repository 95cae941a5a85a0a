/*
 * Holds the close and function buttons of a caution layout and a bindable click listener. The
 * subclass assigns one listener to both buttons, so a listener that must react differently checks
 * the View it receives.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewMapCautionBinding extends ViewDataBinding {
  @NonNull
  public final View btnCautionClose;

  @NonNull
  public final View btnCautionFunc;

  /**
   * Stored by the subclass setter and copied to both buttons when bindings run; it is null until
   * set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewMapCautionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCautionClose,
      View btnCautionFunc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCautionClose = btnCautionClose;
    this.btnCautionFunc = btnCautionFunc;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
