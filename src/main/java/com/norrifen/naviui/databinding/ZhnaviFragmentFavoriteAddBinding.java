/*
 * Holds final references to the views of one inflated layout, plus a bindable click listener. A
 * concrete subclass finds the views, passes them to the constructor in parameter order, and
 * implements setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrifen.ui.view.route.customizeview.RouteSearchBarView;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

public abstract class ZhnaviFragmentFavoriteAddBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout groupChoosePoint;

  @NonNull
  public final RelativeLayout groupSpe;

  @NonNull
  public final LinearLayout groupSuggest;

  @NonNull
  public final RelativeLayout groupTopView;

  @NonNull
  public final ImageView imgSearchMylocation;

  @NonNull
  public final ImageView imgSearchOnMap;

  @NonNull
  public final SwipeMenuRecyclerView listHistory;

  @NonNull
  public final RecyclerView listSuggest;

  @Nullable
  public final View txtFavor;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout viewChoosePointMap;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RouteSearchBarView viewSearchBar;

  @NonNull
  public final View viewStatusBar;







  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Arguments are matched by position only, and several share a type. Swapping two RelativeLayout
   * or LinearLayout arguments still compiles but stores the wrong views.
   */
  protected ZhnaviFragmentFavoriteAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backLayout,
      RelativeLayout contentLayout,
      LinearLayout groupChoosePoint,
      RelativeLayout groupSpe,
      LinearLayout groupSuggest,
      RelativeLayout groupTopView,
      ImageView imgSearchMylocation,
      ImageView imgSearchOnMap,
      SwipeMenuRecyclerView listHistory,
      RecyclerView listSuggest,
      View txtFavor,
      RelativeLayout searchLayout,
      RelativeLayout viewChoosePointMap,
      RelativeLayout emptyLayout,
      RouteSearchBarView viewSearchBar,
      View viewStatusBar) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.contentLayout = contentLayout;
    this.groupChoosePoint = groupChoosePoint;
    this.groupSpe = groupSpe;
    this.groupSuggest = groupSuggest;
    this.groupTopView = groupTopView;
    this.imgSearchMylocation = imgSearchMylocation;
    this.imgSearchOnMap = imgSearchOnMap;
    this.listHistory = listHistory;
    this.listSuggest = listSuggest;
    this.txtFavor = txtFavor;
    this.searchLayout = searchLayout;
    this.viewChoosePointMap = viewChoosePointMap;
    this.emptyLayout = emptyLayout;
    this.viewSearchBar = viewSearchBar;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Implemented by the concrete binding, which decides which views receive the listener.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
