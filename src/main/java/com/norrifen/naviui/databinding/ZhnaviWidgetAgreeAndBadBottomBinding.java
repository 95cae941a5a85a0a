/*
 * Abstract data-binding base for a two-choice bar. Each choice has a clickable view, an image and
 * a text, all kept as final fields, and one bindable click listener serves both clickable views in
 * the subclass. The constructor passes the binding arguments to ViewDataBinding before it stores
 * the six views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviWidgetAgreeAndBadBottomBinding extends ViewDataBinding {
  @NonNull
  public final View btnAgree;

  @NonNull
  public final View btnDisagree;

  @NonNull
  public final ImageView imgAgree;

  @NonNull
  public final ImageView imgDisagree;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextView txtDisagree;

  /**
   * Both choices share this one listener, so the callback tells them apart by the clicked view it
   * receives as its argument.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviWidgetAgreeAndBadBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnAgree,
      View btnDisagree,
      ImageView imgAgree,
      ImageView imgDisagree,
      TextView txtAgree,
      TextView txtDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.imgAgree = imgAgree;
    this.imgDisagree = imgDisagree;
    this.txtAgree = txtAgree;
    this.txtDisagree = txtDisagree;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
