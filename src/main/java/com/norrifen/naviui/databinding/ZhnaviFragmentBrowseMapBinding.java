/*
 * Declares the views of the map-browsing screen that callers reach directly, plus one bindable
 * variable, a View.OnClickListener. A concrete subclass finds the views in the inflated layout and
 * passes them to the protected constructor, which copies them into public final fields.
 * setOnClickListener is left abstract, so the subclass decides which views get the listener and
 * when. Two of the fields, searchView and menuView, are child bindings of included layouts rather
 * than views, so their own views and setters are reached through them.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.view.map.mapcustomview.GDTrafficDetailView;
import com.norrifen.ui.view.map.mapcustomview.MapCompassView;
import com.norrifen.ui.view.map.mapcustomview.MapConstructionView;
import com.norrifen.ui.view.map.mapcustomview.MapFogDetailView;
import com.norrifen.ui.view.map.mapcustomview.MapLimit3DetailView;
import com.norrifen.ui.view.map.mapcustomview.MapLimitTypeSelectView;
import com.norrifen.ui.view.map.mapcustomview.MapMenuView;
import com.norrifen.ui.view.map.mapcustomview.MapPolicyView;
import com.norrifen.ui.view.map.mapcustomview.MapTipsView;
import com.norrifen.ui.view.map.mapcustomview.MapToolsView;
import com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView;
import com.norrifen.ui.view.map.mapcustomview.ZoomView;
import com.norrifen.ui.view.route.customizeview.QuickVehicleView;
import com.norrifen.ui.view.voice.widget.ZhVoiceView;
import com.norrifen.ui.view.widget.StrokeTextView;

public abstract class ZhnaviFragmentBrowseMapBinding extends ViewDataBinding {
  /**
   * Filled from the iconMapMessage constructor argument; no parameter has this field's name.
   */
  @NonNull
  public final android.widget.Button newMessageImage;
  /**
   * Typed only as ViewGroup or View, so code that needs a specific layout class has to cast.
   */
  @NonNull
  public final android.view.ViewGroup bottomInfoLayout;
  @NonNull
  public final android.view.View leftTopLayout;
  @NonNull
  public final android.view.ViewGroup popupContainer;
  @NonNull
  public final LinearLayout btnLayLeftTop;
  @NonNull
  public final LinearLayout btnLayRightTop;
  @NonNull
  public final ImageView btnMyLocation;
  @NonNull
  public final ImageView btnMyLocation2;
  @NonNull
  public final LinearLayout btnRlMyLocation;
  @NonNull
  public final LocationView btnRlMyLocation2;
  @NonNull
  public final LinearLayout btnToolRoot;
  @NonNull
  public final MapToolsView dlMapTools;
  @NonNull
  public final GDTrafficDetailView driveConditionDetailView;
  /**
   * Marked nullable, unlike most fields here, so callers must check it before use.
   */
  @Nullable
  public final RelativeLayout groupInfoCrossing;
  @NonNull
  public final RelativeLayout groupInfoDirect;
  @NonNull
  public final RelativeLayout groupStatusBarPos;
  @NonNull
  public final ImageView imageWeather;
  @NonNull
  public final ImageView imgNewmessage;
  @NonNull
  public final ImageView ivMapDriverhome;
  @NonNull
  public final RelativeLayout layBottomMapInfoView;
  @NonNull
  public final RelativeLayout layPoiDetail;
  @NonNull
  public final MapLimit3DetailView limit3dDetailView;
  @NonNull
  public final MapLimitTypeSelectView limitDetailView;
  /**
   * A child binding for an included layout; its root view and setters belong to that binding, not
   * to this one.
   */
  @NonNull
  public final ZhnaviZhmapWidgetMenuPortraitBinding menuView;
  @NonNull
  public final LinearLayout modulePortraitLeftBottom;
  @NonNull
  public final LinearLayout modulePortraitRightBottom;
  @NonNull
  public final MapConstructionView portraitConstructionView;
  @NonNull
  public final MapFogDetailView portraitFogDetailView;
  @NonNull
  public final MapMenuView portraitMapMenuView;
  @NonNull
  public final MapPolicyView portraitPolicyView;
  @NonNull
  public final MapTrafficLimitDeatilView portraitTrafficLimitDetailView;
  @NonNull
  public final RelativeLayout rlMyLocation;
  @NonNull
  public final RelativeLayout rllLayMapMark;
  /**
   * Child binding for the included search layout, reached the same way as menuView.
   */
  @NonNull
  public final ZhnaviZhmapWidgetSearchBinding searchView;
  @NonNull
  public final RelativeLayout startPointLay;
  /**
   * Also nullable, so a layout that lacks this view can pass null for it.
   */
  @Nullable
  public final RelativeLayout startPointLayRight;
  @NonNull
  public final StrokeTextView txtTemperature;
  @NonNull
  public final QuickVehicleView viewQuickVehicle;
  @NonNull
  public final MapTipsView viewTips;
  @NonNull
  public final ZhVoiceView viewVoice;
  @NonNull
  public final ZoomView zvScale;
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Arguments must arrive in exactly this order. Many neighbours share a type, such as the runs of
   * LinearLayout, RelativeLayout and ImageView, so two swapped arguments still compile and
   * silently bind the wrong view to a field.
   */
  protected ZhnaviFragmentBrowseMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapCompassView btnCompass, LinearLayout btnLayLeftTop,
      LinearLayout btnLayRightTop, ImageView btnMyLocation, ImageView btnMyLocation2,
      LinearLayout btnRlMyLocation, LocationView btnRlMyLocation2, LinearLayout btnToolRoot,
      MapToolsView dlMapTools, GDTrafficDetailView driveConditionDetailView,
      RelativeLayout groupInfoCrossing, RelativeLayout groupInfoDirect,
      RelativeLayout groupSrcBack, RelativeLayout groupStatusBarPos, Button iconMapMessage,
      ImageView imageWeather, ImageView imgNewmessage, ImageView ivMapDriverhome,
      ImageView ivRecord, RelativeLayout layBottomMapInfoView, RelativeLayout layPoiDetail,
      MapLimit3DetailView limit3dDetailView, MapLimitTypeSelectView limitDetailView,
      ZhnaviZhmapWidgetMenuPortraitBinding menuView, LinearLayout modulePortraitLeftBottom,
      LinearLayout modulePortraitRightBottom, MapConstructionView portraitConstructionView,
      MapFogDetailView portraitFogDetailView, MapMenuView portraitMapMenuView,
      MapPolicyView portraitPolicyView, MapTrafficLimitDeatilView portraitTrafficLimitDetailView,
      RelativeLayout rlMyLocation, RelativeLayout rllLayMapMark,
      ZhnaviZhmapWidgetSearchBinding searchView, RelativeLayout startPointLay,
      RelativeLayout startPointLayRight, TextView tvMapMessage, TextView txtRecording,
      StrokeTextView txtTemperature, QuickVehicleView viewQuickVehicle, MapTipsView viewTips,
      ZhVoiceView viewVoice, ZoomView zvScale, android.view.ViewGroup bottomInfoLayout, android.view.View leftTopLayout, android.view.ViewGroup popupContainer) {
    // The base class must be set up before any field is assigned; _localFieldCount sizes its table
    // of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.newMessageImage = iconMapMessage;
    // bottomInfoLayout, leftTopLayout and popupContainer come last in the parameter list but are
    // assigned first; assignment order has no effect because every field is final and set only
    // once.
    this.bottomInfoLayout = bottomInfoLayout;
    this.leftTopLayout = leftTopLayout;
    this.popupContainer = popupContainer;
    this.btnLayLeftTop = btnLayLeftTop;
    this.btnLayRightTop = btnLayRightTop;
    this.btnMyLocation = btnMyLocation;
    this.btnMyLocation2 = btnMyLocation2;
    this.btnRlMyLocation = btnRlMyLocation;
    this.btnRlMyLocation2 = btnRlMyLocation2;
    this.btnToolRoot = btnToolRoot;
    this.dlMapTools = dlMapTools;
    this.driveConditionDetailView = driveConditionDetailView;
    this.groupInfoCrossing = groupInfoCrossing;
    this.groupInfoDirect = groupInfoDirect;
    this.groupStatusBarPos = groupStatusBarPos;
    this.imageWeather = imageWeather;
    this.imgNewmessage = imgNewmessage;
    this.ivMapDriverhome = ivMapDriverhome;
    this.layBottomMapInfoView = layBottomMapInfoView;
    this.layPoiDetail = layPoiDetail;
    this.limit3dDetailView = limit3dDetailView;
    this.limitDetailView = limitDetailView;
    // The child binding is stored as passed; the subclass registers it as a contained binding
    // after this constructor returns.
    this.menuView = menuView;
    this.modulePortraitLeftBottom = modulePortraitLeftBottom;
    this.modulePortraitRightBottom = modulePortraitRightBottom;
    this.portraitConstructionView = portraitConstructionView;
    this.portraitFogDetailView = portraitFogDetailView;
    this.portraitMapMenuView = portraitMapMenuView;
    this.portraitPolicyView = portraitPolicyView;
    this.portraitTrafficLimitDetailView = portraitTrafficLimitDetailView;
    this.rlMyLocation = rlMyLocation;
    this.rllLayMapMark = rllLayMapMark;
    this.searchView = searchView;
    this.startPointLay = startPointLay;
    this.startPointLayRight = startPointLayRight;
    this.txtTemperature = txtTemperature;
    this.viewQuickVehicle = viewQuickVehicle;
    this.viewTips = viewTips;
    this.viewVoice = viewVoice;
    this.zvScale = zvScale;
  }

  /**
   * The implementation in this package stores the listener, marks it dirty and requests a rebind;
   * the views receive it only during the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
