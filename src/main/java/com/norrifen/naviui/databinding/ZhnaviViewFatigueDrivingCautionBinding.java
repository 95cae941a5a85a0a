/*
 * Exposes a close control and a title TextView, plus a bindable listener slot that the subclasses
 * attach to the close control.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewFatigueDrivingCautionBinding extends ViewDataBinding {
  @NonNull
  public final View btnCautionClose;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewFatigueDrivingCautionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCautionClose,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCautionClose = btnCautionClose;
    this.titleText = titleText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
