/*
 * Holds typed references to seven views, five TextViews and two ReportSelectView rows, along with
 * a bindable click listener whose setter a subclass must implement. Every view field is final and
 * is set once in the constructor.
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
 * Fields in the order the Impl passes its views: item_text, txt_ponding_lane, txt_ponding_type, the two
 * required marks txt_star and txt_star1, and the two choice rows view_ponding_lane and view_ponding_type
 * (the ids ReportRoadPondingView.onTypeSelected tells apart).
 */
public abstract class ZhnaviViewReportPondingBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView laneText;

  @NonNull
  public final TextView influenceTypeText;

  @NonNull
  public final TextView laneRequiredMark;

  @NonNull
  public final TextView influenceTypeRequiredMark;

  @NonNull
  public final ReportSelectView laneSelectView;

  @NonNull
  public final ReportSelectView directionSelectView;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The five TextView parameters come before the two ReportSelectView ones; because neighbours
   * share types, a caller passing them out of order compiles but binds the wrong view to each
   * field.
   */
  protected ZhnaviViewReportPondingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText,
      TextView laneText,
      TextView influenceTypeText,
      TextView laneRequiredMark,
      TextView influenceTypeRequiredMark,
      ReportSelectView laneSelectView,
      ReportSelectView directionSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.laneText = laneText;
    this.influenceTypeText = influenceTypeText;
    this.laneRequiredMark = laneRequiredMark;
    this.influenceTypeRequiredMark = influenceTypeRequiredMark;
    this.laneSelectView = laneSelectView;
    this.directionSelectView = directionSelectView;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
