/*
 * Abstract binding for a layout with two clickable views, btnDelViaOnMap and groupDelViaClose, and
 * a text view delViaText, all exposed as public fields. It declares a bindable click listener that
 * a subclass applies to the clickable views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteDeleteViaBinding extends ViewDataBinding {
  @NonNull
  public final View btnDelViaOnMap;

  @NonNull
  public final TextView delViaText;

  @NonNull
  public final View groupDelViaClose;

  /**
   * One listener serves every clickable view in this layout; the subclass reads it in
   * executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRouteDeleteViaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDelViaOnMap,
      TextView delViaText,
      View groupDelViaClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelViaOnMap = btnDelViaOnMap;
    this.delViaText = delViaText;
    this.groupDelViaClose = groupDelViaClose;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
