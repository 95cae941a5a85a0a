/*
 * Holds typed references to six views of a layout: etPhone and txtServiceContent as TextView, the
 * two txtStar views as plain View, etShop as an EditText, and viewServiceContent as a
 * ReportSelectView. No variables are declared, so callers work on these fields directly.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;

public abstract class ZhnaviViewReportMaintainPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final EditText etShop;

  @NonNull
  public final TextView txtServiceContent;

  @NonNull
  public final View txtStar;

  @NonNull
  public final View txtStar1;

  @NonNull
  public final ReportSelectView viewServiceContent;

  /**
   * Order must match the Impl's bindings 1 to 6; txtStar and txtStar1 share a type, so swapping
   * them compiles but binds the wrong view.
   */
  protected ZhnaviViewReportMaintainPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etPhone,
      EditText etShop,
      TextView txtServiceContent,
      View txtStar,
      View txtStar1,
      ReportSelectView viewServiceContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etShop = etShop;
    this.txtServiceContent = txtServiceContent;
    this.txtStar = txtStar;
    this.txtStar1 = txtStar1;
    this.viewServiceContent = viewServiceContent;
  }
}
