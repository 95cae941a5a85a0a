/*
 * Exposes four child views of an inflated layout as final fields, plus one click listener held in
 * mOnClickListener. Two of the views are plain View, one is an ImageView and one is a TextView. A
 * subclass passes them in through the constructor in a fixed order and implements
 * setOnClickListener to attach the listener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGuideLimitStationDetailBinding extends ViewDataBinding {
  @NonNull
  public final View btnAggravateReport;

  @NonNull
  public final ImageView ivAggravateReport;

  @NonNull
  public final View layLimitStationClose;

  @NonNull
  public final TextView txtAggravateReport;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewGuideLimitStationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnAggravateReport,
      ImageView ivAggravateReport,
      View layLimitStationClose,
      TextView txtAggravateReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAggravateReport = btnAggravateReport;
    this.ivAggravateReport = ivAggravateReport;
    this.layLimitStationClose = layLimitStationClose;
    this.txtAggravateReport = txtAggravateReport;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
