/*
 * Holds the views of a message-list screen as public final fields, each set once by the
 * constructor from the views a subclass passes in. It also holds a bindable click listener that
 * subclasses store and apply through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

public abstract class ZhnaviFragmentMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final View footerText;

  @NonNull
  public final View groupBack;

  @NonNull
  public final SwipeMenuRecyclerView messageList;

  @NonNull
  public final View noMessageGroup;

  @NonNull
  public final View titleText;

  @NonNull
  public final View txtManager;

  /**
   * Written by the subclass setter, which then reports the change with notifyPropertyChanged and
   * requests a rebind; executeBindings reads it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View footerText,
      View groupBack,
      SwipeMenuRecyclerView messageList,
      View noMessageGroup,
      View titleText,
      View txtManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.groupBack = groupBack;
    this.messageList = messageList;
    this.noMessageGroup = noMessageGroup;
    this.titleText = titleText;
    this.txtManager = txtManager;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
