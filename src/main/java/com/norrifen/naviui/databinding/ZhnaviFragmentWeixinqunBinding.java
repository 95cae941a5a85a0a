/*
 * Declares the views of a layout with a save button, a back group, seven page views and a
 * ViewPager2, plus one bindable click listener. Each view field is final, non-null and set once by
 * the constructor in its parameter order. Subclasses decide which views receive the listener and
 * when.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ZhnaviFragmentWeixinqunBinding extends ViewDataBinding {
  @NonNull
  public final View btnSave;

  @NonNull
  public final View edgePageView;

  @NonNull
  public final View firstPageView;

  @NonNull
  public final View groupBack;

  @NonNull
  public final View lastPageView;

  @NonNull
  public final View middlePageView;

  @NonNull
  public final View nextPageView;

  @NonNull
  public final View prevPageView;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Arguments must follow this exact order. Most are plain View, so two swapped views would still
   * compile but land in the wrong fields.
   */
  protected ZhnaviFragmentWeixinqunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSave,
      View edgePageView,
      View firstPageView,
      View groupBack,
      View lastPageView,
      View middlePageView,
      View nextPageView,
      View prevPageView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edgePageView = edgePageView;
    this.firstPageView = firstPageView;
    this.groupBack = groupBack;
    this.lastPageView = lastPageView;
    this.middlePageView = middlePageView;
    this.nextPageView = nextPageView;
    this.prevPageView = prevPageView;
    this.viewPager = viewPager;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
