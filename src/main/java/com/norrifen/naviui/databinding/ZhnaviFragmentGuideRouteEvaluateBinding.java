/*
 * Base binding for a layout holding one GuideRouteEvaluateView: subclasses pass that view and
 * their observed-field count through the constructor, and must implement setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.map.mapcustomview.GuideRouteEvaluateView;

public abstract class ZhnaviFragmentGuideRouteEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final GuideRouteEvaluateView guideRouteEvaluateView;

  protected ZhnaviFragmentGuideRouteEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GuideRouteEvaluateView guideRouteEvaluateView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept as a final field so callers reach the view directly from the binding, without a lookup.
    this.guideRouteEvaluateView = guideRouteEvaluateView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
