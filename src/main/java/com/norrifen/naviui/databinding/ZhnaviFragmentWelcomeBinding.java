/*
 * Exposes one view, rootLayout, of a layout with no binding variables; the constructor stores it
 * after the base class setup.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final View rootLayout;

  protected ZhnaviFragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
