package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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

  @NonNull
  public final CompoundButton switchButton1;

  @NonNull
  public final CompoundButton switchButton2;

  @NonNull
  public final CompoundButton switchButton3;

  @NonNull
  public final CompoundButton switchButton4;

  @NonNull
  public final CompoundButton switchButton5;

  @NonNull
  public final CompoundButton switchButton6;

  @NonNull
  public final CompoundButton switchButton7;

  @NonNull
  public final CompoundButton switchButton8;

  @NonNull
  public final View swtbtnClickMyPosition;

  @NonNull
  public final View swtbtnGuidanceEnd;

  @NonNull
  public final View swtbtnOpenApplication;

  @NonNull
  public final View swtbtnRealSave;

  @NonNull
  public final View swtbtnSaveLocalTrack;

  @NonNull
  public final View swtbtnSyncFootprint;

  @NonNull
  public final View swtbtnSyncSchedule;

  @NonNull
  public final View swtbtnSyncTrack;

  @NonNull
  public final ProgressBar syncProgress;

  @NonNull
  public final TextView txtTripStatus;

  @Bindable
  protected com.suke.widget.SwitchButton.OnCheckedChangeListener mOnCheckedChangeListener;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentTripSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View btnTripClearFootprint,
      View btnTripClearSchedule,
      View btnTripClearTrack,
      View btnTripRefresh,
      View ivRefreshStatus,
      CompoundButton switchButton1,
      CompoundButton switchButton2,
      CompoundButton switchButton3,
      CompoundButton switchButton4,
      CompoundButton switchButton5,
      CompoundButton switchButton6,
      CompoundButton switchButton7,
      CompoundButton switchButton8,
      View swtbtnClickMyPosition,
      View swtbtnGuidanceEnd,
      View swtbtnOpenApplication,
      View swtbtnRealSave,
      View swtbtnSaveLocalTrack,
      View swtbtnSyncFootprint,
      View swtbtnSyncSchedule,
      View swtbtnSyncTrack,
      ProgressBar syncProgress,
      TextView txtTripStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTripClearFootprint = btnTripClearFootprint;
    this.btnTripClearSchedule = btnTripClearSchedule;
    this.btnTripClearTrack = btnTripClearTrack;
    this.btnTripRefresh = btnTripRefresh;
    this.ivRefreshStatus = ivRefreshStatus;
    this.switchButton1 = switchButton1;
    this.switchButton2 = switchButton2;
    this.switchButton3 = switchButton3;
    this.switchButton4 = switchButton4;
    this.switchButton5 = switchButton5;
    this.switchButton6 = switchButton6;
    this.switchButton7 = switchButton7;
    this.switchButton8 = switchButton8;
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

  public abstract void setOnCheckedChangeListener(@Nullable com.suke.widget.SwitchButton.OnCheckedChangeListener onCheckedChangeListener);

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
