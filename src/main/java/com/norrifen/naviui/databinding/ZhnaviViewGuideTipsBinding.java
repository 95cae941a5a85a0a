/*
 * Holds the views of a tips layout (a container, a button, the outer panel, an image and a title)
 * together with one click listener. The subclass applies that listener to the container and the
 * button.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGuideTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tipsContainer;

  /**
   * Shares its listener with tipsContainer, so a handler tells them apart by the View it receives.
   */
  @NonNull
  public final Button tipsButton;

  @NonNull
  public final LinearLayout tipsPanel;

  @NonNull
  public final ImageView cautionImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ZhnaviViewGuideTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tipsContainer, Button tipsButton, LinearLayout tipsPanel,
      ImageView cautionImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsContainer = tipsContainer;
    this.tipsButton = tipsButton;
    this.tipsPanel = tipsPanel;
    this.cautionImage = cautionImage;
    this.titleText = titleText;
  }

  /**
   * Implementations defer the change to the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
