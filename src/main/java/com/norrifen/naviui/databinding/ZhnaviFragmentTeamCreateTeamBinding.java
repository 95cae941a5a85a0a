/*
 * Holds three view references for a layout and the click listener they share. The constructor
 * stores the views, and subclasses must implement setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentTeamCreateTeamBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnTeamAdd;

  @NonNull
  public final View btnTeamCreate;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Views must be passed in field order: btnBack, then btnTeamAdd, then btnTeamCreate.
   */
  protected ZhnaviFragmentTeamCreateTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View btnTeamAdd,
      View btnTeamCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTeamAdd = btnTeamAdd;
    this.btnTeamCreate = btnTeamCreate;
  }

  /**
   * The implementations here apply the listener to all three views on the next bindings pass.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
