/*
 * Holds typed references to five views: labels for a cross type, a distance number, a distance
 * unit and a road name, plus an icon view. It declares no bindable variables, so it only gives
 * subclasses a place to store the views they map from the layout.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGuideCrossExpandBinding extends ViewDataBinding {
  @NonNull
  public final TextView crossTypeText;

  @NonNull
  public final TextView distanceNumberText;

  @NonNull
  public final TextView distanceUnitText;

  @NonNull
  public final View iconImage;

  @NonNull
  public final TextView roadNameText;

  /**
   * Each view is stored as given; the subclass supplies them from slots 1–5 of its mapped array.
   */
  protected ZhnaviViewGuideCrossExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView crossTypeText,
      TextView distanceNumberText,
      TextView distanceUnitText,
      View iconImage,
      TextView roadNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossTypeText = crossTypeText;
    this.distanceNumberText = distanceNumberText;
    this.distanceUnitText = distanceUnitText;
    this.iconImage = iconImage;
    this.roadNameText = roadNameText;
  }
}
