/*
 * Holds final references to eight views of one layout and a bindable click listener. A subclass
 * resolves the views and passes them into the constructor in declaration order. It also implements
 * setOnClickListener to store the listener and schedule a rebind that pushes it onto the clickable
 * views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteAllDestsBinding extends ViewDataBinding {
  @NonNull
  public final View btnAddDestComplete;

  @NonNull
  public final ViewGroup destNameLayout;

  @NonNull
  public final View groupExpandAddDest;

  @NonNull
  public final View groupExpandDestKind;

  @NonNull
  public final View groupExpandSwitchDest;

  @NonNull
  public final View srcAddDestIcon;

  @NonNull
  public final View srcAddDestLayout;

  @NonNull
  public final View txtExpandDestName;

  /**
   * Listener last given to setOnClickListener; subclasses read it during each rebind, so a null
   * here is passed on as null to the views.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRouteAllDestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnAddDestComplete,
      ViewGroup destNameLayout,
      View groupExpandAddDest,
      View groupExpandDestKind,
      View groupExpandSwitchDest,
      View srcAddDestIcon,
      View srcAddDestLayout,
      View txtExpandDestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDestComplete = btnAddDestComplete;
    this.destNameLayout = destNameLayout;
    this.groupExpandAddDest = groupExpandAddDest;
    this.groupExpandDestKind = groupExpandDestKind;
    this.groupExpandSwitchDest = groupExpandSwitchDest;
    this.srcAddDestIcon = srcAddDestIcon;
    this.srcAddDestLayout = srcAddDestLayout;
    this.txtExpandDestName = txtExpandDestName;
  }

  /**
   * Subclasses also reach this through setVariable with variable id 4.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
