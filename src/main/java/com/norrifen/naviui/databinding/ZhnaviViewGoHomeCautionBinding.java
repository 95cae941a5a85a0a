/*
 * Holds the views of a layout with a confirm button, a cancel button, a content layout and two
 * texts, plus one bindable click listener. Subclasses locate the views, pass them in, and attach
 * the listener to the clickable views when bindings run.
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

public abstract class ZhnaviViewGoHomeCautionBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView trafficText;

  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Views arrive from a subclass in this order. Six of them are kept as public fields, and the
   * base class receives the root and the observed field count.
   */
  protected ZhnaviViewGoHomeCautionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, Button confirmButton, Button cancelButton,
      RelativeLayout containerLayout, ImageView cautionImage, TextView tipsText,
      TextView trafficText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.containerLayout = containerLayout;
    this.tipsText = tipsText;
    this.trafficText = trafficText;
  }

  /**
   * Implementations give the same listener to the content layout and both buttons. The listener
   * therefore has to tell the clicked views apart itself, for example by view ID.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
