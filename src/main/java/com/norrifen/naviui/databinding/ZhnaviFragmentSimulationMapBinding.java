/*
 * Declares a binding type that exposes 27 views of one layout as public final fields, plus a
 * bindable click listener. Subclasses look up the views, pass them through the constructor in
 * parameter order, and implement setOnClickListener to store the listener and schedule a rebind.
 * The fields are fixed once construction finishes, so code holding this type can use them without
 * further lookups.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.map.mapcustomview.GuideExpressBoardView;
import com.norrifen.ui.view.map.mapcustomview.GuideInfoBarView;
import com.norrifen.ui.view.map.mapcustomview.HighWayListView;
import com.norrifen.ui.view.map.mapcustomview.MapCameraInfoView;

/**
 * Subclasses supply the concrete layout lookup, so callers that depend on this type work with any
 * of them.
 */
public abstract class ZhnaviFragmentSimulationMapBinding extends ViewDataBinding {
  @NonNull
  public final View btnExit;

  @NonNull
  public final View btnSwitchStatus;

  @NonNull
  public final View guideLayout;

  @NonNull
  public final GuideExpressBoardView highwayBoard;

  @NonNull
  public final View imgCondition;

  @NonNull
  public final View imgMute;

  @NonNull
  public final View imgMuteTip;

  @NonNull
  public final View layBottom;

  @NonNull
  public final View layCondition;

  @NonNull
  public final View layMute;

  @NonNull
  public final View layOverview;

  @NonNull
  public final View layRoadName;

  @NonNull
  public final View layTmcBar;

  @NonNull
  public final GuideInfoBarView naviPanel;

  @NonNull
  public final View relExpressBoard;

  /**
   * Despite its name, this is one child view of the layout and is separate from the binding root
   * returned by getRoot().
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final HighWayListView serviceAreaPanel;

  @NonNull
  public final View speedPanel;

  @NonNull
  public final MapCameraInfoView speedView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View tmcBar;

  @NonNull
  public final TextView txtLimitSpeed;

  @NonNull
  public final TextView txtOverview;

  @NonNull
  public final TextView txtRoadName;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtSwitchStatus;

  @NonNull
  public final View viewSmallMap;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Parameter order is the contract with subclasses, which must pass their views in exactly this
   * sequence. Swapping two View arguments would still compile but would attach the fields to the
   * wrong views.
   */
  protected ZhnaviFragmentSimulationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnExit,
      View btnSwitchStatus,
      View guideLayout,
      GuideExpressBoardView highwayBoard,
      View imgCondition,
      View imgMute,
      View imgMuteTip,
      View layBottom,
      View layCondition,
      View layMute,
      View layOverview,
      View layRoadName,
      View layTmcBar,
      GuideInfoBarView naviPanel,
      View relExpressBoard,
      View rootView,
      HighWayListView serviceAreaPanel,
      View speedPanel,
      MapCameraInfoView speedView,
      View statusBarView,
      View tmcBar,
      TextView txtLimitSpeed,
      TextView txtOverview,
      TextView txtRoadName,
      TextView txtSpeed,
      TextView txtSwitchStatus,
      View viewSmallMap) {
    // Runs first so the base binding has the component, root and observable-field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnSwitchStatus = btnSwitchStatus;
    this.guideLayout = guideLayout;
    this.highwayBoard = highwayBoard;
    this.imgCondition = imgCondition;
    this.imgMute = imgMute;
    this.imgMuteTip = imgMuteTip;
    this.layBottom = layBottom;
    this.layCondition = layCondition;
    this.layMute = layMute;
    this.layOverview = layOverview;
    this.layRoadName = layRoadName;
    this.layTmcBar = layTmcBar;
    this.naviPanel = naviPanel;
    this.relExpressBoard = relExpressBoard;
    this.rootView = rootView;
    this.serviceAreaPanel = serviceAreaPanel;
    this.speedPanel = speedPanel;
    this.speedView = speedView;
    this.statusBarView = statusBarView;
    this.tmcBar = tmcBar;
    this.txtLimitSpeed = txtLimitSpeed;
    this.txtOverview = txtOverview;
    this.txtRoadName = txtRoadName;
    this.txtSpeed = txtSpeed;
    this.txtSwitchStatus = txtSwitchStatus;
    this.viewSmallMap = viewSmallMap;
  }

  /**
   * Implementations have to update mOnClickListener and also request a rebind. Otherwise the views
   * keep the old listener.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
