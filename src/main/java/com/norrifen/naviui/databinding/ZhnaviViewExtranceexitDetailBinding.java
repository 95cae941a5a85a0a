/*
 * Declares typed handles for a paged view: three indicator images, the view holding them, a
 * ViewPager2 for the pages, and a bindable click listener slot. Both concrete subclasses fill
 * these fields through the constructor.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ZhnaviViewExtranceexitDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeftBlue;

  @NonNull
  public final ImageView imgMiddleBlue;

  @NonNull
  public final ImageView imgRightBlue;

  @NonNull
  public final View layPoints;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Set through setOnClickListener; null until then.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewExtranceexitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeftBlue,
      ImageView imgMiddleBlue,
      ImageView imgRightBlue,
      View layPoints,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeftBlue = imgLeftBlue;
    this.imgMiddleBlue = imgMiddleBlue;
    this.imgRightBlue = imgRightBlue;
    this.layPoints = layPoints;
    this.pager = pager;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
