/*
 * Holds the views of a single selectable report item: a clickable area, two edit markers and two
 * text views. It also declares a listener that a subclass applies to the clickable area. Views
 * arrive through the constructor, and the listener arrives only through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewReportSelectButtonBinding extends ViewDataBinding {
  @NonNull
  public final View btnSelectItem;

  @NonNull
  public final View editIndicatorView;

  @NonNull
  public final View editMarkView;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtSelectItem;

  /**
   * Read by the subclass during each bind. It is null until setOnClickListener is called.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewReportSelectButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSelectItem,
      View editIndicatorView,
      View editMarkView,
      TextView txtItem,
      TextView txtSelectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectItem = btnSelectItem;
    this.editIndicatorView = editIndicatorView;
    this.editMarkView = editMarkView;
    this.txtItem = txtItem;
    this.txtSelectItem = txtSelectItem;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
