/*
 * Holds final references to the views of one large inflated layout, plus one nested binding and a
 * bindable click listener. Each view is typed as a platform widget, as one of the project's custom
 * view classes, or as plain View. A concrete subclass finds every view, passes them in the
 * constructor's fixed parameter order, and implements setOnClickListener. The base class keeps no
 * state besides these references and the listener field, and it runs no binding logic of its own.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.map.mapcustomview.AlongRouteLimitView;
import com.norrifen.ui.view.map.mapcustomview.GuideAddPointView;
import com.norrifen.ui.view.map.mapcustomview.GuideAlongGasStationView;
import com.norrifen.ui.view.map.mapcustomview.GuideAlongTheWayView;
import com.norrifen.ui.view.map.mapcustomview.GuideCrossExpandView;
import com.norrifen.ui.view.map.mapcustomview.GuideDeleteViaPointView;
import com.norrifen.ui.view.map.mapcustomview.GuideExpressBoardView;
import com.norrifen.ui.view.map.mapcustomview.GuideInOutDialogView;
import com.norrifen.ui.view.map.mapcustomview.GuideInfoBarView;
import com.norrifen.ui.view.map.mapcustomview.GuideLimitStationView;
import com.norrifen.ui.view.map.mapcustomview.GuideSettingView;
import com.norrifen.ui.view.map.mapcustomview.GuideSwitchRoadView;
import com.norrifen.ui.view.map.mapcustomview.GuideTipsView;
import com.norrifen.ui.view.map.mapcustomview.GuideToolsView;
import com.norrifen.ui.view.map.mapcustomview.HighWayListView;
import com.norrifen.ui.view.map.mapcustomview.MapCameraInfoView;
import com.norrifen.ui.view.map.mapcustomview.MapConstructionView;
import com.norrifen.ui.view.map.mapcustomview.MapErrorTypeSelectView;
import com.norrifen.ui.view.map.mapcustomview.MapPolicyView;
import com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView;
import com.norrifen.ui.view.report.constomview.ReportListOnRouteView;
import com.norrifen.ui.view.report.constomview.ReportRegionChooseView;
import com.norrifen.ui.view.report.constomview.ReportRouteMainView;
import com.norrifen.ui.view.route.customizeview.RouteHeavyVoiceView;
import com.norrifen.ui.view.route.customizeview.RoutePolicyView;
import com.norrifen.ui.view.voice.widget.ZhVoiceGuidView;
import com.norrifen.ui.view.widget.SubPoiView;

/**
 * The class is abstract because setOnClickListener has no body here. The public final fields can
 * be read directly, and none can be replaced after construction.
 */
public abstract class ZhnaviFragmentGuideMapBinding extends ViewDataBinding {
  /**
   * Fields are declared in the same order as the constructor parameters and the assignments, which
   * makes it easier to match an argument to its field.
   */
  @NonNull
  public final LinearLayout coverView;

  @NonNull
  public final LinearLayout extraActionLayout;

  @NonNull
  public final LinearLayout extraInfoLayout;

  /**
   * Typed as GuideToolsView, so callers reach that class's own methods without a cast.
   */
  @NonNull
  public final GuideToolsView dlMapTools;

  @Nullable
  public final View floatingPanel;

  @NonNull
  public final RelativeLayout extraMoreLayout;

  @NonNull
  public final RelativeLayout groupDriverhome;

  /**
   * Each field typed with a custom view class accepts only that class or a subtype, and the
   * compiler rejects anything else.
   */
  @NonNull
  public final GuideAlongGasStationView groupGasStation;

  @NonNull
  public final RouteHeavyVoiceView groupHeavyVoice;

  @NonNull
  public final RelativeLayout groupRoad;

  @NonNull
  public final LinearLayout groupScale;

  @NonNull
  public final GuideAddPointView guideAddPoint;

  @NonNull
  public final GuideAlongTheWayView guideAlongTheWay;

  @NonNull
  public final GuideDeleteViaPointView guideDeleteViaPoint;

  @NonNull
  public final GuideInOutDialogView highwayInOutView;

  /**
   * The custom-typed fields from guideAddPoint to highWayListView are each a separate class, so a
   * misplaced argument among them fails at compile time rather than at run time.
   */
  @NonNull
  public final GuideInfoBarView guideInfoBar;

  @NonNull
  public final GuideSettingView guideSetingView;

  @NonNull
  public final GuideSwitchRoadView guideSwitchRoad;

  @NonNull
  public final GuideTipsView guideTipsView;

  @NonNull
  public final HighWayListView highWayListView;

  /**
   * The ImageView fields expose image methods directly, while fields declared as plain View expose
   * only View methods.
   */
  @NonNull
  public final ImageView btnMapZoomin;

  @NonNull
  public final ImageView btnMapZoomout;

  @NonNull
  public final ImageView imgPointChoose;

  @NonNull
  public final ImageView imgSwitch1;

  @NonNull
  public final ImageView imgSwitch2;

  @NonNull
  public final ImageView ivMuteBtn;

  @NonNull
  public final ImageView ivOverspeed;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView imgTmc;

  @NonNull
  public final LinearLayout extraOptionLayout;

  /**
   * This is a nested binding, not a view. Its own views and variables are reached through it, and
   * this class sets no variables on it.
   */
  @NonNull
  public final ZhnaviViewGuideBottomBinding guideBottom;

  @NonNull
  public final RelativeLayout popContainer;

  @NonNull
  public final LinearLayout guideBottomContainer;

  @Nullable
  public final View layCrossExpand;

  @NonNull
  public final LinearLayout mainInfoLayout;

  @NonNull
  public final LinearLayout mainMenuLayout;

  @NonNull
  public final RelativeLayout layGuideCenter;

  @NonNull
  public final RelativeLayout layGuideLeftDown;

  @NonNull
  public final RelativeLayout layGuideLeftUp;

  @NonNull
  public final RelativeLayout layGuideRight;

  @NonNull
  public final RelativeLayout layLeftDownBrowse;

  @NonNull
  public final RelativeLayout layLeftUpBrowse;

  @NonNull
  public final LinearLayout mainModeLayout;

  @NonNull
  public final LinearLayout mainMoreLayout;

  @NonNull
  public final LinearLayout mainOptionLayout;

  @NonNull
  public final RelativeLayout layRightBrowse;

  @NonNull
  public final LinearLayout mainToggleLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout extraMenuLayout;

  @NonNull
  public final MapConstructionView mapConstruction;

  @NonNull
  public final MapErrorTypeSelectView mapErrorTypeSelect;

  /**
   * mapPolicyView and viewRoutePolicy are separate fields with the distinct types MapPolicyView
   * and RoutePolicyView.
   */
  @NonNull
  public final MapPolicyView mapPolicyView;

  @NonNull
  public final MapTrafficLimitDeatilView mapTrafficLimitDetail;

  @NonNull
  public final RelativeLayout naviBar;

  @NonNull
  public final MapCameraInfoView relCameraInfo;

  @NonNull
  public final GuideExpressBoardView expressBoard;

  @NonNull
  public final RelativeLayout relGuidTop;

  @NonNull
  public final RelativeLayout relRight;

  @NonNull
  public final RelativeLayout statusBarView;

  @NonNull
  public final ReportListOnRouteView reportRouteView;

  @NonNull
  public final ReportRouteMainView reportMainView;

  @NonNull
  public final RelativeLayout selectRoad;

  @NonNull
  public final TextView txtOverview;

  @NonNull
  public final TextView txtLimitSpeed;

  @NonNull
  public final TextView txtRoadName;

  @NonNull
  public final TextView txtMuteBtn;

  @NonNull
  public final TextView recordingTip;

  @NonNull
  public final TextView txtSwitch1;

  @NonNull
  public final TextView txtSwitch2;

  /**
   * One of three AlongRouteLimitView fields, with restrictionAreaView and restrictionDetailView.
   * Each has its own argument, and swapping them still compiles.
   */
  @NonNull
  public final AlongRouteLimitView alongRouteDelView;

  @NonNull
  public final ReportRegionChooseView regionChooseView;

  @NonNull
  public final ZhVoiceGuidView voiceGuidView;

  @NonNull
  public final RoutePolicyView viewRoutePolicy;

  /**
   * From here to the end, most fields are declared as plain View. Code that needs a subtype must
   * cast and relies on the layout holding that type.
   */
  @NonNull
  public final View mainActionLayout;

  @NonNull
  public final View tmcCarView;


  /**
   * Declared as ViewGroup, so children can be added or removed through it without a cast.
   */
  @NonNull
  public final ViewGroup driverHomeContainer;

  /**
   * Declared as View even though the name suggests a LinearLayout, so LinearLayout methods need a
   * cast. The ordinal-named fields below follow the same pattern.
   */
  @NonNull
  public final View eighthLinearLayout;

  @NonNull
  public final View eighthRelativeLayout;

  @NonNull
  public final View eleventhRelativeLayout;

  @NonNull
  public final View firstDividerView;






  /**
   * laySwitch1 and laySwitch2 are plain View, while imgSwitch1 and imgSwitch2 are ImageView.
   */
  @NonNull
  public final View laySwitch1;

  @NonNull
  public final View laySwitch2;


  @NonNull
  public final View maskView;

  @NonNull
  public final View muteTip;

  @NonNull
  public final View ninthRelativeLayout;


  /**
   * Written with the full package name, but it is the same AlongRouteLimitView class as the
   * imported one.
   */
  @NonNull
  public final com.norrifen.ui.view.map.mapcustomview.AlongRouteLimitView restrictionAreaView;

  @NonNull
  public final com.norrifen.ui.view.map.mapcustomview.AlongRouteLimitView restrictionDetailView;

  @NonNull
  public final View roadNameBar;




  @NonNull
  public final View seventhRelativeLayout;


  @NonNull
  public final View speedingAlertView;

  @NonNull
  public final View tenthRelativeLayout;

  @NonNull
  public final View thirdImageView;

  @NonNull
  public final View tmcProgressView;


  /**
   * Typed as GuideLimitStationView, one of the few specific types among these trailing plain View
   * fields.
   */
  @NonNull
  public final GuideLimitStationView truckPoiDetailView;

  @NonNull
  public final View twelfthRelativeLayout;


  /**
   * This is the last parameter and the last assignment. A new field needs matching additions in
   * the declarations, the constructor parameters, the assignments and every subclass call.
   */
  @NonNull
  public final View zoomGroup;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Every argument is stored by position. Many share a type, such as RelativeLayout, LinearLayout
   * or View, so two swapped arguments of one type compile without error and then point fields at
   * the wrong views.
   */
  protected ZhnaviFragmentGuideMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coverView,
      LinearLayout extraActionLayout,
      LinearLayout extraInfoLayout,
      GuideToolsView dlMapTools,
      View floatingPanel,
      RelativeLayout extraMoreLayout,
      RelativeLayout groupDriverhome,
      GuideAlongGasStationView groupGasStation,
      RouteHeavyVoiceView groupHeavyVoice,
      RelativeLayout groupRoad,
      LinearLayout groupScale,
      GuideAddPointView guideAddPoint,
      GuideAlongTheWayView guideAlongTheWay,
      GuideDeleteViaPointView guideDeleteViaPoint,
      GuideInOutDialogView highwayInOutView,
      GuideInfoBarView guideInfoBar,
      GuideSettingView guideSetingView,
      GuideSwitchRoadView guideSwitchRoad,
      GuideTipsView guideTipsView,
      HighWayListView highWayListView,
      ImageView btnMapZoomin,
      ImageView btnMapZoomout,
      ImageView imgPointChoose,
      ImageView imgSwitch1,
      ImageView imgSwitch2,
      ImageView ivMuteBtn,
      ImageView ivOverspeed,
      ImageView ivRecord,
      ImageView imgTmc,
      LinearLayout extraOptionLayout,
      ZhnaviViewGuideBottomBinding guideBottom,
      RelativeLayout popContainer,
      LinearLayout guideBottomContainer,
      View layCrossExpand,
      LinearLayout mainInfoLayout,
      LinearLayout mainMenuLayout,
      RelativeLayout layGuideCenter,
      RelativeLayout layGuideLeftDown,
      RelativeLayout layGuideLeftUp,
      RelativeLayout layGuideRight,
      RelativeLayout layLeftDownBrowse,
      RelativeLayout layLeftUpBrowse,
      LinearLayout mainModeLayout,
      LinearLayout mainMoreLayout,
      LinearLayout mainOptionLayout,
      RelativeLayout layRightBrowse,
      LinearLayout mainToggleLayout,
      LinearLayout rootLayout,
      LinearLayout extraMenuLayout,
      MapConstructionView mapConstruction,
      MapErrorTypeSelectView mapErrorTypeSelect,
      MapPolicyView mapPolicyView,
      MapTrafficLimitDeatilView mapTrafficLimitDetail,
      RelativeLayout naviBar,
      MapCameraInfoView relCameraInfo,
      GuideExpressBoardView expressBoard,
      RelativeLayout relGuidTop,
      RelativeLayout relRight,
      RelativeLayout statusBarView,
      ReportListOnRouteView reportRouteView,
      ReportRouteMainView reportMainView,
      RelativeLayout selectRoad,
      TextView txtOverview,
      TextView txtLimitSpeed,
      TextView txtRoadName,
      TextView txtMuteBtn,
      TextView recordingTip,
      TextView txtSwitch1,
      TextView txtSwitch2,
      AlongRouteLimitView alongRouteDelView,
      ReportRegionChooseView regionChooseView,
      ZhVoiceGuidView voiceGuidView,
      RoutePolicyView viewRoutePolicy,
      View mainActionLayout,
      View tmcCarView,
      ViewGroup driverHomeContainer,
      View eighthLinearLayout,
      View eighthRelativeLayout,
      View eleventhRelativeLayout,
      View firstDividerView,
      View laySwitch1,
      View laySwitch2,
      View maskView,
      View muteTip,
      View ninthRelativeLayout,
      com.norrifen.ui.view.map.mapcustomview.AlongRouteLimitView restrictionAreaView,
      com.norrifen.ui.view.map.mapcustomview.AlongRouteLimitView restrictionDetailView,
      View roadNameBar,
      View seventhRelativeLayout,
      View speedingAlertView,
      View tenthRelativeLayout,
      View thirdImageView,
      View tmcProgressView,
      GuideLimitStationView truckPoiDetailView,
      View twelfthRelativeLayout,
      View zoomGroup) {
    // Hands the data-binding component, the root and the count of observed fields to
    // ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here, as Java requires; leaving one out is a
    // compile error.
    this.coverView = coverView;
    this.extraActionLayout = extraActionLayout;
    this.extraInfoLayout = extraInfoLayout;
    this.dlMapTools = dlMapTools;
    this.floatingPanel = floatingPanel;
    this.extraMoreLayout = extraMoreLayout;
    this.groupDriverhome = groupDriverhome;
    this.groupGasStation = groupGasStation;
    this.groupHeavyVoice = groupHeavyVoice;
    this.groupRoad = groupRoad;
    this.groupScale = groupScale;
    this.guideAddPoint = guideAddPoint;
    this.guideAlongTheWay = guideAlongTheWay;
    this.guideDeleteViaPoint = guideDeleteViaPoint;
    this.highwayInOutView = highwayInOutView;
    this.guideInfoBar = guideInfoBar;
    this.guideSetingView = guideSetingView;
    this.guideSwitchRoad = guideSwitchRoad;
    this.guideTipsView = guideTipsView;
    this.highWayListView = highWayListView;
    this.btnMapZoomin = btnMapZoomin;
    this.btnMapZoomout = btnMapZoomout;
    this.imgPointChoose = imgPointChoose;
    this.imgSwitch1 = imgSwitch1;
    this.imgSwitch2 = imgSwitch2;
    this.ivMuteBtn = ivMuteBtn;
    this.ivOverspeed = ivOverspeed;
    this.ivRecord = ivRecord;
    this.imgTmc = imgTmc;
    this.extraOptionLayout = extraOptionLayout;
    // Stores the nested binding object as given, and this class does nothing further with it.
    this.guideBottom = guideBottom;
    this.popContainer = popContainer;
    this.guideBottomContainer = guideBottomContainer;
    // No argument is null-checked. The @NonNull and @Nullable annotations describe expectations,
    // but nothing here enforces them.
    this.layCrossExpand = layCrossExpand;
    this.mainInfoLayout = mainInfoLayout;
    this.mainMenuLayout = mainMenuLayout;
    this.layGuideCenter = layGuideCenter;
    this.layGuideLeftDown = layGuideLeftDown;
    this.layGuideLeftUp = layGuideLeftUp;
    this.layGuideRight = layGuideRight;
    this.layLeftDownBrowse = layLeftDownBrowse;
    this.layLeftUpBrowse = layLeftUpBrowse;
    this.mainModeLayout = mainModeLayout;
    this.mainMoreLayout = mainMoreLayout;
    this.mainOptionLayout = mainOptionLayout;
    this.layRightBrowse = layRightBrowse;
    this.mainToggleLayout = mainToggleLayout;
    this.rootLayout = rootLayout;
    this.extraMenuLayout = extraMenuLayout;
    this.mapConstruction = mapConstruction;
    this.mapErrorTypeSelect = mapErrorTypeSelect;
    this.mapPolicyView = mapPolicyView;
    this.mapTrafficLimitDetail = mapTrafficLimitDetail;
    this.naviBar = naviBar;
    this.relCameraInfo = relCameraInfo;
    this.expressBoard = expressBoard;
    this.relGuidTop = relGuidTop;
    this.relRight = relRight;
    this.statusBarView = statusBarView;
    this.reportRouteView = reportRouteView;
    this.reportMainView = reportMainView;
    this.selectRoad = selectRoad;
    this.txtOverview = txtOverview;
    this.txtLimitSpeed = txtLimitSpeed;
    this.txtRoadName = txtRoadName;
    this.txtMuteBtn = txtMuteBtn;
    this.recordingTip = recordingTip;
    this.txtSwitch1 = txtSwitch1;
    this.txtSwitch2 = txtSwitch2;
    this.alongRouteDelView = alongRouteDelView;
    this.regionChooseView = regionChooseView;
    this.voiceGuidView = voiceGuidView;
    this.viewRoutePolicy = viewRoutePolicy;
    this.mainActionLayout = mainActionLayout;
    this.tmcCarView = tmcCarView;
    this.driverHomeContainer = driverHomeContainer;
    this.eighthLinearLayout = eighthLinearLayout;
    this.eighthRelativeLayout = eighthRelativeLayout;
    this.eleventhRelativeLayout = eleventhRelativeLayout;
    this.firstDividerView = firstDividerView;
    this.laySwitch1 = laySwitch1;
    this.laySwitch2 = laySwitch2;
    this.maskView = maskView;
    this.muteTip = muteTip;
    this.ninthRelativeLayout = ninthRelativeLayout;
    this.restrictionAreaView = restrictionAreaView;
    this.restrictionDetailView = restrictionDetailView;
    this.roadNameBar = roadNameBar;
    this.seventhRelativeLayout = seventhRelativeLayout;
    this.speedingAlertView = speedingAlertView;
    this.tenthRelativeLayout = tenthRelativeLayout;
    this.thirdImageView = thirdImageView;
    this.tmcProgressView = tmcProgressView;
    this.truckPoiDetailView = truckPoiDetailView;
    this.twelfthRelativeLayout = twelfthRelativeLayout;
    this.zoomGroup = zoomGroup;
  }

  /**
   * Subclasses decide which views receive the listener and when it is applied.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
