/*
 * Validates a RouteDestInfo, stores its points in RouteDestStore and asks MapNavi to compute a
 * driving route. calculateRoute takes the vehicle position as origin when asked to or when none is
 * set, then builds the via list. It runs checkRouteDests on a copy, and on a duplicate it notifies
 * the registered listeners and stops before anything is stored. Otherwise it saves the points,
 * builds RoutePlanParam from static overrides and settings, adjusts and sends the default vehicle,
 * and builds the preference flag string. The static overrides stay in effect across calls until
 * reset.
 */
package com.norrifen.ui.datastore;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.RoutePlanParam;
import com.norrifen.naviui.R;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.util.avoid.AvoidUtil;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.vehicle.VehicleUtil;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.app.AppState;
import common.base.app.util.BundleHelper;
import app.navi.trail.AppUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// 此类已存在隐患，多个发起引导的地方，如果同时发起，会影响到
public class RoutePlanner {

    // 触发路线规划检查的结果
    public enum RouteCheckStatus {
        STATUS_OK,
        STATUS_SAME_DEST_ORIGIN,
        STATUS_SAME_DEST_VIA,
        STATUS_SAME_ORIGIN_VIA,
        STATUS_SAME_VIAS,
    }

    // 触发路线规划回调的接口
    public interface RouteCheckListener {
        void onCheckFailed(@NonNull RouteCheckStatus status);
    }

    /**
     * strictRouteOverride counts only while strictRouteSet is true; setStrictRouteMode sets both.
     */
    private static boolean strictRouteOverride;
    private static boolean strictRouteSet;
    private static String expRouteUrl = "";
    private static Date departureTime;
    private static String presetRouteKey = "";
    /**
     * presetRouteKey replaces the settings-based flags only while presetRouteSet is true.
     */
    private static boolean presetRouteSet;

    public static void setExpRouteUrl(String url) {
        expRouteUrl = url;
    }

    public static String getExpRouteUrl() {
        return expRouteUrl;
    }
    public static void setStrictRouteMode(boolean on) {
        strictRouteSet = true;
        strictRouteOverride = on;
    }

    public static void setDepartureTime(Date time) {
        departureTime = time;
    }

    /**
     * The list is static, so a listener stays registered until it is removed; listeners are
     * notified in the order they were added.
     */
    private static final List<RouteCheckListener> routeCheckListeners = new ArrayList<>();

    public static void addOnRouteDestCheckFailListener(RouteCheckListener l) {
        routeCheckListeners.add(l);
    }

    public static void removeOnRouteDestCheckFailListener(RouteCheckListener l) {
        routeCheckListeners.remove(l);
    }

    public static void setPresetRouteKey(String key) {
        presetRouteKey = key;
        presetRouteSet = true;
    }

    /**
     * Clears the guard flags rather than strictRouteOverride and presetRouteKey, which is enough
     * because calculateRoute reads those values only when their flag is set.
     */
    public static void reset() {
        strictRouteSet = false;
        expRouteUrl = "";
        departureTime = null;
        presetRouteSet = false;
    }

    /***
     * 检查相邻的合法目的点是否重复
     */
    public static RoutePlanner.RouteCheckStatus checkRouteDests(RouteDestInfo destInfo) {
        // Each valid point at index 0 to 3 is paired with the next valid point after it, up to
        // MAX_DEST_NUM, and the check fails when lon and lat are both equal. If no valid point
        // follows, the scan ends and returns OK. For example, a valid origin with slots 1 to 3
        // empty and index 4 equal to it gives i=0, j=4 and SAME_DEST_ORIGIN. i=0 with any other j
        // gives SAME_ORIGIN_VIA, i in 1 to 3 with j in 1 to 3 gives SAME_VIAS, and i in 1 to 3
        // with j=4 gives SAME_DEST_VIA.
        for (int i = 0; i < 4; i++) {
            RouteDestBean destBean = destInfo.routeDestBeans.get(i);
            if ((null == destBean) || !destBean.isValid()) {
                continue;
            }
            // 找到下一个合法点
            int j = i + 1;
            RouteDestBean nextDestBean = null;
            for (; j < RouteDestInfo.MAX_DEST_NUM; j++) {
                nextDestBean = destInfo.routeDestBeans.get(j);
                if (!((null == nextDestBean) || !nextDestBean.isValid())) {
                    break;
                }
            }
            if ((null == nextDestBean) || !nextDestBean.isValid()) {
                break;
            }
            if ((destBean.destLon == nextDestBean.destLon)
                    && (destBean.destLat == nextDestBean.destLat)) {
                if (i == 0 && j == 4) {
                    return RouteCheckStatus.STATUS_SAME_DEST_ORIGIN;
                } else if (i == 0 && j > 0) {
                    return RouteCheckStatus.STATUS_SAME_ORIGIN_VIA;
                } else if (i > 0 && (j > 0 && j < 4)) {
                    return RouteCheckStatus.STATUS_SAME_VIAS;
                } else {
                    return RouteCheckStatus.STATUS_SAME_DEST_VIA;
                }
            }
        }
        return RouteCheckStatus.STATUS_OK;
    }

    /**
     * An empty string goes through BundleHelper.concat; otherwise the flag follows a "|", so "X"
     * with flag 3 gives "X|3".
     */
    public static String appendFlag(String s, int flag) {
        String ret = s;
        if (ret.length() == 0) {
            ret = BundleHelper.concat(ret, flag);
        } else {
            ret += "|" + flag;
        }
        return ret;
    }


    /**
     * Returns true only for a default car with purpose 0 when BundleHelper.compare(18, ...)
     * returns 1 for its length (truckState 0) or trainLength (truckState 1); any other truckState
     * returns false.
     */
    public static boolean needsLengthLimit() {
        CarBean car = VehicleUtil.getDefault();
        if (car == null) {
            return false;
        }
        if (car.purpose != 0) {
            return false;
        }
        return
                (0 == car.truckState &&
                        1 == BundleHelper.compare(18, car.length))
                        || (1 == car.truckState &&
                        1 == BundleHelper.compare(18, car.trainLength));
    }

    public static void calculateRoute(RouteDestInfo routeStrategyInfo, boolean useMyPos) {

        if(routeStrategyInfo==null){
            return;
        }
        // This runs before validation, so it happens even when the check below rejects the route.
        AvoidUtil.getInstance().addAvoidInfo();
        PoiItem pItem;
        RouteDestBean originPoiInfo = routeStrategyInfo.routeDestBeans.get(0);
        // useMyPos, a null origin or a destLon of 0 each select the vehicle position. The new bean
        // is written back to index 0 of the caller's RouteDestInfo, so the caller's object
        // changes.
        if (useMyPos || (originPoiInfo == null || originPoiInfo.destLon == 0)) {
            // 起点从车辆自车点里取值
            pItem = new PoiItem("我的位置", CarPositionTracker.getInstance().getPosition());
            routeStrategyInfo.routeDestBeans.set(0, new RouteDestBean(pItem));
        } else {
            pItem = new PoiItem(originPoiInfo.destName, new LatLng(originPoiInfo.destLat, originPoiInfo.destLon));
        }

        List<PoiItem> via = new ArrayList<PoiItem>();
        List<RouteDestBean> wayPoints = routeStrategyInfo.getSortedDests();
        // Vias are built the same way as in RouteDestStore.setRoute: sorted entries without the
        // first and last, invalid ones skipped, each tagged "VIRTUAL".
        for (int i = 1; i < wayPoints.size() - 1; i++) {
            RouteDestBean poiInfo = wayPoints.get(i);
            if (!poiInfo.isValid()) {
                continue;
            }
            PoiItem viaPoi = new PoiItem(poiInfo.destName,
                    new LatLng(poiInfo.destLat, poiInfo.destLon));
            viaPoi.addExtraValue("VIRTUAL", poiInfo.isVirtual);
            via.add(viaPoi);
        }

        // 检查与更新后的结果
        RouteDestInfo routeStrategyInfoTmp = new RouteDestInfo(routeStrategyInfo);
        routeStrategyInfoTmp.setDestInfo(0, new RouteDestBean(pItem));
        // The check runs on a copy whose index 0 is the resolved origin. On a failure every
        // listener gets the status, and nothing is stored, saved or sent to MapNavi.
        RouteCheckStatus result = checkRouteDests(routeStrategyInfoTmp);
        if (result != RouteCheckStatus.STATUS_OK) {
            for (RouteCheckListener l : routeCheckListeners) {
                l.onCheckFailed(result);
            }
            return;
        }

        // The destination is the last routeDestBeans entry, not the last sorted entry.
        RouteDestBean destPoiInfo = routeStrategyInfo.routeDestBeans.get(routeStrategyInfo.routeDestBeans.size() - 1);
        PoiItem dItem = new PoiItem(destPoiInfo.destName, new LatLng(destPoiInfo.destLat, destPoiInfo.destLon));

        RouteDestStore.getInstance().setDestination(dItem);
        RouteDestStore.getInstance().setOrigin(pItem);
        RouteDestStore.getInstance().setViaPoints(via);
        RouteDestStore.getInstance().save();

        boolean bTruck = VehicleUtil.isDefaultTruck();

        RoutePlanParam param = new RoutePlanParam();
        param.isOverload = VehicleUtil.isExceedWeight();
        // For a truck, a non-empty expRouteUrl forces non-strict mode and passes the URL.
        // Otherwise an explicit setStrictRouteMode value wins, and without one strict mode is used
        // only in debug mode with commonNavi off. Non-trucks never get strict mode or a URL.
        if (bTruck) {
            boolean isValidUrl = !TextUtils.isEmpty(expRouteUrl);
            if (isValidUrl) {
                param.isStrictRouteMode = false;
                param.expRouteUrl = expRouteUrl;
            } else {
                if (strictRouteSet) {
                    param.isStrictRouteMode = strictRouteOverride;
                } else {
                    param.isStrictRouteMode = AppState.isDebugMode() && !NaviSettings.commonNavi.getValue();
                }
                param.expRouteUrl = "";
            }
        } else {
            param.isStrictRouteMode = false;
            param.expRouteUrl = "";
        }
        param.departureTime = departureTime;
        // Strict mode sends an overweight percent of 0; otherwise the overWeight setting is used.
        if (param.isStrictRouteMode) {
            param.overweightPercent = 0;
        } else {
            param.overweightPercent = NaviSettings.overWeight.getValue();
        }

        CarBean car = VehicleUtil.getDefault();
        // For purpose 1, when BundleHelper.compare(18, ...) returns -1 for length (truckState 0)
        // or trainLength (any other state), that state's tractor and trailer wheelbases are set to
        // zero. The change is made on the CarBean before it is converted and sent to MapNavi.
        if (car != null && car.purpose == 1) {
            if (car.truckState == 0) {
                if (BundleHelper.compare(18, car.length) == -1) {
                    car.tractor_wheelbase = new BigDecimal("0");
                    car.trailer_wheelbase = new BigDecimal("0");
                }
            } else {
                if (BundleHelper.compare(18, car.trainLength) == -1) {
                    car.traintractor_wheelbase = new BigDecimal("0");
                    car.traintrailer_wheelbase = new BigDecimal("0");
                }
            }
        }
        MapNavi.getInstance().setCarInfo(AppUtils.toVehicleInfo(car));
        String preference = "";
        // A preset key is sent as it is. Otherwise flags are added in the order 1 for
        // pickAvoidTmc, 3 for pickAvoidHighway, 2 for pickAvoidToll, 4 for pickHighwayState, 6 for
        // pickShortwayState and 7 for pickAvoidSail. With only the toll and highway-state settings
        // on, flag 2 goes through concat and "|4" follows. With none on, flag 0 is used.
        if (presetRouteSet) {
            preference = presetRouteKey;
        } else {
            boolean avoidTMC = NaviSettings.pickAvoidTmc(car).getValue();
            if (avoidTMC) {
                preference = appendFlag(preference, 1);
            }

            if (NaviSettings.pickAvoidHighway(car).getValue()) {
                preference = appendFlag(preference, 3);
            }
            if (NaviSettings.pickAvoidToll(car).getValue()) {
                preference = appendFlag(preference, 2);
            }
            if (NaviSettings.pickHighwayState(car).getValue()) {
                preference = appendFlag(preference, 4);
            }

            if (NaviSettings.pickShortwayState(car).getValue()) {
                preference = appendFlag(preference, 6);
            }
            if (NaviSettings.pickAvoidSail(car).getValue()) {
                preference = appendFlag(preference, 7);
            }
            //默认正常偏好
            if (TextUtils.isEmpty(preference)) {
                preference = appendFlag(preference, 0);
            }
        }
        MapNavi.getInstance().calculateDriveRoute(pItem, via, dItem, preference, param);
        // Logs start and end coordinates at error level; the end point uses the navigation
        // position of the destination.
        Log.e("calculateDriveRoute","startPoint:"+pItem.getPosition().longitude+","+pItem.getPosition().latitude+". endPoint:"+dItem.getNaviPosition().longitude+","+dItem.getNaviPosition().latitude);
        // The toast is shown after the request is sent, only when the default vehicle is not a
        // truck.
        if (!bTruck) {
            ToastUtil.showToast(R.string.zhnavi_route_use_car);
        }
    }

}
