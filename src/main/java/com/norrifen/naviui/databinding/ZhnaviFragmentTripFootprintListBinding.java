package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrifen.ui.view.trip.customview.ChooseTimeView;

public abstract class ZhnaviFragmentTripFootprintListBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final ChooseTimeView chooseTimeView;

  @NonNull
  public final RecyclerView footprintList;

  @NonNull
  public final View groupRegister;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentTripFootprintListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      ChooseTimeView chooseTimeView,
      RecyclerView footprintList,
      View groupRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.chooseTimeView = chooseTimeView;
    this.footprintList = footprintList;
    this.groupRegister = groupRegister;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
