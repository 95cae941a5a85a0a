/*
 * Holds the next button, skip group and guide ViewPager2 of a navigation-guide screen as final
 * fields. It also holds a bindable click listener that subclasses assign in setOnClickListener and
 * apply in executeBindings.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ZhnaviFragmentNavigationGuideBinding extends ViewDataBinding {
  @NonNull
  public final View btnNext;

  @NonNull
  public final View groupSkip;

  @NonNull
  public final ViewPager2 guidePager;

  /**
   * Not set in this constructor; it stays null until setOnClickListener runs.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentNavigationGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNext,
      View groupSkip,
      ViewPager2 guidePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.groupSkip = groupSkip;
    this.guidePager = guidePager;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
