/*
 * Exposes seven views of one layout, three of them with concrete widget types, plus a bindable
 * click listener. Subclasses resolve the views and pass them to the constructor in declaration
 * order. Their setOnClickListener stores the listener and schedules the rebind that applies it.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteBottomStartnaviThreeBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup bottomLayout;

  @NonNull
  public final View btnBlue;

  @NonNull
  public final View btnGreyCorner;

  @NonNull
  public final View btnGreyCorner1;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  /**
   * Read on every rebind and passed unchanged, even if null, to the views that take the listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRouteBottomStartnaviThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup bottomLayout,
      View btnBlue,
      View btnGreyCorner,
      View btnGreyCorner1,
      TextView firstButton,
      Button secondButton,
      Button thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnBlue = btnBlue;
    this.btnGreyCorner = btnGreyCorner;
    this.btnGreyCorner1 = btnGreyCorner1;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  /**
   * Also reached via setVariable with id 4.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
