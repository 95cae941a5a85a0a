/*
 * Declares the three views of a service list item, a separator and two text views, with no binding
 * variables; the constructor stores each one after base setup.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemEpidemicServiceBinding extends ViewDataBinding {
  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceStatus;

  protected ZhnaviItemEpidemicServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorLine,
      TextView serviceName,
      TextView serviceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorLine = separatorLine;
    this.serviceName = serviceName;
    this.serviceStatus = serviceStatus;
  }
}
