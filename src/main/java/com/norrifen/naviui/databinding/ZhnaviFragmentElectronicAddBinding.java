/*
 * Declares final, typed handles to seven views of one layout and a bindable click listener. A
 * concrete subclass finds the views and passes them to the protected constructor. It also
 * implements setOnClickListener, which applies the listener on the next rebind.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrifen.ui.view.route.customizeview.RouteSearchBarView;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

public abstract class ZhnaviFragmentElectronicAddBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final View choosePointLayout;

  @NonNull
  public final SwipeMenuRecyclerView historyList;

  @NonNull
  public final RouteSearchBarView searchBar;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final View viewChoosePointFromMap;

  @NonNull
  public final View viewChoosePointMyPosition;

  /**
   * Null is a valid value; when applied, it removes any earlier listener from the bound views.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Subclasses pass their slots out of numeric order, so this argument order is the contract
   * between them. Four parameters share type View, so swapping two of them compiles but wires the
   * wrong view.
   */
  protected ZhnaviFragmentElectronicAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View choosePointLayout,
      SwipeMenuRecyclerView historyList,
      RouteSearchBarView searchBar,
      RecyclerView suggestList,
      View viewChoosePointFromMap,
      View viewChoosePointMyPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.choosePointLayout = choosePointLayout;
    this.historyList = historyList;
    this.searchBar = searchBar;
    this.suggestList = suggestList;
    this.viewChoosePointFromMap = viewChoosePointFromMap;
    this.viewChoosePointMyPosition = viewChoosePointMyPosition;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
