/*
 * Declares the view fields and click-listener variable shared by the portrait and landscape
 * epidemic-details bindings. Implementations pass views by position to the constructor, which
 * keeps nine of them as public fields. Each implementation must define setOnClickListener itself.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentEpidemicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView endPointText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout listGroup;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final RelativeLayout noResultLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final TextView startPointText;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The argument order must match the implementations' calls. Several parameters share a type, so
   * a swap would still compile but bind the wrong view.
   */
  protected ZhnaviFragmentEpidemicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, TextView clearSearchText,
      RelativeLayout headerLayout, RelativeLayout groupLeftLayout, RelativeLayout listGroup,
      RelativeLayout groupTitleLayout, LinearLayout leftLayout, RelativeLayout noResultLayout,
      LinearLayout bottomLayout, RecyclerView cityList, TextView startPointText,
      TextView textNoResult, StatusBarHeightView statusBarHeightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    // endPointText takes the argument in the clearSearchText position. Both implementations pass
    // the end_point_txt view from slot 8 there.
    this.endPointText = clearSearchText;
    this.headerLayout = headerLayout;
    this.listGroup = listGroup;
    this.leftLayout = leftLayout;
    this.noResultLayout = noResultLayout;
    this.bottomLayout = bottomLayout;
    this.cityList = cityList;
    this.startPointText = startPointText;
  }

  /**
   * Implementations store the listener and schedule a rebind that attaches it to their clickable
   * views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
