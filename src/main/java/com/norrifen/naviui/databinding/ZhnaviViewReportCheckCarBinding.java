/*
 * Holds the views of a check-car report form with three choice rows for department, direction and
 * type. Each row is made of a label View, a ReportSelectView and a TextView; itemText and three
 * txtStar TextViews complete the set. The subclass passes all thirteen views to the constructor by
 * position and implements setOnClickListener, which fills the bindable mOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;

public abstract class ZhnaviViewReportCheckCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView checkDepartmentText;

  @NonNull
  public final TextView checkDirectionText;

  @NonNull
  public final TextView txtStar;

  @NonNull
  public final TextView txtStar1;

  @NonNull
  public final TextView txtStar2;

  @NonNull
  public final TextView checkTypeText;

  /**
   * checkDepartmentSelect, checkDirectionSelect and checkTypeSelect share one type, so only the
   * argument order keeps each bound to the right row.
   */
  @NonNull
  public final ReportSelectView checkDepartmentSelect;

  @NonNull
  public final ReportSelectView checkDirectionSelect;

  @NonNull
  public final ReportSelectView checkTypeSelect;

  @NonNull
  public final View departmentLabel;

  @NonNull
  public final View directionLabel;

  @NonNull
  public final View typeLabel;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewReportCheckCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText,
      TextView checkDepartmentText,
      TextView checkDirectionText,
      TextView txtStar,
      TextView txtStar1,
      TextView txtStar2,
      TextView checkTypeText,
      ReportSelectView checkDepartmentSelect,
      ReportSelectView checkDirectionSelect,
      ReportSelectView checkTypeSelect,
      View departmentLabel,
      View directionLabel,
      View typeLabel) {
    // There are no null checks. @NonNull only records a promise by the caller, so a missing view
    // would surface later, when a field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.checkDepartmentText = checkDepartmentText;
    this.checkDirectionText = checkDirectionText;
    this.txtStar = txtStar;
    this.txtStar1 = txtStar1;
    this.txtStar2 = txtStar2;
    this.checkTypeText = checkTypeText;
    this.checkDepartmentSelect = checkDepartmentSelect;
    this.checkDirectionSelect = checkDirectionSelect;
    this.checkTypeSelect = checkTypeSelect;
    this.departmentLabel = departmentLabel;
    this.directionLabel = directionLabel;
    this.typeLabel = typeLabel;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
