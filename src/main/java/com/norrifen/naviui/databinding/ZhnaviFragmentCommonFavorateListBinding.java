/*
 * Holds the back button and recycler view of a favourites-list layout, plus the click listener a
 * concrete binding applies to them. Subclasses pass the views into the constructor and implement
 * setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviFragmentCommonFavorateListBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final RecyclerView favoriteList;

  /**
   * Written only by the subclass's setOnClickListener and read when bindings execute.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentCommonFavorateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      RecyclerView favoriteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.favoriteList = favoriteList;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
