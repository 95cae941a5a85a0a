/*
 * Holds a close button and an example image view of a dialog layout, plus a bindable click
 * listener whose setter the subclass implements and applies to the close button.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogReportPhotoExampleBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;

  @NonNull
  public final View exampleImage;

  /**
   * Protected so the subclass can read it in executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogReportPhotoExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      View exampleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.exampleImage = exampleImage;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
