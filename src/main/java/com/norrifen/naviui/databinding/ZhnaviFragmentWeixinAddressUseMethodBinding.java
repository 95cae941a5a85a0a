/*
 * Declares the typed binding for a layout built around a ViewPager2, with first, middle, last,
 * edge, previous and next views, btnCancel, and one bindable click listener. Subclasses map the
 * views from the inflated layout, pass them to the constructor, and apply the listener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ZhnaviFragmentWeixinAddressUseMethodBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View edgePageView;

  @NonNull
  public final View firstPageView;

  @NonNull
  public final View lastPageView;

  @NonNull
  public final View middlePageView;

  @NonNull
  public final View nextView;

  @NonNull
  public final View previousView;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Arguments arrive already cast from the subclass's bindings array. The constructor only stores
   * them, so their order must match what the subclass passes.
   */
  protected ZhnaviFragmentWeixinAddressUseMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel,
      View edgePageView,
      View firstPageView,
      View lastPageView,
      View middlePageView,
      View nextView,
      View previousView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.edgePageView = edgePageView;
    this.firstPageView = firstPageView;
    this.lastPageView = lastPageView;
    this.middlePageView = middlePageView;
    this.nextView = nextView;
    this.previousView = previousView;
    this.viewPager = viewPager;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
