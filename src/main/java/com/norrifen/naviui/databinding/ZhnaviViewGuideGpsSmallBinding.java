/*
 * Holds two child views, imgGps and relGps, as final plain View references that a subclass
 * constructor finds in the inflated tree and passes up with the binding component and root.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGuideGpsSmallBinding extends ViewDataBinding {
  @NonNull
  public final View imgGps;

  @NonNull
  public final View relGps;

  protected ZhnaviViewGuideGpsSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgGps,
      View relGps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGps = imgGps;
    this.relGps = relGps;
  }
}
