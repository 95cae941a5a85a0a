/*
 * Collects navigation-engine callbacks in one place and fans each one out to the listeners
 * registered for that kind of event. A single MapNaviListener is attached to MapNavi only when
 * registerNaviListener is called; until then the lists can be filled but receive nothing. Each
 * forwarded callback walks its list in registration order, sometimes translating the event. GPS
 * weakness is inverted into a connected flag, show/hide pairs become a boolean, and four
 * restriction callbacks map onto the added, updated, cleared and removed methods of one listener
 * type. Several engine callbacks are accepted and ignored. Lists are plain ArrayLists with no
 * duplicate check.
 */
package com.norrifen.ui.datastore;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.MapNaviListener;
import com.welvivik.api.navi.model.MapCalcRouteResult;
import com.welvivik.api.navi.model.MapGuidanceText;
import com.welvivik.api.navi.model.MapNaviCameraInfo;
import com.welvivik.api.navi.model.MapServiceAreaInfo;
import com.welvivik.api.navi.model.NaviInfo;
import com.welvivik.api.navi.model.RouteBriefResult;
import com.norrifen.ui.navi.listener.CameraInfoListener;
import com.norrifen.ui.navi.listener.LocationListener2;
import com.norrifen.ui.navi.listener.FlagChangeListener;
import com.norrifen.ui.navi.listener.GuidanceTextListener;
import com.norrifen.ui.navi.listener.NaviEventListener;
import com.norrifen.ui.navi.listener.NaviInfoListener;
import com.norrifen.ui.navi.listener.PlayDrivingVoiceListener;
import com.norrifen.ui.navi.listener.ReadyListener;
import com.norrifen.ui.navi.listener.ResultListener;
import com.norrifen.ui.navi.listener.RouteBriefListener;
import com.norrifen.ui.navi.listener.RouteCalcListener;
import com.norrifen.ui.navi.listener.ServiceAreaListener;
import com.norrifen.ui.navi.listener.StateChangeListener;
import com.norrifen.ui.navi.listener.TextListener;
import com.norrifen.ui.navi.listener.TrafficEventListener;

import java.util.ArrayList;
import java.util.List;

public class NaviEventDispatcher {

    // 导航事件监听列表
    private List<RouteCalcListener> routeCalcListeners = new ArrayList<>();
    /**
     * Receives every NaviInfo update unchanged.
     */
    private List<NaviInfoListener> naviInfoListeners = new ArrayList<>();
    private List<GuidanceTextListener> guidanceTextListeners = new ArrayList<>();
    private List<StateChangeListener> junctionListeners = new ArrayList<>(); // 路口监听
    /**
     * Both showLaneInfo and hideLaneInfo report here through the same onResult method.
     */
    private List<ResultListener> laneInfoListeners = new ArrayList<>(); // 车道线监听
    private List<ServiceAreaListener> serviceAreaListeners = new ArrayList<>();
    /**
     * Notified through onFinished, which carries no traffic data.
     */
    private List<ReadyListener> trafficStatusListeners = new ArrayList<>();
    /**
     * Receives every engine car-position update; CarPositionTracker adds itself here when
     * constructed. Nothing in this class removes entries from this list.
     */
    private List<LocationListener2> carPositionListeners = new ArrayList<>();
    private List<NaviEventListener> naviGuideListeners = new ArrayList<>(); // 导航引导事件
    private List<RouteBriefListener> routeBriefListeners = new ArrayList<>(); // 路线简要信息
    private List<CameraInfoListener> cameraInfoListeners = new ArrayList<>(); // 摄像头信息监听
    /**
     * Receives the inverted weak flag, so true means the signal is usable.
     */
    private List<FlagChangeListener> gpsSignalListeners = new ArrayList<>(); // gps卫星信号
    /**
     * Receives only the tip text; the POI list from the engine is not passed on.
     */
    private List<TextListener> stealOilListeners = new ArrayList<>();
    private List<PlayDrivingVoiceListener> drivingVoiceListeners = new ArrayList<>();
    /**
     * A single listener type serves all four restriction callbacks, distinguished by which method
     * is called.
     */
    private List<TrafficEventListener> restrictionGuideListeners = new ArrayList<>();

    static NaviEventDispatcher instance;

    /**
     * Creates the dispatcher lazily on the first call. This does not attach it to MapNavi;
     * registerNaviListener does that.
     */
    public static NaviEventDispatcher getInstance(){
        if(instance == null){
            instance = new NaviEventDispatcher();
        }
        return  instance;
    }

    /**
     * remove(Object) drops only the first equal entry and does nothing if the listener is absent.
     * The other remove methods behave the same way.
     */
    public void removeDrivingVoiceListener(PlayDrivingVoiceListener listener) {
        drivingVoiceListeners.remove(listener);
    }

    public void removeGpsSignalListener(FlagChangeListener listener) {
        gpsSignalListeners.remove(listener);
    }

    public void removeGuidanceTextListener(GuidanceTextListener listener) {
        guidanceTextListeners.remove(listener);
    }

    public void removeCameraInfoListener(CameraInfoListener listener) {
        cameraInfoListeners.remove(listener);
    }

    public void removeNaviInfoListener(NaviInfoListener listener) {
        naviInfoListeners.remove(listener);
    }

    public void removeRouteCalcListener(RouteCalcListener listener){
        routeCalcListeners.remove(listener);
    }

    public void removeTrafficStatusListener(ReadyListener listener) {
        trafficStatusListeners.remove(listener);
    }

    /**
     * Adds without checking for duplicates. A listener added twice gets every event twice and
     * needs two removes.
     */
    public void addOnJunctionListener(StateChangeListener listener) {
        junctionListeners.add(listener);
    }

    public void addOnLaneInfoListener(ResultListener listener) {
        laneInfoListeners.add(listener);
    }

    public void addOnNaviGuideInfoListener(NaviEventListener l) {
        naviGuideListeners.add(l);
    }

    public void addRestrictionGuideListener(TrafficEventListener l) {
        restrictionGuideListeners.add(l);
    }

    public void addRouteBriefInfoListener(RouteBriefListener l) {
        routeBriefListeners.add(l);
    }

    public void addServiceAreaListener(ServiceAreaListener l) {
        serviceAreaListeners.add(l);
    }

    public void addStealOilListener(TextListener l) {
        stealOilListeners.add(l);
    }

    public void addDrivingVoiceListener(PlayDrivingVoiceListener l) {
        drivingVoiceListeners.add(l);
    }

    public void addGpsSignalListener(FlagChangeListener l) {
        gpsSignalListeners.add(l);
    }

    public void addGuidanceTextListener(GuidanceTextListener l) {
        guidanceTextListeners.add(l);
    }

    public void removeOnJunctionListener(StateChangeListener l) {
        junctionListeners.remove(l);
    }

    public void removeOnLaneInfoListener(ResultListener l) {
        laneInfoListeners.remove(l);
    }

    public void removeOnNaviGuideInfoListener(NaviEventListener l) {
        naviGuideListeners.remove(l);
    }

    public void removeRestrictionGuideListener(TrafficEventListener l) {
        restrictionGuideListeners.remove(l);
    }

    public void removeServiceAreaListener(ServiceAreaListener l) {
        serviceAreaListeners.remove(l);
    }

    public void removeStealOilListener(TextListener l) {
        stealOilListeners.remove(l);
    }

    public void addCameraInfoListener(CameraInfoListener l) {
        cameraInfoListeners.add(l);
    }

    public void addNaviInfoListener(NaviInfoListener listener){
        naviInfoListeners.add(listener);
    }

    /**
     * Events only flow after this is called. Each call passes the same naviListener object.
     */
    public void registerNaviListener(){
        MapNavi.getInstance().addMapNaviListener(naviListener);
    }

    public void addRouteCalcListener(RouteCalcListener listener){
        routeCalcListeners.add(listener);
    }

    public void addTrafficStatusListener(ReadyListener listener) {
        trafficStatusListeners.add(listener);
    }

    public void addCarPositionListener(LocationListener2 listener) {
        carPositionListeners.add(listener);
    }

    /**
     * Every forwarding method iterates its ArrayList with for-each. A listener that adds or
     * removes entries of the same list from inside its callback changes the list mid-iteration,
     * which ArrayList's iterator reports with ConcurrentModificationException.
     */
    private MapNaviListener naviListener = new MapNaviListener() {
        @Override
        public void onGuidanceTextTextChanged(MapGuidanceText guidanceText) {
            for(GuidanceTextListener l : guidanceTextListeners){
                l.onGuidanceTextTextChanged(guidanceText);
            }
        }

        @Override
        public void onGuidanceTextDistanceChanged(int i) {
        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {
            for(NaviInfoListener l : naviInfoListeners){
                l.onNaviInfoUpdate(naviInfo);
            }
        }

        @Override
        public void onArriveDestination() {
            for (NaviEventListener l : naviGuideListeners) {
                l.onArriveDestination();
            }
        }

        @Override
        public void onGpsSignalWeak(boolean isWeak) {
            for (FlagChangeListener l : gpsSignalListeners) {
                // Inverted so that true means connected. CarPositionTracker treats false as a loss
                // and schedules its delayed warning.
                l.onFlagChanged(!isWeak);
            }
        }

        @Override
        public void onGuideRouteExplorerUpdate(MapCalcRouteResult routeResult) {
            for(RouteCalcListener l : routeCalcListeners){
                l.onGuideRouteExplorerUpdate(routeResult);
            }
        }

        // Route-calculation start, progress and cancel are not forwarded. RouteCalcListeners see
        // only success, failure, explorer updates and new-route-taken.
        @Override
        public void onCalculateStartRoute(boolean success) {

        }

        @Override
        public void onCalculateRouteSuccess(MapCalcRouteResult result) {
            for(RouteCalcListener l : routeCalcListeners){
                l.onCalculateRouteSuccess(result);
            }
        }

        @Override
        public void onCalculateRouteFailure(MapCalcRouteResult result) {
            for(RouteCalcListener l : routeCalcListeners){
                l.onCalculateRouteFailure(result);
            }
        }

        @Override
        public void onCalculateRouting() {

        }

        @Override
        public void onGuideNewRouteTaken(int i) {
            for(RouteCalcListener l : routeCalcListeners){
                l.onGuideNewRouteTaken(i);
            }
        }

        @Override
        public void onArrivedWayPoint(int index) {
            for (NaviEventListener l : naviGuideListeners) {
                l.onArrivedWayPoint(index);
            }
        }

        @Override
        public void onGpsOpenStatus(boolean open) {
        }

        @Override
        public void hideLaneInfo() {
            for (ResultListener l : laneInfoListeners) {
                // Hiding sends false with a null payload, so listeners must not use the second
                // argument when the first is false.
                l.onResult(false, null);
            }
        }

        @Override
        public void showLaneInfo(Object laneInfo) {
            for (ResultListener l : laneInfoListeners) {
                // The lane object is passed through untyped, as received.
                l.onResult(true, laneInfo);
            }
        }

        @Override
        public void notifyParallelRoad(int nParallel) {
            for (NaviEventListener l : naviGuideListeners) {
                l.notifyParallelRoad(nParallel);
            }
        }

        @Override
        public void onCalculateRouteCancel(boolean cancel) {

        }

        @Override
        public void updateCameraInfo(List<MapNaviCameraInfo> aCameraInfo) {
            for (CameraInfoListener l : cameraInfoListeners) {
                l.updateCameraInfo(aCameraInfo);
            }
        }

        @Override
        public void updateCarPosition(LatLng carPosition, float heading, float tilt, float scale, int satelliteCount) {
            for (LocationListener2 l : carPositionListeners) {
                l.onLocationUpdate(carPosition, heading, tilt, scale, satelliteCount);
            }
        }

        @Override
        public void onTrafficStatusUpdate() {
            for (ReadyListener l : trafficStatusListeners) {
                l.onFinished();
            }
        }

        @Override
        public void onRouteBriefResult(RouteBriefResult result, int resultCode, boolean isEmulatorNavi) {
            // Passes the result code and the emulator flag through unchanged.
            for (RouteBriefListener l : routeBriefListeners) {
                l.onRouteBriefResult(result, resultCode, isEmulatorNavi);
            }
        }

        @Override
        public void onStartNavi(int type) {
            for (NaviEventListener l : naviGuideListeners) {
                l.onStartNavi(type);
            }
        }

        @Override
        public void onEndEmulatorNavi() {
            for (NaviEventListener l : naviGuideListeners) {
                l.onEndEmulatorNavi();
            }
        }

        @Override
        public void onPlayDrivingVoice(String voice) {
            for (PlayDrivingVoiceListener l : drivingVoiceListeners) {
                l.onPlayDrivingVoice(voice);
            }
        }

        @Override
        public void onPlayPhysicalRestrictionVoice(int code, int subType, String tips, String params) {
            // Physical-restriction voice events arrive as onTrafficAdded.
            for (TrafficEventListener l : restrictionGuideListeners) {
                l.onTrafficAdded(code, subType, tips, params);
            }
        }

        @Override
        public void onPlayRegulationRestrictionVoice(int code, int subType, String tips, String params) {
            // Regulation-restriction voice events arrive as onTrafficUpdated.
            for (TrafficEventListener l : restrictionGuideListeners) {
                l.onTrafficUpdated(code, subType, tips, params);
            }
        }

        @Override
        public void onCurrentZoneRestriction() {
            // The current-zone restriction arrives as onTrafficCleared, with no arguments.
            for (TrafficEventListener l : restrictionGuideListeners) {
                l.onTrafficCleared();
            }
        }

        @Override
        public void onPlayTimeRestrictionVoice(int code, int subType, String tips, String params) {
            // Time-restriction voice events arrive as onTrafficRemoved.
            for (TrafficEventListener l : restrictionGuideListeners) {
                l.onTrafficRemoved(code, subType, tips, params);
            }
        }

        @Override
        public void onReCalculateRouteForYaw() {
            for (NaviEventListener l : naviGuideListeners) {
                l.onReCalculateRouteForYaw();
            }
        }

        @Override
        public void onPlayStealOilInfo(String tips, List<PoiItem> poiItems) {
            for (TextListener l : stealOilListeners) {
                l.onTextResult(tips);
            }
        }

        @Override
        public void showCross() {
            for (StateChangeListener l : junctionListeners) {
                // showCross maps to true and hideCross to false on the same method.
                l.onStateChanged(true);
            }
        }

        @Override
        public void hideCross() {
            for (StateChangeListener l : junctionListeners) {
                l.onStateChanged(false);
            }
        }

        @Override
        public void onServiceAreaUpdate(List<MapServiceAreaInfo> serviceAreaInfos) {
            // The whole service-area list is passed as received.
            for (ServiceAreaListener l : serviceAreaListeners) {
                l.onServiceAreaUpdate(serviceAreaInfos);
            }
        }

        @Override
        public void onPlayAdminInfo(LatLng latLng, String s) {

        }

        @Override
        public void onPlayFrontWeatherWarningInfo(LatLng latLng, String s) {

        }
    };

    /**
     * Removes every route-brief listener at once, whoever added it; there is no per-listener
     * removal for this list.
     */
    public void clearRouteBriefListeners() {
        routeBriefListeners.clear();
    }
}
