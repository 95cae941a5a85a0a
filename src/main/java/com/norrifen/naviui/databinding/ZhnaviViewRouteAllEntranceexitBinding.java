/*
 * Keeps final references to eight views of one layout, two of them typed as ViewGroup, together
 * with a bindable click listener. Subclasses map the views and hand them to the constructor in
 * declaration order. Their setOnClickListener pushes the stored listener onto the clickable views
 * during the next rebind.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteAllEntranceexitBinding extends ViewDataBinding {
  @NonNull
  public final View btnAddDestComplete;

  @NonNull
  public final View btnHelp;

  @NonNull
  public final ViewGroup destNameLayout;

  @NonNull
  public final ViewGroup expandSwitchLayout;

  @NonNull
  public final View groupExpandDestKind;

  @NonNull
  public final View groupExpandSwitchDest;

  @NonNull
  public final View srcAddDestLayout;

  @NonNull
  public final View txtExpandDestName;

  /**
   * Written by setOnClickListener and read on each rebind; whatever it holds, null included, is
   * handed to the views.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRouteAllEntranceexitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnAddDestComplete,
      View btnHelp,
      ViewGroup destNameLayout,
      ViewGroup expandSwitchLayout,
      View groupExpandDestKind,
      View groupExpandSwitchDest,
      View srcAddDestLayout,
      View txtExpandDestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDestComplete = btnAddDestComplete;
    this.btnHelp = btnHelp;
    this.destNameLayout = destNameLayout;
    this.expandSwitchLayout = expandSwitchLayout;
    this.groupExpandDestKind = groupExpandDestKind;
    this.groupExpandSwitchDest = groupExpandSwitchDest;
    this.srcAddDestLayout = srcAddDestLayout;
    this.txtExpandDestName = txtExpandDestName;
  }

  /**
   * Also the target of setVariable with variable id 4 in the subclasses.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
