/*
 * Holds fixed, non-null references to three views, btnPhotoClose, layAlbum and layTakePhoto, plus
 * one bindable click listener. The views are stored once, after ViewDataBinding is set up, and a
 * concrete subclass decides how the listener reaches them.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final View btnPhotoClose;

  @NonNull
  public final View layAlbum;

  @NonNull
  public final View layTakePhoto;

  /**
   * The subclass reads this field during its binding pass. It stays null until setOnClickListener
   * is called.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnPhotoClose,
      View layAlbum,
      View layTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhotoClose = btnPhotoClose;
    this.layAlbum = layAlbum;
    this.layTakePhoto = layTakePhoto;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
