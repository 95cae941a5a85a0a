package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrifen.ui.view.datamanage.customview.MyScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ZhnaviFragmentEtcBillBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnHelp;

  @NonNull
  public final View layoutTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView txtCostSum;

  @NonNull
  public final TextView txtFilterCar;

  @NonNull
  public final TextView txtFilterTime;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentEtcBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View btnHelp,
      View layoutTitleBar,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      MyScrollView scrollView,
      TextView txtCostSum,
      TextView txtFilterCar,
      TextView txtFilterTime,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHelp = btnHelp;
    this.layoutTitleBar = layoutTitleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.txtCostSum = txtCostSum;
    this.txtFilterCar = txtFilterCar;
    this.txtFilterTime = txtFilterTime;
    this.txtTitle = txtTitle;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
