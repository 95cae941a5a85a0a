/*
 * Declares a binding for a layout with a single named child, the preferenceGroup TextView, and a
 * bindable click listener that subclasses store and apply.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRoutePreferenceButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView preferenceGroup;

  /**
   * Stored by the subclass setter and read back during executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRoutePreferenceButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView preferenceGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preferenceGroup = preferenceGroup;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
