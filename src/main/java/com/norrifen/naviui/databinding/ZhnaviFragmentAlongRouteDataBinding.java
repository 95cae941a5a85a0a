/*
 * Holds typed references to twelve views of one layout, among them an AlongRouteCityView and a
 * MyScrollView, plus a bindable click listener. The subclass shown supplies the views through the
 * constructor. Of the twelve, it wires the listener only onto btnDownload and groupBack; the
 * others receive nothing from the binding.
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

  @NonNull
  public final ImageView cityImage;

  @NonNull
  public final View cityLayout;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final LinearLayout statusBarView;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Arguments are positional and typed. The subclass casts each mapped slot before this call, so a
   * slot whose view differs from the parameter type fails with ClassCastException.
   */
  protected ZhnaviFragmentAlongRouteDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      AlongRouteCityView alongCityView,
      View btnDownload,
      TextView endCityText,
      View groupBack,
      MyScrollView routeScrollView,
      TextView startCityText,
      TextView totalSizeText,
      ImageView cityImage,
      View cityLayout,
      View contentLayout,
      LinearLayout statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.alongCityView = alongCityView;
    this.btnDownload = btnDownload;
    this.endCityText = endCityText;
    this.groupBack = groupBack;
    this.routeScrollView = routeScrollView;
    this.startCityText = startCityText;
    this.totalSizeText = totalSizeText;
    this.cityImage = cityImage;
    this.cityLayout = cityLayout;
    this.contentLayout = contentLayout;
    this.statusBarView = statusBarView;
  }

  /**
   * Implementations record the listener and request a rebind; the views receive it during the next
   * binding pass.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
