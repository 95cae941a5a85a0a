/*
 * Exposes the single name TextView of a route row, assigned once by a subclass constructor and
 * fixed after that because the field is final.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemReportListRouteBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  protected ZhnaviItemReportListRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
