/*
 * Declares the views and the bindable click listener for a layout whose only named view is a
 * LoadingView; the concrete subclass supplies the view and implements the abstract listener
 * setter.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.route.customizeview.LoadingView;

public abstract class ZhnaviDialogQueryingBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  /**
   * Set by the subclass setter, which then raises property change id 4.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogQueryingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
