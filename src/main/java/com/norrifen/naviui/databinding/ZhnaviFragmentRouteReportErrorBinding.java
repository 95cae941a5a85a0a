/*
 * Abstract binding that stores five views and a bindable click listener.
 * ZhnaviFragmentRouteReportErrorBindingImpl fills these fields from binding slots 1 to 5 in
 * parameter order and sets its one listener on all five.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentRouteReportErrorBinding extends ViewDataBinding {
  @NonNull
  public final View btnMyLocation;

  @NonNull
  public final View btnTypeDetour;

  @NonNull
  public final View btnTypeOther;

  @NonNull
  public final View btnTypeRoadBlocked;

  @NonNull
  public final View groupBack;

  /**
   * Set through the abstract setOnClickListener and read by the subclass each time it rebinds.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentRouteReportErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnMyLocation,
      View btnTypeDetour,
      View btnTypeOther,
      View btnTypeRoadBlocked,
      View groupBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyLocation = btnMyLocation;
    this.btnTypeDetour = btnTypeDetour;
    this.btnTypeOther = btnTypeOther;
    this.btnTypeRoadBlocked = btnTypeRoadBlocked;
    this.groupBack = groupBack;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
