/*
 * Holds final references to twenty-three child views and a bindable click listener, all supplied
 * by a subclass constructor. Most fields are typed to their widget class (Button, LinearLayout,
 * RelativeLayout, ImageView or TextView), so callers can use widget methods without casting.
 * menuLayout and noCarLayout are plain View. A subclass stores the listener in clickListener
 * through the abstract setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviZhmapWidgetMenuPortraitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final Button buttonCar;

  @NonNull
  public final Button buttonTruck;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final RelativeLayout groupVehicleInfo;

  @NonNull
  public final LinearLayout truckButton;

  @NonNull
  public final Button iconMapMenu;

  @NonNull
  public final Button iconMapMessage;

  @NonNull
  public final ImageView iconMapReport;

  @NonNull
  public final Button iconRouteLimit;

  @NonNull
  public final LinearLayout vehicleInfoGroup;

  @NonNull
  public final TextView tvMapReport;

  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final LinearLayout truckLayout;

  @NonNull
  public final TextView txtVehicleSet;

  /**
   * Written with the full package name, but it is the same android.widget.TextView type as the
   * imported TextView used by txtVehicleSet, so both accept the same views.
   */
  @NonNull
  public final android.widget.TextView carPlateText;

  @NonNull
  public final View menuLayout;

  @NonNull
  public final View noCarLayout;

  @NonNull
  public final android.widget.TextView truckPlateText;

  @NonNull
  public final android.widget.TextView truckWeightText;

  /**
   * Named clickListener, unlike the mOnClickListener field used by the other bindings with a
   * listener in this package.
   */
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * The parameter order is the constructor contract: a subclass must pass views in exactly this
   * sequence. Several neighbours share a type, for example the run of LinearLayout parameters, so
   * swapping two of them still compiles but stores the wrong view in a field.
   */
  protected ZhnaviZhmapWidgetMenuPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fifthLayout,
      LinearLayout firstLayout,
      LinearLayout fourthLayout,
      Button buttonCar,
      Button buttonTruck,
      LinearLayout secondLayout,
      LinearLayout thirdLayout,
      RelativeLayout groupVehicleInfo,
      LinearLayout truckButton,
      Button iconMapMenu,
      Button iconMapMessage,
      ImageView iconMapReport,
      Button iconRouteLimit,
      LinearLayout vehicleInfoGroup,
      TextView tvMapReport,
      LinearLayout carLayout,
      LinearLayout truckLayout,
      TextView txtVehicleSet,
      android.widget.TextView carPlateText,
      View menuLayout,
      View noCarLayout,
      android.widget.TextView truckPlateText,
      android.widget.TextView truckWeightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthLayout = fifthLayout;
    this.firstLayout = firstLayout;
    this.fourthLayout = fourthLayout;
    this.buttonCar = buttonCar;
    this.buttonTruck = buttonTruck;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.groupVehicleInfo = groupVehicleInfo;
    this.truckButton = truckButton;
    this.iconMapMenu = iconMapMenu;
    this.iconMapMessage = iconMapMessage;
    this.iconMapReport = iconMapReport;
    this.iconRouteLimit = iconRouteLimit;
    this.vehicleInfoGroup = vehicleInfoGroup;
    this.tvMapReport = tvMapReport;
    this.carLayout = carLayout;
    this.truckLayout = truckLayout;
    this.txtVehicleSet = txtVehicleSet;
    this.carPlateText = carPlateText;
    this.menuLayout = menuLayout;
    this.noCarLayout = noCarLayout;
    this.truckPlateText = truckPlateText;
    this.truckWeightText = truckWeightText;
  }

  /**
   * Abstract, so every concrete binding of this layout must supply its own listener handling.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
