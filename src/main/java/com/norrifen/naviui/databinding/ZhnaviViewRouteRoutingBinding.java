/*
 * Declares a binding that exposes a LoadingView and a tipText TextView from the layout, with no
 * bindable variables.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.route.customizeview.LoadingView;

public abstract class ZhnaviViewRouteRoutingBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView tipText;

  protected ZhnaviViewRouteRoutingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.tipText = tipText;
  }
}
