package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;

public abstract class ZhnaviViewReportRoadClosureBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView laneText;

  @NonNull
  public final TextView roadTypeText;

  @NonNull
  public final TextView txtStar;

  @NonNull
  public final TextView txtStar1;

  @NonNull
  public final ReportSelectView laneSelectView;

  @NonNull
  public final ReportSelectView roadTypeRequiredMark;

  @NonNull
  public final View laneRequiredMark;

  @NonNull
  public final ReportSelectView roadTypeSelectView;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewReportRoadClosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText,
      TextView laneText,
      TextView roadTypeText,
      TextView txtStar,
      TextView txtStar1,
      ReportSelectView laneSelectView,
      ReportSelectView roadTypeRequiredMark,
      View laneRequiredMark,
      ReportSelectView roadTypeSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.laneText = laneText;
    this.roadTypeText = roadTypeText;
    this.txtStar = txtStar;
    this.txtStar1 = txtStar1;
    this.laneSelectView = laneSelectView;
    this.roadTypeRequiredMark = roadTypeRequiredMark;
    this.laneRequiredMark = laneRequiredMark;
    this.roadTypeSelectView = roadTypeSelectView;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
