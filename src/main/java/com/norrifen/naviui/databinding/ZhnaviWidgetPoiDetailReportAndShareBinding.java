/*
 * Abstract base for a layout binding with two LinearLayout fields and a click listener; a subclass
 * supplies the views once in the constructor and applies the listener to them when it rebinds.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviWidgetPoiDetailReportAndShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Stays null until setOnClickListener stores one.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected ZhnaviWidgetPoiDetailReportAndShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout reportLayout, LinearLayout shareLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportLayout = reportLayout;
    this.shareLayout = shareLayout;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
