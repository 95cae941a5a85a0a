/*
 * Declares the typed holder for the search filter layout: a double-list view, two content lists, a
 * title list, a title group view and a single list, all final and set once by a subclass
 * constructor. A click listener is the only bindable value. ZhnaviViewSearchFilterBindingImpl
 * applies it to an unnamed view rather than to any field declared here.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviViewSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final View doubleList;

  @NonNull
  public final RecyclerView filterContentList1;

  @NonNull
  public final RecyclerView filterContentList2;

  @NonNull
  public final RecyclerView filterTitleList;

  @NonNull
  public final View groupTitle;

  @NonNull
  public final RecyclerView singleList;

  /**
   * The listener most recently set; null until setOnClickListener runs.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View doubleList,
      RecyclerView filterContentList1,
      RecyclerView filterContentList2,
      RecyclerView filterTitleList,
      View groupTitle,
      RecyclerView singleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doubleList = doubleList;
    this.filterContentList1 = filterContentList1;
    this.filterContentList2 = filterContentList2;
    this.filterTitleList = filterTitleList;
    this.groupTitle = groupTitle;
    this.singleList = singleList;
  }

  /**
   * Stores the listener for the next bind rather than applying it at once.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
