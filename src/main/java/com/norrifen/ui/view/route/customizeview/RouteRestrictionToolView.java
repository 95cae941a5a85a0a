/*
 * Fills the route restriction tool panel, which has up to three rows counting restricted items and
 * small roads, and draws small roads on the map. updateRouteInfo splits the restricted items by
 * iconType and the NaviSettings toggles. It passes the shown items to TruckMarkerManager through
 * RestrictionFilter2, reads the two row counts back from RestrictionFilter2, then redraws the
 * small-road overlays. Last, it picks each visible row's background, height and dividers, and
 * makes the view visible. Overlays are kept in two static lists, so every instance shares them and
 * clearOverlays removes what any instance added.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.ellaza.map.PolylineOverlay;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRestrictionToolBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RouteSmallRoadInfo;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.navi.popup.RestrictionFilter2;
import com.norrifen.ui.navi.popup.TruckMarkerManager;
import com.norrifen.util.smallroadlayer.SmallRoadLayerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：路线规控工具视图 包含物理限行、政策限行和小路
 */
public class RouteRestrictionToolView extends RelativeLayout {
    /**
     * Set once by initView and used by every update; the layout is attached to this view.
     */
    private ZhnaviViewRestrictionToolBinding binding;
    //小路第一层覆盖物
    private static ArrayList<PolylineOverlay> routeOverlays = new ArrayList<>();
    //小路第二层覆盖物
    private static ArrayList<PolylineOverlay> smallRoadOverlays = new ArrayList<>();

    public RouteRestrictionToolView(Context context) {
        super(context);
        initView();
    }


    public RouteRestrictionToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_restriction_tool, this, true);
    }

    public ZhnaviViewRestrictionToolBinding getBinding() {
        return binding;
    }

    /**
     * 清除overlay跟小路覆盖物
     */
    public void clearOverlays() {
        // Each overlay is taken off the map before its list is cleared. A cleared list would leave
        // lines on the map with no reference left to remove them.
        for (PolylineOverlay overlay : routeOverlays) {
            ZHMap.getInstance().removeOverlay(overlay);
        }
        routeOverlays.clear();

        for (PolylineOverlay overlay : smallRoadOverlays) {
            ZHMap.getInstance().removeOverlay(overlay);
        }
        smallRoadOverlays.clear();
        // Also asks SmallRoadLayerManager to remove its small-road annotation, which
        // updateRouteInfo sets through setPoiItems.
        SmallRoadLayerManager.getInstance().removeSmallRoadAnnotation();
    }

    /**
     * Null rules hide both restriction rows. Null or empty smallRoads clears the overlays and
     * hides the small-road row. With the small-road setting on, each call clears and redraws every
     * overlay, so repeated calls don't stack lines.
     */
    public void updateRouteInfo(List<RouteRestrictionItem> rules, List<RouteSmallRoadInfo> smallRoads) {
        //物理规控与政策限行信息
        if (rules != null) {
            ArrayList<RouteRestrictionItem> shownRules = new ArrayList<>();
            ArrayList<RouteRestrictionItem> countedRules = new ArrayList<>();
            // An empty list skips the loop, so both lists stay empty.
            if (rules.size() != 0) {
                for (int i = 0; i < rules.size(); i++) {
                    RouteRestrictionItem item = rules.get(i);
                    //当前车辆受限的物理规控
                    boolean showPhysical = false;
                    // Items not restricted for the current vehicle are never counted or shown.
                    // iconType 3 to 6 is checked against routeRestrictionShowPhysical, and 12 or
                    // 13 against routeRestrictionShowPolicyInfo. Each match is counted whatever
                    // its setting but shown only when that setting is on. For example, iconType 4
                    // with the physical setting off lands only in countedRules.
                    if (item.isCurrentVehicleRestricted) {
                        if (item.iconType == 3 || item.iconType == 4 || item.iconType == 5 || item.iconType == 6) {
                            showPhysical = NaviSettings.routeRestrictionShowPhysical.getValue();
                            countedRules.add(item);
                        }
                    }
                    if (showPhysical) {
                        shownRules.add(item);
                    }
                    //当前车辆受限的政策限行
                    boolean showPolicy = false;
                    if (item.isCurrentVehicleRestricted) {
                        if (item.iconType == 12 || item.iconType == 13) {
                            showPolicy = NaviSettings.routeRestrictionShowPolicyInfo.getValue();
                            countedRules.add(item);
                        }
                    }
                    if (showPolicy) {
                        shownRules.add(item);
                    }
                }
            }
            // The badges show counts read from RestrictionFilter2 over all restricted items, not
            // shownRules.size().
            TruckMarkerManager.getInstance().updateRestrictionMarkers(RestrictionFilter2.getInstance().filterAndCountRestricted(shownRules));
            // This call comes after the shownRules call, so the two counts read next come from
            // countedRules.
            RestrictionFilter2.getInstance().filterAndCountRestricted(countedRules);
            int physicalCount = RestrictionFilter2.getInstance().getFirstTypeCount();
            int policyCount = RestrictionFilter2.getInstance().getSecondTypeCount();

            // Each row appears only for a positive count. Its selected state follows the same
            // setting that chose which items were shown.
            if (physicalCount > 0) {
                binding.groupPhysical.setVisibility(View.VISIBLE);
                binding.textPhysicalCount.setText("" + physicalCount);
                binding.groupPhysical.setSelected(NaviSettings.routeRestrictionShowPhysical.getValue());
            } else {
                binding.groupPhysical.setVisibility(View.GONE);
            }
            if (policyCount > 0) {
                binding.groupPolicy.setVisibility(View.VISIBLE);
                binding.textPolicyCount.setText("" + policyCount);
                binding.groupPolicy.setSelected(NaviSettings.routeRestrictionShowPolicyInfo.getValue());
            } else {
                binding.groupPolicy.setVisibility(View.GONE);
            }
        } else {
            // With no rules list, both restriction rows are hidden and the small-road part below
            // still runs.
            binding.groupPhysical.setVisibility(View.GONE);
            binding.groupPolicy.setVisibility(View.GONE);
        }
        //小路信息展示
        if (smallRoads != null) {
            if (smallRoads.size() > 0) {
                // With the setting on, everything is cleared and redrawn. With it off, the
                // overlays are cleared but the row below still shows the count.
                if (NaviSettings.routeRestrictionShowSmallRoad.getValue()) {
                    //小路绘制
                    clearOverlays();
                    ArrayList<PoiItem> poiItems = new ArrayList<>();
                    for (int i = 0; i < smallRoads.size(); i++) {
                        // Roads with no points get no POI. For the rest, the first point becomes
                        // the POI, passing its y before its x to LatLng, and the road length
                        // becomes the POI distance.
                        if (smallRoads.get(i).getPtsList().size() > 0) {
                            //取线上的第一个点，作为起始点显示poi
                            PoiItem item = new PoiItem("小路", new LatLng(smallRoads.get(i).getPtsList().get(0).y, smallRoads.get(i).getPtsList().get(0).x));
                            item.setDistance(smallRoads.get(i).getLength());
                            poiItems.add(item);
                        }
                        // Each road gets two overlays with the same points, width, layer and
                        // z-level. They differ only in stroke style and color. Each one is added
                        // to its static list so clearOverlays can remove it later.
                        PolylineOverlay polylineOverlay = new PolylineOverlay(smallRoads.get(i).getPtsList().toArray(new Point[0]), false);
                        polylineOverlay.setStrokeStyle(2);
                        polylineOverlay.setColor(0xFFFF1C40);
                        polylineOverlay.setWidth(30);
                        polylineOverlay.setLayer(1);
                        polylineOverlay.setZLevel(100000);
                        ZHMap.getInstance().addOverlay(polylineOverlay);
                        routeOverlays.add(polylineOverlay);

                        // This second line uses stroke style 4 and a lighter color over the same
                        // points.
                        PolylineOverlay smallRoadOverlay = new PolylineOverlay(smallRoads.get(i).getPtsList().toArray(new Point[0]), false);
                        smallRoadOverlay.setStrokeStyle(4);
                        smallRoadOverlay.setColor(0xFFFF6A81);
                        smallRoadOverlay.setWidth(30);
                        smallRoadOverlay.setLayer(1);
                        smallRoadOverlay.setZLevel(100000);
                        ZHMap.getInstance().addOverlay(smallRoadOverlay);
                        smallRoadOverlays.add(smallRoadOverlay);
                    }
                    //设置小路poi
                    if (poiItems.size() > 0) {
                        // Called only when at least one road had points.
                        SmallRoadLayerManager.getInstance().setPoiItems(poiItems);
                    }
                }else {
                    clearOverlays();
                }
                Log.i("zn>>>", "drawSmallRoad");
                binding.groupSmallRoad.setVisibility(View.VISIBLE);
                // The count is the number of roads passed in, including any with no points.
                binding.textSmallRoadCount.setText(smallRoads.size() + "");
                binding.groupSmallRoad.setSelected(NaviSettings.routeRestrictionShowSmallRoad.getValue());
            } else {
                clearOverlays();
                binding.groupSmallRoad.setVisibility(View.GONE);
            }
        } else {
            clearOverlays();
            binding.groupSmallRoad.setVisibility(View.GONE);
        }

        // The layout is chosen by which rows are visible. The top row gets the top background, the
        // last row gets the bottom background and a middle row the mid background, while a single
        // row gets the single background. Heights use the dimens zhnavi_dp_48 for three rows,
        // zhnavi_dp_52 for two and zhnavi_dp_58 for one. When all three rows are GONE no branch
        // matches, and the earlier backgrounds and heights stay.
        if (binding.groupPhysical.getVisibility() == View.VISIBLE && binding.groupPolicy.getVisibility() == View.VISIBLE && binding.groupSmallRoad.getVisibility() == View.VISIBLE) {
            //都显示
            binding.groupPhysical.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_bg_route_petroleum_top));
            // The row's layout params are cast to LinearLayout.LayoutParams, so the row must sit
            // in a LinearLayout.
            LinearLayout.LayoutParams physicalParams = (LinearLayout.LayoutParams) binding.groupPhysical.getLayoutParams();
            physicalParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_48);
            binding.groupPhysical.setLayoutParams(physicalParams);

            binding.groupPolicy.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_bg_route_petroleum_mid));
            LinearLayout.LayoutParams policyParams = (LinearLayout.LayoutParams) binding.groupPolicy.getLayoutParams();
            policyParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_48);
            binding.groupPolicy.setLayoutParams(policyParams);

            binding.groupSmallRoad.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_bg_route_petroleum_bottom));
            LinearLayout.LayoutParams smallRoadParams = (LinearLayout.LayoutParams) binding.groupSmallRoad.getLayoutParams();
            smallRoadParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_48);
            binding.groupSmallRoad.setLayoutParams(smallRoadParams);

            // The last row's content gets a bottom margin from zhnavi_dp_8; the single-row
            // branches set no margin.
            RelativeLayout.LayoutParams contentParams = (LayoutParams) binding.layoutSmallRoadContent.getLayoutParams();
            contentParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_8);
            binding.layoutSmallRoadContent.setLayoutParams(contentParams);

            // The dividers below physical and below policy both show, because each of those rows
            // has another row under it.
            binding.dividerPhysical.setVisibility(View.VISIBLE);
            binding.dividerPolicy.setVisibility(View.VISIBLE);


        } else if (binding.groupPhysical.getVisibility() == View.VISIBLE && binding.groupPolicy.getVisibility() == View.VISIBLE && binding.groupSmallRoad.getVisibility() == View.GONE) {
            //物理规控跟政策限行显示 小路不显示
            binding.groupPhysical.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_bg_route_petroleum_top));
            // Here policy is the last row. It gets the bottom background, and its divider is
            // hidden.
            LinearLayout.LayoutParams physicalParams = (LinearLayout.LayoutParams) binding.groupPhysical.getLayoutParams();
            physicalParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_52);
            binding.groupPhysical.setLayoutParams(physicalParams);

            binding.groupPolicy.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_bg_route_petroleum_bottom));
            LinearLayout.LayoutParams policyParams = (LinearLayout.LayoutParams) binding.groupPolicy.getLayoutParams();
            policyParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_52);
            binding.groupPolicy.setLayoutParams(policyParams);

            RelativeLayout.LayoutParams contentParams = (LayoutParams) binding.layoutPolicyContent.getLayoutParams();
            contentParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_8);
            binding.layoutPolicyContent.setLayoutParams(contentParams);

            binding.dividerPhysical.setVisibility(View.VISIBLE);
            binding.dividerPolicy.setVisibility(View.GONE);

        } else if (binding.groupPhysical.getVisibility() == View.VISIBLE && binding.groupPolicy.getVisibility() == View.GONE && binding.groupSmallRoad.getVisibility() == View.VISIBLE) {
            //物理规控跟小路显示
            binding.groupPhysical.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_bg_route_petroleum_top));
            // With policy hidden, the physical divider alone separates physical from small road.
            LinearLayout.LayoutParams physicalParams = (LinearLayout.LayoutParams) binding.groupPhysical.getLayoutParams();
            physicalParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_52);
            binding.groupPhysical.setLayoutParams(physicalParams);

            binding.groupSmallRoad.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_bg_route_petroleum_bottom));
            LinearLayout.LayoutParams smallRoadParams = (LinearLayout.LayoutParams) binding.groupSmallRoad.getLayoutParams();
            smallRoadParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_52);
            binding.groupSmallRoad.setLayoutParams(smallRoadParams);

            RelativeLayout.LayoutParams contentParams = (LayoutParams) binding.layoutSmallRoadContent.getLayoutParams();
            contentParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_8);
            binding.layoutSmallRoadContent.setLayoutParams(contentParams);

            binding.dividerPhysical.setVisibility(View.VISIBLE);
            binding.dividerPolicy.setVisibility(View.GONE);
        } else if (binding.groupPhysical.getVisibility() == View.VISIBLE && binding.groupPolicy.getVisibility() == View.GONE && binding.groupSmallRoad.getVisibility() == View.GONE) {
            //物理规控显示
            binding.groupPhysical.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_bg_route_petroleum_single));
            // A single row gets the single background and the tallest height, with no dividers.
            LinearLayout.LayoutParams physicalParams = (LinearLayout.LayoutParams) binding.groupPhysical.getLayoutParams();
            physicalParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_58);
            binding.groupPhysical.setLayoutParams(physicalParams);

            binding.dividerPhysical.setVisibility(View.GONE);
            binding.dividerPolicy.setVisibility(View.GONE);
        } else if (binding.groupPhysical.getVisibility() == View.GONE && binding.groupPolicy.getVisibility() == View.VISIBLE && binding.groupSmallRoad.getVisibility() == View.VISIBLE) {
            //政策限行跟小路显示 物理不显示
            binding.groupPolicy.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_bg_route_petroleum_top));
            // The policy row is on top here. Its divider shows, and the physical divider is hidden
            // with its row.
            LinearLayout.LayoutParams policyParams = (LinearLayout.LayoutParams) binding.groupPolicy.getLayoutParams();
            policyParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_52);
            binding.groupPolicy.setLayoutParams(policyParams);

            binding.groupSmallRoad.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_bg_route_petroleum_bottom));
            LinearLayout.LayoutParams smallRoadParams = (LinearLayout.LayoutParams) binding.groupSmallRoad.getLayoutParams();
            smallRoadParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_52);
            binding.groupSmallRoad.setLayoutParams(smallRoadParams);

            RelativeLayout.LayoutParams contentParams = (LayoutParams) binding.layoutSmallRoadContent.getLayoutParams();
            contentParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_8);
            binding.layoutSmallRoadContent.setLayoutParams(contentParams);

            binding.dividerPhysical.setVisibility(View.GONE);
            binding.dividerPolicy.setVisibility(View.VISIBLE);
        } else if (binding.groupPhysical.getVisibility() == View.GONE && binding.groupPolicy.getVisibility() == View.VISIBLE && binding.groupSmallRoad.getVisibility() == View.GONE) {
            //政策限行显示 物理 小路不显示
            binding.groupPolicy.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_bg_route_petroleum_single));
            // A single policy row gets the same single-row treatment as the physical case.
            LinearLayout.LayoutParams policyParams = (LinearLayout.LayoutParams) binding.groupPolicy.getLayoutParams();
            policyParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_58);
            binding.groupPolicy.setLayoutParams(policyParams);

            binding.dividerPhysical.setVisibility(View.GONE);
            binding.dividerPolicy.setVisibility(View.GONE);
        } else if (binding.groupPhysical.getVisibility() == View.GONE && binding.groupPolicy.getVisibility() == View.GONE && binding.groupSmallRoad.getVisibility() == View.VISIBLE) {
            //小路显示 物理 政策不显示
            binding.groupSmallRoad.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_bg_route_petroleum_single));
            // A single small-road row gets the single background and zhnavi_dp_58 height.
            LinearLayout.LayoutParams smallRoadParams = (LinearLayout.LayoutParams) binding.groupSmallRoad.getLayoutParams();
            smallRoadParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_58);
            binding.groupSmallRoad.setLayoutParams(smallRoadParams);

            binding.dividerPhysical.setVisibility(View.GONE);
            binding.dividerPolicy.setVisibility(View.GONE);
        }

        // Reached on every call, so the panel becomes visible even when all rows are hidden.
        setVisibility(View.VISIBLE);
    }



    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener is stored in the layout's binding variable rather than registered on this
        // view, so clicks go wherever the layout binds it.
        binding.setOnClickListener(l);
    }


}
