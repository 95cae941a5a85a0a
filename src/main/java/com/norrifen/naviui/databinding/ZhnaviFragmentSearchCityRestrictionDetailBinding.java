/*
 * Declares the views of the city restriction detail layout: agree and disagree buttons, back
 * groups, three truck option rows, and a MapCityRestrictionDetailView. It also declares the
 * bindable click listener that implementations apply. The constructor stores every view in
 * parameter order.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.map.mapcustomview.MapCityRestrictionDetailView;

public abstract class ZhnaviFragmentSearchCityRestrictionDetailBinding extends ViewDataBinding {
  @NonNull
  public final View btnAgree;

  @NonNull
  public final View btnDisagree;

  /**
   * The only reference typed as a custom view rather than a plain View. The implementations shown
   * find it by id and give it no click listener.
   */
  @NonNull
  public final MapCityRestrictionDetailView cityRestrictionView;

  @NonNull
  public final View groupBack;

  @NonNull
  public final View groupTrafficLimitBack;

  @NonNull
  public final View layAllTruck;

  @NonNull
  public final View layLocalTruck;

  @NonNull
  public final View layNoLocalTruck;

  /**
   * Backs variable id 4. Implementations assign it in setOnClickListener and apply it in
   * executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentSearchCityRestrictionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnAgree,
      View btnDisagree,
      MapCityRestrictionDetailView cityRestrictionView,
      View groupBack,
      View groupTrafficLimitBack,
      View layAllTruck,
      View layLocalTruck,
      View layNoLocalTruck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cityRestrictionView = cityRestrictionView;
    this.groupBack = groupBack;
    this.groupTrafficLimitBack = groupTrafficLimitBack;
    this.layAllTruck = layAllTruck;
    this.layLocalTruck = layLocalTruck;
    this.layNoLocalTruck = layNoLocalTruck;
  }

  /**
   * Implementations record the listener with a dirty bit and request a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
