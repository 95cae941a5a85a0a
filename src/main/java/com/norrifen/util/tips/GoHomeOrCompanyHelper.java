/*
 * Decides whether to show a commute tip, based on the car's position, the saved favorites and the
 * clock; when a tip applies, it requests a brief route and turns the result into text. process
 * looks up the home and company favorites and checks home first; when home qualifies, company is
 * not considered. A destination qualifies on a weekday inside its hour window, with a non-zero car
 * position, when the distance test passes. getDetails starts the route request and installs a
 * callback, which stores the result in routeBriefContent and forwards it to mListener.
 */
package com.norrifen.util.tips;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.RouteBriefResult;
import com.ellaza.navi.RouteBriefQuerier;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.navi.listener.RouteBriefListener;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.data.FavoriteUtil;

import java.util.Calendar;

public class GoHomeOrCompanyHelper {
    static GoHomeOrCompanyHelper g_instance;
    private RouteBriefQuerier mRouteBriefQuerier;
    private OnBriefRlt mListener;

    public GoHomeOrCompanyHelper() {
    }

    public static GoHomeOrCompanyHelper getInstance() {
        if (g_instance == null) {
            g_instance = new GoHomeOrCompanyHelper();
        }
        return g_instance;
    }

    /**
     * type is 0 for home and 1 for company, text holds the ETA sentence, traffic holds the
     * congestion wording, and hasCrowd is true when the congestion length is above 0.
     */
    public class RouteBriefContent {
        public int type = 0;
        public String text;
        public String traffic;
        public boolean hasCrowd;
    }

    private RouteBriefContent routeBriefContent;

    /**
     * Returns null until the first route-brief callback has run; after that it holds the most
     * recent result.
     */
    public RouteBriefContent getRouteBriefContent() {
        return routeBriefContent;
    }

    public interface OnBriefRlt {
        void onRlt(String text, String traffic, int type, boolean hasCrowd);
    }

    public void setmListener(OnBriefRlt mListener) {
        this.mListener = mListener;
    }

    public void process() {
        LatLng cur_pos = CarPositionTracker.getInstance().getPosition();
        PoiItem startPoi = new PoiItem(null, cur_pos);

        FavoriteBean fb_home = null;
        FavoriteBean fb_company = null;
        // The favorites list is read again from the live data for each lookup, and a non-negative
        // result is used as an index into that same list.
        int pos = FavoriteUtil.getInstance().CheckExistHome(AppState.getGlobalViewModel().getFavoriteLiveData().getValue());
        if (pos >= 0){
            fb_home = AppState.getGlobalViewModel().getFavoriteLiveData().getValue().get(pos);
        }
        pos = FavoriteUtil.getInstance().CheckExistCompany(AppState.getGlobalViewModel().getFavoriteLiveData().getValue());
        if (pos >= 0){
            fb_company = AppState.getGlobalViewModel().getFavoriteLiveData().getValue().get(pos);
        }

        if (fb_home != null) {
            PoiItem endPoi = ZHNaviDataTransformUtil.Favorite2PoiItem(fb_home);
            // Home takes priority: the return stops a second request for the company during the
            // same call.
            if (checkNeedGoHome(endPoi)) {
                getDetails(0, startPoi, endPoi);
                return;
            }
        }
        if (fb_company != null) {
            PoiItem endPoi = ZHNaviDataTransformUtil.Favorite2PoiItem(fb_company);
            if (checkNeedGoCompany(endPoi)) {
                getDetails(1, startPoi, endPoi);
            }
        }
    }

    private void getDetails(int type, PoiItem startPoi, PoiItem endPoi) {
        MapNavi.getInstance().calculateRouteBrief(startPoi, endPoi, null);
        NaviEventDispatcher.getInstance().clearRouteBriefListeners();
        // The callback captures type, so the text it builds matches the destination that was
        // requested.
        NaviEventDispatcher.getInstance().addRouteBriefInfoListener(new RouteBriefListener() {
            @Override
            public void onRouteBriefResult(RouteBriefResult routeBriefResult, int ret, boolean bOnLine) {
                String tips;
                if (routeBriefResult == null) {
                    return;
                }

                // An ETA of 4500 with type 0 gives "回家大约1小时15分钟,".
                tips = (type==0?"回家":"去公司") + "大约" + getTimeDetail(routeBriefResult.routeEta) + ",";

                String traffic = "一路畅通";
                if (routeBriefResult.congestionLength > 0) {
                    traffic = "拥堵长度" + routeBriefResult.congestionLength + "米";
                }
                routeBriefContent = new RouteBriefContent();
                routeBriefContent.text = tips;
                routeBriefContent.traffic = traffic;
                routeBriefContent.type = type;
                routeBriefContent.hasCrowd = (routeBriefResult.congestionLength > 0);

                if (mListener != null) {
                    mListener.onRlt(tips, traffic, type, (routeBriefResult.congestionLength>0?true:false));
                }
            }
        });
    }

    //计算所用时间
    private String getTimeDetail(int DriverTime) {
        // The input is treated as seconds: 45 gives "1分钟", 150 gives "2分钟", 7200 gives "2小时", and
        // 4500 gives 1 hour plus 4500 % 3600 / 60 = 15 minutes.
        if (DriverTime < 60)
            return "1分钟";
        else if (DriverTime >= 60 && DriverTime < 3600)
            return "" + DriverTime / 60 + "分钟";
        else {
            int min = (DriverTime % 3600 / 60);
            int hour = DriverTime / 3600;
            if (min == 0)
                return "" + hour + "小时";
            else
                return "" + hour + "小时" + min + "分钟";
        }
    }

    // 工作日
    private boolean checkWrokDay() {
        Calendar calendar = Calendar.getInstance();
        // True Monday to Friday, judged by the Calendar of the default time zone.
        return (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY &&
                calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY);
    }

    // 时间段满足
    private boolean checkTimeInterval(int beginHour, int endHour) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // The window is half-open: with 16 and 20, the hours 16 to 19 pass, so 19:59 counts and
        // 20:00 does not.
        return (beginHour <= hour && endHour > hour);
    }

    // 没有公司或家的时候。不触发回公司或回家的事件
    private boolean checkNeedGoHome(PoiItem pi) {

        if (pi == null) {
            return false;
        }

        // 1. 获取当前位置
        LatLng cur_pos = CarPositionTracker.getInstance().getPosition();
        // A zero latitude or zero longitude is taken as having no usable position, and no tip is
        // shown.
        if (cur_pos.latitude == 0 || cur_pos.longitude == 0)
            return false;
        // 2. 是否工作日
        if (!checkWrokDay())
            return false;

        // 3. 是否时间段16-20点
        if (!checkTimeInterval(16, 20))
            return false;
        // 4. 是否在回家附近
        if (!isInDistance(cur_pos, pi.getPosition()))
            return true;

        // Reached only when isInDistance returned true, meaning the car is already within 500 or
        // farther than 100000 from home.
        return false;
    }

    /**
     * Mirrors checkNeedGoHome, using the morning window of 6 to 10 instead of 16 to 20.
     */
    private boolean checkNeedGoCompany(PoiItem pi) {
        if (pi == null) {
            return false;
        }

        // 1. 获取当前位置
        LatLng cur_pos = CarPositionTracker.getInstance().getPosition();
        if (cur_pos.latitude == 0 || cur_pos.longitude == 0)
            return false;
        // 2. 是否工作日
        if (!checkWrokDay())
            return false;
        // 3. 是否时间段6-10点
        if (!checkTimeInterval(6, 10))
            return false;
        // 4. 是否在公司附近
        if (!isInDistance(cur_pos, pi.getPosition()))
            return true;

        return false;
    }

    // 判断坐标是否在距离之内
    private boolean isInDistance(LatLng curPos, LatLng endPos) {
        boolean ret = false;
        // Returning false for a null position makes both callers report that a tip is needed.
        if (curPos == null || endPos == null)
            return ret;
        int dis = TruckNaviUtils.calculateLineDistance(curPos, endPos);

        // "In distance" covers both the near case and the far case: a distance of 300 or 150000
        // gives true and suppresses the tip, while 20000 gives false and lets it show.
        if (dis <= 500 || dis > 100000)
            ret = true;

        return ret;
    }
}
