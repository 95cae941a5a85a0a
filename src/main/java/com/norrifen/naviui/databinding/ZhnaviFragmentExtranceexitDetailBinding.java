/*
 * Declares a view holder for a layout with btnBack, gotolist, an ExtranceExitDetailSwipeView and
 * titleText, plus one bindable click listener. A subclass finds the views in the inflated tree,
 * passes them to the constructor and supplies setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.route.customizeview.ExtranceExitDetailSwipeView;

public abstract class ZhnaviFragmentExtranceexitDetailBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final View gotolist;

  @NonNull
  public final ExtranceExitDetailSwipeView swipeView;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass's executeBindings applies this to btnBack and gotolist; it stays null until
   * setOnClickListener stores a value.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentExtranceexitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View gotolist,
      ExtranceExitDetailSwipeView swipeView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.gotolist = gotolist;
    this.swipeView = swipeView;
    this.titleText = titleText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
