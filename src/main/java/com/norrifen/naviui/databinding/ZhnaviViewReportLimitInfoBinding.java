/*
 * Holds the three ReportSelectButtonView controls of a limit-info layout, btnLimitHeight,
 * btnLimitWeight and btnLimitWidth, each set once through the constructor, with no bindable
 * variables.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.report.widgetView.ReportSelectButtonView;

public abstract class ZhnaviViewReportLimitInfoBinding extends ViewDataBinding {
  @NonNull
  public final ReportSelectButtonView btnLimitHeight;

  @NonNull
  public final ReportSelectButtonView btnLimitWeight;

  @NonNull
  public final ReportSelectButtonView btnLimitWidth;

  /**
   * The three arguments share one type, so their order alone decides which button lands in which
   * field.
   */
  protected ZhnaviViewReportLimitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReportSelectButtonView btnLimitHeight,
      ReportSelectButtonView btnLimitWeight,
      ReportSelectButtonView btnLimitWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLimitHeight = btnLimitHeight;
    this.btnLimitWeight = btnLimitWeight;
    this.btnLimitWidth = btnLimitWidth;
  }
}
