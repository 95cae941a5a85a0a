/*
 * Holds direct references to the views of a plate-number input layout: two plain View fields and
 * seven MyEditText fields, one per plate position. Every field is final and set once from the
 * constructor, so a subclass must have found each view before it calls this constructor.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.MyEditText;

public abstract class ZhnaviViewPlateNumberBinding extends ViewDataBinding {
  @NonNull
  public final View aboveLayout;

  @NonNull
  public final View newEnergyLayout;

  /**
   * plateNumber1 through plateNumber7 receive the seven MyEditText arguments in order. The
   * subclass fills them from binding slots 3 to 9 in that same sequence.
   */
  @NonNull
  public final MyEditText plateNumber1;

  @NonNull
  public final MyEditText plateNumber2;

  @NonNull
  public final MyEditText plateNumber3;

  @NonNull
  public final MyEditText plateNumber4;

  @NonNull
  public final MyEditText plateNumber5;

  @NonNull
  public final MyEditText plateNumber6;

  @NonNull
  public final MyEditText plateNumber7;

  protected ZhnaviViewPlateNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboveLayout,
      View newEnergyLayout,
      MyEditText plateNumber1,
      MyEditText plateNumber2,
      MyEditText plateNumber3,
      MyEditText plateNumber4,
      MyEditText plateNumber5,
      MyEditText plateNumber6,
      MyEditText plateNumber7) {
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
