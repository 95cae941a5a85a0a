package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewPlateNumberBinding extends ViewDataBinding {
  @NonNull
  public final View aboveLayout;

  @NonNull
  public final View newEnergyLayout;

  @NonNull
  public final View plateNumber1;

  @NonNull
  public final View plateNumber2;

  @NonNull
  public final View plateNumber3;

  @NonNull
  public final View plateNumber4;

  @NonNull
  public final View plateNumber5;

  @NonNull
  public final View plateNumber6;

  @NonNull
  public final View plateNumber7;

  protected ZhnaviViewPlateNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboveLayout,
      View newEnergyLayout,
      View plateNumber1,
      View plateNumber2,
      View plateNumber3,
      View plateNumber4,
      View plateNumber5,
      View plateNumber6,
      View plateNumber7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboveLayout = aboveLayout;
    this.newEnergyLayout = newEnergyLayout;
    this.plateNumber1 = plateNumber1;
    this.plateNumber2 = plateNumber2;
    this.plateNumber3 = plateNumber3;
    this.plateNumber4 = plateNumber4;
    this.plateNumber5 = plateNumber5;
    this.plateNumber6 = plateNumber6;
    this.plateNumber7 = plateNumber7;
  }
}
