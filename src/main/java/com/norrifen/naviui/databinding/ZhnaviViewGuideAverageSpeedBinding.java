/*
 * Declares the views of the average-speed guide panel: three plain Views and five TextViews,
 * filled by the concrete binding's constructor and exposed as final fields. There is no bindable
 * variable, so data binding sets nothing here. Code that holds the binding reaches the views
 * directly through these fields.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGuideAverageSpeedBinding extends ViewDataBinding {
  /**
   * Plain View typing is enough for the first three fields. The TextView fields require the layout
   * to put a TextView, or a subclass of it, in their slots.
   */
  @NonNull
  public final View averageSpeedBg;

  @NonNull
  public final View averageSpeedLayout;

  @NonNull
  public final View currentSpeedLayout;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvLimitSpeed;

  @NonNull
  public final TextView tvRemainDistance;

  @NonNull
  public final TextView tvRemainUnit;

  /**
   * Only stores the views. The local field count is passed on to ViewDataBinding unchanged.
   */
  protected ZhnaviViewGuideAverageSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View averageSpeedBg,
      View averageSpeedLayout,
      View currentSpeedLayout,
      TextView tvAverageSpeed,
      TextView tvCurrentSpeed,
      TextView tvLimitSpeed,
      TextView tvRemainDistance,
      TextView tvRemainUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageSpeedBg = averageSpeedBg;
    this.averageSpeedLayout = averageSpeedLayout;
    this.currentSpeedLayout = currentSpeedLayout;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvLimitSpeed = tvLimitSpeed;
    this.tvRemainDistance = tvRemainDistance;
    this.tvRemainUnit = tvRemainUnit;
  }
}
