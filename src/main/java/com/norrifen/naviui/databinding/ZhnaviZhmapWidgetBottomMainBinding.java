/*
 * Abstract base for a layout binding holding three LinearLayout fields and one RelativeLayout plus
 * a click listener. The constructor takes every mapped view from the subclass in a fixed parameter
 * order and keeps the four layouts as fields; the subclass applies the listener to some of them
 * during its rebind.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviZhmapWidgetBottomMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final LinearLayout thirdLayout;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Parameter order must match the subclass's cast order, since views of the same type could be
   * swapped without a compile error.
   */
  protected ZhnaviZhmapWidgetBottomMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCenter, LinearLayout firstLayout,
      LinearLayout secondLayout, RelativeLayout relativeContainer, LinearLayout thirdLayout,
      TextView tvMapBottomLeft, TextView tvMapBottomMiddle, TextView tvMapBottomRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.relativeContainer = relativeContainer;
    this.thirdLayout = thirdLayout;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
