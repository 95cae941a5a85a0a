/*
 * Declares the typed holder for the trip layout: final references to its close, more and
 * track-navi views and its ViewPager2, set once by a subclass through the protected constructor.
 * It declares no bindable variable.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteTripBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;

  @NonNull
  public final View btnMore;

  @NonNull
  public final View btnTrackNavi;

  @NonNull
  public final ViewPager2 viewPager;

  protected ZhnaviViewRouteTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      View btnMore,
      View btnTrackNavi,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.btnTrackNavi = btnTrackNavi;
    this.viewPager = viewPager;
  }
}
