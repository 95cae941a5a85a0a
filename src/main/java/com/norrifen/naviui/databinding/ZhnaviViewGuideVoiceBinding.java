/*
 * Holds typed references to a voice layout: status and container layouts, a listening group, two
 * Lottie animation views, a relative layout, three text views and two custom info bar views. The
 * subclass passes them in from its mapped view array, and the constructor keeps them in final
 * fields. The click listener is stored in clickListener until the subclass applies it to
 * voiceStatusLayout on its next binding pass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norrifen.ui.view.map.mapcustomview.GuideInfoBarGpsView;
import com.norrifen.ui.view.map.mapcustomview.GuideInfoBarSmallView;

public abstract class ZhnaviViewGuideVoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout voiceStatusLayout;

  @NonNull
  public final LinearLayout listenGroup;

  /**
   * listenAnimation and speakAnimation are both LottieAnimationView, so a swap of their indexes in
   * the subclass passes every cast. The subclass maps them from R.id.img_voice_listen and
   * R.id.img_voice_speak.
   */
  @NonNull
  public final LottieAnimationView listenAnimation;

  @NonNull
  public final LottieAnimationView speakAnimation;

  @NonNull
  public final LinearLayout voiceContainer;

  @NonNull
  public final RelativeLayout voiceRelativeLayout;

  @NonNull
  public final TextView listenText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView voiceContentText;

  @NonNull
  public final GuideInfoBarGpsView gpsInfoBar;

  @NonNull
  public final GuideInfoBarSmallView smallInfoBar;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ZhnaviViewGuideVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout voiceStatusLayout, LinearLayout listenGroup,
      LottieAnimationView listenAnimation, LottieAnimationView speakAnimation,
      LinearLayout voiceContainer, LinearLayout llLottie, RelativeLayout voiceRelativeLayout,
      TextView txtListen, TextView txtTip, TextView txtVoiceContent,
      GuideInfoBarGpsView gpsInfoBar, GuideInfoBarSmallView smallInfoBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceStatusLayout = voiceStatusLayout;
    this.listenGroup = listenGroup;
    this.listenAnimation = listenAnimation;
    this.speakAnimation = speakAnimation;
    this.voiceContainer = voiceContainer;
    this.voiceRelativeLayout = voiceRelativeLayout;
    this.listenText = txtListen;
    this.tipText = txtTip;
    this.voiceContentText = txtVoiceContent;
    this.gpsInfoBar = gpsInfoBar;
    this.smallInfoBar = smallInfoBar;
  }

  /**
   * Of all the views held here, only voiceStatusLayout receives this listener in the subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
