package com.norrifen.ui.view.route;
import android.text.TextUtils;
import android.view.View;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.search.Admin;
import com.welvivik.api.trail.ZHTrailInfo;
import com.welvivik.api.trip.ZHTripPointInfo;
import com.umeng.analytics.MobclickAgent;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteThreerouteBinding;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.route.RouteTripTime;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.route.manage.RouteParamController;
import com.norrifen.ui.view.route.manage.TripPlanHelper;
import com.norrifen.ui.viewmodel.route.ThreeRouteViewModel;
import com.norrifen.umeng.UmengManager;
import java.util.Calendar;

/**
 * 多路径算路页面
 */
public class ThreeRouteFragment extends BaseFragment<ZhnaviFragmentRouteThreerouteBinding>
        implements View.OnClickListener {

    private ThreeRouteViewModel threeRouteViewModel;
    private RouteParamController preferencePanel;

    private TripPlanHelper routeInfoView;

    private int modifyTripId;
    private int trailId;
    private boolean isMoreTrackShown = false;
    // 1: 轨迹, 0: 分享
    private int trailPointCount = 0;

    /**
     * 提交行程计划信息
     */
    public void submitTripPlan(View view) {
        RouteDestInfo destInfo = threeRouteViewModel.getStartDestLiveData().getValue();
        RouteTripTime tripTime = threeRouteViewModel.getTripTimeLiveData().getValue();
        int routeLength = getSelectedRouteLength();
        int tripId = modifyTripId;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, tripTime.year);
        // Calendar months start at 0 while tripTime.month starts at 1, so March (3) is stored as
        // 2.
        calendar.set(Calendar.MONTH, tripTime.month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, tripTime.day);
        calendar.set(Calendar.HOUR_OF_DAY, tripTime.hour);
        calendar.set(Calendar.MINUTE, tripTime.min);
        // 秒级时间戳
        int tripStartTime = (int) (calendar.getTimeInMillis() / 1000L);
        // The array is sized from getViaNum(), but only valid middle entries fill it. viaIndex is
        // the next free slot.
        ZHTripPointInfo[] viaPoints = new ZHTripPointInfo[destInfo.getViaNum()];
        ZHTripPointInfo startPoint = null;
        ZHTripPointInfo endPoint = null;
        int viaIndex = 0;
        // The first entry is always the start and the last is the end. Entries in between become
        // via points. With a single entry, endPoint stays null.
        for (int index = 0; index < destInfo.routeDestBeans.size(); index++) {
            RouteDestBean bean = destInfo.routeDestBeans.get(index);
            int adminCode = Admin.getInstance().getAdminCode(new LatLng(bean.destLat, bean.destLon), 2);
            if (index == 0) {
                startPoint = new ZHTripPointInfo(bean.destLon, bean.destLat, adminCode, bean.destName, "");
            } else if (index == destInfo.routeDestBeans.size() - 1) {
                PoiItem poiItem = bean.poiItem;
                // Only the end point carries an address, taken from its POI if there is one and
                // empty otherwise.
                endPoint = new ZHTripPointInfo(bean.destLon, bean.destLat, adminCode, bean.destName,
                        poiItem != null ? poiItem.getAddress() : "");
            } else if (bean.isValid()) {
                viaPoints[viaIndex] = new ZHTripPointInfo(bean.destLon, bean.destLat, adminCode, bean.destName, "");
                viaIndex++;
            }
        }
        TrailRecorder.getTripServer().modTripPlan(tripId, tripStartTime, routeLength, startPoint, endPoint, viaPoints);
    }

    /**
     * 轨迹算路
     */
    public void startTrailRoute(View view) {
        ZHTrailInfo trailInfo = null;
        // Any value other than 1 or 0 leaves trailInfo null, so no route is calculated.
        if (trailPointCount == 1) {
            trailInfo = TrailRecorder.getTrailServer().getTrailByID(trailId);
        } else if (trailPointCount == 0) {
            trailInfo = TrailRecorder.getTrailServer().getShareInfoByID(trailId);
        }

        // A trail without a file URL is ignored, since the route calculation needs that file.
        if (trailInfo != null && !TextUtils.isEmpty(trailInfo.getFileUrl())) {
            isMoreTrackShown = true;
            preferencePanel.setExpShow(true);
            preferencePanel.refreshText();
            threeRouteViewModel.refreshRouteResult();
            // The URL must be set before calculateRoute so the new calculation uses this trail.
            RoutePlanner.setExpRouteUrl(trailInfo.getFileUrl());
            RoutePlanner.calculateRoute(threeRouteViewModel.getStartDestLiveData().getValue(), false);
            //友盟统计
            UmengManager.getInstance();
            MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
            binding.groupTripSwipe.reset();
        }
    }

    public void showTrailById(int trailId) {
        ZHMap.getInstance().drawTrail(trailId, false);
        fitRouteToMap();
        // startTrailRoute reads this stored id later to look up the trail.
        this.trailId = trailId;
    }
}
