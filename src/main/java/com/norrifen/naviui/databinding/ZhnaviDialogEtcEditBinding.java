package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogEtcEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText actualCostEdit;

  @NonNull
  public final View btnCamera;

  @NonNull
  public final View btnCameraDel;

  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnCommit;

  @NonNull
  public final View commitButton;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final TextView entranceText;

  @NonNull
  public final TextView estimatedCostText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final View llTerms;

  @NonNull
  public final View photoDeleteButton;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final CompoundButton termsCheckBox;

  @NonNull
  public final View termsText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogEtcEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText actualCostEdit,
      View btnCamera,
      View btnCameraDel,
      View btnCancel,
      View btnCommit,
      View commitButton,
      EditText contactEdit,
      TextView entranceText,
      TextView estimatedCostText,
      TextView exitText,
      View llTerms,
      View photoDeleteButton,
      ImageView photoImage,
      CompoundButton termsCheckBox,
      View termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualCostEdit = actualCostEdit;
    this.btnCamera = btnCamera;
    this.btnCameraDel = btnCameraDel;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.commitButton = commitButton;
    this.contactEdit = contactEdit;
    this.entranceText = entranceText;
    this.estimatedCostText = estimatedCostText;
    this.exitText = exitText;
    this.llTerms = llTerms;
    this.photoDeleteButton = photoDeleteButton;
    this.photoImage = photoImage;
    this.termsCheckBox = termsCheckBox;
    this.termsText = termsText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
