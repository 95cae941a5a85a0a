package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;

public abstract class ZhnaviViewReportDangerBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView laneText;

  @NonNull
  public final TextView dangerTypeText;

  @NonNull
  public final TextView txtStar;

  @NonNull
  public final TextView txtStar1;

  @NonNull
  public final ReportSelectView laneLabel;

  @NonNull
  public final ReportSelectView dangerTypeLabel;

  @NonNull
  public final ReportSelectView dangerTypeSelect;

  @NonNull
  public final ReportSelectView laneSelect;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewReportDangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText,
      TextView laneText,
      TextView dangerTypeText,
      TextView txtStar,
      TextView txtStar1,
      ReportSelectView laneLabel,
      ReportSelectView dangerTypeLabel,
      ReportSelectView dangerTypeSelect,
      ReportSelectView laneSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.laneText = laneText;
    this.dangerTypeText = dangerTypeText;
    this.txtStar = txtStar;
    this.txtStar1 = txtStar1;
    this.laneLabel = laneLabel;
    this.dangerTypeLabel = dangerTypeLabel;
    this.dangerTypeSelect = dangerTypeSelect;
    this.laneSelect = laneSelect;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
