/*
 * Declares the views of the along-the-way guide panel: two SwitchButton toggles, three containers
 * typed as ViewGroup, two TextViews and several plain Views, plus a bindable click listener. The
 * default and landscape bindings both extend this class, so both layouts must supply every one of
 * these views with a compatible type. The constructor only stores what it receives.
 * setOnClickListener is left to the subclasses, which decide which views get the listener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.suke.widget.SwitchButton;

public abstract class ZhnaviViewGuideAlongTheWayBinding extends ViewDataBinding {
  /**
   * Typed as the SwitchButton widget class from com.suke.widget. A layout that puts another view
   * type in this slot makes the subclass's cast fail at construction.
   */
  @NonNull
  public final SwitchButton exclusiveSwitch;

  @NonNull
  public final View groupLimit;

  @NonNull
  public final View groupTruckPoi;

  @NonNull
  public final View imgExclusiveUnfold;

  @NonNull
  public final View imgLimitUnfold;

  @NonNull
  public final View layClose;

  /**
   * The detail containers are typed as ViewGroup, so each layout must put a ViewGroup there or the
   * subclass cast fails.
   */
  @NonNull
  public final ViewGroup layExclusiveDetail;

  @NonNull
  public final View layExclusiveUnfold;

  @NonNull
  public final ViewGroup layLimitDetail;

  @NonNull
  public final View layLimitUnfold;

  @NonNull
  public final ViewGroup laySearchDetail;

  @NonNull
  public final SwitchButton limitSwitch;

  @NonNull
  public final View lineLimit;

  @NonNull
  public final View searchRow;

  @NonNull
  public final TextView txtExclusiveUnfold;

  @NonNull
  public final TextView txtLimitUnfold;

  /**
   * A single listener the subclasses attach to the panel's clickable rows during executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewGuideAlongTheWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton exclusiveSwitch,
      View groupLimit,
      View groupTruckPoi,
      View imgExclusiveUnfold,
      View imgLimitUnfold,
      View layClose,
      ViewGroup layExclusiveDetail,
      View layExclusiveUnfold,
      ViewGroup layLimitDetail,
      View layLimitUnfold,
      ViewGroup laySearchDetail,
      SwitchButton limitSwitch,
      View lineLimit,
      View searchRow,
      TextView txtExclusiveUnfold,
      TextView txtLimitUnfold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exclusiveSwitch = exclusiveSwitch;
    this.groupLimit = groupLimit;
    this.groupTruckPoi = groupTruckPoi;
    this.imgExclusiveUnfold = imgExclusiveUnfold;
    this.imgLimitUnfold = imgLimitUnfold;
    this.layClose = layClose;
    this.layExclusiveDetail = layExclusiveDetail;
    this.layExclusiveUnfold = layExclusiveUnfold;
    this.layLimitDetail = layLimitDetail;
    this.layLimitUnfold = layLimitUnfold;
    this.laySearchDetail = laySearchDetail;
    this.limitSwitch = limitSwitch;
    this.lineLimit = lineLimit;
    this.searchRow = searchRow;
    this.txtExclusiveUnfold = txtExclusiveUnfold;
    this.txtLimitUnfold = txtLimitUnfold;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
