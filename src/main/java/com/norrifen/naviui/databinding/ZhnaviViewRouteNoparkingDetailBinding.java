/*
 * Holds the views of a layout with a bottom area, a close control, a ViewGroup container, a
 * ScrollView, two side areas and a ViewPager2, plus one click-listener slot. The subclass in this
 * package attaches that listener only to layDrivehomeSelectClose. The scroll view, pager and other
 * areas are left for whoever holds these handles to fill or adjust.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ZhnaviViewRouteNoparkingDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final View layDrivehomeSelectClose;

  @NonNull
  public final ViewGroup noparkingLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View shapeLeftLayout;

  @NonNull
  public final View shapeRightLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The one listener, written by the setter and read when the subclass rebinds.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The parameter order matches the fields, while the subclass finds the views in a different slot
   * order.
   */
  protected ZhnaviViewRouteNoparkingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLayout,
      View layDrivehomeSelectClose,
      ViewGroup noparkingLayout,
      ScrollView scrollView,
      View shapeLeftLayout,
      View shapeRightLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.layDrivehomeSelectClose = layDrivehomeSelectClose;
    this.noparkingLayout = noparkingLayout;
    this.scrollView = scrollView;
    this.shapeLeftLayout = shapeLeftLayout;
    this.shapeRightLayout = shapeRightLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the listener and defers attaching it to a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
