package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.EtcEasyPickerView;

public abstract class ZhnaviViewRouteModifyTimeBinding extends ViewDataBinding {
  @NonNull
  public final View contentLayout;

  @NonNull
  public final EtcEasyPickerView loopDayPicker;

  @NonNull
  public final EtcEasyPickerView loopHourPicker;

  @NonNull
  public final EtcEasyPickerView loopMinPicker;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRouteModifyTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentLayout,
      EtcEasyPickerView loopDayPicker,
      EtcEasyPickerView loopHourPicker,
      EtcEasyPickerView loopMinPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.loopDayPicker = loopDayPicker;
    this.loopHourPicker = loopHourPicker;
    this.loopMinPicker = loopMinPicker;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
