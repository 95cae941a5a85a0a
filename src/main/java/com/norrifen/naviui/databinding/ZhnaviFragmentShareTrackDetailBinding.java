/*
 * Holds final references to the views of the shared track detail layout: seven plain views, one
 * sliding panel and twelve TextViews, plus one bindable click listener. A concrete subclass passes
 * the views by position to the constructor, which forwards the component, root and observed-field
 * count to ViewDataBinding before storing them, and the subclass must implement
 * setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.view.sliding.SlidingUpPanelLayout;

public abstract class ZhnaviFragmentShareTrackDetailBinding extends ViewDataBinding {
  /**
   * The first seven fields are typed only as View, so even the button and image entries offer only
   * View methods unless cast.
   */
  @NonNull
  public final View btnExpNavi;

  @NonNull
  public final View btnGoBack;

  @NonNull
  public final View btnSave;

  @NonNull
  public final View imgBack;

  @NonNull
  public final View imgStretch;

  @NonNull
  public final View layoutDrag;

  @NonNull
  public final View layoutOverSpeed;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView txtAverSpeed;

  @NonNull
  public final TextView txtEndName;

  @NonNull
  public final TextView txtHighSpeed;

  @NonNull
  public final TextView txtMileage;

  @NonNull
  public final TextView txtOverSpeedCount;

  @NonNull
  public final TextView txtStartName;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTotalTime;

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
   * Arguments follow field declaration order; the seven View parameters come first and can be
   * swapped by a subclass with no compile error, as can any two of the twelve TextViews.
   */
  protected ZhnaviFragmentShareTrackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnExpNavi,
      View btnGoBack,
      View btnSave,
      View imgBack,
      View imgStretch,
      View layoutDrag,
      View layoutOverSpeed,
      SlidingUpPanelLayout slidingLayout,
      TextView txtAverSpeed,
      TextView txtEndName,
      TextView txtHighSpeed,
      TextView txtMileage,
      TextView txtOverSpeedCount,
      TextView txtStartName,
      TextView txtStartTime,
      TextView txtTotalTime,
      TextView txtVehicleHeight,
      TextView txtVehicleLength,
      TextView txtVehicleWeight,
      TextView txtVehicleWidth) {
    // Must run first; hands the root and observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpNavi = btnExpNavi;
    this.btnGoBack = btnGoBack;
    this.btnSave = btnSave;
    this.imgBack = imgBack;
    this.imgStretch = imgStretch;
    this.layoutDrag = layoutDrag;
    this.layoutOverSpeed = layoutOverSpeed;
    this.slidingLayout = slidingLayout;
    this.txtAverSpeed = txtAverSpeed;
    this.txtEndName = txtEndName;
    this.txtHighSpeed = txtHighSpeed;
    this.txtMileage = txtMileage;
    this.txtOverSpeedCount = txtOverSpeedCount;
    this.txtStartName = txtStartName;
    this.txtStartTime = txtStartTime;
    this.txtTotalTime = txtTotalTime;
    this.txtVehicleHeight = txtVehicleHeight;
    this.txtVehicleLength = txtVehicleLength;
    this.txtVehicleWeight = txtVehicleWeight;
    this.txtVehicleWidth = txtVehicleWidth;
  }

  /**
   * Left abstract; the protected listener field above is where an implementation can store the
   * value it receives.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
