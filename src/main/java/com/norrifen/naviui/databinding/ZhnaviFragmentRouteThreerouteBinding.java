/*
 * Holds typed references to the views of the route-planning screen layout, plus one bindable click
 * listener that the generated subclass applies to the clickable containers. The subclass finds
 * each view in the inflated tree, casts it, and passes it by position to the protected
 * constructor. The constructor stores the views this class exposes in final fields, so they never
 * change after construction. Callers set the listener through setOnClickListener; the views only
 * pick it up on the next binding pass. Fields marked @Nullable may hold null and must be checked
 * before use.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.common.view.MyScaleView;
import com.norrifen.ui.view.map.mapcustomview.GuideAlongTheWayView;
import com.norrifen.ui.view.map.mapcustomview.MapPolicyView;
import com.norrifen.ui.view.route.customizeview.BottomLoadingView;
import com.norrifen.ui.view.route.customizeview.LengthRouteView;
import com.norrifen.ui.view.route.customizeview.QuickVehicleView;
import com.norrifen.ui.view.route.customizeview.RouteAddDestView;
import com.norrifen.ui.view.route.customizeview.RouteAlongGasStationView;
import com.norrifen.ui.view.route.customizeview.RouteCautionView;
import com.norrifen.ui.view.route.customizeview.RouteDelViaView;
import com.norrifen.ui.view.route.customizeview.RouteDrawerView;
import com.norrifen.ui.view.route.customizeview.RouteEntranceExitView;
import com.norrifen.ui.view.route.customizeview.RouteEpidemicCautionView;
import com.norrifen.ui.view.route.customizeview.RouteExpandDestView;
import com.norrifen.ui.view.route.customizeview.RouteGoChildView;
import com.norrifen.ui.view.route.customizeview.RouteHeavyVoiceView;
import com.norrifen.ui.view.route.customizeview.RouteHelpView;
import com.norrifen.ui.view.route.customizeview.RouteLimitView;
import com.norrifen.ui.view.route.customizeview.RouteParamView;
import com.norrifen.ui.view.route.customizeview.RoutePolicyView;
import com.norrifen.ui.view.route.customizeview.RouteRestrictionToolView;
import com.norrifen.ui.view.route.customizeview.RouteTopDestView;
import com.norrifen.ui.view.route.customizeview.RouteTripSwipeView;
import com.norrifen.ui.view.route.customizeview.RouteWeatherAlongView;
import com.norrifen.ui.view.route.customizeview.StartNaviViewGroup;
import com.norrifen.ui.view.route.customizeview.TripTimeModifyView;
import com.norrifen.ui.view.voice.widget.ZhVoiceView;
import com.norrifen.view.sliding.SlidingUpPanelLayout;

/**
 * Abstract because the view positions and the dirty-bit handling live in the generated
 * implementation. Other code should hold this type and reach views through its fields.
 */
public abstract class ZhnaviFragmentRouteThreerouteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout groupJourneyTime;
  /**
   * alongSearchBackground is assigned from the constructor parameter tvAlongSearch, not from a
   * parameter with its own name.
   */
  @NonNull
  public final android.widget.TextView alongSearchBackground;
  /**
   * tvTruckWeight is assigned from the txtTruckTotalHeight parameter. The txtTruckHeight field
   * further down holds a different view.
   */
  @NonNull
  public final android.widget.TextView tvTruckWeight;
    /**
     * Writing this field directly marks nothing dirty and changes no view by itself. The setter is
     * what flags the change, notifies observers and schedules a rebind. Passing null through the
     * setter clears the listener from every view it is applied to.
     */
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * groupTopMenu is one of the views whose click listener is replaced with mListener whenever
     * the listener changes or all bindings are invalidated. The others in this run are
     * groupMapTools, groupRoutePrefs, buttonConfirm, groupNavigateButtons, groupCarOptions,
     * groupTruckOptions and groupCancel. A listener set on them directly is overwritten on that
     * pass.
     */
    @NonNull
    public final LinearLayout groupTopMenu;
    @NonNull
    public final LinearLayout groupMapTools;
    @NonNull
    public final LinearLayout groupRoutePrefs;
    @NonNull
    public final Button buttonConfirm;
    @NonNull
    public final LinearLayout groupNavigateButtons;
    @NonNull
    public final LinearLayout groupCarOptions;
    @NonNull
    public final LinearLayout groupTruckOptions;
    @NonNull
    public final LinearLayout groupCancel;
    /**
     * The binding attaches no click listener to buttonTruckNo, unlike buttonConfirm above.
     */
    @NonNull
    public final Button buttonTruckNo;
    @NonNull
    public final RouteAddDestView groupAddDest;
    @Nullable
    public final RelativeLayout groupAlongSearchBk;
    /**
     * groupLeft also receives mListener during a binding pass.
     */
    @NonNull
    public final RelativeLayout groupLeft;
    /**
     * groupMainBackground is the layout's root view, which the implementation takes from slot 0 of
     * its bindings array.
     */
    @NonNull
    public final RelativeLayout groupMainBackground;
    @Nullable
    public final RelativeLayout groupBottom;
    /**
     * groupLeftMenu receives mListener during a binding pass.
     */
    @NonNull
    public final LinearLayout groupLeftMenu;
    @NonNull
    public final RelativeLayout groupDriverhome;
    @NonNull
    public final RouteAlongGasStationView groupGasStation;
    @NonNull
    public final RouteHeavyVoiceView groupHeavyVoice;
    /**
     * The implementation passes null for this field, so it stays null for this layout.
     */
    @Nullable
    public final RelativeLayout groupSideInfo;
    @NonNull
    public final RelativeLayout groupMainContent;
    /**
     * Like groupSideInfo, this receives null from the implementation.
     */
    @Nullable
    public final RelativeLayout groupMapContent;
    /**
     * routePreference is a nested binding for an included layout, not a view. The implementation
     * registers it as a child binding. It forwards invalidation, the lifecycle owner and the click
     * listener to it, and runs its pending bindings at the end of every pass.
     */
    @NonNull
    public final ZhnaviViewRoutePreferenceButtonBinding routePreference;
    @NonNull
    public final RouteRestrictionToolView groupRestrictiontool;
    @NonNull
    public final LinearLayout groupRightBottomButtons;
    @NonNull
    public final RelativeLayout groupRouteInfo;
    @NonNull
    public final LinearLayout groupRouteSimpleInfo;
    @Nullable
    public final LinearLayout groupOptionalSeparator;
    @Nullable
    public final RelativeLayout groupSep1;
    /**
     * slidingUpPanel comes from the view with id group_slidingUpPanelLayout, so the field name and
     * the layout id differ.
     */
    @NonNull
    public final SlidingUpPanelLayout slidingUpPanel;
    /**
     * groupBottomBar receives mListener during a binding pass.
     */
    @NonNull
    public final RelativeLayout groupBottomBar;
    @NonNull
    public final StartNaviViewGroup groupStartNavi;
    @Nullable
    public final RelativeLayout groupStatusBarPos;
    @Nullable
    public final RelativeLayout groupStatusBarPos1;
    @NonNull
    public final RelativeLayout groupTakePos;
    @NonNull
    public final RelativeLayout groupTop;
    @NonNull
    public final RelativeLayout groupTopBelowStatusBar;
    @NonNull
    public final LinearLayout groupTopRightButtons;
    @NonNull
    public final RouteTripSwipeView groupTripSwipe;
    /**
     * groupLeftActions, groupBottomActions and groupMapMenu below also receive mListener during a
     * binding pass.
     */
    @NonNull
    public final LinearLayout groupLeftActions;
    @NonNull
    public final LinearLayout groupTruckInfo;
    @NonNull
    public final LinearLayout groupBottomActions;
    @NonNull
    public final LinearLayout groupVehicleInfo;
    @NonNull
    public final LinearLayout groupMapMenu;
    @NonNull
    public final ImageView imgSlideUp;
    @NonNull
    public final MapPolicyView mapPolicyView;
    @NonNull
    public final RelativeLayout rlLongroute;
    @NonNull
    public final TextView tvLengthwaring;
    @NonNull
    public final TextView txtCarNo;
    @NonNull
    public final TextView txtJourneyTime;
    @NonNull
    public final TextView txtTruckHeight;
    @NonNull
    public final TextView txtTruckNo;
    @NonNull
    public final GuideAlongTheWayView viewAlongWay;
    @NonNull
    public final RouteDelViaView viewBottomDelVia;
    @NonNull
    public final RouteWeatherAlongView viewBottomWeather;
    @NonNull
    public final RouteCautionView viewCaution;
    @NonNull
    public final RouteDrawerView viewDrawerLayout;
    @NonNull
    public final RouteEpidemicCautionView viewEmpidemicCaution;
    @NonNull
    public final RouteEntranceExitView viewEntranceExit;
    @NonNull
    public final RouteExpandDestView viewExpandDest;
    @NonNull
    public final RouteGoChildView viewGoChild;
    @NonNull
    public final LengthRouteView viewLengthRoute;
    @NonNull
    public final BottomLoadingView viewLoading;
    @NonNull
    public final QuickVehicleView viewQuickVehicle;
    @NonNull
    public final RouteHelpView viewRouteHelp;
    @NonNull
    public final RouteLimitView viewRouteLimit;
    /**
     * viewRouteList is a RecyclerView. This binding stores the reference but configures nothing on
     * it.
     */
    @NonNull
    public final RecyclerView viewRouteList;
    @NonNull
    public final RouteParamView viewRouteParam;
    @NonNull
    public final RoutePolicyView viewRoutePolicy;
    @NonNull
    public final MyScaleView viewScale;
    @NonNull
    public final RouteTopDestView viewTopDest;
    /**
     * viewTransparent is typed as a plain View and is nullable, so only View methods are available
     * without a cast.
     */
    @Nullable
    public final View viewTransparent;
    @NonNull
    public final TripTimeModifyView viewTripTimeModify;
    @NonNull
    public final ZhVoiceView viewVoice;

    /**
     * Parameters arrive in a fixed positional order that the subclass call must follow exactly. If
     * two neighbouring parameters share a type and are swapped, the code still compiles but the
     * wrong view ends up in a field. _localFieldCount is the number of observed child fields the
     * base class tracks.
     */
    protected ZhnaviFragmentRouteThreerouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout groupTopMenu, LinearLayout groupMapTools, LinearLayout groupRoutePrefs, Button buttonConfirm,
            LinearLayout groupNavigateButtons, LinearLayout groupCarOptions, LinearLayout groupTruckOptions,
            LinearLayout groupCancel, Button buttonCarNo, Button buttonTruckNo, RouteAddDestView groupAddDest,
            RelativeLayout groupAlongSearchBk, RelativeLayout groupLeft, RelativeLayout groupMainBackground,
            RelativeLayout groupBottom, LinearLayout groupLeftMenu, RelativeLayout groupDriverhome,
            RouteAlongGasStationView groupGasStation, RouteHeavyVoiceView groupHeavyVoice,
            RelativeLayout groupJourneyTime, RelativeLayout groupSideInfo, RelativeLayout groupSidePanel,
            RelativeLayout groupSideContent, RelativeLayout groupMainContent, RelativeLayout groupMapContent,
            RelativeLayout groupOtherContent, ZhnaviViewRoutePreferenceButtonBinding routePreference,
            RouteRestrictionToolView groupRestrictiontool, LinearLayout groupRightBottomButtons,
            RelativeLayout groupRouteInfo, LinearLayout groupRouteSimpleInfo, LinearLayout groupOptionalSeparator,
            RelativeLayout groupSep, RelativeLayout groupSep1, SlidingUpPanelLayout slidingUpPanel,
            RelativeLayout groupBottomBar, StartNaviViewGroup groupStartNavi, RelativeLayout groupStatusBarPos,
            RelativeLayout groupStatusBarPos1, RelativeLayout groupTakePos, RelativeLayout groupTitleBar,
            RelativeLayout groupTop, RelativeLayout groupTopBelowStatusBar, LinearLayout groupTopRightButtons,
            RouteTripSwipeView groupTripSwipe, LinearLayout groupLeftActions, LinearLayout groupTruckInfo,
            LinearLayout groupBottomActions, LinearLayout groupVehicleInfo, LinearLayout groupMapMenu,
            ImageView iconAlongSearch, Button iconMapMenu, Button iconMapMessage, ImageView imgSlideUp,
            ImageView ivLongroute, ImageView ivMapMyLocation, MapPolicyView mapPolicyView,
            RelativeLayout rlLongroute, TextView tvAlongSearch, TextView tvLengthwaring, TextView tvLengthwaring2,
            TextView txtCarNo, TextView txtJourneyTime, TextView txtTruckHeight, TextView txtTruckNo,
            TextView txtTruckTotalHeight, TextView txtVehicleSet, GuideAlongTheWayView viewAlongWay,
            RouteDelViaView viewBottomDelVia, RouteWeatherAlongView viewBottomWeather, RouteCautionView viewCaution,
            RouteDrawerView viewDrawerLayout, RouteEpidemicCautionView viewEmpidemicCaution,
            RouteEntranceExitView viewEntranceExit, RouteExpandDestView viewExpandDest, RouteGoChildView viewGoChild,
            LengthRouteView viewLengthRoute, BottomLoadingView viewLoading, QuickVehicleView viewQuickVehicle,
            RouteHelpView viewRouteHelp, RouteLimitView viewRouteLimit, RecyclerView viewRouteList,
            RouteParamView viewRouteParam, RoutePolicyView viewRoutePolicy, MyScaleView viewScale,
            RouteTopDestView viewTopDest, View viewTransparent, TripTimeModifyView viewTripTimeModify,
            ZhVoiceView viewVoice) {
        // The base constructor must run first. It records the root view and sizes the per-field
        // change listeners from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be assigned exactly once before the constructor returns, or the class
    // does not compile. The order of these assignments has no other effect.
    this.groupJourneyTime = groupJourneyTime;
    this.alongSearchBackground = tvAlongSearch;
    this.tvTruckWeight = txtTruckTotalHeight;
        this.groupTopMenu = groupTopMenu;
        this.groupMapTools = groupMapTools;
        this.groupRoutePrefs = groupRoutePrefs;
        this.buttonConfirm = buttonConfirm;
        this.groupNavigateButtons = groupNavigateButtons;
        this.groupCarOptions = groupCarOptions;
        this.groupTruckOptions = groupTruckOptions;
        this.groupCancel = groupCancel;
        this.buttonTruckNo = buttonTruckNo;
        this.groupAddDest = groupAddDest;
        this.groupAlongSearchBk = groupAlongSearchBk;
        this.groupLeft = groupLeft;
        this.groupMainBackground = groupMainBackground;
        this.groupBottom = groupBottom;
        this.groupLeftMenu = groupLeftMenu;
        this.groupDriverhome = groupDriverhome;
        this.groupGasStation = groupGasStation;
        this.groupHeavyVoice = groupHeavyVoice;
        this.groupSideInfo = groupSideInfo;
        this.groupMainContent = groupMainContent;
        this.groupMapContent = groupMapContent;
        // The nested binding is stored here; its wiring to this binding is done in the subclass
        // constructor.
        this.routePreference = routePreference;
        this.groupRestrictiontool = groupRestrictiontool;
        this.groupRightBottomButtons = groupRightBottomButtons;
        this.groupRouteInfo = groupRouteInfo;
        this.groupRouteSimpleInfo = groupRouteSimpleInfo;
        this.groupOptionalSeparator = groupOptionalSeparator;
        this.groupSep1 = groupSep1;
        this.slidingUpPanel = slidingUpPanel;
        this.groupBottomBar = groupBottomBar;
        this.groupStartNavi = groupStartNavi;
        this.groupStatusBarPos = groupStatusBarPos;
        this.groupStatusBarPos1 = groupStatusBarPos1;
        this.groupTakePos = groupTakePos;
        this.groupTop = groupTop;
        this.groupTopBelowStatusBar = groupTopBelowStatusBar;
        this.groupTopRightButtons = groupTopRightButtons;
        this.groupTripSwipe = groupTripSwipe;
        this.groupLeftActions = groupLeftActions;
        this.groupTruckInfo = groupTruckInfo;
        this.groupBottomActions = groupBottomActions;
        this.groupVehicleInfo = groupVehicleInfo;
        this.groupMapMenu = groupMapMenu;
        this.imgSlideUp = imgSlideUp;
        this.mapPolicyView = mapPolicyView;
        this.rlLongroute = rlLongroute;
        this.tvLengthwaring = tvLengthwaring;
        this.txtCarNo = txtCarNo;
        this.txtJourneyTime = txtJourneyTime;
        this.txtTruckHeight = txtTruckHeight;
        this.txtTruckNo = txtTruckNo;
        this.viewAlongWay = viewAlongWay;
        this.viewBottomDelVia = viewBottomDelVia;
        this.viewBottomWeather = viewBottomWeather;
        this.viewCaution = viewCaution;
        this.viewDrawerLayout = viewDrawerLayout;
        this.viewEmpidemicCaution = viewEmpidemicCaution;
        this.viewEntranceExit = viewEntranceExit;
        this.viewExpandDest = viewExpandDest;
        this.viewGoChild = viewGoChild;
        this.viewLengthRoute = viewLengthRoute;
        this.viewLoading = viewLoading;
        this.viewQuickVehicle = viewQuickVehicle;
        this.viewRouteHelp = viewRouteHelp;
        this.viewRouteLimit = viewRouteLimit;
        this.viewRouteList = viewRouteList;
        this.viewRouteParam = viewRouteParam;
        this.viewRoutePolicy = viewRoutePolicy;
        this.viewScale = viewScale;
        this.viewTopDest = viewTopDest;
        // A null here is kept as-is, which the @Nullable annotation on viewTransparent allows.
        this.viewTransparent = viewTransparent;
        this.viewTripTimeModify = viewTripTimeModify;
        this.viewVoice = viewVoice;
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind. Views change only
     * when the pending pass runs, not during this call.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener listener);
}
