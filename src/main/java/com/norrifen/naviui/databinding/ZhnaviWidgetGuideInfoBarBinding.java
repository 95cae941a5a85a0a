/*
 * Holds final, typed references to fourteen child views of a layout, plus a bindable click
 * listener. Callers can use either implementing subclass through this type. A subclass constructor
 * supplies every view in a fixed order and must implement setOnClickListener. Because the fields
 * are final, the set of views cannot change after construction.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.map.mapcustomview.GuideInfoBarSmallView;
import com.welvivik.api.navi.MapLaneView;

public abstract class ZhnaviWidgetGuideInfoBarBinding extends ViewDataBinding {
  @NonNull
  public final View imgGps;

  @NonNull
  public final View imgTurnIcon;

  /**
   * Typed as the custom view class rather than View, so callers can use its own methods without a
   * cast. The same holds for laneView.
   */
  @NonNull
  public final GuideInfoBarSmallView junctionGuideInfo;

  @NonNull
  public final View laneBg;

  @NonNull
  public final MapLaneView laneView;

  @NonNull
  public final View moreButton;

  @NonNull
  public final View moreButtonLayout;

  @NonNull
  public final View relCross;

  @NonNull
  public final View relGps;

  @NonNull
  public final View relGuideInfoNormal;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvRoadName;

  /**
   * Protected so that implementing subclasses can store the listener passed to setOnClickListener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The argument order must match the casts in the implementing constructors, which pass bindings
   * slots 1 to 14 in this sequence. _localFieldCount is the number of observed fields, and both
   * implementations pass 0.
   */
  protected ZhnaviWidgetGuideInfoBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgGps,
      View imgTurnIcon,
      GuideInfoBarSmallView junctionGuideInfo,
      View laneBg,
      MapLaneView laneView,
      View moreButton,
      View moreButtonLayout,
      View relCross,
      View relGps,
      View relGuideInfoNormal,
      TextView tvAction,
      TextView tvDistance,
      TextView tvDistanceUnit,
      TextView tvRoadName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGps = imgGps;
    this.imgTurnIcon = imgTurnIcon;
    this.junctionGuideInfo = junctionGuideInfo;
    this.laneBg = laneBg;
    this.laneView = laneView;
    this.moreButton = moreButton;
    this.moreButtonLayout = moreButtonLayout;
    this.relCross = relCross;
    this.relGps = relGps;
    this.relGuideInfoNormal = relGuideInfoNormal;
    this.tvAction = tvAction;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvRoadName = tvRoadName;
  }

  /**
   * Each implementation stores the listener, sets a dirty bit under its lock and schedules a
   * rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
