/*
 * Tracks whether guidance is running and whether it is simulated. It drives the map engine, the
 * screen brightness strategy, voice prompts and trail recording when guidance starts or stops.
 * startNavi sets both flags before calling the engine, so its later branches see the new mode.
 * stopNavi clears only the running flag, so isSimulated still reports the last mode after guidance
 * ends. Real guidance toggles NaviSettings.naviOver and trail recording, while simulated guidance
 * only changes what is spoken.
 */
package com.norrifen.ui.datastore;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.util.ScreenUtil;
import com.norrifen.util.ZhDateTimeUtils;
import com.norrifen.ui.config.NaviSettings;

/**
 * Process-wide holder of the navigation state. getInstance creates it on the first call;
 * isNavigating and isSimulated read the flags set by startNavi and stopNavi.
 */
public class DetailPostTask {
    static DetailPostTask instance;

    public static DetailPostTask getInstance(){
        if(instance==null){
            instance = new DetailPostTask();
        }
        return instance;
    }

    private boolean naviRunning = false;
    private boolean simulated = false;

    /**
     * In real guidance this marks navigation as over, switches off the dark-brightness strategy
     * and passes routeDestInfo and isRecording to TrailRecorder. In simulated guidance it first
     * cuts any speech in progress so the end announcement is heard at once. Both modes then stop
     * the engine and switch the map back to its non-navigation style.
     */
    public void stopNavi(RouteDestInfo routeDestInfo, boolean isRecording) {
        naviRunning = false;
        if (!simulated) {
            NaviSettings.naviOver.setValue(true);
            ScreenUtil.getInstance().enableScreenBrightnessDarkStrategy(false);
            TrailRecorder.getInstance().stopRouteRecording(routeDestInfo,isRecording);
        } else {
            TTSSpeaker.forceStopSpeak();
            TTSSpeaker.voiceSpeak("模拟导航结束");
        }
        MapNavi.getInstance().stopNavi();
        ZHMap.getInstance().setNaviStatus(false);
        ZHMap.getInstance().setMapUpdateStyle();
    }

    public boolean isNavigating() {
        return naviRunning;
    }

    public boolean isSimulated() {
        return simulated;
    }

    /**
     * type 1 selects real guidance and type 2 simulated guidance. Any other value leaves simulated
     * as it was after the previous run, and the value is still passed unchanged to
     * MapNavi.startNavi.
     */
    public void startNavi(int type, RouteDestInfo routeDestInfo, boolean isRecording) {
        if (type == 1) {
            simulated = false;
        } else if (type == 2) {
            simulated = true;
        }
        naviRunning = true;
        MapNavi.getInstance().enableCameraSystemVoice(true);
        MapNavi.getInstance().setCameraFilter(true);
        MapNavi.getInstance().setSafetyFilter(true);
        // 开始导航指令
        MapNavi.getInstance().startNavi(type);
        if (!simulated) {
            // 导航结束置为false
            NaviSettings.naviOver.setValue(false);
            // The dark-brightness strategy follows the saveEnergy setting, and only in real
            // guidance.
            ScreenUtil.getInstance().enableScreenBrightnessDarkStrategy(NaviSettings.saveEnergy.getValue());
        }
        ZHMap.getInstance().setNaviStatus(true);
        ZHMap.getInstance().setMapUpdateStyle();

        // The spoken summary needs isRecording, a selected path, a stored destination and the
        // naviVoicePlay setting all at once; if any one is missing it is skipped without error.
        // The text carries a simulated prefix in simulated mode, a toll note only when the toll
        // cost is above 0, then the total distance and time.
        if (isRecording) {
            boolean simulatedFinal = simulated;
            // 语音摘要
            MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
            if (path != null) {
                PoiItem destPoi = RouteDestStore.getInstance().getDestination();
                if (null != destPoi) {
                    StringBuilder sb = new StringBuilder(simulatedFinal ? "模拟" : "");
                    sb.append("导航开始，前方去往").append(destPoi.getName());
                    if (path.getTollCost() > 0) {
                        sb.append("，当前路段包含收费路段");
                    }
                    sb.append("，全程")
                            .append(TruckNaviUtils.distance2String(path.getAllLength()))
                            .append(",大约需要")
                            .append(ZhDateTimeUtils.timeUnitTransform(path.getAllTime()))
                            .append("。");

                    if (NaviSettings.naviVoicePlay.getValue()) {
                        TTSSpeaker.voiceSpeak(sb.toString());
                    }
                }
            }
        }

        // Automatic trail recording starts only in real guidance with autoRecordTrack on, and only
        // after the engine has been started.
        if (!simulated) {
            if (NaviSettings.autoRecordTrack.getValue()) {
                TrailRecorder.getInstance().startRouteRecording(routeDestInfo);
            }
        }
    }
}
