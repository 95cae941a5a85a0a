/*
 * Exposes the lane and type rows of an accident-report layout, each made of a label View, a
 * ReportSelectView and a TextView, plus one bindable click listener. Subclasses supply the views
 * through the constructor and implement setOnClickListener to store the listener and schedule a
 * rebind.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;

public abstract class ZhnaviViewReportAccidentBinding extends ViewDataBinding {
  @NonNull
  public final View laneLabel;

  @NonNull
  public final ReportSelectView laneSelect;

  @NonNull
  public final TextView laneText;

  @NonNull
  public final View typeLabel;

  @NonNull
  public final ReportSelectView typeSelect;

  @NonNull
  public final TextView typeText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewReportAccidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View laneLabel,
      ReportSelectView laneSelect,
      TextView laneText,
      View typeLabel,
      ReportSelectView typeSelect,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laneLabel = laneLabel;
    this.laneSelect = laneSelect;
    this.laneText = laneText;
    this.typeLabel = typeLabel;
    this.typeSelect = typeSelect;
    this.typeText = typeText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
