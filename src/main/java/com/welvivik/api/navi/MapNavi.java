/*
 * Exposes navigation as one process-wide facade object. Route planning, guidance, simulation and
 * listener calls are forwarded to a single MapNaviImpl built in the private constructor. Session,
 * speaker, wander, tracker, camera-filter, ADAS and junction-view calls go straight to engine
 * singletons or static methods. The two route-planning entry points first check
 * CoordinateConverter.checkAuthorized() and return silently when it fails. Accessors for the
 * optional voice features catch any exception, print it, and report false on read.
 */
package com.welvivik.api.navi;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.VehicleInfo;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.RouteBriefParam;
import com.welvivik.api.navi.model.RoutePlanParam;
import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.internal.api.urlhelper.UrlType;
import com.welvivik.logic.guidance.FuelEfficientSpeakerImpl;
import com.welvivik.logic.navi.MapNaviImpl;
import com.ellaza.android.logic.Adas;
import com.ellaza.mapdal.GpsTracker;
import com.ellaza.mapdal.NativeEnv;
import com.ellaza.navi.CameraSystem;
import com.ellaza.navi.ExpandView3;
import com.ellaza.navi.NaviSession;
import com.ellaza.navi.NaviSpeaker;
import com.ellaza.navi.RouteBase;
import com.ellaza.navi.RouteWanderer;
import com.norrifen.truck.sdk.core.route.RouteTracker;
import com.norrifen.truck.sdk.util.CoordinateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航API
 */
public class MapNavi {
    /**
     * These values are meant for setDataPreference, which hands them unchanged to NaviSession;
     * nothing here checks the range.
     */
    public static final int DataPreference_offlineOnly = 0;//仅使用离线数据
    public static final int DataPreference_onlineOnly = 1;//仅使用在线数据
    public static final int DataPreference_preferOffline = 2;//优先使用离线数据
    public static final int DataPreference_preferOnline = 3;//优先使用在线数据

    /**
     * Created lazily by getInstance and read outside the lock first, so calls after creation skip
     * synchronization.
     */
    private static MapNavi instance = null;
    private final MapNaviImpl mapNavi;

    private MapNavi() {
        mapNavi = new MapNaviImpl();
    }

    /**
     * The second null test inside the lock stops two threads that both saw null from each building
     * its own MapNaviImpl and listener set.
     */
    public static MapNavi getInstance() {
        if (instance == null) {
            synchronized (MapNavi.class) {
                if (instance == null) {
                    instance = new MapNavi();
                }
            }
        }
        return instance;
    }

    /**
     * 检查GPS是否开启
     */
    public boolean isGpsProviderEnabled() {
        return GpsTracker.getInstance().isGpsProviderEnabled();
    }

    /**
     * 设置模拟导航速度
     *
     * @param speed 速度
     */
    public void setEmulatorNaviSpeed(int speed) {
        mapNavi.setSimulationSpeed(speed);
    }

    /**
     * 开始导航
     *
     * @param carNaviType 导航类型
     * @return 始终返回<code>false</code>
     */
    public boolean startNavi(int carNaviType) {
        mapNavi.startNavi(carNaviType);
        return false;
    }

    /**
     * 是否处于路径规划状态
     *
     * @return <code>true</code>处于路径规划状态
     */
    public boolean isRouting() {
        return NaviSession.getInstance().isRouting();
    }

    /**
     * 暂停导航（锁屏）
     */
    public void pauseNavi() {
        mapNavi.pauseSim();
    }

    /**
     * 恢复导航(解锁)
     */
    public void resumeNavi() {
        mapNavi.resumeSim();
    }

    /**
     * 结束导航
     */
    public void stopNavi() {
        mapNavi.stopNavi();
    }

    /**
     * 销毁导航
     */
    public void destroy() {
        mapNavi.destroy();
    }

    /**
     * 设置车辆参数
     *
     * @param vehicleInfo car info
     */
    public void setCarInfo(VehicleInfo vehicleInfo) {
        mapNavi.setVehicleInfo(vehicleInfo);
    }

    /**
     * 检测是否可以恢复上次的导航
     *
     * @return <code>true</code>有上次未完成的导航线路
     */
    public boolean canResumeNavigation() {
        return NaviSession.getInstance().canResumeNavigation();
    }

    /**
     * 恢复上次未完成的导航
     */
    public void resumeNavigation() {
        NaviSession.getInstance().resumeNavigation();
    }

    /**
     * 开启实时语音报警
     */
    public void startSpeak() {
        NaviSession.getInstance().enableSound(true);
    }

    /**
     * 停止实时语音报警
     */
    public void stopSpeak() {
        NaviSession.getInstance().enableSound(false);
    }

    /**
     * 播报实时提示音
     */
    public void broadcastNaviInfo() {
        NaviSpeaker.forcePlay();
    }

    /**
     * 获取前方交通状况
     *
     * @param distance 距离
     */
    public int getFrontTmcStatus(int distance) {
        return mapNavi.getCongestedLength(distance);
    }

    /**
     * 规划驾车路线
     *
     * @param origin     起点
     * @param wayPoints  经由点
     * @param dest       终点
     * @param modeFilter 偏好的路径规划模式
     * @param paramMap   calculate route extra parameter
     */
    public void calculateDriveRoute(PoiItem origin, List<PoiItem> wayPoints, PoiItem dest, String modeFilter, RoutePlanParam paramMap) {
        // When the check fails, calcRoute is never reached and this method gives no sign of it, so
        // callers should not wait on a route result.
        if (!CoordinateConverter.checkAuthorized()) {
            return;
        }
        mapNavi.calcRoute(origin, wayPoints, dest, modeFilter, paramMap);
    }

    /**
     * 多引擎算路
     *
     * @param origin 起点
     * @param dest   终点
     * @param param  算路参数
     */
    public void calculateRouteBrief(PoiItem origin, PoiItem dest, RouteBriefParam param) {
        // The same authorization check as calculateDriveRoute; on failure the brief request is
        // never sent to the impl.
        if (!CoordinateConverter.checkAuthorized()) {
            return;
        }
        mapNavi.requestRouteBrief(origin, dest, param);
    }

    /**
     * 设置算路监听
     *
     * @param listener 算路回调
     */
    public void addMapNaviListener(MapNaviListener listener) {
        // Listeners are held by the single MapNaviImpl, so a registration lasts until
        // removeMapNaviListener is called with the same object.
        mapNavi.addListener(listener);
    }

    public void removeMapNaviListener(MapNaviListener listener) {
        mapNavi.removeListener(listener);
    }

    /**
     * 设置数据偏好配置
     *
     * @param preference DataPreference
     */
    public void setDataPreference(int preference) {
        NaviSession.getInstance().setDataPreference(preference);
    }

    /**
     * 返回路径规划结果备选路线
     *
     * @return 备选路线列表
     */
    public ArrayList<MapNaviPath> getMapNaviPaths() {
        return mapNavi.getPaths();
    }

    /**
     * 释放规划路线
     */
    public void releasesMapNaviRoute() {
        // Clears only through mapNavi.clear(); the static RouteBase objects are released
        // separately by releaseRouteBases.
        mapNavi.clear();
    }

    /**
     * 选择要导航的路线ID
     *
     * @param pathID 路线ID
     */
    public boolean selectRouteId(long pathID) {
        // The impl decides how an id that is not among getMapNaviPaths() is handled; its boolean
        // is returned unchanged.
        return mapNavi.takeRouteById(pathID);
    }

    /**
     * 重新选择路线
     *
     * @param type 类型
     * @return 始终返回<code>false</code>
     */
    public boolean reCalculateRoute(String type) {
        mapNavi.restartRoute(type);
        return false;
    }

    /**
     * 获取当前导航路线
     *
     * @return 当前路线NaviPath
     */
    public MapNaviPath getSelectedNaviPath() {
        return mapNavi.getCurrentPath();
    }

    /**
     * 获取当前导航路径的索引
     *
     * @return 索引
     */
    public int getSelectedNaviPathIndex() {
        return mapNavi.getCurrentPathIndex();
    }

    /**
     * 返回当前是否导航中
     *
     * @return 是否是导航中
     */
    public boolean isIsInNavigation() {
        return mapNavi.isNavigating();
    }

    /**
     * 瞎巡游模式
     */
    public void startAimlessMode() {
        // Wander mode is spread over three objects: the impl starts and stops it, RouteTracker
        // holds its listener and totals, and RouteWanderer reports whether it is enabled.
        mapNavi.startWander();
    }

    /**
     * 停止瞎巡游
     */
    public void stopAimlessMode() {
        mapNavi.stopWander();
    }

    /**
     * 设置瞎巡游监听器
     *
     * @param listener 监听器
     */
    public void setAimlessListener(AimlessListener listener) {
        RouteTracker.getInstance().setAimlessListener(listener);
    }

    /**
     * 获得是否是瞎巡游模式
     *
     * @return <code>true</code>是
     */
    public boolean isAimlessMode() {
        return RouteWanderer.getInstance().isEnabled();
    }

    /**
     * 获取瞎巡游路线时间
     */
    public long getWanderTotalTime() {
        // Time and distance come from RouteTracker's counters, not from the selected guidance
        // path.
        return RouteTracker.getInstance().getElapsedSeconds();
    }

    /**
     * 获取瞎巡游路线距离
     */
    public long getWanderTotalDis() {
        return RouteTracker.getInstance().getTravelledDistance();
    }

    /**
     * 设置广播模式
     *
     * @param broadcastMode （0x00：简洁模式,其他：详细模式）
     * @return 始终返回<code>true</code>
     */
    public boolean setBroadcastMode(int broadcastMode) {
        // Only 0 selects brief mode; any other value, negative included, selects detailed. For
        // example, 0 sets camera filter mode 2 and guidance mode 0, while 1 or 7 set filter mode 0
        // and guidance mode 1.
        if (broadcastMode == 0) {
            CameraSystem.setFilterMode(2);
            NaviSpeaker.setGuidanceMode(0);
        } else {
            CameraSystem.setFilterMode(0);
            NaviSpeaker.setGuidanceMode(1);
        }
        return true;
    }

    /**
     * 切换平行路
     *
     * @param mode Phase*
     */
    public void switchParallelRoad(int mode) {
        // The mode is passed unchanged to the impl's GPS switch.
        mapNavi.updateGpsSwitch(mode);
    }

    /**
     * 加载gps日志，可以用来模拟导航
     *
     * @param path gps日志路径
     * @return true表示加载成功，false反之
     */
    public boolean loadGpsLog(String path) {
        // Success is whatever NaviSession reports for loading the log at this path.
        return NaviSession.getInstance().GPSDebuggerLoad(path);
    }

    public void setCameraFilter(boolean type) {
        // One flag is applied to every id in this fixed list. It shares no id with the list in
        // setSafetyFilter, so each call touches its own set.
        CameraSystem.setFilter(new int[]{0, 1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14}, type);
    }

    public void setSafetyFilter(boolean type) {
        // Three ids followed by the contiguous block 100 to 147 all receive the same flag.
        CameraSystem.setFilter(new int[]{51, 52, 53, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112,
                113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 123, 124, 125, 126, 127, 128, 129, 130, 131, 132, 133,
                134, 135, 136, 137, 138, 139, 140, 141, 142, 143, 144, 145, 146, 147}, type);
    }

    public void enableCameraSystemVoice(boolean enabled) {
        CameraSystem.enableVoice(enabled);
    }

    public void releaseRouteBases() {
        // Static release over all RouteBase objects, independent of the impl's own path list.
        RouteBase.releaseAll();
    }

    public void enableFuelEfficientVoice(boolean enabled) {
        // Any exception from the speaker is printed and swallowed, so the caller cannot tell that
        // the setting failed.
        try {
            FuelEfficientSpeakerImpl.getInstance().setVoiceEnabled(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean fuelEfficientVoiceEnabled() {
        boolean enabled;
        // A failure to read is reported as false, the same answer as a disabled voice.
        try {
            enabled = FuelEfficientSpeakerImpl.getInstance().isVoiceEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            enabled = false;
        }
        return enabled;
    }

    public String getImagePostfix() {
        return NativeEnv.getImagePostfix();
    }

    public void initJunctionView() {
        // Runs init, then loads the style sheet, then enables the view and its V4 mode, all before
        // the URL bases are set.
        ExpandView3.init();
        ExpandView3.loadStyleSheet("map3d/expand_view.json");
        ExpandView3.enable(true);
        ExpandView3.enableV4(true);
        // 配置的地址无效时使用默认地址
        String roadnetUrl = UrlHelper.getInstance().getUrl(UrlType.TYPE_ROAD_NET);
        // A configured URL is used only when it is non-null and at least 10 characters long. For
        // example, a null or 9-character value falls back to the built-in road-net base, while a
        // 30-character one is kept.
        String roadnetBase = roadnetUrl == null || roadnetUrl.length() < 10 ? "http://w.ellaza.com/nc/v1/jv/roadnet" : roadnetUrl;
        // The image URL is checked by the same null-or-shorter-than-10 rule, with its own built-in
        // base.
        String imagesUrl = UrlHelper.getInstance().getUrl(UrlType.TYPE_EVIMAGE);
        String imagesBase = imagesUrl == null || imagesUrl.length() < 10 ? "https://w.ellaza.com/nc/v1/tile/EvImages" : imagesUrl;
        // The road-net base goes to the roadnet URL type and the image base to realview.
        ExpandView3.setUrlBase(ExpandView3.UrlType.roadnet, roadnetBase);
        ExpandView3.setUrlBase(ExpandView3.UrlType.realview, imagesBase);
    }

    public void setAdasVoiceState(boolean state) {
        try {
            // As with the fuel-efficient voice, failures are printed and ignored.
            Adas.setAdasFunctionState(state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean getAdasVoiceState() {
        boolean adasFunctionState;
        try {
            // A read failure becomes false, indistinguishable from the function being off.
            adasFunctionState = Adas.getAdasFunctionState();
        } catch (Exception e) {
            e.printStackTrace();
            adasFunctionState = false;
        }
        return adasFunctionState;
    }

}
