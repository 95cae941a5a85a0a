/*
 * Abstract binding exposing two TextViews of a footprint item, its place name and its time, as
 * public final fields that a subclass fills once through the protected constructor in that order.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemFootprintBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFootprintPlaceName;

  @NonNull
  public final TextView txtFootprintTime;

  protected ZhnaviItemFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtFootprintPlaceName,
      TextView txtFootprintTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFootprintPlaceName = txtFootprintPlaceName;
    this.txtFootprintTime = txtFootprintTime;
  }
}
