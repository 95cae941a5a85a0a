/*
 * Exposes five views of a report list row plus a bindable ReportInfoBase. Subclasses store the
 * views through the constructor and implement setReportBase, whose stored value feeds the row's
 * text when bindings run.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemReportListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final View itemUpload;

  @Bindable
  protected com.ellaza.android.report.ReportInfoBase mReportBase;

  protected ZhnaviItemReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon,
      TextView itemAddress,
      TextView itemName,
      TextView itemTime,
      View itemUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.itemAddress = itemAddress;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemUpload = itemUpload;
  }

  public abstract void setReportBase(@Nullable com.ellaza.android.report.ReportInfoBase reportBase);
}
