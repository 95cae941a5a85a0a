/*
 * Holds the icon and title views of a report title button. It has no bindable variables, so
 * subclasses only store the views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewReportTitleButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  protected ZhnaviViewReportTitleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }
}
