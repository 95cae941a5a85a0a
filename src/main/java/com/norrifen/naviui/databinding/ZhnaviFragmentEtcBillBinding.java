/*
 * Exposes final handles to twenty-four views of one layout and a bindable click listener. A
 * concrete subclass locates the views and passes them to the protected constructor in parameter
 * order. It then applies the listener when setOnClickListener triggers a rebind.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

  /**
   * Third-party refresh container; this binding only holds the reference and sets no callbacks on
   * it.
   */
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

  @NonNull
  public final ImageView imgCarArrow;

  @NonNull
  public final ImageView imgTimeArrow;

  @NonNull
  public final View layoutBillFooter;

  @NonNull
  public final View layoutBillHeader;

  @NonNull
  public final View layoutCostSum;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final View layoutFilter;

  @NonNull
  public final View layoutNoMore;

  /**
   * This is a child handle (slot 19 in the concrete binding). The layout root itself is the view
   * passed as _root, which the subclass keeps separately.
   */
  @NonNull
  public final View layoutRoot;

  @NonNull
  public final LinearLayout layoutStatusBar;

  @NonNull
  public final View layoutTop;

  @NonNull
  public final View groupFilterCar;

  @NonNull
  public final View groupFilterTime;

  /**
   * Typed View despite the txt prefix, so text calls need a cast. It is one of the five views that
   * receive the listener.
   */
  @NonNull
  public final View txtZc;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Twenty-four parameters in field order. Neighbours of the same type, such as txtFilterCar and
   * txtFilterTime, can be swapped without a compile error.
   */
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
      TextView txtTitle,
      ImageView imgCarArrow,
      ImageView imgTimeArrow,
      View layoutBillFooter,
      View layoutBillHeader,
      View layoutCostSum,
      View layoutEmpty,
      View layoutFilter,
      View layoutNoMore,
      View layoutRoot,
      LinearLayout layoutStatusBar,
      View layoutTop,
      View groupFilterCar,
      View groupFilterTime,
      View txtZc) {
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
    this.imgCarArrow = imgCarArrow;
    this.imgTimeArrow = imgTimeArrow;
    this.layoutBillFooter = layoutBillFooter;
    this.layoutBillHeader = layoutBillHeader;
    this.layoutCostSum = layoutCostSum;
    this.layoutEmpty = layoutEmpty;
    this.layoutFilter = layoutFilter;
    this.layoutNoMore = layoutNoMore;
    this.layoutRoot = layoutRoot;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutTop = layoutTop;
    this.groupFilterCar = groupFilterCar;
    this.groupFilterTime = groupFilterTime;
    this.txtZc = txtZc;
  }

  /**
   * Implementations store the listener and request a rebind; the views change only when that pass
   * runs.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
