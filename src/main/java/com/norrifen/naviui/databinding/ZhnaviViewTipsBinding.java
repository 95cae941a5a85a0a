/*
 * Holds eleven view references from one layout and has no bindable variable. Three of the views
 * are typed as custom caution views and the rest as plain View. The constructor passes the root
 * and field count to ViewDataBinding, then stores each view in a final field, so the references
 * cannot change after construction.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.map.mapcustomview.tips.FatigueDrivingCautionView;
import com.norrifen.ui.view.map.mapcustomview.tips.MapHomeCautionView;
import com.norrifen.ui.view.map.mapcustomview.tips.MapWeartherCautionView;

public abstract class ZhnaviViewTipsBinding extends ViewDataBinding {
  @NonNull
  public final View cautionCloseButton;

  @NonNull
  public final FatigueDrivingCautionView fatigueDrivingCaution;

  @NonNull
  public final MapHomeCautionView homeCaution;

  @NonNull
  public final View inRestrictCaution;

  @NonNull
  public final View networkCaution;

  @NonNull
  public final View recordLayout;

  @NonNull
  public final View updateCaution;

  @NonNull
  public final View updateMoreButton;

  @NonNull
  public final MapWeartherCautionView weatherCaution;

  @NonNull
  public final View weatherLayout;

  @NonNull
  public final View weatherMoreButton;

  /**
   * Arguments are assigned by position from the subclass's slot casts, so this parameter order and
   * the subclass's slot order must change together.
   */
  protected ZhnaviViewTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cautionCloseButton,
      FatigueDrivingCautionView fatigueDrivingCaution,
      MapHomeCautionView homeCaution,
      View inRestrictCaution,
      View networkCaution,
      View recordLayout,
      View updateCaution,
      View updateMoreButton,
      MapWeartherCautionView weatherCaution,
      View weatherLayout,
      View weatherMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cautionCloseButton = cautionCloseButton;
    this.fatigueDrivingCaution = fatigueDrivingCaution;
    this.homeCaution = homeCaution;
    this.inRestrictCaution = inRestrictCaution;
    this.networkCaution = networkCaution;
    this.recordLayout = recordLayout;
    this.updateCaution = updateCaution;
    this.updateMoreButton = updateMoreButton;
    this.weatherCaution = weatherCaution;
    this.weatherLayout = weatherLayout;
    this.weatherMoreButton = weatherMoreButton;
  }
}
