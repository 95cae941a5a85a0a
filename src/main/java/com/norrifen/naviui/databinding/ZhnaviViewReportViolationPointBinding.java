/*
 * Holds the views of a violation-point report section: a reason selector, its label and a
 * required-field marker. No bindable variables are declared.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;

public abstract class ZhnaviViewReportViolationPointBinding extends ViewDataBinding {
  @NonNull
  public final View reasonRequiredMark;

  /**
   * Typed as ReportSelectView so callers can use its own API without a cast.
   */
  @NonNull
  public final ReportSelectView reasonSelectView;

  @NonNull
  public final TextView reasonText;

  protected ZhnaviViewReportViolationPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View reasonRequiredMark,
      ReportSelectView reasonSelectView,
      TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonRequiredMark = reasonRequiredMark;
    this.reasonSelectView = reasonSelectView;
    this.reasonText = reasonText;
  }
}
