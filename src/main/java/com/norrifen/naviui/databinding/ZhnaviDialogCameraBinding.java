/*
 * Declares three non-null views, btnClose, dialogBtnAlbum and dialogBtnTakePhoto, and one bindable
 * click listener. The views are set once in the constructor after ViewDataBinding is initialised,
 * and a concrete subclass implements setOnClickListener and applies the listener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogCameraBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;

  @NonNull
  public final View dialogBtnAlbum;

  @NonNull
  public final View dialogBtnTakePhoto;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      View dialogBtnAlbum,
      View dialogBtnTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.dialogBtnAlbum = dialogBtnAlbum;
    this.dialogBtnTakePhoto = dialogBtnTakePhoto;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
