/*
 * Holds final references to nine views of a layout, five plain views and four text views, plus a
 * bindable click listener for a subclass to store and apply. The constructor just assigns its
 * arguments. Which views become clickable is settled in the subclass's binding code.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogJoinTeamFromClipBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final View dialogBtnLeft;

  @NonNull
  public final View dialogBtnRight;

  @NonNull
  public final View dialogBtnSingle;

  @NonNull
  public final View mainLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Protected so the subclass can write it in setOnClickListener and read it in executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogJoinTeamFromClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      TextView detailTextView,
      View dialogBtnLeft,
      View dialogBtnRight,
      View dialogBtnSingle,
      View mainLayout,
      TextView messageTextView,
      TextView subtitleTextView,
      TextView titleTextView) {
    // The local field count goes to ViewDataBinding unchanged. The implementation shown passes 0,
    // as it observes no objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.detailTextView = detailTextView;
    this.dialogBtnLeft = dialogBtnLeft;
    this.dialogBtnRight = dialogBtnRight;
    this.dialogBtnSingle = dialogBtnSingle;
    this.mainLayout = mainLayout;
    this.messageTextView = messageTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations record the listener, mark it dirty and schedule a rebind. Null is a permitted
   * value.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
