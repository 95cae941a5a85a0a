/*
 * Holds three views of a jam report layout: the txtJamType TextView, a txtStar View and the
 * viewJamType ReportSelectView, all assigned once in the constructor, with no click listener
 * declared.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;

public abstract class ZhnaviViewReportJamBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtJamType;

  @NonNull
  public final View txtStar;

  @NonNull
  public final ReportSelectView viewJamType;

  protected ZhnaviViewReportJamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtJamType,
      View txtStar,
      ReportSelectView viewJamType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtJamType = txtJamType;
    this.txtStar = txtStar;
    this.viewJamType = viewJamType;
  }
}
