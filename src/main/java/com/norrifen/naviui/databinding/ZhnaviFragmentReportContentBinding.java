/*
 * Declares the report-content screen's binding: eleven public views, one of them a
 * ReportRegionChooseView, plus a bindable click listener. The implementing classes in this package
 * give the listener to the six btn views. The bottom panel, footer, location icon, region view and
 * zoom view are only exposed as fields. The constructor copies each argument to its field, so
 * callers must pass the views in parameter order.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.report.constomview.ReportRegionChooseView;

public abstract class ZhnaviFragmentReportContentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomPanel;

  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnCamera;

  @NonNull
  public final View btnChoosePointBack;

  @NonNull
  public final View btnChoosePointOk;

  @NonNull
  public final View btnPosition;

  @NonNull
  public final View btnReport;

  /**
   * Typed as ViewGroup, so its child views can be managed without a cast.
   */
  @NonNull
  public final ViewGroup footerLayout;

  @NonNull
  public final View locationIcon;

  /**
   * Keeps its own type, so its methods are reachable without a cast.
   */
  @NonNull
  public final ReportRegionChooseView regionChooseView;

  @NonNull
  public final View zoomView;

  /**
   * Stays null until setOnClickListener stores a listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentReportContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomPanel,
      View btnBack,
      View btnCamera,
      View btnChoosePointBack,
      View btnChoosePointOk,
      View btnPosition,
      View btnReport,
      ViewGroup footerLayout,
      View locationIcon,
      ReportRegionChooseView regionChooseView,
      View zoomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.btnBack = btnBack;
    this.btnCamera = btnCamera;
    this.btnChoosePointBack = btnChoosePointBack;
    this.btnChoosePointOk = btnChoosePointOk;
    this.btnPosition = btnPosition;
    this.btnReport = btnReport;
    this.footerLayout = footerLayout;
    this.locationIcon = locationIcon;
    this.regionChooseView = regionChooseView;
    this.zoomView = zoomView;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
