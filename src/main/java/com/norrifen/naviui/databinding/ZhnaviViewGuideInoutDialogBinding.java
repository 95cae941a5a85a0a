/*
 * Exposes two clickable views and two TextViews of an inflated layout as final fields, plus one
 * click listener kept in mOnClickListener. The subclass supplies the views through the
 * constructor. It also implements setOnClickListener, which controls when the listener reaches the
 * views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGuideInoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final View btnDelete;

  @NonNull
  public final View btnNoDelete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewGuideInoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDelete,
      View btnNoDelete,
      TextView tvContent,
      TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnNoDelete = btnNoDelete;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
