/*
 * Holds final references to the views of one inflated layout, together with a bindable click
 * listener. Most views are typed as plain View and the text fields as TextView. Subclasses find
 * the views, pass them in constructor order, and implement setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentGuideHudBinding extends ViewDataBinding {
  @NonNull
  public final View btnHudBack;

  @NonNull
  public final View imgGpsStatus;

  @NonNull
  public final View imgTurnIcon;

  @NonNull
  public final View layoutGpsSearching;

  @NonNull
  public final View layoutGuideInfo;

  @NonNull
  public final View layoutHudContent;

  @NonNull
  public final View layoutHudProjection;

  @NonNull
  public final TextView txtArriveTime;

  @NonNull
  public final TextView txtCarSpeed;

  @NonNull
  public final View txtHudProjection;

  @NonNull
  public final TextView txtNextRoadName;

  @NonNull
  public final TextView txtRemainDistance;

  @NonNull
  public final TextView txtRemainDistanceUnit;

  @NonNull
  public final TextView txtTurnDistance;

  @NonNull
  public final TextView txtTurnDistanceUnit;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Parameters bind by position. txtHudProjection comes tenth, between txtCarSpeed and
   * txtNextRoadName, so its argument must stay in that place.
   */
  protected ZhnaviFragmentGuideHudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnHudBack,
      View imgGpsStatus,
      View imgTurnIcon,
      View layoutGpsSearching,
      View layoutGuideInfo,
      View layoutHudContent,
      View layoutHudProjection,
      TextView txtArriveTime,
      TextView txtCarSpeed,
      View txtHudProjection,
      TextView txtNextRoadName,
      TextView txtRemainDistance,
      TextView txtRemainDistanceUnit,
      TextView txtTurnDistance,
      TextView txtTurnDistanceUnit) {
    // The field count goes to ViewDataBinding. Each final field is then assigned once, as Java
    // requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHudBack = btnHudBack;
    this.imgGpsStatus = imgGpsStatus;
    this.imgTurnIcon = imgTurnIcon;
    this.layoutGpsSearching = layoutGpsSearching;
    this.layoutGuideInfo = layoutGuideInfo;
    this.layoutHudContent = layoutHudContent;
    this.layoutHudProjection = layoutHudProjection;
    this.txtArriveTime = txtArriveTime;
    this.txtCarSpeed = txtCarSpeed;
    this.txtHudProjection = txtHudProjection;
    this.txtNextRoadName = txtNextRoadName;
    this.txtRemainDistance = txtRemainDistance;
    this.txtRemainDistanceUnit = txtRemainDistanceUnit;
    this.txtTurnDistance = txtTurnDistance;
    this.txtTurnDistanceUnit = txtTurnDistanceUnit;
  }

  /**
   * The concrete binding decides which views receive the listener.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
