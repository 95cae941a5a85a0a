/*
 * Abstract binding for a dialog that exposes an exit button and an image view as final fields,
 * plus a bindable click listener that concrete subclasses store and apply through
 * setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogVehicleExampleBinding extends ViewDataBinding {
  @NonNull
  public final View btnExitDialog;

  @NonNull
  public final View exampleImage;

  /**
   * The last listener passed to setOnClickListener. The subclass reads it when applying bindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogVehicleExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnExitDialog,
      View exampleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitDialog = btnExitDialog;
    this.exampleImage = exampleImage;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
