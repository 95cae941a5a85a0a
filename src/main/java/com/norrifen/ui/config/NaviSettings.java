/*
 * Holds the app's user settings as static preference objects, each bound to a key and a default in
 * one private store opened from AppState's application context when the class is first
 * initialized. Static fields and static blocks run in declaration order, so userPrefs is built
 * first and every preference after it receives that store. The static blocks construct preferences
 * without keeping a reference, so nothing in this class can read those back. The pick methods map
 * a CarBean to either the car or the truck copy of a route option, and PoiDataSource answers from
 * AppState rather than from the store.
 */
package com.norrifen.ui.config;

import android.content.Context;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.FlagMask;
import com.norrifen.ui.prefs.BooleanPreference;
import com.norrifen.ui.prefs.IntPreference;
import com.norrifen.ui.prefs.LongPreference;
import com.norrifen.ui.prefs.PreferenceStore;
import com.norrifen.ui.prefs.StringPreference;

/**
 * 用户偏好设置的统一持有者
 */
public class NaviSettings {
    /**
     * Opened in Context.MODE_PRIVATE under this file name, with whatever AppState.getAppContext
     * returns at first access. Any preference declared above this line would be handed a null
     * store. Values are saved under the key strings, not the field names, and several keys differ
     * from their fields (the axle-weight, trip-sync and new-function entries). Editing a key
     * string leaves values saved earlier behind under the old key.
     */
    public static final PreferenceStore userPrefs = new PreferenceStore(
            AppState.getAppContext(),
            "fdUserSharedPreferences",
            Context.MODE_PRIVATE
    );

    static {
        // Constructed only for its constructor call. The object is dropped, so the last-location
        // key has no field here.
        new StringPreference(userPrefs, "LAST_LOCATION_POINT", "");
    }

    /**
     * A single static instance shared by every caller. Because it is final, the object cannot be
     * swapped; only the value behind it can change.
     */
    public static final BooleanPreference keepScreenOn = new BooleanPreference(userPrefs, "screenPower", true);

    //系统默认界面切换设置
    public static final BooleanPreference autoOrientation = new BooleanPreference(userPrefs, "System_AUTO_ORI", true);

    // 跟随车头
    public static final BooleanPreference rotateMap = new BooleanPreference(userPrefs, "rotateMap", false);

    // 自动下载离线地图
    public static final BooleanPreference autoDownload = new BooleanPreference(userPrefs, "autoDownload", true);

    // 避开拥挤
    public static final BooleanPreference avoidTmc = new BooleanPreference(userPrefs, "avoidTMC", false);

    // 尽量不高速
    public static final BooleanPreference avoidHighway = new BooleanPreference(userPrefs, "avoidHighway", false);

    // 尽量不收费
    public static final BooleanPreference avoidToll = new BooleanPreference(userPrefs, "avoidToll", false);

    //自驾高速优先显示
    public static final BooleanPreference highwayState = new BooleanPreference(userPrefs, "highwayState", false);

    //自驾最短距离单选框
    public static final BooleanPreference shortwayState = new BooleanPreference(userPrefs, "shortwayState", false);

    // 尽量不渡轮
    public static final BooleanPreference avoidSail = new BooleanPreference(userPrefs, "avoidSail", false);

    // 避开拥挤-truck
    public static final BooleanPreference avoidTmcTruck = new BooleanPreference(userPrefs, "avoidTMCTruck", false);

    // 尽量不高速-truck
    public static final BooleanPreference avoidHighwayTruck = new BooleanPreference(userPrefs, "avoidHighwayTruck", false);

    // 尽量不收费-truck
    public static final BooleanPreference avoidTollTruck = new BooleanPreference(userPrefs, "avoidTollTruck", true);

    //货车高速优先显示
    public static final BooleanPreference highwayStateTruck = new BooleanPreference(userPrefs, "highwayStateTruck", false);

    //货车最短距离单选框
    public static final BooleanPreference shortwayStateTruck = new BooleanPreference(userPrefs, "shortwayStateTruck", false);

    // 尽量不渡轮-truck
    public static final BooleanPreference avoidSailTruck = new BooleanPreference(userPrefs, "avoidSailTruck", false);

    // 超载
    public static final IntPreference overWeight = new IntPreference(userPrefs, "overWeight", 100);

    // ADAS
    public static final BooleanPreference adas = new BooleanPreference(userPrefs, "adas", true);

    // 货车限行
    public static final BooleanPreference truckLimit = new BooleanPreference(userPrefs, "truckLimit", true);

    // 导航方式
    public static final IntPreference guidance = new IntPreference(userPrefs, "guidance", 0);

    //    电子眼播报
    public static final BooleanPreference electronRoadPlay = new BooleanPreference(userPrefs, "electronRoadPlay", true);

    //    其他电子眼播报
    public static final BooleanPreference electronOtherBroad = new BooleanPreference(userPrefs, "electronOtherBroad", true);

    //     在线算路
    public static final BooleanPreference onlineRoute = new BooleanPreference(userPrefs, "onlineRoute", true);

    //在线搜索
    public static final BooleanPreference onlineSearch = new BooleanPreference(userPrefs, "onlineSearch", true);

    //    自动调整音量
    public static final BooleanPreference turnDownVolume = new BooleanPreference(userPrefs, "turnDownVolume", true);

    //     节能模式
    public static final BooleanPreference saveEnergy = new BooleanPreference(userPrefs, "saveEnergy", false);

    //    显示路段限速
    public static final BooleanPreference showRoadSpeedLimit = new BooleanPreference(userPrefs, "showRoadSpeedLimit", false);

    //巡航开关
    public static final BooleanPreference enableNaviPcc = new BooleanPreference(userPrefs, "enableNaviPcc", true);

    //    自动巡航模式开启
    public static final BooleanPreference autoCruiseMode = new BooleanPreference(userPrefs, "autoCruiseMode", true);

    // 导航声音
    public static final IntPreference naviVoice = new IntPreference(userPrefs, "naviVoice", 1);

    // 车标
    public static final StringPreference carIcon = new StringPreference(userPrefs, "carIcon", "0");

    // 昼夜模式
    public static final IntPreference nightMode = new IntPreference(userPrefs, "nightMode", 3);

    // 配色方案
    public static final IntPreference colorMode = new IntPreference(userPrefs, "colorMode", 0);

    /**
     * A single string with an empty default; its format is set by the code that reads and writes
     * it.
     */
    public static final StringPreference interest = new StringPreference(userPrefs, "interest", "");

    // 我的收藏
    public static final BooleanPreference favorite = new BooleanPreference(userPrefs, "favorite", true);

    // 显示偷油点
    public static final BooleanPreference showStealOilPts = new BooleanPreference(userPrefs, "showStealOilPts", true);

    // 显示团雾点
    public static final BooleanPreference showFogPts = new BooleanPreference(userPrefs, "showFogPts", true);

    // 小地图
    public static final BooleanPreference smallMap = new BooleanPreference(userPrefs, "smallMap", false);

    // 自动放大
    public static final BooleanPreference autoMagnify = new BooleanPreference(userPrefs, "autoMagnify", true);

    /**
     * Uses a separate key from autoMagnify above. It is off by default, while autoMagnify is on.
     */
    public static final BooleanPreference zoomShowEnable = new BooleanPreference(userPrefs, "zoomShowEnable", false);

    // 足迹同步
    public static final BooleanPreference autoSynchronousFootPrint = new BooleanPreference(userPrefs, "autoSynchronousFootPrint", true);

    // 轨迹同步
    public static final BooleanPreference autoSynchronousTrack = new BooleanPreference(userPrefs, "autoSynchronousTrack", true);

    // 行程同步
    public static final BooleanPreference autoSynchronousTripPlan = new BooleanPreference(userPrefs, "autoSynchronousTrip", true);

    //本地存储
    public static final BooleanPreference saveToLocal = new BooleanPreference(userPrefs, "saveToLocal", true);

    // 自动记录第一次点击位置
    public static final BooleanPreference autoRecordFirstClickLocation = new BooleanPreference(userPrefs, "autoRecordFirstClickLocation", true);

    // 自动记录程序打开位置
    public static final BooleanPreference autoRecordOpenLocation = new BooleanPreference(userPrefs, "autoRecordOpenLocation", true);

    // 自动记录程序结束位置
    public static final BooleanPreference autoRecordEndLocation = new BooleanPreference(userPrefs, "autoRecordEndLocation", true);

    // 自动轨迹记录
    public static final BooleanPreference autoRecordTrack = new BooleanPreference(userPrefs, "autoRecordTrack", true);

    // 轨迹和行程数据最后同步时间
    public static final LongPreference trackAndTripSyncTime = new LongPreference(userPrefs, "trackandtripSyncTime", 0L);

    // 地图字体大小设置
    public static final IntPreference mapFontSize = new IntPreference(userPrefs, "mapFontSize", 0);

    static {
        // 组队语音设置
        new BooleanPreference(userPrefs, "teamAutoPlay", false);
        // Like the other entry in this block, it is created and not stored, so nothing in this
        // class keeps a handle to this key.
        new BooleanPreference(userPrefs, "expvisible", true);
    }

    /**
     * 协同导航设置
     */
    // 激活协同导航
    public static final BooleanPreference commonNavi = new BooleanPreference(userPrefs, "commonNavi", false);

    static {
        // 谁可以看见我的行程
        new IntPreference(userPrefs, "routeShowLimitType", 31);
    }

    // 爱车选择
    public static final IntPreference selectCar = new IntPreference(userPrefs, "selectCar", 0);

    // 安全路线不在提示
    public static final BooleanPreference safeRouteDontTip = new BooleanPreference(userPrefs, "safeRouteDontTip", false);

    /**
     * Independent of avoidTmc and avoidTmcTruck. It is on by default, while both avoid options are
     * off.
     */
    public static final BooleanPreference tmcState = new BooleanPreference(userPrefs, "tmcState", true);

    // 车辆快速选择重量
    public static final IntPreference vehicleQuickChooseWeight = new IntPreference(userPrefs, "vehicleQuickChooseWeight", 2);

    // 语音声音开关提示不在提示
    public static final BooleanPreference voiceUpDontTip = new BooleanPreference(userPrefs, "voiceUpDontTip", false);

    // 跳过ETC欢迎页
    public static final BooleanPreference skipEtcWelcome = new BooleanPreference(userPrefs, "skipEtcWelcome", false);

    // 收藏置顶数据
    public static final StringPreference favoriteTopData = new StringPreference(userPrefs, "FAVORITE_TOP_DATA", "");
    //    保存的途经点1
    public static final StringPreference saveVia1Point = new StringPreference(userPrefs, "SAVE_VIA1_POINT", "");
    //    保存的途经点2
    public static final StringPreference saveVia2Point = new StringPreference(userPrefs, "SAVE_VIA2_POINT", "");
    //    保存的途经点3
    public static final StringPreference saveVia3Point = new StringPreference(userPrefs, "SAVE_VIA3_POINT", "");
    //    保存的目的地点
    public static final StringPreference saveDestPoint = new StringPreference(userPrefs, "saveDestPoint", "");

    static {
        // 恢复路线
        new BooleanPreference(userPrefs, "resumeRoute", false);
    }

    /**
     * 货车限行相关设置
     */
    //货车限行_语音播放
    public static final BooleanPreference naviVoicePlay = new BooleanPreference(userPrefs, "naviVoicePlay", true);
    //总开关
    public static final BooleanPreference routeRestrictionShow = new BooleanPreference(userPrefs, "routeRestrictionShow", true);
    //宽度限制
    public static final BooleanPreference routeRestrictionShowWidth = new BooleanPreference(userPrefs, "routeRestrictionShowWidth", true);
    //高度限制
    public static final BooleanPreference routeRestrictionShowHeight = new BooleanPreference(userPrefs, "routeRestrictionShowHeight", true);
    //载重限制
    public static final BooleanPreference routeRestrictionShowWeight = new BooleanPreference(userPrefs, "routeRestrictionShowWeight", true);
    //轴重限制
    public static final BooleanPreference routeRestrictionShowAxleWeight = new BooleanPreference(userPrefs, "routeRestrictionShowAlexWeight", true);
    //地区政策限制
    public static final BooleanPreference routeRestrictionShowPolicy = new BooleanPreference(userPrefs, "routeRestrictionShowPolicy", true);
    //地区政策限制_动态
    public static final BooleanPreference routeRestrictionShowPolicyInfo = new BooleanPreference(userPrefs, "routeRestrictionShowPolicyInfo", true);
    //物理限制
    public static final BooleanPreference routeRestrictionShowPhysical = new BooleanPreference(userPrefs, "routeRestrictionShowPhysical", true);
    //小路提示
    public static final BooleanPreference routeRestrictionShowSmallRoad = new BooleanPreference(userPrefs, "routeRestrictionShowSmallRoad", true);

    /**
     * 货车poi设置
     */
    //总开关状态,是否显示货车专用poi
    public static final BooleanPreference truckPoiShow = new BooleanPreference(userPrefs, "truckPoiShow", true);
    //检修
    public static final BooleanPreference truckPoiShowCheck = new BooleanPreference(userPrefs, "truckPoiShowCheck", true);
    //加水
    public static final BooleanPreference truckPoiShowWater = new BooleanPreference(userPrefs, "truckPoiShowWater", true);
    //刹车
    public static final BooleanPreference truckPoiShowBrake = new BooleanPreference(userPrefs, "truckPoiShowBrake", true);
    //降温
    public static final BooleanPreference truckPoiShowCool = new BooleanPreference(userPrefs, "truckPoiShowCool", true);
    //紧急
    public static final BooleanPreference truckPoiShowEmer = new BooleanPreference(userPrefs, "truckPoiShowEmer", true);
    //偷油
    public static final BooleanPreference truckPoiShowStealOil = new BooleanPreference(userPrefs, "truckPoiShowStealOil", true);

    //第一次打开货车参数设置页面
    public static final BooleanPreference firstTruckParamTip = new BooleanPreference(userPrefs, "firstTruckParamTip", false);
    //导航新功能提示
    public static final BooleanPreference newFunctionNavi = new BooleanPreference(userPrefs, "NEW_FUNCITION_NAVI", true);
    //首次参数设置
    public static final BooleanPreference firstParamSetting = new BooleanPreference(userPrefs, "FIRST_PARAM_SETTING", true);

    //    显示实时路况
    public static final BooleanPreference mapTraffic = new BooleanPreference(userPrefs, "mapTraffic", true);
    //    核酸检测点
    public static final BooleanPreference mapNucleic = new BooleanPreference(userPrefs, "mapNucleic", false);

    //地图限行类型
    public static final IntPreference mapRestrictionType = new IntPreference(userPrefs, "MAP_RESTRICTION_TYPE", FlagMask.FLAGS_ALL);
    /**
     * Kept under its own key, apart from browseMapDir, so guidance and browsing each remember
     * their own direction value.
     */
    public static final IntPreference guideMapDir = new IntPreference(userPrefs, "GUIDE_MAP_DIR", 2);//引导地图方向
    public static final IntPreference browseMapDir = new IntPreference(userPrefs, "BROWSE_MAP_DIR", 0);//浏览地图方向

    //导航结束页面
    public static final BooleanPreference naviOver = new BooleanPreference(userPrefs, "NAVI_OVER", true);
    //地图上司机家的地址点是否显示
    public static final BooleanPreference mapDriverHomeShow = new BooleanPreference(userPrefs, "MAP_DRIVER_HOME_SHOW", true);

    //技巧相关
    //首次进入地图显示帮助
    public static final BooleanPreference firstStartMapHelp = new BooleanPreference(userPrefs, "first_start_map_help", true);
    //首次进入出入口提示
    public static final BooleanPreference firstStartEntranceExit = new BooleanPreference(userPrefs, "FIRST_START_ENTRANCE_EXIT", true);

    //语音唤醒
    public static final BooleanPreference voiceWakeUp = new BooleanPreference(userPrefs, "voiceWakeUp", false);
    //首次进入微信地址页面
    public static final BooleanPreference firstStartWeixinAddress = new BooleanPreference(userPrefs, "FIRST_START_WEIXIN_ADDRESS", false);

    /**
     * The POI data source in use: true for the test data store.
     */
    public static final class PoiDataSource {
        /**
         * Reads AppState on every call instead of the store. The answer is never persisted through
         * userPrefs and follows AppState at the time of the call.
         */
        public static boolean current() {
            return AppState.isDataStoreTest();
        }
    }

    /**
     * A car counts as a truck whenever it is non-null and its purpose is anything but 1. A null
     * car or purpose 1 selects the car preference. Both avoid-highway variants default to false.
     */
    public static BooleanPreference pickAvoidHighway(CarBean car) {
        return car != null && car.purpose != 1 ? NaviSettings.avoidHighwayTruck : NaviSettings.avoidHighway;
    }

    /**
     * Same rule as the others: purpose 3 gives highwayStateTruck, while purpose 1 or no car gives
     * highwayState.
     */
    public static BooleanPreference pickHighwayState(CarBean car) {
        return car != null && car.purpose != 1 ? NaviSettings.highwayStateTruck : NaviSettings.highwayState;
    }

    /**
     * With a null car the && short-circuits before car.purpose is read, so null is accepted and
     * yields avoidTmc.
     */
    public static BooleanPreference pickAvoidTmc(CarBean car) {
        return car != null && car.purpose != 1 ? NaviSettings.avoidTmcTruck : NaviSettings.avoidTmc;
    }

    /**
     * This is the one pair whose defaults differ: false for avoidToll and true for avoidTollTruck.
     * Switching from a purpose-1 car to purpose 2 therefore flips the effective default, even when
     * neither value was ever set by the user.
     */
    public static BooleanPreference pickAvoidToll(CarBean car) {
        return car != null && car.purpose != 1 ? NaviSettings.avoidTollTruck : NaviSettings.avoidToll;
    }

    /**
     * Purpose 0 is not 1, so it picks avoidSailTruck, exactly as purpose 2 or 5 would.
     */
    public static BooleanPreference pickAvoidSail(CarBean car) {
        return car != null && car.purpose != 1 ? NaviSettings.avoidSailTruck : NaviSettings.avoidSail;
    }

    /**
     * All six pick methods share this exact condition, so changing which purpose values count as a
     * car means changing every one of them.
     */
    public static BooleanPreference pickShortwayState(CarBean car) {
        return car != null && car.purpose != 1 ? NaviSettings.shortwayStateTruck : NaviSettings.shortwayState;
    }
}
