/*
 * Holds the main layout view and progress bar of a dialog layout, plus a bindable click listener
 * that a subclass fills in; the constructor forwards root and field count to ViewDataBinding and
 * stores both views as given.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogSettingUpdateBinding extends ViewDataBinding {
  @NonNull
  public final View mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogSettingUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mainLayout,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the listener and schedule a rebind so that it reaches the layout's
   * views.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
