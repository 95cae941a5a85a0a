/*
 * Declares the binding for a layout with a description TextView and an icon view, both fixed at
 * construction, and with no bindable variables.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteItemFootBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View typeIcon;

  protected ZhnaviViewRouteItemFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText,
      View typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.typeIcon = typeIcon;
  }
}
