/*
 * Exposes the views of the trip management layout: a back button, a setting group, six btnTrip
 * views and a recording-state text, all final and assigned once in the constructor. The click
 * listener is kept in a protected bindable field that subclasses fill through setOnClickListener
 * and then give to the clickable views; the recording-state text is a plain TextView among them.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentTripManagementBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnTripAssistant;

  @NonNull
  public final View btnTripMyExperience;

  @NonNull
  public final View btnTripMyFeetprint;

  @NonNull
  public final View btnTripMyTrack;

  @NonNull
  public final View btnTripStatistics;

  @NonNull
  public final View btnTripTrackRecord;

  @NonNull
  public final View groupSetting;

  @NonNull
  public final TextView recordingStateText;

  /**
   * Null until a subclass setter stores a listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The nine views arrive in the order of the subclass's binding slots 1 to 9.
   */
  protected ZhnaviFragmentTripManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View btnTripAssistant,
      View btnTripMyExperience,
      View btnTripMyFeetprint,
      View btnTripMyTrack,
      View btnTripStatistics,
      View btnTripTrackRecord,
      View groupSetting,
      TextView recordingStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTripAssistant = btnTripAssistant;
    this.btnTripMyExperience = btnTripMyExperience;
    this.btnTripMyFeetprint = btnTripMyFeetprint;
    this.btnTripMyTrack = btnTripMyTrack;
    this.btnTripStatistics = btnTripStatistics;
    this.btnTripTrackRecord = btnTripTrackRecord;
    this.groupSetting = groupSetting;
    this.recordingStateText = recordingStateText;
  }

  /**
   * Implementations store the listener, flag it dirty and request a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
