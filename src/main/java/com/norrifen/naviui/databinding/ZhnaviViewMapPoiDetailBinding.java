/*
 * Holds direct references to the views of a sliding detail panel and to two nested bindings of one
 * bottom-action layout, so callers reach each view as a field instead of looking it up. The
 * constructor stores the references it is handed and passes the binding component, root view and
 * local-field count on to ViewDataBinding. The only bindable value is a single click listener.
 * ZhnaviViewMapPoiDetailBindingImpl and ZhnaviViewMapPoiDetailBindingLandImpl implement
 * setOnClickListener and decide which views receive that listener when bindings run.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.DriverHomeServiceView;
import com.norrifen.ui.view.widget.PoiDetailBottomWidget;
import com.norrifen.ui.view.widget.PoiDetailReportAndShareWidget;
import com.norrifen.ui.view.widget.SubPoiViewExtend;
import com.norrifen.view.sliding.SlidingUpPanelLayout;

public abstract class ZhnaviViewMapPoiDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final View detailButton;

  @NonNull
  public final View detailContainer;

  @NonNull
  public final View dragView;

  @NonNull
  public final View driverHomeLayout;

  @NonNull
  public final DriverHomeServiceView driverHomeServiceView;

  @NonNull
  public final View epidemicLayout;

  @NonNull
  public final PoiDetailReportAndShareWidget extraActions;

  @NonNull
  public final View itemLayout;

  @NonNull
  public final View limitItem;

  @NonNull
  public final View limitTagView;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View phoneLayout;

  @NonNull
  public final TextView phoneText;

  /**
   * Nested binding for one include of the bottom-action layout; it keeps its own dirty state,
   * which the subclasses invalidate, query and rebind together with this binding's state.
   */
  @NonNull
  public final ZhnaviWidgetPoiDetailBottomBinding primaryActions;

  @NonNull
  public final View routeButton;

  /**
   * Second include of the same bottom-action layout type as primaryActions, held as a separate
   * binding so its views and pending state stay independent of the first.
   */
  @NonNull
  public final ZhnaviWidgetPoiDetailBottomBinding secondaryActions;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final View stretchIcon;

  @NonNull
  public final SubPoiViewExtend subPoiView;

  @NonNull
  public final PoiDetailBottomWidget truckRemindersLayout;

  @NonNull
  public final TextView typeNameText;

  /**
   * The subclasses hand this listener to the clickable views on their next binding pass; changes
   * to it are announced through notifyPropertyChanged with variable id 4.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewMapPoiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText,
      View detailButton,
      View detailContainer,
      View dragView,
      View driverHomeLayout,
      DriverHomeServiceView driverHomeServiceView,
      View epidemicLayout,
      PoiDetailReportAndShareWidget extraActions,
      View itemLayout,
      View limitItem,
      View limitTagView,
      View maskView,
      TextView nameText,
      View phoneLayout,
      TextView phoneText,
      ZhnaviWidgetPoiDetailBottomBinding primaryActions,
      View routeButton,
      ZhnaviWidgetPoiDetailBottomBinding secondaryActions,
      SlidingUpPanelLayout slidingLayout,
      View stretchIcon,
      SubPoiViewExtend subPoiView,
      PoiDetailBottomWidget truckRemindersLayout,
      TextView typeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.detailButton = detailButton;
    this.detailContainer = detailContainer;
    this.dragView = dragView;
    this.driverHomeLayout = driverHomeLayout;
    this.driverHomeServiceView = driverHomeServiceView;
    this.epidemicLayout = epidemicLayout;
    this.extraActions = extraActions;
    this.itemLayout = itemLayout;
    this.limitItem = limitItem;
    this.limitTagView = limitTagView;
    this.maskView = maskView;
    this.nameText = nameText;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
    this.primaryActions = primaryActions;
    this.routeButton = routeButton;
    this.secondaryActions = secondaryActions;
    this.slidingLayout = slidingLayout;
    this.stretchIcon = stretchIcon;
    this.subPoiView = subPoiView;
    this.truckRemindersLayout = truckRemindersLayout;
    this.typeNameText = typeNameText;
  }

  /**
   * Implementations store the listener and schedule a rebind, so it reaches the views only when
   * bindings next execute, not during this call.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
