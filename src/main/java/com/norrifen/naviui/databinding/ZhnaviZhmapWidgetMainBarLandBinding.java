/*
 * Abstract base with three LinearLayout fields, one RelativeLayout and a click listener, all set
 * once through a constructor whose parameter order the subclass must follow exactly.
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

public abstract class ZhnaviZhmapWidgetMainBarLandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Typed as RelativeLayout, so a subclass must cast its slot to that type.
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final LinearLayout thirdLayout;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ZhnaviZhmapWidgetMainBarLandBinding(Object _bindingComponent, View _root,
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
