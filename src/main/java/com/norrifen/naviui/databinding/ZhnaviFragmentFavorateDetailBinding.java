package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView;

public abstract class ZhnaviFragmentFavorateDetailBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnErrorReport;

  @NonNull
  public final View btnErrorReportClose;

  @NonNull
  public final View btnLimit;

  @NonNull
  public final View btnPoiFav;

  @NonNull
  public final View btnPoiNavigation;

  @NonNull
  public final View btnPoiNearby;

  @NonNull
  public final View btnPoiRoute;

  @NonNull
  public final View btnPoiShare;

  @NonNull
  public final View btnShareClose;

  @NonNull
  public final ViewGroup detailContainer;

  @NonNull
  public final View detailGroup;

  @NonNull
  public final View groupTrafficLimitBack;

  @NonNull
  public final View layAllTruck;

  @NonNull
  public final View layErrorAddress;

  @NonNull
  public final View layErrorExist;

  @NonNull
  public final View layErrorInfo;

  @NonNull
  public final View layFogClose;

  @NonNull
  public final View layLocalTruck;

  @NonNull
  public final View layMapPoiSelectClose;

  @NonNull
  public final View layNoLocalTruck;

  @NonNull
  public final ViewGroup popupContainer;

  @NonNull
  public final MapTrafficLimitDeatilView trafficLimitView;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentFavorateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View btnErrorReport,
      View btnErrorReportClose,
      View btnLimit,
      View btnPoiFav,
      View btnPoiNavigation,
      View btnPoiNearby,
      View btnPoiRoute,
      View btnPoiShare,
      View btnShareClose,
      ViewGroup detailContainer,
      View detailGroup,
      View groupTrafficLimitBack,
      View layAllTruck,
      View layErrorAddress,
      View layErrorExist,
      View layErrorInfo,
      View layFogClose,
      View layLocalTruck,
      View layMapPoiSelectClose,
      View layNoLocalTruck,
      ViewGroup popupContainer,
      MapTrafficLimitDeatilView trafficLimitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnErrorReport = btnErrorReport;
    this.btnErrorReportClose = btnErrorReportClose;
    this.btnLimit = btnLimit;
    this.btnPoiFav = btnPoiFav;
    this.btnPoiNavigation = btnPoiNavigation;
    this.btnPoiNearby = btnPoiNearby;
    this.btnPoiRoute = btnPoiRoute;
    this.btnPoiShare = btnPoiShare;
    this.btnShareClose = btnShareClose;
    this.detailContainer = detailContainer;
    this.detailGroup = detailGroup;
    this.groupTrafficLimitBack = groupTrafficLimitBack;
    this.layAllTruck = layAllTruck;
    this.layErrorAddress = layErrorAddress;
    this.layErrorExist = layErrorExist;
    this.layErrorInfo = layErrorInfo;
    this.layFogClose = layFogClose;
    this.layLocalTruck = layLocalTruck;
    this.layMapPoiSelectClose = layMapPoiSelectClose;
    this.layNoLocalTruck = layNoLocalTruck;
    this.popupContainer = popupContainer;
    this.trafficLimitView = trafficLimitView;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
