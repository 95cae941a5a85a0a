/*
 * Holds final references to eight views of a layout, five plain views and three text views, plus a
 * bindable click listener that a subclass stores and applies. The constructor only assigns its
 * arguments. The subclass decides which of these views receive the listener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogPoiShareBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;

  @NonNull
  public final View dialogBtnLeft;

  @NonNull
  public final View dialogBtnRight;

  @NonNull
  public final View dialogBtnSingle;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Written by the subclass's setOnClickListener and read during its binding, so it is protected.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogPoiShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      View dialogBtnLeft,
      View dialogBtnRight,
      View dialogBtnSingle,
      TextView leftTextView,
      TextView messageTextView,
      View titleLayout,
      TextView titleTextView) {
    // The local field count is forwarded to ViewDataBinding. The implementation shown passes 0
    // because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.dialogBtnLeft = dialogBtnLeft;
    this.dialogBtnRight = dialogBtnRight;
    this.dialogBtnSingle = dialogBtnSingle;
    this.leftTextView = leftTextView;
    this.messageTextView = messageTextView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the listener, flag it dirty and request a rebind. Null may be passed.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
