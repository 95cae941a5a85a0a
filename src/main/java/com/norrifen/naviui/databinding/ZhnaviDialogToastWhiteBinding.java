/*
 * Base binding for a dialog layout that exposes a background view and a tip TextView, along with a
 * bindable click listener. The constructor forwards the component, root and field count to
 * ViewDataBinding and stores both views. The subclass supplies setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogToastWhiteBinding extends ViewDataBinding {
  @NonNull
  public final View bgMain;

  @NonNull
  public final TextView tipText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogToastWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgMain,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMain = bgMain;
    this.tipText = tipText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
