/*
 * Declares the typed holder for a trip item row: the next and previous views and the start and end
 * TextViews, stored once as final fields by a subclass constructor. No bindable variable is
 * declared, so callers set any text on the fields directly.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteTripItemBinding extends ViewDataBinding {
  @NonNull
  public final View ivRouteNext;

  @NonNull
  public final View ivRoutePrevious;

  @NonNull
  public final TextView txtTripEnd;

  @NonNull
  public final TextView txtTripStart;

  protected ZhnaviViewRouteTripItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivRouteNext,
      View ivRoutePrevious,
      TextView txtTripEnd,
      TextView txtTripStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRouteNext = ivRouteNext;
    this.ivRoutePrevious = ivRoutePrevious;
    this.txtTripEnd = txtTripEnd;
    this.txtTripStart = txtTripStart;
  }
}
