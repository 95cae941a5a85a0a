/*
 * Holds references to four views of a layout, one of them a RecyclerView, plus the shared click
 * listener that subclasses must apply through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviFragmentTeamDelMembersBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnMemberDelete;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final RecyclerView memberList;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Each parameter is stored in the same-named field, in declaration order. The RecyclerView is
   * kept only as a reference; the listener is not given to it.
   */
  protected ZhnaviFragmentTeamDelMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View btnMemberDelete,
      View confirmButton,
      RecyclerView memberList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMemberDelete = btnMemberDelete;
    this.confirmButton = confirmButton;
    this.memberList = memberList;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
