/*
 * Gives typed access to sixteen views of an epidemic-detail row: seven plain View containers,
 * three RecyclerViews, a tab view, an ImageView and four TextViews. A subclass supplies them once
 * in this constructor order, and the fields are final.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrifen.ui.view.epidemic.common.EpidemicManageTabView;

public abstract class ZhnaviItemRouteEpidemicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEnterType;

  @NonNull
  public final View layApplication;

  @NonNull
  public final View layApplicationEmpty;

  @NonNull
  public final View layCityDesc;

  @NonNull
  public final View layServiceArea;

  @NonNull
  public final View layServiceAreaEmpty;

  @NonNull
  public final View layTollGate;

  @NonNull
  public final View layTollGateEmpty;

  /**
   * Exposed as RecyclerView so callers can attach an adapter and layout manager directly; this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView listApplication;

  @NonNull
  public final RecyclerView listServiceArea;

  @NonNull
  public final RecyclerView listTollGate;

  /**
   * Typed as EpidemicManageTabView, so the subclass must cast its slot to that class.
   */
  @NonNull
  public final EpidemicManageTabView tabGroup;

  @NonNull
  public final TextView txtCityDesc;

  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtReportSource;

  @NonNull
  public final TextView txtRiskLevel;

  /**
   * Sixteen view parameters, assigned by position; the subclass passes slots 1 to 16 of its
   * bindings array in this same order, so reordering either side pairs fields with the wrong views
   * and casts.
   */
  protected ZhnaviItemRouteEpidemicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEnterType,
      View layApplication,
      View layApplicationEmpty,
      View layCityDesc,
      View layServiceArea,
      View layServiceAreaEmpty,
      View layTollGate,
      View layTollGateEmpty,
      RecyclerView listApplication,
      RecyclerView listServiceArea,
      RecyclerView listTollGate,
      EpidemicManageTabView tabGroup,
      TextView txtCityDesc,
      TextView txtCityName,
      TextView txtReportSource,
      TextView txtRiskLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEnterType = imgEnterType;
    this.layApplication = layApplication;
    this.layApplicationEmpty = layApplicationEmpty;
    this.layCityDesc = layCityDesc;
    this.layServiceArea = layServiceArea;
    this.layServiceAreaEmpty = layServiceAreaEmpty;
    this.layTollGate = layTollGate;
    this.layTollGateEmpty = layTollGateEmpty;
    this.listApplication = listApplication;
    this.listServiceArea = listServiceArea;
    this.listTollGate = listTollGate;
    this.tabGroup = tabGroup;
    this.txtCityDesc = txtCityDesc;
    this.txtCityName = txtCityName;
    this.txtReportSource = txtReportSource;
    this.txtRiskLevel = txtRiskLevel;
  }
}
