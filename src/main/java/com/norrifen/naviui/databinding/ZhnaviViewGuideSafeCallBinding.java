/*
 * Declares three view references (a View, a ViewGroup and a TextView) and a bindable click
 * listener. A concrete subclass supplies the views through the constructor and implements the
 * abstract setter.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGuideSafeCallBinding extends ViewDataBinding {
  @Nullable
  public final View btnClose;

  @NonNull
  public final ViewGroup llPhoneList;

  @NonNull
  public final TextView txtLoa;

  /**
   * The subclass setter writes this field and its executeBindings pass reads it. It is protected
   * so subclasses can reach it directly.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewGuideSafeCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      ViewGroup llPhoneList,
      TextView txtLoa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.llPhoneList = llPhoneList;
    this.txtLoa = txtLoa;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
