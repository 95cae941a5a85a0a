package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;

public abstract class ZhnaviViewReportPondingBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView laneText;

  @NonNull
  public final TextView influenceTypeText;

  @NonNull
  public final TextView txtStar;

  @NonNull
  public final TextView txtStar1;

  @NonNull
  public final ReportSelectView laneSelectView;

  @NonNull
  public final ReportSelectView viewPondingType;

  @NonNull
  public final ReportSelectView directionSelectView;

  @NonNull
  public final View influenceTypeRequiredMark;

  @NonNull
  public final View laneRequiredMark;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewReportPondingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText,
      TextView laneText,
      TextView influenceTypeText,
      TextView txtStar,
      TextView txtStar1,
      ReportSelectView laneSelectView,
      ReportSelectView viewPondingType,
      ReportSelectView directionSelectView,
      View influenceTypeRequiredMark,
      View laneRequiredMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.laneText = laneText;
    this.influenceTypeText = influenceTypeText;
    this.txtStar = txtStar;
    this.txtStar1 = txtStar1;
    this.laneSelectView = laneSelectView;
    this.viewPondingType = viewPondingType;
    this.directionSelectView = directionSelectView;
    this.influenceTypeRequiredMark = influenceTypeRequiredMark;
    this.laneRequiredMark = laneRequiredMark;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
