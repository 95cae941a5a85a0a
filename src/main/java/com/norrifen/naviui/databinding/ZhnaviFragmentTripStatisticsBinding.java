/*
 * Exposes the views of one statistics layout as public final fields, each assigned once from a
 * constructor argument: two LinearLayouts, a RelativeLayout, two ImageViews, nine TextViews and
 * three plain views. A single bindable click listener is held in the protected clickListener
 * field. Subclasses must also implement setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentTripStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final LinearLayout groupLeft;

  @NonNull
  public final RelativeLayout groupTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTripCity;

  @NonNull
  public final TextView txtCityOfMostVisit;

  @NonNull
  public final TextView tvFrequentCity;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView tvCityCount;

  @NonNull
  public final TextView txtTripPoint;

  @NonNull
  public final TextView tvProvinceCount;

  @NonNull
  public final TextView txtTripTips;

  @NonNull
  public final View view14;

  @NonNull
  public final TextView tvPendingTrips;

  @NonNull
  public final TextView tvPlaceCount;

  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * Seventeen views are assigned purely by position, and nine share the TextView type. Swapping
   * two of them still compiles but routes text to the wrong field.
   */
  protected ZhnaviFragmentTripStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickLayout,
      View view1,
      View view2,
      LinearLayout groupLeft,
      RelativeLayout groupTitle,
      ImageView ivBack,
      ImageView ivTripCity,
      TextView txtCityOfMostVisit,
      TextView tvFrequentCity,
      TextView txtTitle,
      TextView tvCityCount,
      TextView txtTripPoint,
      TextView tvProvinceCount,
      TextView txtTripTips,
      View view14,
      TextView tvPendingTrips,
      TextView tvPlaceCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayout = clickLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.groupLeft = groupLeft;
    this.groupTitle = groupTitle;
    this.ivBack = ivBack;
    this.ivTripCity = ivTripCity;
    this.txtCityOfMostVisit = txtCityOfMostVisit;
    this.tvFrequentCity = tvFrequentCity;
    this.txtTitle = txtTitle;
    this.tvCityCount = tvCityCount;
    this.txtTripPoint = txtTripPoint;
    this.tvProvinceCount = tvProvinceCount;
    this.txtTripTips = txtTripTips;
    this.view14 = view14;
    this.tvPendingTrips = tvPendingTrips;
    this.tvPlaceCount = tvPlaceCount;
  }

  /**
   * Null is accepted, and the implementation decides which views receive the listener.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
