/*
 * Holds the views of a toll-station report form: a name field, a type selector and two
 * required-field markers. With no bindable variables, it only exposes the views for callers to
 * read and set.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;

public abstract class ZhnaviViewReportTollStationBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final View nameRequiredMark;

  @NonNull
  public final View typeRequiredMark;

  /**
   * A ReportSelectView from the UI library, cast directly from its mapped slot in the subclass.
   */
  @NonNull
  public final ReportSelectView typeSelectView;

  @NonNull
  public final TextView typeText;

  protected ZhnaviViewReportTollStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit,
      View nameRequiredMark,
      View typeRequiredMark,
      ReportSelectView typeSelectView,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.nameRequiredMark = nameRequiredMark;
    this.typeRequiredMark = typeRequiredMark;
    this.typeSelectView = typeSelectView;
    this.typeText = typeText;
  }
}
