/*
 * Holds typed references to seven views, five TextViews and two ReportSelectView choice rows, plus
 * a bindable click listener. The abstract setOnClickListener leaves storing and applying that
 * listener to a subclass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;

/**
 * Fields in the order the Impl passes its views: item_text, txt_road_lane, txt_road_type, the two
 * required marks txt_star and txt_star1, and the two choice rows view_road_lane and view_road_type
 * (the ids ReportRoadClosureView.onTypeSelected tells apart).
 */
public abstract class ZhnaviViewReportRoadClosureBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView laneText;

  @NonNull
  public final TextView roadTypeText;

  @NonNull
  public final TextView laneRequiredMark;

  @NonNull
  public final TextView roadTypeRequiredMark;

  @NonNull
  public final ReportSelectView laneSelectView;

  @NonNull
  public final ReportSelectView roadTypeSelectView;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The two ReportSelectView parameters, laneSelectView then roadTypeSelectView, share a type, as
   * do the five TextViews, so the compiler cannot catch a caller passing them in the wrong order.
   */
  protected ZhnaviViewReportRoadClosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText,
      TextView laneText,
      TextView roadTypeText,
      TextView laneRequiredMark,
      TextView roadTypeRequiredMark,
      ReportSelectView laneSelectView,
      ReportSelectView roadTypeSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.laneText = laneText;
    this.roadTypeText = roadTypeText;
    this.laneRequiredMark = laneRequiredMark;
    this.roadTypeRequiredMark = roadTypeRequiredMark;
    this.laneSelectView = laneSelectView;
    this.roadTypeSelectView = roadTypeSelectView;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
