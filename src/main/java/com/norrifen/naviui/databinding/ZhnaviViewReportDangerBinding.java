/*
 * Holds the views of a danger report form: a lane row and a danger-type row, each with two
 * TextViews and a ReportSelectView, plus itemText. Views are stored once through the constructor,
 * and subclasses implement setOnClickListener to fill the bindable listener field.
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
 * Fields in the order the Impl passes its views: item_text, txt_danger_lane, txt_danger_type, the two
 * required marks txt_star and txt_star1, and the two choice rows view_danger_lane and view_danger_type
 * (the ids ReportDangerView.onTypeSelected tells apart).
 */
public abstract class ZhnaviViewReportDangerBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView laneText;

  @NonNull
  public final TextView dangerTypeText;

  /**
   * Unlike the label fields of the accident, check-car and info-update bindings, laneLabel and
   * dangerTypeLabel are typed TextView rather than plain View, so callers can set text on them
   * directly.
   */
  @NonNull
  public final TextView laneLabel;

  @NonNull
  public final TextView dangerTypeLabel;

  @NonNull
  public final ReportSelectView laneSelect;

  @NonNull
  public final ReportSelectView dangerTypeSelect;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Takes seven views in a fixed order. Lane and type fields of the same type can be swapped by a
   * caller without any compile error.
   */
  protected ZhnaviViewReportDangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText,
      TextView laneText,
      TextView dangerTypeText,
      TextView laneLabel,
      TextView dangerTypeLabel,
      ReportSelectView laneSelect,
      ReportSelectView dangerTypeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.laneText = laneText;
    this.dangerTypeText = dangerTypeText;
    this.laneLabel = laneLabel;
    this.dangerTypeLabel = dangerTypeLabel;
    this.laneSelect = laneSelect;
    this.dangerTypeSelect = dangerTypeSelect;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
