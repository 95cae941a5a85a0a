/*
 * Gives callers typed, public references to five views of a time-range layout, so they need no
 * view lookups. It also keeps the click listener that ZhnaviViewReportLimitRegionBindingImpl puts
 * on btnTimeAllDay and btnTimeChoose.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewReportLimitRegionBinding extends ViewDataBinding {
  @NonNull
  public final View btnTimeAllDay;

  @NonNull
  public final View btnTimeChoose;

  @NonNull
  public final TextView timeDetailText;

  @NonNull
  public final View timeLabel;

  @NonNull
  public final TextView timeRangeText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Parameter order must match the order the Impl passes its mapped views; swapping two of the
   * same type still compiles but binds the wrong view.
   */
  protected ZhnaviViewReportLimitRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnTimeAllDay,
      View btnTimeChoose,
      TextView timeDetailText,
      View timeLabel,
      TextView timeRangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTimeAllDay = btnTimeAllDay;
    this.btnTimeChoose = btnTimeChoose;
    this.timeDetailText = timeDetailText;
    this.timeLabel = timeLabel;
    this.timeRangeText = timeRangeText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
