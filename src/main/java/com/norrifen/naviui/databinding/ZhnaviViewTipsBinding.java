package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.map.mapcustomview.tips.FatigueDrivingCautionView;
import com.norrifen.ui.view.map.mapcustomview.tips.MapWeartherCautionView;

public abstract class ZhnaviViewTipsBinding extends ViewDataBinding {
  @NonNull
  public final FatigueDrivingCautionView fatigueDrivingCaution;

  @NonNull
  public final View homeCaution;

  @NonNull
  public final View inRestrictCaution;

  @NonNull
  public final View networkCaution;

  @NonNull
  public final View updateCaution;

  @NonNull
  public final MapWeartherCautionView weatherCaution;

  protected ZhnaviViewTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FatigueDrivingCautionView fatigueDrivingCaution,
      View homeCaution,
      View inRestrictCaution,
      View networkCaution,
      View updateCaution,
      MapWeartherCautionView weatherCaution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fatigueDrivingCaution = fatigueDrivingCaution;
    this.homeCaution = homeCaution;
    this.inRestrictCaution = inRestrictCaution;
    this.networkCaution = networkCaution;
    this.updateCaution = updateCaution;
    this.weatherCaution = weatherCaution;
  }
}
