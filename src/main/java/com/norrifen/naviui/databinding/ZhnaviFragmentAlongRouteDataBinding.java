package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.datamanage.customview.AlongRouteCityView;
import com.norrifen.ui.view.datamanage.customview.MyScrollView;

public abstract class ZhnaviFragmentAlongRouteDataBinding extends ViewDataBinding {
  @NonNull
  public final View actionButton;

  @NonNull
  public final AlongRouteCityView alongCityView;

  @NonNull
  public final View btnDownload;

  @NonNull
  public final TextView endCityText;

  @NonNull
  public final View groupBack;

  @NonNull
  public final MyScrollView routeScrollView;

  @NonNull
  public final TextView startCityText;

  @NonNull
  public final TextView totalSizeText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentAlongRouteDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      AlongRouteCityView alongCityView,
      View btnDownload,
      TextView endCityText,
      View groupBack,
      MyScrollView routeScrollView,
      TextView startCityText,
      TextView totalSizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.alongCityView = alongCityView;
    this.btnDownload = btnDownload;
    this.endCityText = endCityText;
    this.groupBack = groupBack;
    this.routeScrollView = routeScrollView;
    this.startCityText = startCityText;
    this.totalSizeText = totalSizeText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
