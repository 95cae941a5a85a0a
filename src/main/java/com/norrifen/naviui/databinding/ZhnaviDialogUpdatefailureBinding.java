/*
 * Abstract view binding for a dialog layout that exposes three views as final fields and one
 * bindable click listener. A concrete subclass supplies the views from its binding array and
 * implements setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogUpdatefailureBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final View dialogBtnSingle;

  /**
   * Holds the listener last passed to setOnClickListener. The subclass reads it when it applies
   * bindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogUpdatefailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      View contentLayout,
      View dialogBtnSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.contentLayout = contentLayout;
    this.dialogBtnSingle = dialogBtnSingle;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
