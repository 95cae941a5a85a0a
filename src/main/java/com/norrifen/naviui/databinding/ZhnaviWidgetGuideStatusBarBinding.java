/*
 * Holds final references to three child views, an ImageView, a ProgressBar and a TextView,
 * supplied by a subclass constructor. It declares no bindable variables, so there is no setter to
 * implement.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviWidgetGuideStatusBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final TextView timeText;

  /**
   * The views must arrive in this order; the implementing class passes bindings slots 1, 2 and 3.
   */
  protected ZhnaviWidgetGuideStatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView batteryIcon,
      ProgressBar batteryProgress,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIcon = batteryIcon;
    this.batteryProgress = batteryProgress;
    this.timeText = timeText;
  }
}
