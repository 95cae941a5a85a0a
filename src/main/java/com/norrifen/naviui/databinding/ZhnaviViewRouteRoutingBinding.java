package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteRoutingBinding extends ViewDataBinding {
  @NonNull
  public final View loadingView;

  @NonNull
  public final TextView tipText;

  protected ZhnaviViewRouteRoutingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingView,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.tipText = tipText;
  }
}
