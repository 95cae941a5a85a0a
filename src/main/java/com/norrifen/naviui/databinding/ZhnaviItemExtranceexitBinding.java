/*
 * Abstract binding that exposes an item layout's entrance and exit containers as public final View
 * fields, set once by a subclass through the protected constructor in that order.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemExtranceexitBinding extends ViewDataBinding {
  @NonNull
  public final View entranceLayout;

  @NonNull
  public final View exitLayout;

  protected ZhnaviItemExtranceexitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View entranceLayout,
      View exitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entranceLayout = entranceLayout;
    this.exitLayout = exitLayout;
  }
}
