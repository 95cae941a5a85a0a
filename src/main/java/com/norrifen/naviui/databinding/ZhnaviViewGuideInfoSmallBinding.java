/*
 * Exposes six child views of an inflated layout as final public fields. Two are typed as plain
 * View and four as TextView, so callers can write text to the latter without casting. A subclass
 * constructor finds each view and passes them here in a fixed order, together with the component,
 * root and local field count.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGuideInfoSmallBinding extends ViewDataBinding {
  @NonNull
  public final View imgTurnIcon;

  @NonNull
  public final View relBackground;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvRoadName;

  protected ZhnaviViewGuideInfoSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgTurnIcon,
      View relBackground,
      TextView tvAction,
      TextView tvDistance,
      TextView tvDistanceUnit,
      TextView tvRoadName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTurnIcon = imgTurnIcon;
    this.relBackground = relBackground;
    this.tvAction = tvAction;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvRoadName = tvRoadName;
  }
}
