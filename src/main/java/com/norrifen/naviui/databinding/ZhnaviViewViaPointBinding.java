/*
 * Abstract holder for a via-point view's content layout, action button and name text, with a
 * bindable click listener that implementing classes attach to the layout and the button.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewViaPointBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button actionButton;


  @NonNull
  public final TextView viaNameView;


  /**
   * Protected so that implementing classes can read it in executeBindings.
   */
  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * The views arrive from the implementing class's lookup array in this parameter order.
   */
  protected ZhnaviViewViaPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, Button actionButton, TextView viaNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.viaNameView = viaNameView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
