/*
 * Declares two non-null views, txtCancel and txtTop, and one bindable click listener. The views
 * are fixed at construction, and the subclass's setOnClickListener decides how the listener
 * reaches them.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogBottomEtcAddVehicleBinding extends ViewDataBinding {
  @NonNull
  public final View txtCancel;

  @NonNull
  public final View txtTop;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogBottomEtcAddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View txtCancel,
      View txtTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtTop = txtTop;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
