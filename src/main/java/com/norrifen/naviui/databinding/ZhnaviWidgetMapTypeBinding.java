/*
 * Keeps two final child-view references handed in by a subclass constructor, with no bindable
 * variables.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviWidgetMapTypeBinding extends ViewDataBinding {
  @NonNull
  public final View mapTypeIcon;

  @NonNull
  public final View mapTypeSelect;

  /**
   * mapTypeIcon comes first, then mapTypeSelect; the subclass passes slots 1 and 2 in that order.
   */
  protected ZhnaviWidgetMapTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mapTypeIcon,
      View mapTypeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapTypeIcon = mapTypeIcon;
    this.mapTypeSelect = mapTypeSelect;
  }
}
