/*
 * Abstract holder for a caution view's content layout, confirm button and root layout, with one
 * bindable click listener that implementing classes attach to the views when setOnClickListener is
 * called.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewUpdateCautionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button confirmButton;


  @Bindable
  protected View.OnClickListener onClickListener;

  protected ZhnaviViewUpdateCautionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, Button confirmButton, RelativeLayout rootLayout,
      ImageView ivCautionImage) {
    // The shown implementations pass zero here, so no observable local fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
