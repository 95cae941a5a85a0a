/*
 * Declares the binding for a layout with six public views, an ImageView, three TextViews and two
 * plain views, all set once by the constructor, plus a protected click-listener property that
 * subclasses store and apply.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteHeavyVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aggravateReportIcon;

  @NonNull
  public final TextView aggravateReportText;

  @NonNull
  public final View btnAggravateReport;

  @NonNull
  public final View layLimitStationClose;

  @NonNull
  public final TextView limitDisTimeText;

  @NonNull
  public final TextView stationNameText;

  /**
   * ZhnaviViewRouteHeavyVoiceBindingImpl sets this listener on btnAggravateReport and
   * layLimitStationClose, and null is allowed.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The parameters follow the order in which the subclass passes them from its bindings array, so
   * that order decides which view lands in which field.
   */
  protected ZhnaviViewRouteHeavyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aggravateReportIcon,
      TextView aggravateReportText,
      View btnAggravateReport,
      View layLimitStationClose,
      TextView limitDisTimeText,
      TextView stationNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aggravateReportIcon = aggravateReportIcon;
    this.aggravateReportText = aggravateReportText;
    this.btnAggravateReport = btnAggravateReport;
    this.layLimitStationClose = layLimitStationClose;
    this.limitDisTimeText = limitDisTimeText;
    this.stationNameText = stationNameText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
