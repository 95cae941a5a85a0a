/*
 * Holds a cancel button and a SearchLoadingView for a dialog layout, plus a bindable click
 * listener that the subclass applies to the cancel button.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.SearchLoadingView;

public abstract class ZhnaviDialogRoutingBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  /**
   * Exposed for callers to drive directly; the subclass's binding code does not touch it.
   */
  @NonNull
  public final SearchLoadingView loadingView;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogRoutingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel,
      SearchLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.loadingView = loadingView;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
