/*
 * Holds direct references to three text views of one row layout, set once in the constructor by a
 * subclass that looks them up; callers then write road, time and vehicle-type text straight into
 * these final fields.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemNoparkingContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView roadText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView vehicleTypeText;

  protected ZhnaviItemNoparkingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView roadText,
      TextView timeText,
      TextView vehicleTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roadText = roadText;
    this.timeText = timeText;
    this.vehicleTypeText = vehicleTypeText;
  }
}
