/*
 * Holds the views of a layout with an image, three texts and a close button, together with one
 * bindable click listener. Subclasses find the views, pass them to the constructor and implement
 * the listener setter.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGdtrafficInfoDetailPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView expectText;

  @NonNull
  public final ImageView imgTraffic;

  @NonNull
  public final TextView typeText;

  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Subclasses pass the views they found, in this parameter order. Five of them are stored as
   * public fields. The base ViewDataBinding receives the root and the number of observed local
   * fields.
   */
  protected ZhnaviViewGdtrafficInfoDetailPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTraffic, ImageButton closeButton, TextView descriptionText,
      TextView directionText, TextView expectText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTraffic = imgTraffic;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.expectText = expectText;
    this.typeText = typeText;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind that attaches it to
   * the close button. Passing null is accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
