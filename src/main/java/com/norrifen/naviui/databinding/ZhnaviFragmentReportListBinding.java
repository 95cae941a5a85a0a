/*
 * Abstract binding that keeps a public final reference to each view of a report list layout and a
 * bindable click listener for subclasses to fill in. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding and stores its 41 view arguments in
 * order, so the subclass decides which view lands in which field.
 * ZhnaviFragmentReportListBindingImpl passes the same view to several pairs of fields and null to
 * one. It also implements the abstract setOnClickListener by pushing the listener to nine views on
 * the next binding pass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrifen.ui.view.widget.FlowLayout;

public abstract class ZhnaviFragmentReportListBinding extends ViewDataBinding {
  /**
   * In ZhnaviFragmentReportListBindingImpl this is the same view as servicePointEntry, and it
   * receives the shared click listener.
   */
  @NonNull
  public final LinearLayout buttonLayout1;

  @NonNull
  public final RelativeLayout buttonLayout2;

  /**
   * Same view as electronicEntry in ZhnaviFragmentReportListBindingImpl. Likewise itemLayout2 to
   * itemLayout7 share their views with feedbackEntry, immediateReportEntry, limitInfoEntry,
   * pointErrorEntry, roadReportEntry and uploadButton, in that order.
   */
  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout itemLayout3;

  @NonNull
  public final LinearLayout itemLayout4;

  @NonNull
  public final LinearLayout itemLayout5;

  @NonNull
  public final LinearLayout itemLayout6;

  /**
   * In ZhnaviFragmentReportListBindingImpl this shares its view with categoryLayout.
   */
  @NonNull
  public final LinearLayout groupParentList;

  @NonNull
  public final RelativeLayout itemLayout7;

  @NonNull
  public final RelativeLayout groupSrcBack;

  @NonNull
  public final RelativeLayout groupTop;

  @NonNull
  public final View servicePointDivider;

  /**
   * In ZhnaviFragmentReportListBindingImpl this is the same view as electronicDivider;
   * lineFeedBack matches feedbackDivider, and lineRoadError matches roadReportDivider.
   */
  @NonNull
  public final View lineElec;

  @NonNull
  public final View lineFeedBack;

  @NonNull
  public final View immediateReportDivider;

  @NonNull
  public final View limitInfoDivider;

  @NonNull
  public final View pointErrorDivider;

  @NonNull
  public final View lineRoadError;

  /**
   * Same RecyclerView as reportRecyclerView in ZhnaviFragmentReportListBindingImpl, so an adapter
   * or layout manager set through either field affects both.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * In ZhnaviFragmentReportListBindingImpl this is the same view as feedbackContainer.
   */
  @NonNull
  public final FlowLayout viewFlowLayoutFeedBackReport;

  @NonNull
  public final FlowLayout immediateReportContainer;

  @NonNull
  public final FlowLayout limitInfoContainer;

  @NonNull
  public final FlowLayout roadReportContainer;

  @NonNull
  public final FlowLayout pointErrorContainer;

  @NonNull
  public final FlowLayout servicePointContainer;

  /**
   * ZhnaviFragmentReportListBindingImpl passes null here, so code working with that subclass must
   * check this field before use.
   */
  @NonNull
  public final View view26;

  @NonNull
  public final View categoryLayout;

  @NonNull
  public final View electronicDivider;

  @NonNull
  public final View electronicEntry;

  @NonNull
  public final ViewGroup feedbackContainer;

  @NonNull
  public final View feedbackDivider;

  @NonNull
  public final View feedbackEntry;

  @NonNull
  public final View immediateReportEntry;

  @NonNull
  public final View limitInfoEntry;

  @NonNull
  public final View pointErrorEntry;

  @NonNull
  public final RecyclerView reportRecyclerView;

  @NonNull
  public final View roadReportDivider;

  @NonNull
  public final View roadReportEntry;

  @NonNull
  public final View servicePointEntry;

  @NonNull
  public final View uploadButton;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Stores each argument as given, with no null checks, so a subclass must pass views in exactly
   * this parameter order.
   */
  protected ZhnaviFragmentReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout1,
      RelativeLayout buttonLayout2,
      LinearLayout itemLayout1,
      LinearLayout itemLayout2,
      LinearLayout itemLayout3,
      LinearLayout itemLayout4,
      LinearLayout itemLayout5,
      LinearLayout itemLayout6,
      LinearLayout groupParentList,
      RelativeLayout itemLayout7,
      RelativeLayout groupSrcBack,
      RelativeLayout groupTop,
      View servicePointDivider,
      View lineElec,
      View lineFeedBack,
      View immediateReportDivider,
      View limitInfoDivider,
      View pointErrorDivider,
      View lineRoadError,
      RecyclerView rvList,
      FlowLayout viewFlowLayoutFeedBackReport,
      FlowLayout immediateReportContainer,
      FlowLayout limitInfoContainer,
      FlowLayout roadReportContainer,
      FlowLayout pointErrorContainer,
      FlowLayout servicePointContainer,
      View view26,
      View categoryLayout,
      View electronicDivider,
      View electronicEntry,
      ViewGroup feedbackContainer,
      View feedbackDivider,
      View feedbackEntry,
      View immediateReportEntry,
      View limitInfoEntry,
      View pointErrorEntry,
      RecyclerView reportRecyclerView,
      View roadReportDivider,
      View roadReportEntry,
      View servicePointEntry,
      View uploadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout1 = buttonLayout1;
    this.buttonLayout2 = buttonLayout2;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.itemLayout5 = itemLayout5;
    this.itemLayout6 = itemLayout6;
    this.groupParentList = groupParentList;
    this.itemLayout7 = itemLayout7;
    this.groupSrcBack = groupSrcBack;
    this.groupTop = groupTop;
    this.servicePointDivider = servicePointDivider;
    this.lineElec = lineElec;
    this.lineFeedBack = lineFeedBack;
    this.immediateReportDivider = immediateReportDivider;
    this.limitInfoDivider = limitInfoDivider;
    this.pointErrorDivider = pointErrorDivider;
    this.lineRoadError = lineRoadError;
    this.rvList = rvList;
    this.viewFlowLayoutFeedBackReport = viewFlowLayoutFeedBackReport;
    this.immediateReportContainer = immediateReportContainer;
    this.limitInfoContainer = limitInfoContainer;
    this.roadReportContainer = roadReportContainer;
    this.pointErrorContainer = pointErrorContainer;
    this.servicePointContainer = servicePointContainer;
    this.view26 = view26;
    this.categoryLayout = categoryLayout;
    this.electronicDivider = electronicDivider;
    this.electronicEntry = electronicEntry;
    this.feedbackContainer = feedbackContainer;
    this.feedbackDivider = feedbackDivider;
    this.feedbackEntry = feedbackEntry;
    this.immediateReportEntry = immediateReportEntry;
    this.limitInfoEntry = limitInfoEntry;
    this.pointErrorEntry = pointErrorEntry;
    this.reportRecyclerView = reportRecyclerView;
    this.roadReportDivider = roadReportDivider;
    this.roadReportEntry = roadReportEntry;
    this.servicePointEntry = servicePointEntry;
    this.uploadButton = uploadButton;
  }

  /**
   * ZhnaviFragmentReportListBindingImpl stores the listener, sets dirty bit 0 and requests a
   * rebind that attaches the listener to nine views.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
