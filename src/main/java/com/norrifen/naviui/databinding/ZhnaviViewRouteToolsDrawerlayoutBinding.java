/*
 * Declares the typed holder for the route-tools drawer layout, so callers reach its buttons,
 * drawer and bars through fields instead of repeated view lookups. All eleven view fields are
 * final and are filled once by the protected constructor, which a concrete subclass calls after it
 * has located the views in the inflated tree. The only bindable value is a click listener, set
 * through the abstract setter; the subclass decides which views receive it.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ZhnaviViewRouteToolsDrawerlayoutBinding extends ViewDataBinding {
  @NonNull
  public final View btnMapFavorite;

  @NonNull
  public final View btnMapLimit;

  @NonNull
  public final View btnMapTmc;

  @NonNull
  public final View btnMapToolsPassCheck;

  @NonNull
  public final View btnMapToolsRescue;

  @NonNull
  public final View btnMapToolsWeather;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View firstToolsBar;

  @NonNull
  public final View secondToolsBar;

  @NonNull
  public final View statusBarGroup;

  @NonNull
  public final View thirdToolsBar;

  /**
   * Holds the last listener passed to setOnClickListener. It is null until one is set, and the
   * subclass reads it when it rebinds.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRouteToolsDrawerlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnMapFavorite,
      View btnMapLimit,
      View btnMapTmc,
      View btnMapToolsPassCheck,
      View btnMapToolsRescue,
      View btnMapToolsWeather,
      DrawerLayout drawerLayout,
      View firstToolsBar,
      View secondToolsBar,
      View statusBarGroup,
      View thirdToolsBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMapFavorite = btnMapFavorite;
    this.btnMapLimit = btnMapLimit;
    this.btnMapTmc = btnMapTmc;
    this.btnMapToolsPassCheck = btnMapToolsPassCheck;
    this.btnMapToolsRescue = btnMapToolsRescue;
    this.btnMapToolsWeather = btnMapToolsWeather;
    this.drawerLayout = drawerLayout;
    this.firstToolsBar = firstToolsBar;
    this.secondToolsBar = secondToolsBar;
    this.statusBarGroup = statusBarGroup;
    this.thirdToolsBar = thirdToolsBar;
  }

  /**
   * In ZhnaviViewRouteToolsDrawerlayoutBindingImpl the listener is stored here and reaches the
   * buttons on the next bind, not at once.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
