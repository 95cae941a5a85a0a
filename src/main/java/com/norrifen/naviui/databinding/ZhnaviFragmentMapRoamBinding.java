/*
 * Declares typed references to the views of a map layout plus one bindable click-listener
 * variable, shared by ZhnaviFragmentMapRoamBindingImpl and ZhnaviFragmentMapRoamBindingLandImpl.
 * Those subclasses resolve the views from the inflated hierarchy and pass them through the
 * protected constructor in its fixed parameter order. Callers read the public fields directly and
 * supply the listener through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.map.mapcustomview.MapCameraInfoView;
import com.norrifen.ui.view.map.mapcustomview.MapTipsView;
import com.norrifen.ui.view.voice.widget.ZhVoiceView;

/**
 * The fields are final and set once in the constructor, so the references stay fixed for the
 * binding's lifetime. Types range over plain View, TextView and custom map and voice widgets, and
 * subclasses cast to these types.
 */
public abstract class ZhnaviFragmentMapRoamBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnCautionClose;

  @NonNull
  public final View btnExit;

  @NonNull
  public final View btnMapTmc;

  @NonNull
  public final View btnMapVoice;

  @NonNull
  public final View btnQuit;

  @NonNull
  public final MapCameraInfoView cameraInfoView;

  @NonNull
  public final View firstImage;

  @NonNull
  public final View firstInfoLayout;

  @NonNull
  public final View firstRelativeLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View secondImage;

  @NonNull
  public final View secondInfoLayout;

  @NonNull
  public final View secondRelativeLayout;

  @NonNull
  public final View secondText;

  @NonNull
  public final View thirdRelativeLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final MapTipsView tipsView;

  @NonNull
  public final View txtContinue;

  @NonNull
  public final ZhVoiceView voiceView;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Parameters run in alphabetical order of the field names, not in the order of the subclasses'
   * view slots, so each resolved view must go to the matching position. Swapping two View-typed
   * arguments still compiles but binds the wrong view.
   */
  protected ZhnaviFragmentMapRoamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel,
      View btnCautionClose,
      View btnExit,
      View btnMapTmc,
      View btnMapVoice,
      View btnQuit,
      MapCameraInfoView cameraInfoView,
      View firstImage,
      View firstInfoLayout,
      View firstRelativeLayout,
      TextView firstText,
      TextView fourthText,
      View secondImage,
      View secondInfoLayout,
      View secondRelativeLayout,
      View secondText,
      View thirdRelativeLayout,
      TextView thirdText,
      MapTipsView tipsView,
      View txtContinue,
      ZhVoiceView voiceView) {
    // _localFieldCount is the number of observable fields the subclass tracks. Both Roam
    // subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCautionClose = btnCautionClose;
    this.btnExit = btnExit;
    this.btnMapTmc = btnMapTmc;
    this.btnMapVoice = btnMapVoice;
    this.btnQuit = btnQuit;
    this.cameraInfoView = cameraInfoView;
    this.firstImage = firstImage;
    this.firstInfoLayout = firstInfoLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondImage = secondImage;
    this.secondInfoLayout = secondInfoLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.secondText = secondText;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.thirdText = thirdText;
    this.tipsView = tipsView;
    this.txtContinue = txtContinue;
    this.voiceView = voiceView;
  }

  /**
   * Both implementations store the listener, set dirty bit 0x1, notify property id 4 and request a
   * rebind. Null is accepted.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
