/*
 * Holds final references to five views of a layout, together with a bindable click listener that a
 * subclass stores and applies. The constructor only assigns its arguments, leaving the choice of
 * clickable views to the subclass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogFavoriteManageBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final View btnClose;

  @NonNull
  public final View iconImage;

  @NonNull
  public final View layAdd;

  @NonNull
  public final View layDelete;

  /**
   * Written by the subclass's setOnClickListener and read during its executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogFavoriteManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLayout,
      View btnClose,
      View iconImage,
      View layAdd,
      View layDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.iconImage = iconImage;
    this.layAdd = layAdd;
    this.layDelete = layDelete;
  }

  /**
   * Implementations store the listener, flag it dirty and request a rebind. Null is accepted.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
