/*
 * Abstract base for a layout binding that keeps two LinearLayout and Button pairs, an ImageView
 * and a TextView, each resolved once by a concrete subclass, plus one click listener that the
 * subclass stores through setOnClickListener and applies on its next rebind.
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

public abstract class ZhnaviWidgetPoiDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView txtLabel;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ZhnaviWidgetPoiDetailBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftLayout, Button leftButton, LinearLayout rightLayout,
      Button rightButton, ImageView picImage, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.leftButton = leftButton;
    this.rightLayout = rightLayout;
    this.rightButton = rightButton;
    this.picImage = picImage;
    this.txtLabel = txtLabel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
