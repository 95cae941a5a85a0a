/*
 * Holds the views of a layout with confirm and cancel buttons, start and end layouts, a title and
 * message text, and two extra views. It also holds one bindable click listener that subclasses
 * apply when bindings run.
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

public abstract class ZhnaviViewGuideAddPointBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Typed only as View, so callers can use just View methods on it without a cast.
   */
  @NonNull
  public final android.view.View btnLimit;

  @NonNull
  public final Button laySetDest;

  /**
   * Written through setOnClickListener in implementations, which also raise the dirty bit that
   * triggers the view update.
   */
  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Views arrive from a subclass in this parameter order. Nine of them are stored as public
   * fields, and the base class receives the root and the observed local field count.
   */
  protected ZhnaviViewGuideAddPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerLayout, Button confirmButton,
      Button cancelButton, ImageView startIcon, ImageView endIcon, LinearLayout startLayout,
      LinearLayout startInfoLayout, LinearLayout endLayout, LinearLayout endInfoLayout,
      TextView titleText, TextView messageText,
      android.view.View btnLimit, Button laySetDest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLimit = btnLimit;
    this.laySetDest = laySetDest;
    this.containerLayout = containerLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.startLayout = startLayout;
    this.endLayout = endLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
