/*
 * Declares a view holder for a list layout with fifteen views: two SwipeMenuRecyclerView lists,
 * three TextViews and ten plain Views. It also holds one bindable click listener, which the
 * subclass applies to six of those views. Each field is final and set only by the constructor,
 * from views the subclass resolves.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

public abstract class ZhnaviFragmentFavorateListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View; it is one of the six views that receive mOnClickListener.
   */
  @NonNull
  public final View TeamChoosePointFragment;

  @NonNull
  public final View btnBack;

  /**
   * Not among the views that receive mOnClickListener, unlike btnFavoriteDelete,
   * btnFavoriteManager and btnFavoriteSelect.
   */
  @NonNull
  public final View btnDelete;

  @NonNull
  public final View btnFavoriteDelete;

  @NonNull
  public final View btnFavoriteManager;

  @NonNull
  public final View btnFavoriteSelect;

  @NonNull
  public final View destFindFragment;

  @NonNull
  public final View editBottomLayout;

  @NonNull
  public final View editTitleLayout;

  /**
   * Neither this list nor recyclerView gets the click listener from this binding.
   */
  @NonNull
  public final SwipeMenuRecyclerView favoriteListView;

  @NonNull
  public final View normalActionLayout;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtSelectAll;

  /**
   * The subclass applies this one value to all six clickable views, so a single handler sees
   * clicks from each of them.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The parameter order must match the subclass's casts; it does not follow slot order, since
   * btnDelete, found by id, comes third.
   */
  protected ZhnaviFragmentFavorateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View TeamChoosePointFragment,
      View btnBack,
      View btnDelete,
      View btnFavoriteDelete,
      View btnFavoriteManager,
      View btnFavoriteSelect,
      View destFindFragment,
      View editBottomLayout,
      View editTitleLayout,
      SwipeMenuRecyclerView favoriteListView,
      View normalActionLayout,
      SwipeMenuRecyclerView recyclerView,
      TextView titleText,
      TextView txtDelete,
      TextView txtSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TeamChoosePointFragment = TeamChoosePointFragment;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnFavoriteDelete = btnFavoriteDelete;
    this.btnFavoriteManager = btnFavoriteManager;
    this.btnFavoriteSelect = btnFavoriteSelect;
    this.destFindFragment = destFindFragment;
    this.editBottomLayout = editBottomLayout;
    this.editTitleLayout = editTitleLayout;
    this.favoriteListView = favoriteListView;
    this.normalActionLayout = normalActionLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.txtDelete = txtDelete;
    this.txtSelectAll = txtSelectAll;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
