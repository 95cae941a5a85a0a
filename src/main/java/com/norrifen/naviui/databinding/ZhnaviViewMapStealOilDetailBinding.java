/*
 * Holds handles to six views of a detail panel: a bottom widget, a slide-up view with its top
 * layout, a sliding panel container and two text views for a name and a distance. Each handle is
 * final and set once by the constructor. No variables are declared, so callers fill these views
 * directly through the handles.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.PoiDetailBottomWidget;
import com.norrifen.view.sliding.SlidingUpPanelLayout;

public abstract class ZhnaviViewMapStealOilDetailBinding extends ViewDataBinding {
  @NonNull
  public final PoiDetailBottomWidget bottomWidget;

  @NonNull
  public final View imgSlideUp;

  @NonNull
  public final View layoutSlideTop;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtName;

  /**
   * Subclasses must pass the views in exactly this parameter order, matching the fields.
   */
  protected ZhnaviViewMapStealOilDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PoiDetailBottomWidget bottomWidget,
      View imgSlideUp,
      View layoutSlideTop,
      SlidingUpPanelLayout slidingPanel,
      TextView txtDistance,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWidget = bottomWidget;
    this.imgSlideUp = imgSlideUp;
    this.layoutSlideTop = layoutSlideTop;
    this.slidingPanel = slidingPanel;
    this.txtDistance = txtDistance;
    this.txtName = txtName;
  }
}
