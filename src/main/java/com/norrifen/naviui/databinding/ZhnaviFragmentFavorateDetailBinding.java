/*
 * Declares a view holder for a detail layout with btnBack, the ViewGroups detailContainer and
 * popupContainer, detailGroup and a MapTrafficLimitDeatilView, plus one bindable click listener. A
 * subclass resolves these views, passes them to the constructor and applies the listener to
 * btnBack only.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView;

public abstract class ZhnaviFragmentFavorateDetailBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final ViewGroup detailContainer;

  @NonNull
  public final View detailGroup;

  @NonNull
  public final ViewGroup popupContainer;

  @NonNull
  public final MapTrafficLimitDeatilView trafficLimitView;

  /**
   * It stays null until the subclass's setOnClickListener stores a value, and executeBindings
   * reads it on the next pass.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentFavorateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      ViewGroup detailContainer,
      View detailGroup,
      ViewGroup popupContainer,
      MapTrafficLimitDeatilView trafficLimitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.detailContainer = detailContainer;
    this.detailGroup = detailGroup;
    this.popupContainer = popupContainer;
    this.trafficLimitView = trafficLimitView;
  }

  /**
   * Implementations store the listener, set a dirty bit and schedule a rebind instead of setting
   * it on the view directly.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
