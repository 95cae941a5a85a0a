/*
 * Exposes the views of one settings layout as public final fields: six plain views, eight
 * SwitchButton toggles, a ProgressBar and a status TextView. It keeps two bindable listeners, one
 * for SwitchButton checked changes and one for clicks. Subclasses store these in their setters and
 * apply them when they bind. The constructor hands the root and observed-field count to
 * ViewDataBinding, then assigns each argument to its field.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.suke.widget.SwitchButton;

public abstract class ZhnaviFragmentTripSettingBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnTripClearFootprint;

  @NonNull
  public final View btnTripClearSchedule;

  @NonNull
  public final View btnTripClearTrack;

  @NonNull
  public final View btnTripRefresh;

  @NonNull
  public final View ivRefreshStatus;









  /**
   * The eight toggles are typed as SwitchButton so its own OnCheckedChangeListener can be
   * attached, while plain View fields can only take click listeners.
   */
  @NonNull
  public final SwitchButton swtbtnClickMyPosition;

  @NonNull
  public final SwitchButton swtbtnGuidanceEnd;

  @NonNull
  public final SwitchButton swtbtnOpenApplication;

  @NonNull
  public final SwitchButton swtbtnRealSave;

  @NonNull
  public final SwitchButton swtbtnSaveLocalTrack;

  @NonNull
  public final SwitchButton swtbtnSyncFootprint;

  @NonNull
  public final SwitchButton swtbtnSyncSchedule;

  @NonNull
  public final SwitchButton swtbtnSyncTrack;

  @NonNull
  public final ProgressBar syncProgress;

  @NonNull
  public final TextView txtTripStatus;

  /**
   * Typed as SwitchButton's own listener interface, so it can only be attached to SwitchButton
   * views.
   */
  @Bindable
  protected com.suke.widget.SwitchButton.OnCheckedChangeListener mOnCheckedChangeListener;

  /**
   * A single click listener serves both the plain views and the toggles in implementations that
   * apply it to all of them.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Sixteen views are assigned by position. Eight share the SwitchButton type, so swapping two
   * compiles but wires the wrong toggle to a field.
   */
  protected ZhnaviFragmentTripSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View btnTripClearFootprint,
      View btnTripClearSchedule,
      View btnTripClearTrack,
      View btnTripRefresh,
      View ivRefreshStatus,
      SwitchButton swtbtnClickMyPosition,
      SwitchButton swtbtnGuidanceEnd,
      SwitchButton swtbtnOpenApplication,
      SwitchButton swtbtnRealSave,
      SwitchButton swtbtnSaveLocalTrack,
      SwitchButton swtbtnSyncFootprint,
      SwitchButton swtbtnSyncSchedule,
      SwitchButton swtbtnSyncTrack,
      ProgressBar syncProgress,
      TextView txtTripStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTripClearFootprint = btnTripClearFootprint;
    this.btnTripClearSchedule = btnTripClearSchedule;
    this.btnTripClearTrack = btnTripClearTrack;
    this.btnTripRefresh = btnTripRefresh;
    this.ivRefreshStatus = ivRefreshStatus;
    this.swtbtnClickMyPosition = swtbtnClickMyPosition;
    this.swtbtnGuidanceEnd = swtbtnGuidanceEnd;
    this.swtbtnOpenApplication = swtbtnOpenApplication;
    this.swtbtnRealSave = swtbtnRealSave;
    this.swtbtnSaveLocalTrack = swtbtnSaveLocalTrack;
    this.swtbtnSyncFootprint = swtbtnSyncFootprint;
    this.swtbtnSyncSchedule = swtbtnSyncSchedule;
    this.swtbtnSyncTrack = swtbtnSyncTrack;
    this.syncProgress = syncProgress;
    this.txtTripStatus = txtTripStatus;
  }

  /**
   * Null is accepted; it clears the checked listener from the views that receive it.
   */
  public abstract void setOnCheckedChangeListener(@Nullable com.suke.widget.SwitchButton.OnCheckedChangeListener onCheckedChangeListener);

  /**
   * Null is accepted here as well.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
