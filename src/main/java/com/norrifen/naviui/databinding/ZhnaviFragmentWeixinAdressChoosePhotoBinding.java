/*
 * Declares the typed binding for a layout holding a CropImageView, a cropped ImageView, a
 * RecyclerView named poiList, success and fail layouts, back and action views, and one bindable
 * click listener. Subclasses fill these final fields from the inflated layout and decide which
 * views receive the listener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrifen.ui.view.weixin.view.CropImageView;

public abstract class ZhnaviFragmentWeixinAdressChoosePhotoBinding extends ViewDataBinding {
  @NonNull
  public final View btnChoosePhoto;

  /**
   * This is the only field typed to a custom view class from another package. The subclass's cast
   * fails if the layout places a different view here.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final View distinguishResultLayout;

  @NonNull
  public final View groupBack;

  @NonNull
  public final View groupBackDistinguish;

  @NonNull
  public final View layAlbum;

  @NonNull
  public final View layDistinguish;

  @NonNull
  public final View layRotate;

  @NonNull
  public final RecyclerView poiList;

  @NonNull
  public final View roundLayout;

  @NonNull
  public final ImageView croppedImageView;

  @NonNull
  public final View failLayout;

  @NonNull
  public final View successLayout;

  /**
   * Stored by the subclass setter; the base class never reads it itself.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Parameters follow field order rather than layout order, so subclasses take each one from a
   * different bindings index. For example, cropImageView is the second parameter but sits at index
   * 7.
   */
  protected ZhnaviFragmentWeixinAdressChoosePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnChoosePhoto,
      CropImageView cropImageView,
      View distinguishResultLayout,
      View groupBack,
      View groupBackDistinguish,
      View layAlbum,
      View layDistinguish,
      View layRotate,
      RecyclerView poiList,
      View roundLayout,
      ImageView croppedImageView,
      View failLayout,
      View successLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoosePhoto = btnChoosePhoto;
    this.cropImageView = cropImageView;
    this.distinguishResultLayout = distinguishResultLayout;
    this.groupBack = groupBack;
    this.groupBackDistinguish = groupBackDistinguish;
    this.layAlbum = layAlbum;
    this.layDistinguish = layDistinguish;
    this.layRotate = layRotate;
    this.poiList = poiList;
    this.roundLayout = roundLayout;
    this.croppedImageView = croppedImageView;
    this.failLayout = failLayout;
    this.successLayout = successLayout;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
