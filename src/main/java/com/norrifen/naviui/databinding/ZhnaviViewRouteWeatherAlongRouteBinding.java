/*
 * Declares the typed holder for the along-route weather layout, exposing its one RecyclerView as a
 * final field that a subclass constructor sets once; no bindable variable is declared.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteWeatherAlongRouteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView viewListWeatherAlongRoute;

  protected ZhnaviViewRouteWeatherAlongRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView viewListWeatherAlongRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewListWeatherAlongRoute = viewListWeatherAlongRoute;
  }
}
