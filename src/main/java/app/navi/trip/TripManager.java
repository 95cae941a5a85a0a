/*
 * Adapts the TripPlanServer singleton to the ZH trip API, covering trip plans, destinations and
 * their circle groupings, route judgments, sync and user identity. Most methods forward their
 * arguments unchanged. Point, destination, circle and page types are converted between the server
 * and ZH forms by AppUtils from the trail package. Server events come in through one inner
 * listener, registered on the server in the constructor. That listener wraps each event in a
 * ZHTripCallBackData and passes it to every listener added with addListener.
 */
package app.navi.trip;

import app.navi.trail.AppUtils;

import com.welvivik.api.trip.ZHTripCallBackData;
import com.welvivik.api.trip.ZHTripDestCircleInfo;
import com.welvivik.api.trip.ZHTripDestInfo;
import com.welvivik.api.trip.ZHTripPageInfo;
import com.welvivik.api.trip.ZHTripPlanInfo;
import com.welvivik.api.trip.ZHTripPointInfo;
import com.welvivik.api.trip.ZHTripServer;
import com.ellaza.android.tripplan.TripCallBackData;
import com.ellaza.android.tripplan.TripDestInfo;
import com.ellaza.android.tripplan.TripPlanInfo;
import com.ellaza.android.tripplan.TripPlanServer;
import com.ellaza.android.tripplan.TripPointInfo;
import com.ellaza.android.tripplan.TripStatisticsInfo;

import java.util.ArrayList;
import java.util.List;

public class TripManager {
    /**
     * Duplicates are kept, so a listener added twice hears each event twice and removeListener
     * removes one copy; null entries are skipped when events are dispatched.
     */
    private List<ZHTripServer.ZHTripListener> listeners = new ArrayList<>();
    private final TripPlanServer server;

    /**
     * Field initializers run before the constructor body, so this is non-null when passed to
     * addTripPlanListener.
     */
    private TripPlanServer.TripPlanListener tripPlanListener = new TripPlanServer.TripPlanListener() {
        @Override
        public void onTripCallback(TripCallBackData callBackData) {
            if (listeners != null) {
                // The wrapper keeps the server's trip type, operation and error code in that
                // order, and one instance is shared by all listeners of the event.
                ZHTripCallBackData data = new ZHTripCallBackData(callBackData.getTripType(), callBackData.getOperation(), callBackData.getErrorCode());
                for (ZHTripServer.ZHTripListener listener: listeners) {
                    if (listener != null) {
                        listener.onTripCallback(data);
                    }
                }
            }
        }
    };

    public TripManager() {
        server = TripPlanServer.getInstance();
        server.addTripPlanListener(tripPlanListener);
    }

    public void setTripPlanAutoSync(boolean isAutoSync) {
        server.setTripPlanAutoSync(isAutoSync);
    }

    public void setUserId(int sdkid, String uname, String appkey, String ckey, int u2path) {
        server.setUserId(sdkid, uname, appkey, ckey, u2path);
    }

    public void synchronizeTripDest() {
        server.synchronizeTripDest();
    }

    public void synchronizeTripPlan() {
        server.synchronizeTripPlan();
    }

    public void addDest(int adcode, int sourcetype, int datatype, String cityid, String proj, String address) {
        server.addDest(adcode, sourcetype, datatype, cityid, proj, address);
    }

    public void addListener(ZHTripServer.ZHTripListener listener) {
        listeners.add(listener);
    }

    public void addNaviRouteJudge(int viatype, int estlength, int esttimes, String startName, String endName, String passNames, int lightner, int estmoney, int esthighwaymoney, int outcityismsg, int routetype) {
        server.addNaviRouteJudge(viatype, estlength, esttimes, startName, endName, passNames, lightner, estmoney, esthighwaymoney, outcityismsg, routetype);
    }

    public void addTripPlan(long startTime, int planController, ZHTripPointInfo start, ZHTripPointInfo end, ZHTripPointInfo[] passPoint, String notes) {
        // start, end and each pass point are converted to server TripPointInfo by AppUtils before
        // the call; startTime, planController and notes pass through unchanged.
        server.addTripPlan(startTime, planController, AppUtils.toTripPointInfo(start), AppUtils.toTripPointInfo(end), AppUtils.toTripPointInfos(passPoint), notes);
    }

    public boolean hasGuestData() {
        return server.checkGuestData();
    }

    public ArrayList<ZHTripDestCircleInfo> collectCityDestCircles(int adcode) {
        return AppUtils.convertDestCircles(server.collectCityDestCircle(adcode));
    }

    public ArrayList<ZHTripDestCircleInfo> collectDetailDestCircles(int adcode, String cityid, int datatype) {
        return AppUtils.convertDestCircles(server.collectDetailDestCircle(adcode, cityid, datatype));
    }

    public ArrayList<ZHTripDestCircleInfo> collectRoadDestCircles(int adcode, int datatype) {
        return AppUtils.convertDestCircles(server.collectRoadDestCircle(adcode, datatype));
    }

    public void deleteAll() {
        server.delAll();
    }

    public void deleteDest(int id) {
        server.delDest(id);
    }

    public void deleteDests(int[] ids) {
        server.delDests(ids);
    }

    public void deleteTripPlans(int[] ids) {
        server.delTripPlanList(ids);
    }

    public int countDestCities(int id) {
        return server.destCitys(id);
    }

    public ZHTripDestInfo getDestInfoById(int id) {
        return AppUtils.convertDestInfo(server.getDestInfoById(id));
    }

    public ArrayList<ZHTripDestInfo> getTripDestList(int adcode) {
        ArrayList<TripDestInfo> infos = server.getTripDestList(adcode);
        // The size is read once before the loop, and entries are converted in server order into a
        // new list, so an empty server list gives an empty result.
        int len = infos.size();
        ArrayList<ZHTripDestInfo> list = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            list.add(AppUtils.convertDestInfo(infos.get(i)));
        }
        return list;
    }

    public int getTripDestListSize(int adcode) {
        return server.getTripDestListSize(adcode);
    }

    public ZHTripPlanInfo getTripPlan(int id) {
        // Returns null when the server has no detail for this id; otherwise the detail is
        // requested again and its fields are copied into a ZHTripPlanInfo.
        if (server.getTripPlanDetail(id) != null) {
            TripPlanInfo info = server.getTripPlanDetail(id);
            // Server and ZH names differ: isCompleted becomes userFinish, isOverdue becomes
            // isDead, getUpset becomes estreachTime and getDistance becomes reachDist, all placed
            // in ZHTripPlanInfo constructor order.
            int tripid = info.getId();
            boolean userFinish = info.isCompleted();
            boolean isDead = info.isOverdue();
            int estreachTime = info.getUpset();
            long planTime = info.getPlanDate();
            long updateTime = info.getUpdateTime();
            int reachDist = info.getDistance();
            ZHTripPointInfo startPOI = AppUtils.toZHTripPointInfo(info.getStartPoint());
            ZHTripPointInfo endPOI = AppUtils.toZHTripPointInfo(info.getEndPoint());
            // Pass points keep their server order, and an empty pass list gives an empty
            // pointInfoList.
            ArrayList<TripPointInfo> infos = info.getPassPoint();
            int size = infos.size();
            ArrayList<ZHTripPointInfo> pointInfoList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                pointInfoList.add(AppUtils.toZHTripPointInfo(infos.get(i)));
            }

            return new ZHTripPlanInfo(tripid, userFinish, isDead, estreachTime, planTime, updateTime, reachDist, startPOI, endPOI, pointInfoList);
        }
        return null;
    }

    public ArrayList<ZHTripPageInfo> getTripPlanList() {
        // The three plan-list queries share AppUtils.convertPageInfos and differ only in the
        // server filter: none, a keyword, or a begin and end time.
        return AppUtils.convertPageInfos(server.getTripPlanList());
    }

    public ArrayList<ZHTripPageInfo> getTripPlanListByKeyword(String keyword) {
        return AppUtils.convertPageInfos(server.getTripPlanListByKeyword(keyword));
    }

    public ArrayList<ZHTripPageInfo> getTripPlanListByTime(long begin, long end) {
        return AppUtils.convertPageInfos(server.getTripPlanListByTime(begin, end));
    }

    public TripStatisticsInfo getTripStatisticsInfo() {
        return server.getTripStatisticsInfo();
    }

    public void mergeLocalData() {
        server.mergedLocalData();
    }

    public void modifyTripPlan(int planid, long starttime, int reachtime, ZHTripPointInfo startPOI, ZHTripPointInfo endPOI, ZHTripPointInfo[] passtPOIs) {
        // As in addTripPlan, the points are converted by AppUtils, while planid, starttime and
        // reachtime are passed through as given.
        server.modTripPlan(planid, starttime, reachtime, AppUtils.toTripPointInfo(startPOI), AppUtils.toTripPointInfo(endPOI), AppUtils.toTripPointInfos(passtPOIs));
    }

    public void removeListener(ZHTripServer.ZHTripListener listener) {
        listeners.remove(listener);
    }

    public void setTripDestAutoSync(boolean isAutoSync) {
        server.setTripDestAutoSync(isAutoSync);
    }
}
