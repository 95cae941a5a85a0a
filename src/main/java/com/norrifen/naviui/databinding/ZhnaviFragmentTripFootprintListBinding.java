/*
 * Exposes the views of the trip footprint list layout to its binding: a back button, a register
 * group, a time chooser, a swipe-menu list and a no-data group with its text, all final and
 * assigned once in the constructor. The click listener is held in a protected bindable field that
 * subclasses fill and then apply to some of these views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.trip.customview.ChooseTimeView;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

public abstract class ZhnaviFragmentTripFootprintListBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final ChooseTimeView chooseTimeView;

  @NonNull
  public final SwipeMenuRecyclerView footprintList;

  @NonNull
  public final View groupRegister;

  @NonNull
  public final View noDataGroup;

  @NonNull
  public final TextView noDataText;

  /**
   * Null until a subclass setter stores a listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentTripFootprintListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      ChooseTimeView chooseTimeView,
      SwipeMenuRecyclerView footprintList,
      View groupRegister,
      View noDataGroup,
      TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.chooseTimeView = chooseTimeView;
    this.footprintList = footprintList;
    this.groupRegister = groupRegister;
    this.noDataGroup = noDataGroup;
    this.noDataText = noDataText;
  }

  /**
   * Implementations store the listener and schedule a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
