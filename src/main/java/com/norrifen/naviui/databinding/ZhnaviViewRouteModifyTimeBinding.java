/*
 * Holds the views of a layout with cancel and OK buttons, a content area and day, hour and minute
 * EasyPickerView pickers, plus one click-listener slot. The subclass in this package attaches that
 * listener to the two buttons only. The pickers are reachable only through these handles.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.EasyPickerView;

public abstract class ZhnaviViewRouteModifyTimeBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnOk;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final EasyPickerView loopDayPicker;

  @NonNull
  public final EasyPickerView loopHourPicker;

  @NonNull
  public final EasyPickerView loopMinPicker;

  /**
   * The one listener the subclass attaches to both buttons; it is written by the setter and read
   * during a rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The parameter order, buttons first, differs from the slot order the subclass uses to find the
   * views.
   */
  protected ZhnaviViewRouteModifyTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel,
      View btnOk,
      View contentLayout,
      EasyPickerView loopDayPicker,
      EasyPickerView loopHourPicker,
      EasyPickerView loopMinPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.contentLayout = contentLayout;
    this.loopDayPicker = loopDayPicker;
    this.loopHourPicker = loopHourPicker;
    this.loopMinPicker = loopMinPicker;
  }

  /**
   * The subclass stores the listener and defers attaching it to a later rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
