/*
 * Abstract binding for a layout with a caution close button, a caution layout view and a caution
 * text view, all exposed as public fields. It declares one bindable click-listener variable that a
 * subclass must store and apply to the views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteCautionBinding extends ViewDataBinding {
  @NonNull
  public final View btnCautionClose;

  @NonNull
  public final View cautionLayout;

  @NonNull
  public final TextView cautionText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRouteCautionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCautionClose,
      View cautionLayout,
      TextView cautionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCautionClose = btnCautionClose;
    this.cautionLayout = cautionLayout;
    this.cautionText = cautionText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
