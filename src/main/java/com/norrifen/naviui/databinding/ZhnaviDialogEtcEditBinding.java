/*
 * Holds the views of an edit dialog as final fields, each passed in once by a subclass
 * constructor. They include a MyEditText, an EditText, a CompoundButton, several TextViews and
 * plain button views. One listener field, changed only through setOnClickListener, is what
 * subclasses attach to the dialog's clickable views during binding. The text fields and the check
 * box are exposed for callers to read or update directly.
 */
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
import com.norrifen.ui.view.widget.MyEditText;

public abstract class ZhnaviDialogEtcEditBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText actualCostEdit;

  /**
   * Typed as ImageView, unlike the other button fields, which are plain View.
   */
  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final View btnCameraDel;

  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnCommit;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final View costEnteredView;

  @NonNull
  public final TextView entranceText;

  @NonNull
  public final TextView estimatedCostText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final View llTerms;

  /**
   * Declared as CompoundButton, so any checkable subclass that the layout uses fits here.
   */
  @NonNull
  public final CompoundButton termsCheckBox;

  @NonNull
  public final View termsText;

  /**
   * Starts null; subclasses read it only when bindings execute.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogEtcEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText actualCostEdit,
      ImageView btnCamera,
      View btnCameraDel,
      View btnCancel,
      View btnCommit,
      EditText contactEdit,
      View costEnteredView,
      TextView entranceText,
      TextView estimatedCostText,
      TextView exitText,
      View llTerms,
      CompoundButton termsCheckBox,
      View termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualCostEdit = actualCostEdit;
    this.btnCamera = btnCamera;
    this.btnCameraDel = btnCameraDel;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.contactEdit = contactEdit;
    this.costEnteredView = costEnteredView;
    this.entranceText = entranceText;
    this.estimatedCostText = estimatedCostText;
    this.exitText = exitText;
    this.llTerms = llTerms;
    this.termsCheckBox = termsCheckBox;
    this.termsText = termsText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
