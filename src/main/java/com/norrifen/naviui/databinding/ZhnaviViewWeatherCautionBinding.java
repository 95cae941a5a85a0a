/*
 * Abstract data-binding base for a caution layout with a close view, a content text view and one
 * bindable click listener, whose setter subclasses implement. The two subclasses in this document
 * send that listener to btnCautionClose only.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewWeatherCautionBinding extends ViewDataBinding {
  @NonNull
  public final View btnCautionClose;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewWeatherCautionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCautionClose,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCautionClose = btnCautionClose;
    this.contentText = contentText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
