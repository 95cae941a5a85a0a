package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.EtcEasyPickerView;

public abstract class ZhnaviDialogReportTimeChooseBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnOk;

  @NonNull
  public final EtcEasyPickerView hourLoopView;

  @NonNull
  public final EtcEasyPickerView hourLoopView1;

  @NonNull
  public final EtcEasyPickerView minuteLoopView;

  @NonNull
  public final EtcEasyPickerView minuteLoopView1;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogReportTimeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel,
      View btnOk,
      EtcEasyPickerView hourLoopView,
      EtcEasyPickerView hourLoopView1,
      EtcEasyPickerView minuteLoopView,
      EtcEasyPickerView minuteLoopView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.hourLoopView = hourLoopView;
    this.hourLoopView1 = hourLoopView1;
    this.minuteLoopView = minuteLoopView;
    this.minuteLoopView1 = minuteLoopView1;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
