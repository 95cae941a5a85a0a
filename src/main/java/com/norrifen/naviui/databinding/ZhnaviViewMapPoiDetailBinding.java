package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.DriverHomeServiceView;
import com.norrifen.ui.view.widget.SubPoiViewExtend;

public abstract class ZhnaviViewMapPoiDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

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
  public final View itemLayout;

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

  @NonNull
  public final View slidingLayout;

  @NonNull
  public final SubPoiViewExtend subPoiView;

  @NonNull
  public final View truckRemindersLayout;

  @NonNull
  public final TextView typeNameText;

  protected ZhnaviViewMapPoiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText,
      View detailContainer,
      View dragView,
      View driverHomeLayout,
      DriverHomeServiceView driverHomeServiceView,
      View epidemicLayout,
      View itemLayout,
      View limitTagView,
      View maskView,
      TextView nameText,
      View phoneLayout,
      TextView phoneText,
      View slidingLayout,
      SubPoiViewExtend subPoiView,
      View truckRemindersLayout,
      TextView typeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.detailContainer = detailContainer;
    this.dragView = dragView;
    this.driverHomeLayout = driverHomeLayout;
    this.driverHomeServiceView = driverHomeServiceView;
    this.epidemicLayout = epidemicLayout;
    this.itemLayout = itemLayout;
    this.limitTagView = limitTagView;
    this.maskView = maskView;
    this.nameText = nameText;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
    this.slidingLayout = slidingLayout;
    this.subPoiView = subPoiView;
    this.truckRemindersLayout = truckRemindersLayout;
    this.typeNameText = typeNameText;
  }
}
