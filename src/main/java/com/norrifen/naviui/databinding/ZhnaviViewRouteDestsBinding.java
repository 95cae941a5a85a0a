/*
 * Abstract binding for a layout that exposes a LinearLayout of destination names plus three views
 * for adding a via name, the destination name and switching destinations. It has no bindable
 * variables, so callers use the fields directly.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteDestsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout destNameLayout;

  @NonNull
  public final View groupAddViaName;

  @NonNull
  public final View groupDestName;

  @NonNull
  public final View groupSwitchDest;

  protected ZhnaviViewRouteDestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout destNameLayout,
      View groupAddViaName,
      View groupDestName,
      View groupSwitchDest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destNameLayout = destNameLayout;
    this.groupAddViaName = groupAddViaName;
    this.groupDestName = groupDestName;
    this.groupSwitchDest = groupSwitchDest;
  }
}
