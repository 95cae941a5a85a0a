/*
 * Declares the view fields and click-listener variable shared by the portrait and landscape
 * point-choose bindings, leaving setOnClickListener for each implementation to supply. The
 * constructor keeps seven of the views it receives as public fields. The remaining arguments are
 * accepted but not stored, so an implementation can pass null for views its layout lacks.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.map.mapcustomview.ZoomView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentElectronicPointChooseBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final RelativeLayout eyeLayout;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout zoomLayout;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Implementations pass views by position, so the order of these parameters must match their
   * calls exactly. Swapping two arguments of the same type would still compile but would bind the
   * wrong view.
   */
  protected ZhnaviFragmentElectronicPointChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mapLayout, LocationView myLocationView,
      Button confirmButton, RelativeLayout eyeLayout, RoundRelativeLayout roundLayout,
      RelativeLayout locationLayout, ImageView dotView, ImageView eleEyeImage,
      RelativeLayout zoomLayout, TextView eyeAddressText, TextView distanceText, TextView nameText,
      StatusBarHeightView statusBarHeightView, ZoomView mapZoomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapLayout = mapLayout;
    this.confirmButton = confirmButton;
    this.eyeLayout = eyeLayout;
    this.locationLayout = locationLayout;
    this.zoomLayout = zoomLayout;
    this.distanceText = distanceText;
    this.nameText = nameText;
  }

  /**
   * Each implementation stores the listener in mClickListener and schedules a rebind that attaches
   * it to its clickable views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
