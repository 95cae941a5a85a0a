/*
 * Holds the views of a layout with add-destination, add-via and close controls, an add-via icon,
 * label and container, and two text views, plus one click-listener slot. The subclass in this
 * package passes the views in through the constructor and attaches the single listener to the
 * three controls. A listener that must act differently per control therefore has to check which
 * view it receives.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteLongPressBinding extends ViewDataBinding {
  @NonNull
  public final View addViaIcon;

  @NonNull
  public final View addViaLayout;

  @NonNull
  public final View addViaText;

  @NonNull
  public final View groupAddDest;

  @NonNull
  public final View groupAddVia;

  @NonNull
  public final View groupPoiSelectClose;

  @NonNull
  public final TextView poiInfo;

  @NonNull
  public final TextView poiName;

  /**
   * The one listener for the whole layout; the setter writes it and the subclass reads it when
   * rebinding.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The parameters follow the field order here, not the slot order the subclass uses to find the
   * views.
   */
  protected ZhnaviViewRouteLongPressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addViaIcon,
      View addViaLayout,
      View addViaText,
      View groupAddDest,
      View groupAddVia,
      View groupPoiSelectClose,
      TextView poiInfo,
      TextView poiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addViaIcon = addViaIcon;
    this.addViaLayout = addViaLayout;
    this.addViaText = addViaText;
    this.groupAddDest = groupAddDest;
    this.groupAddVia = groupAddVia;
    this.groupPoiSelectClose = groupPoiSelectClose;
    this.poiInfo = poiInfo;
    this.poiName = poiName;
  }

  /**
   * The subclass in this package stores the listener and schedules a rebind instead of attaching
   * it at once.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
