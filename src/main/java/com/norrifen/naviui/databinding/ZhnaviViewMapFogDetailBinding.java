/*
 * Holds five TextViews of a fog-detail layout, which callers fill in directly. Unlike the
 * neighbouring bindings it declares no bindable variable, so nothing is set or rebound through
 * data binding. Subclasses pass the views in declared order and wire the close view themselves.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewMapFogDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView frequencyText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView proneHourText;

  @NonNull
  public final TextView proneMonthText;

  @NonNull
  public final TextView roadNameText;

  /**
   * The views are assigned by position. All five are TextViews, so passing them out of order would
   * compile but would show text in the wrong place.
   */
  protected ZhnaviViewMapFogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frequencyText,
      TextView levelText,
      TextView proneHourText,
      TextView proneMonthText,
      TextView roadNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequencyText = frequencyText;
    this.levelText = levelText;
    this.proneHourText = proneHourText;
    this.proneMonthText = proneMonthText;
    this.roadNameText = roadNameText;
  }
}
