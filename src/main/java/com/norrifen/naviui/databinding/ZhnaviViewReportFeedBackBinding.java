/*
 * Abstract binding for a feedback view that declares no view fields and leaves the click-listener
 * setter to a subclass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewReportFeedBackBinding extends ViewDataBinding {
  protected ZhnaviViewReportFeedBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass decides how the listener is used.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
