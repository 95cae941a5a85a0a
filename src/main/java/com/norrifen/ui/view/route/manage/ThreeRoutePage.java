/*
 * Shows the route-planning results: it draws candidate routes and stop markers on the shared map,
 * fits the camera around every route, builds one summary view per route in portrait or landscape,
 * fills the turn-by-turn detail list and adds weather pops. The caller passes a path list to
 * showRoutes and updateRouteViews; selection changes then reach both the summary views and the map
 * through onRouteSelected. The three click listeners are stored through the setters and only take
 * effect the next time updateDetailList builds the footer. Panel sliding feeds onPanelOffset,
 * which fades and shrinks the summary row.
 */
package com.norrifen.ui.view.route.manage;

import android.app.Activity;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.LatLngBounds;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.MapNaviRouteGuide;
import com.ellaza.navi.noparking.SNoParkingArr;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteThreerouteBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RoueDetailExpandableItem;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.route.RouteDetailItem;
import com.norrifen.ui.bean.route.RouteWeatherBean;
import com.norrifen.ui.navi.popup.ViaPointMarkers;
import com.norrifen.ui.navi.popup.WeatherPopManager;
import com.norrifen.ui.view.base.BindingHolder;
import com.norrifen.ui.view.dialog.ZHSaveMoneyTipDialog;
import com.norrifen.ui.view.route.adapter.RouteDetailAdapter;
import com.norrifen.ui.view.route.customizeview.RouteDetailFooterView;
import com.norrifen.ui.view.route.customizeview.RouteDetailHeaderView;
import com.norrifen.ui.view.route.customizeview.RouteInfoLandView;
import com.norrifen.ui.view.route.customizeview.RouteSimpleView;
import com.norrifen.ui.view.route.customizeview.SingleRouteInfoView;
import com.norrifen.ui.view.route.popview.WeatherPopView;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.Utils;
import com.norrifen.util.WeatherUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ThreeRoutePage extends BindingHolder<ZhnaviFragmentRouteThreerouteBinding> {
    /**
     * Map singleton taken when the page is built; every map call here (overview, routes,
     * selection) goes to this one instance.
     */
    private ZHMap map = ZHMap.getInstance();
    private RouteDetailAdapter.DetailChildClickListener detailChildClickListener;
    private RouteDetailFooterView.ReportClickListener reportClickListener;
    private RouteDetailFooterView.SimulationClickListener simulationClickListener;

    public ThreeRoutePage(ZhnaviFragmentRouteThreerouteBinding binding) {
        super(binding);
    }

    /**
     * 构造路线信息view
     *
     * @param time
     * @param routeCount 路线数量
     * @return 路线信息view
     */
    private View createSimpleRouteTimeView(int time, int routeCount) {
        View view = View.inflate(AppState.getAppContext(), R.layout.zhnavi_view_land_simple_route_info, null);
        TextView txtRouteTime = view.findViewById(R.id.txt_time);
        txtRouteTime.setText(Utils.timeUnitTransform(time));
        if (routeCount == 3) {
            txtRouteTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppState.getAppResources().getDimensionPixelSize(R.dimen.zhnavi_sp_13));
        } else if (routeCount == 2) {
            txtRouteTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppState.getAppResources().getDimensionPixelSize(R.dimen.zhnavi_sp_16));
        } else {
            txtRouteTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppState.getAppResources().getDimensionPixelSize(R.dimen.zhnavi_sp_18));
        }
        return view;
    }

    public void updateRouteOverview(ArrayList<MapNaviPath> pathArr) {
        // Merges the bounds of all paths into one box. Mins start at a large sentinel and maxes at
        // 0, so the first path always replaces them; an empty list would leave the sentinels,
        // which showRoutes prevents by returning early.
        int minY = 100000000;
        int maxY = 0;
        int minX = 100000000;
        int maxX = 0;
        for (int i = 0; i < pathArr.size(); i++) {
            LatLngBounds boundsForPath = pathArr.get(i).getBoundsForPath();
            // leftTop supplies the west edge and the north (largest) latitude, rightBottom the
            // east edge and the south latitude.
            minX = Math.min(minX, boundsForPath.leftTop.getLongitude());
            maxY = Math.max(maxY, boundsForPath.leftTop.getLatitude());

            maxX = Math.max(maxX, boundsForPath.rightBottom.getLongitude());
            minY = Math.min(minY, boundsForPath.rightBottom.getLatitude());
        }

        map.setElevation(90);
        if (LayoutUtils.isLandscape()) {
            int[] screenWH = LayoutUtils.getScreenWH();
            // The geo rect runs top = maxY to bottom = minY, so north maps to the top of the
            // screen.
            Rect geo = new Rect(minX, maxY, maxX, minY);
            // Landscape keeps the fitted area right of the journey-time group. Example: its right
            // at 400 and screenWH[1] = 1920 gives left 550 and right 1770; with a no-parking area
            // the extra 200 per side narrows that to 750..1770-200 = 1570.
            Rect screen = new Rect(binding.groupJourneyTime.getRight() + 150, 200, screenWH[1] - 150, screenWH[0] - 100);
            if (hasNoParkingArea(pathArr)) {
                screen.left += 200;
                screen.right -= 200;
            }
            map.setRouteOverviewMode(screen, geo, true);
        } else {
            int[] screenWH = LayoutUtils.getScreenWH();
            int width = screenWH[0];
            // Usable height removes the sliding panel, the navigation bar and a 200 px margin.
            // Example: 2400 - 600 - 100 - 200 = 1500 as the bottom edge.
            int height = screenWH[1] - binding.slidingUpPanel.getPanelHeight() - LayoutUtils.getNavigationBarHeight((Activity) AppState.getAppContext()) - 200;
            Rect geo = new Rect(minX, maxY, maxX, minY);
            // Portrait keeps 280 px at each side and starts 200 px below the top group; no-parking
            // areas add 100 px more per side.
            Rect screen = new Rect(280, binding.groupTop.getHeight() + 200, width - 280, height);
            if (hasNoParkingArea(pathArr)) {
                screen.left += 100;
                screen.right -= 100;
            }
            map.setRouteOverviewMode(screen, geo, true);
        }
    }

    /**
     * True as soon as any path has an entry with valid data among its no-parking entries; null
     * entries are passed over.
     */
    private boolean hasNoParkingArea(ArrayList<MapNaviPath> pathArr) {
        for (int index = 0; index < pathArr.size(); index++) {
            SNoParkingArr[] noParkingArr = pathArr.get(index).getNoParkingArr();
            // 最后一个限停区不计入
            for (int i = 0; i < noParkingArr.length - 1; i++) {
                if (noParkingArr[i] != null && noParkingArr[i].hasValidData()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Reads five fixed slots of routeDestBeans: 0 is the start, 1 to 3 are via points, 4 is the
     * end, so the list needs at least five entries. Old markers are cleared first so repeated
     * calls do not stack.
     */
    public void updateRouteDestPoints(RouteDestInfo routeDestInfo) {
        ViaPointMarkers.getInstance().clearMarkers();
        RouteDestBean start = routeDestInfo.routeDestBeans.get(0);
        ViaPointMarkers.getInstance().showStartMarker(new LatLng(start.destLat, start.destLon));

        for (int i = 1; i < 4; i++) {
            RouteDestBean viaPoint = routeDestInfo.routeDestBeans.get(i);
            // A via slot with destLat 0 counts as empty and gets no marker; the others keep their
            // slot number, giving marker indexes 0 to 2.
            if (viaPoint.destLat != 0) {
                ViaPointMarkers.getInstance().addViaMarker(i - 1, new LatLng(viaPoint.destLat, viaPoint.destLon));
            }
        }

        RouteDestBean end = routeDestInfo.routeDestBeans.get(4);
        ViaPointMarkers.getInstance().showEndMarker(new LatLng(end.destLat, end.destLon));
    }


    /**
     * Fades the summary views as the panel slides. For an offset from 0 to 0.2 the alpha falls
     * linearly from 100, e.g. 0.1 gives 100 - 50 = 50, so the panel back at 0 shows them in full.
     * Above 0.2 it is 0.
     */
    public void onPanelOffset(float slideOffset) {
        for (int i = 0; i < binding.groupRouteSimpleInfo.getChildCount(); i++) {
            View childView = binding.groupRouteSimpleInfo.getChildAt(i);
            // Offsets below 0 match neither branch, so alpha keeps its last value.
            if (slideOffset >= 0 && slideOffset <= 0.2f) {
                if (childView instanceof RouteSimpleView) {
                    ((RouteSimpleView) childView).setPaintAlpha(100 - (int) ((slideOffset / 0.2f) * 100));
                }
                if (childView instanceof SingleRouteInfoView) {
                    ((SingleRouteInfoView) childView).setPaintAlpha(100 - (int) ((slideOffset / 0.2f) * 100));
                }
            }
            if (slideOffset > 0.2f) {
                if (childView instanceof RouteSimpleView) {
                    ((RouteSimpleView) childView).setPaintAlpha(0);
                }
                if (childView instanceof SingleRouteInfoView) {
                    ((SingleRouteInfoView) childView).setPaintAlpha(0);
                }
            }
            ViewGroup.LayoutParams layoutParams = binding.groupRouteSimpleInfo.getLayoutParams();
            // Height goes from dp_83 at offset 0 down to dp_83 - dp_18 at offset 1, e.g. offset
            // 0.5 takes off half of dp_18. It is set inside the child loop, so a group with no
            // children keeps its height.
            layoutParams.height = AppState.getAppResources().getDimensionPixelSize(R.dimen.zhnavi_dp_83)
                    - (int) (AppState.getAppResources().getDimensionPixelSize(R.dimen.zhnavi_dp_18) * slideOffset);
            binding.groupRouteSimpleInfo.setLayoutParams(layoutParams);
            childView.invalidate();
        }
    }


    /**
     * Rebuilds the detail list from scratch: data, headers and footers are cleared first so a call
     * never adds to a previous one. A null or empty list only notifies the adapter, which leaves
     * it empty.
     */
    public void updateDetailList(List<MapNaviRouteGuide> list, RouteDetailAdapter adapter, RouteDestInfo routeDestInfo) {
        adapter.getData().clear();
        adapter.removeAllFooterView();
        adapter.removeAllHeaderView();

        if (list != null && list.size() > 0) {
            // The first and last guides are skipped, so a list of one or two guides yields headers
            // and footers but no rows.
            for (int i = 1; i < list.size() - 1; i++) {
                MapNaviRouteGuide mapNaviRouteGuide = list.get(i);
                ArrayList<MapNaviRouteGuide> segments = mapNaviRouteGuide.getSegments();
                RouteDetailItem detailItem;
                // Only guides with at least one segment become expandable items; null or empty
                // segments give a plain row.
                if ((segments != null ? segments.size() : 0) > 0) {
                    detailItem = new RoueDetailExpandableItem();
                } else {
                    detailItem = new RouteDetailItem();
                }
                detailItem.setItemType(0);
                detailItem.setDistance(mapNaviRouteGuide.getLength());
                detailItem.setRedLightNum(mapNaviRouteGuide.getTrafficLightCount());
                if (i == 1) {
                    // The first shown row is labelled as the current road ("当前道路") instead of its
                    // route name.
                    detailItem.setRoadName("当前道路");
                } else {
                    detailItem.setRoadName(mapNaviRouteGuide.getRouteName());
                }
                detailItem.setTypePic(RouteDetailItem.actionIdToShowId(mapNaviRouteGuide.getIconType()));
                adapter.getData().add(detailItem);

                int idx = 0;
                if (segments != null) {
                    for (; idx < segments.size(); idx++) {
                        MapNaviRouteGuide subGuide = segments.get(idx);
                        RouteDetailItem childItem = new RouteDetailItem();
                        childItem.setItemType(1);
                        childItem.setDescription(subGuide.getDescription());
                        childItem.setTypePic(RouteDetailItem.actionIdToShowId(subGuide.getIconType()));
                        // fatherIdx is the index in the guide list, which starts at 1 because
                        // guide 0 is skipped, not the row's position in the adapter.
                        childItem.setFatherIdx(i);
                        childItem.setChildIdx(idx);
                        // Reached only when segments has elements, which is when detailItem was
                        // created as an expandable item, so the cast holds.
                        RoueDetailExpandableItem parentItem = (RoueDetailExpandableItem) detailItem;
                        parentItem.addList(childItem);
                    }
                }


            }

            RouteDetailHeaderView tipView = new RouteDetailHeaderView(AppState.getAppContext());
            // Start tip from slot 0 and end tip from slot 4 of the destination list, same layout
            // as in updateRouteDestPoints.
            tipView.setRouteTip(0, routeDestInfo.routeDestBeans.get(0).destName);
            adapter.addHeaderView(tipView);

            RouteDetailHeaderView endTip = new RouteDetailHeaderView(AppState.getAppContext());
            endTip.setRouteTip(1, routeDestInfo.routeDestBeans.get(4).destName);
            adapter.addFooterView(endTip);

            RouteDetailFooterView footerView = new RouteDetailFooterView(AppState.getAppContext());
            // Listeners are copied into the footer here, so setters called after this build do not
            // reach it until the next call.
            footerView.setOnSimulationClickListener(simulationClickListener);
            footerView.setOnReportClickListener(reportClickListener);
            adapter.addFooterView(footerView);

            adapter.setOnDetailChildClickListener(detailChildClickListener);

            adapter.notifyDataSetChanged();
        } //判空
        else {
            adapter.notifyDataSetChanged();
        }
    }


    public void onRouteSelected(Integer index) {
        // With a single route nothing is toggled, but the map is still told the index.
        if (binding.groupRouteSimpleInfo.getChildCount() > 1) {
            for (int i = 0; i < binding.groupRouteSimpleInfo.getChildCount(); i++) {
                View childView = binding.groupRouteSimpleInfo.getChildAt(i);
                // index is unboxed for the comparison, so only the child at that position ends up
                // selected.
                childView.setSelected(i == index);
                childView.invalidate();
            }
        }
        // The time tabs only exist in landscape, so portrait skips this group.
        if (LayoutUtils.isLandscape() && binding.groupOptionalSeparator.getChildCount() > 1) {
            for (int i = 0; i < binding.groupOptionalSeparator.getChildCount(); i++) {
                View childView = binding.groupOptionalSeparator.getChildAt(i);
                childView.setSelected(i == index);
                childView.invalidate();
            }
        }
        map.setSelectRoute(index);
    }

    /**
     * 更新天气信息
     *
     * @param routeWeatherList 途中天气列表
     */
    public void updateWeatherPops(List routeWeatherList) {
        WeatherPopManager weatherPopManager = WeatherPopManager.getInstance();
        if (routeWeatherList == null || routeWeatherList.size() == 0) {
            weatherPopManager.removeAll();
        } else {
            Iterator iterator = routeWeatherList.iterator();
            while (iterator.hasNext()) {
                RouteWeatherBean bean = (RouteWeatherBean) iterator.next();
                WeatherPopView view = new WeatherPopView(AppState.getAppContext());
                view.setCityNameText(bean.cityName);
                view.setLatLng(bean.position);
                view.setImageDrawable(WeatherUtil.getWeatherPicNoSharp(bean.weatherType, bean.isDay));
                // Prefixes the description with "途经时" ("when passing").
                view.setWeatherDescription("途经时" + bean.weatherDesc);
                // Clicking a pop passes it to the manager as the selected one.
                view.setOnClickListener(v -> weatherPopManager.selectWeatherPop((WeatherPopView) v));
                weatherPopManager.addWeatherPop(view);
            }
        }
    }

    /**
     * Rebuilds the summary row and, in landscape, the time-tab row from pathArr. One route fills
     * the row (weight sum 1) with a fuller single-route view; several routes each get weight 1
     * against a weight sum equal to the count, so they share the width equally.
     */
    public void updateRouteViews(ArrayList<MapNaviPath> pathArr, View.OnClickListener selectListener) {
        this.binding.groupRouteSimpleInfo.removeAllViews();
        if (LayoutUtils.isLandscape()) {
            if (binding.groupOptionalSeparator != null) {
                binding.groupOptionalSeparator.removeAllViews();
            }
        }
        int count = pathArr.size();
        if (count == 1) {
            MapNaviPath path = pathArr.get(0);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            binding.groupRouteSimpleInfo.setWeightSum(1f);
            if (LayoutUtils.isLandscape()) {
                RouteInfoLandView routeInfoLandView = new RouteInfoLandView(AppState.getAppContext());
                // The saving-money badge and its tip dialog appear only when the estimated cost is
                // non-zero; a route custom flag of 2 shows the safe-route mark.
                routeInfoLandView.setShowSavingMoney(path.getRouteEstimateCost() != 0);
                routeInfoLandView.setSaveMoney(path.getRouteEstimateCost());
                routeInfoLandView.setOnShowSaveMoneyListener(v -> showSaveMoneyTip());
                routeInfoLandView.setOnSelectClick(selectListener);
                routeInfoLandView.setShowSafeRoute(path.getRouteCustomFlag() == 2);
                routeInfoLandView.bindRouteInfo(path.getAllTime(), path.getAllLength(), path.getTrafficLightCount(), path.getTollCost());
                routeInfoLandView.setShowSpe(false);
                // The lone landscape route always shows the long-route title and no separator.
                routeInfoLandView.setShowLongRouteTitle(true);
                binding.groupRouteSimpleInfo.addView(routeInfoLandView, lp);
                if (binding.groupOptionalSeparator != null) {
                    binding.groupOptionalSeparator.setWeightSum(1f);
                }

                LinearLayout.LayoutParams timeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                View timeView = createSimpleRouteTimeView(path.getAllTime(), 1);
                timeView.setOnClickListener(selectListener);
                binding.groupOptionalSeparator.addView(timeView, timeLp);
            } else {
                SingleRouteInfoView singleRouteInfoView = new SingleRouteInfoView(AppState.getAppContext());
                singleRouteInfoView.setOnShowSaveMoneyListener(v -> showSaveMoneyTip());
                singleRouteInfoView.setShowSavingMoney(path.getRouteEstimateCost() != 0);
                singleRouteInfoView.setSaveMoney(path.getRouteEstimateCost());
                singleRouteInfoView.setOnClickListener(selectListener);
                singleRouteInfoView.setShowSafeRoute(path.getRouteCustomFlag() == 2);
                singleRouteInfoView.setRouteInfo(path.getAllTime(), path.getAllLength(), path.getTrafficLightCount(), path.getTollCost());
                binding.groupRouteSimpleInfo.addView(singleRouteInfoView, lp);
            }
        } else {
            if (LayoutUtils.isLandscape()) {
                if (binding.groupOptionalSeparator != null) {
                    binding.groupOptionalSeparator.setWeightSum(count);
                }
            }
            for (int i = 0; i < count; i++) {
                MapNaviPath path = pathArr.get(i);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                if (LayoutUtils.isLandscape()) {
                    RouteInfoLandView routeInfoLandView = new RouteInfoLandView(AppState.getAppContext());
                    routeInfoLandView.setShowSavingMoney(path.getRouteEstimateCost() != 0);
                    routeInfoLandView.setSaveMoney(path.getRouteEstimateCost());
                    routeInfoLandView.setOnShowSaveMoneyListener(v -> showSaveMoneyTip());
                    routeInfoLandView.setOnSelectClick(selectListener);
                    routeInfoLandView.bindRouteInfo(path.getAllTime(), path.getAllLength(), path.getTrafficLightCount(), path.getTollCost());
                    // The first route starts selected and titled, matching the selection index 0
                    // that callers usually pass to showRoutes.
                    routeInfoLandView.setSelected(i == 0);
                    routeInfoLandView.setShowSafeRoute(path.getRouteCustomFlag() == 2);
                    routeInfoLandView.setShowLongRouteTitle(i == 0);
                    // A separator follows every route but the last.
                    routeInfoLandView.setShowSpe(i != count - 1);
                    routeInfoLandView.setLayoutParams(lp);
                    binding.groupRouteSimpleInfo.addView(routeInfoLandView);

                    LinearLayout.LayoutParams timeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                    View timeView = createSimpleRouteTimeView(path.getAllTime(), count);
                    timeView.setSelected(i == 0);
                    timeView.setOnClickListener(selectListener);
                    binding.groupOptionalSeparator.addView(timeView, timeLp);
                } else {
                    RouteSimpleView routeSimpleView = new RouteSimpleView(AppState.getAppContext());
                    routeSimpleView.setShowSavingMoney(path.getRouteEstimateCost() != 0);
                    routeSimpleView.setSaveMoney(path.getRouteEstimateCost());
                    routeSimpleView.setOnShowSaveMoneyListener(v -> showSaveMoneyTip());
                    routeSimpleView.setOnClickListener(selectListener);
                    routeSimpleView.setRouteInfo(path.getAllTime(), path.getAllLength(), path.getTrafficLightCount(), path.getTollCost());
                    routeSimpleView.setSelected(i == 0);
                    routeSimpleView.setShowLongRouteTitle(i == 0);
                    routeSimpleView.setShowSafeRoute(path.getRouteCustomFlag() == 2);
                    // With fewer than three routes, portrait views are forced to show.
                    if (count < 3) {
                        routeSimpleView.setForceShow(true);
                    }

                    routeSimpleView.setShowSpe(i != count - 1);
                    routeSimpleView.setLayoutParams(lp);
                    binding.groupRouteSimpleInfo.addView(routeSimpleView);
                }
            }
            binding.groupRouteSimpleInfo.setWeightSum(count);
        }
    }

    private void showSaveMoneyTip() {
        ZHSaveMoneyTipDialog dialog = new ZHSaveMoneyTipDialog(AppState.getAppContext());
        dialog.show();
    }


    /**
     * Ignores null, empty or out-of-range input. The camera is fitted before the routes are added,
     * and selection comes last so it applies to the routes just added.
     */
    public void showRoutes(ArrayList<MapNaviPath> pathArr, int index) {
        if (pathArr == null || pathArr.size() == 0 || index < 0 || index >= pathArr.size()) {
            return;
        }
        updateRouteOverview(pathArr);
        map.addRoutes(pathArr);
        map.setSelectRoute(index); //设置选中路线
    }


    /**
     * Stored only; used when updateDetailList next builds the list.
     */
    public void setOnDetailChildClickListener(RouteDetailAdapter.DetailChildClickListener detailChildClickListener) {
        this.detailChildClickListener = detailChildClickListener;
    }

    public void setOnReportClickListener(RouteDetailFooterView.ReportClickListener reportClickListener) {
        this.reportClickListener = reportClickListener;
    }

    public void setOnSimulationClickListener(RouteDetailFooterView.SimulationClickListener simulationClickListener) {
        this.simulationClickListener = simulationClickListener;
    }
}
