/*
 * Holds the btnPartner view and a bindable click listener for a team-user item layout. A subclass
 * passes the view in through the constructor and implements setOnClickListener, which stores the
 * listener and applies it to btnPartner.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewItemTeamUserBinding extends ViewDataBinding {
  @NonNull
  public final View btnPartner;

  /**
   * The subclass setter writes this field and its executeBindings reads it; it stays null until a
   * listener is supplied.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewItemTeamUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnPartner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPartner = btnPartner;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
