/*
 * Declares the views of a trip detail layout. These are four clickable controls, a sliding panel
 * with its content and stretch handle, and TextViews for trip figures and vehicle dimensions,
 * along with the bindable click listener. The constructor only stores each view a subclass
 * located, in final fields, so the set of views cannot change after construction. Subclasses
 * implement setOnClickListener and choose which views the listener reaches.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.view.sliding.SlidingUpPanelLayout;

public abstract class ZhnaviFragmentExpTripDetailBinding extends ViewDataBinding {
  @NonNull
  public final View btnDel;

  @NonNull
  public final View btnExpNavi;

  @NonNull
  public final View btnGoBack;

  @NonNull
  public final View detailLayout;

  @NonNull
  public final View groupUa;

  @NonNull
  public final View imgBack;

  @NonNull
  public final View imgStretch;

  @NonNull
  public final SlidingUpPanelLayout panelLayout;

  @NonNull
  public final TextView txtAverSpeed;

  @NonNull
  public final TextView txtDriveTime;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtMaxSpeed;

  @NonNull
  public final TextView txtMileage;

  @NonNull
  public final TextView txtOverspeedNum;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtVehicleHeight;

  @NonNull
  public final TextView txtVehicleLength;

  @NonNull
  public final TextView txtVehicleWeight;

  @NonNull
  public final TextView txtVehicleWidth;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Subclasses must pass views in exactly this parameter order. Any mismatch stores a view in the
   * wrong field, or fails where the subclass casts a slot to SlidingUpPanelLayout or TextView.
   */
  protected ZhnaviFragmentExpTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDel,
      View btnExpNavi,
      View btnGoBack,
      View detailLayout,
      View groupUa,
      View imgBack,
      View imgStretch,
      SlidingUpPanelLayout panelLayout,
      TextView txtAverSpeed,
      TextView txtDriveTime,
      TextView txtEnd,
      TextView txtMaxSpeed,
      TextView txtMileage,
      TextView txtOverspeedNum,
      TextView txtStart,
      TextView txtTime,
      TextView txtVehicleHeight,
      TextView txtVehicleLength,
      TextView txtVehicleWeight,
      TextView txtVehicleWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.btnExpNavi = btnExpNavi;
    this.btnGoBack = btnGoBack;
    this.detailLayout = detailLayout;
    this.groupUa = groupUa;
    this.imgBack = imgBack;
    this.imgStretch = imgStretch;
    this.panelLayout = panelLayout;
    this.txtAverSpeed = txtAverSpeed;
    this.txtDriveTime = txtDriveTime;
    this.txtEnd = txtEnd;
    this.txtMaxSpeed = txtMaxSpeed;
    this.txtMileage = txtMileage;
    this.txtOverspeedNum = txtOverspeedNum;
    this.txtStart = txtStart;
    this.txtTime = txtTime;
    this.txtVehicleHeight = txtVehicleHeight;
    this.txtVehicleLength = txtVehicleLength;
    this.txtVehicleWeight = txtVehicleWeight;
    this.txtVehicleWidth = txtVehicleWidth;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
