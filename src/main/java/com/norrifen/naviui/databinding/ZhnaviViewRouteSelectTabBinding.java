/*
 * Declares a two-tab selector binding. It exposes the tab views, two clickable group views
 * (groupRouteHistory and groupRouteMyFav), their text labels and two bar views, plus a bindable
 * click listener. The constructor assigns each of the eight final references once, in parameter
 * order. That order is firstTab first, then the two groups, which differs from the order of the
 * subclass's bindings slots.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteSelectTabBinding extends ViewDataBinding {
  @NonNull
  public final View firstTab;

  @NonNull
  public final View groupRouteHistory;

  @NonNull
  public final View groupRouteMyFav;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView myFavText;

  @NonNull
  public final View secondTab;

  @NonNull
  public final View selectBar;

  @NonNull
  public final View selectBarSecond;

  /**
   * The same listener is applied to both group views by the subclass, so one handler serves both
   * tabs.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The subclass passes bindings[3] as firstTab and bindings[1] and bindings[2] as the two groups;
   * changing this parameter order requires changing those casts too.
   */
  protected ZhnaviViewRouteSelectTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstTab,
      View groupRouteHistory,
      View groupRouteMyFav,
      TextView historyText,
      TextView myFavText,
      View secondTab,
      View selectBar,
      View selectBarSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTab = firstTab;
    this.groupRouteHistory = groupRouteHistory;
    this.groupRouteMyFav = groupRouteMyFav;
    this.historyText = historyText;
    this.myFavText = myFavText;
    this.secondTab = secondTab;
    this.selectBar = selectBar;
    this.selectBarSecond = selectBarSecond;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
