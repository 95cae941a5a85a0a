/*
 * Holds typed references to a large layout's views, assigned once by the constructor, plus a click
 * listener field. The views include buttons, grouping layouts, a ShareView, a SlidingUpPanelLayout
 * and many TextViews. A subclass passes the views in parameter order and must implement
 * setOnClickListener. Most fields are @NonNull, but groupStartLayout, groupSlidingUpPanelLayout
 * and viewStatusBar are @Nullable, so code using those three must check for null first.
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
import com.norrifen.ui.view.trip.customview.ShareView;

public abstract class ZhnaviFragmentTrackDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonEnd;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final LinearLayout groupEnd;

  @NonNull
  public final Button groupExtra;

  @NonNull
  public final LinearLayout groupMiddle;

  @NonNull
  public final RelativeLayout groupBottomButton;

  @NonNull
  public final ShareView groupBottomShare;

  @Nullable
  public final LinearLayout groupStartLayout;

  /**
   * A separate field from groupOverSpeed further down. The two names differ only in the case of
   * the S, and this one is typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout groupOverspeed;

  @NonNull
  public final RelativeLayout groupSep1;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final LinearLayout groupSlideBottom;

  /**
   * Nullable and typed only as View. It is a separate field from the typed slidingLayout.
   */
  @Nullable
  public final View groupSlidingUpPanelLayout;

  @NonNull
  public final RelativeLayout groupTakePos;

  @NonNull
  public final LinearLayout groupTopRightButtons;

  /**
   * Despite its name, this is an ImageView, while groupStartLayout holds the start layout.
   */
  @NonNull
  public final ImageView groupStart;

  @NonNull
  public final ImageView imgSlideUp;

  @NonNull
  public final TextView txtAverSpeed;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEndName;

  @NonNull
  public final TextView txtHeight;

  @NonNull
  public final TextView txtHighSpeed;

  @NonNull
  public final TextView txtLength;

  /**
   * A separate field from txtOverSpeedCount below; each holds its own TextView.
   */
  @NonNull
  public final TextView txtOverspeed;

  @NonNull
  public final TextView txtShareCode;

  @NonNull
  public final TextView txtStartName;

  @NonNull
  public final TextView txtTotalDis;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtWeight;

  @NonNull
  public final TextView txtWidth;

  /**
   * Nullable like groupStartLayout, so check it before use.
   */
  @Nullable
  public final View viewStatusBar;

  @NonNull
  public final View groupLoggedIn;

  /**
   * Differs from groupOverspeed only by letter case and is typed as plain View, so LinearLayout
   * methods need a cast.
   */
  @NonNull
  public final View groupOverSpeed;

  @NonNull
  public final View imgStretch;

  @NonNull
  public final View layoutDrag;


  /**
   * The only field typed as SlidingUpPanelLayout. Use it when that class's own methods are needed,
   * since groupSlidingUpPanelLayout is only a View.
   */
  @NonNull
  public final com.norrifen.view.sliding.SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtOverSpeedCount;

  @NonNull
  public final TextView txtTime;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentTrackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonEnd,
      Button buttonStart,
      LinearLayout groupEnd,
      Button groupExtra,
      LinearLayout groupMiddle,
      RelativeLayout groupBottomButton,
      ShareView groupBottomShare,
      LinearLayout groupStartLayout,
      LinearLayout groupOverspeed,
      RelativeLayout groupSep1,
      LinearLayout shareView,
      LinearLayout groupSlideBottom,
      View groupSlidingUpPanelLayout,
      RelativeLayout groupTakePos,
      LinearLayout groupTopRightButtons,
      ImageView groupStart,
      ImageView imgSlideUp,
      TextView txtAverSpeed,
      TextView txtDate,
      TextView txtEndName,
      TextView txtHeight,
      TextView txtHighSpeed,
      TextView txtLength,
      TextView txtOverspeed,
      TextView txtShareCode,
      TextView txtStartName,
      TextView txtTotalDis,
      TextView txtStartTime,
      TextView txtWeight,
      TextView txtWidth,
      View viewStatusBar,
      View groupLoggedIn,
      View groupOverSpeed,
      View imgStretch,
      View layoutDrag,
      com.norrifen.view.sliding.SlidingUpPanelLayout slidingLayout,
      TextView txtDistance,
      TextView txtOverSpeedCount,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEnd = buttonEnd;
    this.buttonStart = buttonStart;
    this.groupEnd = groupEnd;
    this.groupExtra = groupExtra;
    this.groupMiddle = groupMiddle;
    this.groupBottomButton = groupBottomButton;
    this.groupBottomShare = groupBottomShare;
    this.groupStartLayout = groupStartLayout;
    this.groupOverspeed = groupOverspeed;
    this.groupSep1 = groupSep1;
    this.shareView = shareView;
    this.groupSlideBottom = groupSlideBottom;
    this.groupSlidingUpPanelLayout = groupSlidingUpPanelLayout;
    this.groupTakePos = groupTakePos;
    this.groupTopRightButtons = groupTopRightButtons;
    this.groupStart = groupStart;
    this.imgSlideUp = imgSlideUp;
    this.txtAverSpeed = txtAverSpeed;
    this.txtDate = txtDate;
    this.txtEndName = txtEndName;
    this.txtHeight = txtHeight;
    this.txtHighSpeed = txtHighSpeed;
    this.txtLength = txtLength;
    this.txtOverspeed = txtOverspeed;
    this.txtShareCode = txtShareCode;
    this.txtStartName = txtStartName;
    this.txtTotalDis = txtTotalDis;
    this.txtStartTime = txtStartTime;
    this.txtWeight = txtWeight;
    this.txtWidth = txtWidth;
    this.viewStatusBar = viewStatusBar;
    this.groupLoggedIn = groupLoggedIn;
    this.groupOverSpeed = groupOverSpeed;
    this.imgStretch = imgStretch;
    this.layoutDrag = layoutDrag;
    this.slidingLayout = slidingLayout;
    this.txtDistance = txtDistance;
    this.txtOverSpeedCount = txtOverSpeedCount;
    this.txtTime = txtTime;
  }

  /**
   * Abstract: each concrete binding decides which of these views receive the listener and when.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
