/*
 * Groups a user's navigation preferences and track-recording preferences with an int code in one
 * Serializable object. The outer model only stores and returns the two nested beans, and both stay
 * null until their setters are called. NaviSettingBean gives every field an initializer, so a
 * newly built one already holds a full set of defaults, while TrackSettingBean declares none and
 * starts with every flag false and updateTime 0. No method validates, links or derives one field
 * from another; each setter writes only its own field.
 */
package com.norrifen.netapi.model.zh;

import com.norrifen.util.Configs;

import java.io.Serializable;

public class UserNaviSettingModel implements Serializable {

    /**
     * Held by reference, so changes made through the object returned by getNaviSetting() show up
     * in this model as well.
     */
    private NaviSettingBean naviSetting;
    private TrackSettingBean trackSetting;
    /**
     * Plain int that defaults to 0; it is stored apart from the two nested beans and is not given
     * a meaning in this class.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public NaviSettingBean getNaviSetting() {
        return naviSetting;
    }

    public TrackSettingBean getTrackSetting() {
        return trackSetting;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setNaviSetting(NaviSettingBean naviSetting) {
        this.naviSetting = naviSetting;
    }

    public void setTrackSetting(TrackSettingBean trackSetting) {
        this.trackSetting = trackSetting;
    }

    /**
     * Because every field below has an initializer, the no-argument constructor yields a complete
     * default configuration; the setters are the only shown way to change it, and none of them
     * checks ranges or combinations.
     */
    public static class NaviSettingBean implements Serializable {

        /**
         * screenPower, autoDownload and routeTip start true while rotateMap starts false; changing
         * a default here changes what every freshly built settings object reports until real
         * values are set.
         */
        private boolean screenPower = true;
        private boolean rotateMap = false;
        private boolean autoDownload = true;
        private boolean avoidTMC = false;
        /**
         * avoidHighway, avoidToll, highwayState, shortwayState and avoidSail, together with
         * avoidTMC above, each have a Truck-suffixed twin declared below; the twins are separate
         * fields with separate accessors, so setting one never updates the other and code must
         * read the set that matches its vehicle mode.
         */
        private boolean avoidHighway = false;
        private boolean avoidToll = false;
        private boolean highwayState = false;
        private boolean shortwayState = false;
        private boolean avoidSail = false;
        private boolean avoidHighwayTruck = false;
        private boolean avoidTollTruck = false;
        private boolean highwayStateTruck = false;
        private boolean shortwayStateTruck = false;
        private boolean avoidSailTruck = false;
        private boolean avoidTMCTruck = false;
        private boolean routeTip = true;
        /**
         * Integer setting starting at 100; setOverWeight stores any int, including zero or
         * negative values, unchanged.
         */
        private int overWeight = 100;
        private boolean adas = true;
        private boolean truckLimit = true;
        /**
         * guidance, naviVoice, nightMode and selectCar are plain ints starting at 0, 1, 3 and 0;
         * no constants or checks here limit them, so their valid values are set by the code that
         * reads them.
         */
        private int guidance = 0;
        /**
         * naviPCC and enableNaviPcc are two distinct fields with their own getters and setters;
         * both start true, and setting one leaves the other as it was.
         */
        private boolean naviPCC = true;
        private boolean tmcVoicePlay = true;
        private boolean electronRoadPlay = true;
        private boolean electronOtherBroad = true;
        private boolean onlineRoute = true;
        private boolean onlineSearch = true;
        private int naviVoice = 1;
        /**
         * Stored as a String starting at "0", so it must be compared as text rather than as a
         * number; setCarIcon accepts any String, null included.
         */
        private String carIcon = "0";
        private boolean commonNavi = false;
        private boolean showRoadSpeedLimit = true;
        private boolean autoCruiseMode = true;
        private int nightMode = 3;
        /**
         * The starting colour mode and the mapFontSize default below come from Configs constants
         * when each instance is constructed, not from literals in this class.
         */
        private int colorMode = Configs.MAP_COLOR_BROWN;
        /**
         * Starts as an empty string rather than null, so a fresh instance can be used in string
         * operations without a null check; setInterest can still store null.
         */
        private String interest = "";
        private boolean favorite = true;
        private boolean smallMap = false;
        private boolean autoMagnify = true;
        private boolean zoomShowEnable = false;
        private boolean turnDownVolume = true;
        private boolean saveEnergy = true;
        /**
         * Has no setter and is read only through tmcState(), so among the shown methods nothing
         * moves it from its starting value of true.
         */
        private boolean tmcState = true;
        /**
         * A long starting at 0, whereas TrackSettingBean.updateTime is an int; the two are
         * separate and nothing copies one into the other.
         */
        private long updateTime = 0;
        private int mapFontSize = Configs.STANDARD_FONT_SIZE;
        private int selectCar = 0;
        private boolean safeRouteDontTip = false; //安全重算路线不再提示
        private boolean enableNaviPcc = true; //是否启用在线引导
        private boolean voiceWakeUp = false; //是否启用语言唤醒

        public String getCarIcon() {
            return carIcon;
        }

        public int getColorMode() {
            return colorMode;
        }

        public int getGuidance() {
            return guidance;
        }

        public String getInterest() {
            return interest;
        }

        public int getMapFontSize() {
            return mapFontSize;
        }

        public int getNaviVoice() {
            return naviVoice;
        }

        public int getNightMode() {
            return nightMode;
        }

        public int getOverWeight() {
            return overWeight;
        }

        public int getSelectCar() {
            return selectCar;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public boolean isAdas() {
            return adas;
        }

        public boolean isAutoCruiseMode() {
            return autoCruiseMode;
        }

        public boolean isAutoDownload() {
            return autoDownload;
        }

        public boolean isAutoMagnify() {
            return autoMagnify;
        }

        public boolean isAvoidHighway() {
            return avoidHighway;
        }

        public boolean isAvoidHighwayTruck() {
            return avoidHighwayTruck;
        }

        public boolean isAvoidSail() {
            return avoidSail;
        }

        public boolean isAvoidSailTruck() {
            return avoidSailTruck;
        }

        public boolean isAvoidTMC() {
            return avoidTMC;
        }

        public boolean isAvoidTMCTruck() {
            return avoidTMCTruck;
        }

        public boolean isAvoidToll() {
            return avoidToll;
        }

        public boolean isAvoidTollTruck() {
            return avoidTollTruck;
        }

        public boolean isCommonNavi() {
            return commonNavi;
        }

        public boolean isElectronOtherBroad() {
            return electronOtherBroad;
        }

        public boolean isElectronRoadPlay() {
            return electronRoadPlay;
        }

        public boolean isEnableNaviPcc() {
            return enableNaviPcc;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public boolean isHighwayState() {
            return highwayState;
        }

        public boolean isHighwayStateTruck() {
            return highwayStateTruck;
        }

        public boolean isNaviPCC() {
            return naviPCC;
        }

        public boolean isOnlineRoute() {
            return onlineRoute;
        }

        public boolean isOnlineSearch() {
            return onlineSearch;
        }

        public boolean isRotateMap() {
            return rotateMap;
        }

        public boolean isRouteTip() {
            return routeTip;
        }

        public boolean isSaveEnergy() {
            return saveEnergy;
        }

        public boolean isScreenPower() {
            return screenPower;
        }

        public boolean isShortwayState() {
            return shortwayState;
        }

        public boolean isShortwayStateTruck() {
            return shortwayStateTruck;
        }

        public boolean isShowRoadSpeedLimit() {
            return showRoadSpeedLimit;
        }

        public boolean isSmallMap() {
            return smallMap;
        }

        public boolean isTmcVoicePlay() {
            return tmcVoicePlay;
        }

        public boolean isTruckLimit() {
            return truckLimit;
        }

        public boolean isTurnDownVolume() {
            return turnDownVolume;
        }

        public boolean isVoiceWakeUp() {
            return voiceWakeUp;
        }

        public boolean isZoomShowEnable() {
            return zoomShowEnable;
        }

        public void setAdas(boolean adas) {
            this.adas = adas;
        }

        public void setAutoCruiseMode(boolean autoCruiseMode) {
            this.autoCruiseMode = autoCruiseMode;
        }

        public void setAutoDownload(boolean autoDownload) {
            this.autoDownload = autoDownload;
        }

        public void setAutoMagnify(boolean autoMagnify) {
            this.autoMagnify = autoMagnify;
        }

        public void setAvoidHighway(boolean avoidHighway) {
            this.avoidHighway = avoidHighway;
        }

        public void setAvoidHighwayTruck(boolean avoidHighwayTruck) {
            this.avoidHighwayTruck = avoidHighwayTruck;
        }

        public void setAvoidSail(boolean avoidSail) {
            this.avoidSail = avoidSail;
        }

        public void setAvoidSailTruck(boolean avoidSailTruck) {
            this.avoidSailTruck = avoidSailTruck;
        }

        public void setAvoidTMC(boolean avoidTMC) {
            this.avoidTMC = avoidTMC;
        }

        public void setAvoidTMCTruck(boolean avoidTMCTruck) {
            this.avoidTMCTruck = avoidTMCTruck;
        }

        public void setAvoidToll(boolean avoidToll) {
            this.avoidToll = avoidToll;
        }

        public void setAvoidTollTruck(boolean avoidTollTruck) {
            this.avoidTollTruck = avoidTollTruck;
        }

        public void setCarIcon(String carIcon) {
            this.carIcon = carIcon;
        }

        public void setColorMode(int colorMode) {
            this.colorMode = colorMode;
        }

        public void setCommonNavi(boolean commonNavi) {
            this.commonNavi = commonNavi;
        }

        public void setElectronOtherBroad(boolean electronOtherBroad) {
            this.electronOtherBroad = electronOtherBroad;
        }

        public void setElectronRoadPlay(boolean electronRoadPlay) {
            this.electronRoadPlay = electronRoadPlay;
        }

        public void setEnableNaviPcc(boolean enableNaviPcc) {
            this.enableNaviPcc = enableNaviPcc;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public void setGuidance(int guidance) {
            this.guidance = guidance;
        }

        public void setHighwayState(boolean highwayState) {
            this.highwayState = highwayState;
        }

        public void setHighwayStateTruck(boolean highwayStateTruck) {
            this.highwayStateTruck = highwayStateTruck;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public void setMapFontSize(int mapFontSize) {
            this.mapFontSize = mapFontSize;
        }

        public void setNaviPCC(boolean naviPCC) {
            this.naviPCC = naviPCC;
        }

        public void setNaviVoice(int naviVoice) {
            this.naviVoice = naviVoice;
        }

        public void setNightMode(int nightMode) {
            this.nightMode = nightMode;
        }

        public void setOnlineRoute(boolean onlineRoute) {
            this.onlineRoute = onlineRoute;
        }

        public void setOnlineSearch(boolean onlineSearch) {
            this.onlineSearch = onlineSearch;
        }

        public void setOverWeight(int overWeight) {
            this.overWeight = overWeight;
        }

        public void setRotateMap(boolean rotateMap) {
            this.rotateMap = rotateMap;
        }

        public void setRouteTip(boolean routeTip) {
            this.routeTip = routeTip;
        }

        public void setSaveEnergy(boolean saveEnergy) {
            this.saveEnergy = saveEnergy;
        }

        public void setScreenPower(boolean screenPower) {
            this.screenPower = screenPower;
        }

        public void setSelectCar(int selectCar) {
            this.selectCar = selectCar;
        }

        public void setShortwayState(boolean shortwayState) {
            this.shortwayState = shortwayState;
        }

        public void setShortwayStateTruck(boolean shortwayStateTruck) {
            this.shortwayStateTruck = shortwayStateTruck;
        }

        public void setShowRoadSpeedLimit(boolean showRoadSpeedLimit) {
            this.showRoadSpeedLimit = showRoadSpeedLimit;
        }

        public void setSmallMap(boolean smallMap) {
            this.smallMap = smallMap;
        }

        public void setTmcVoicePlay(boolean tmcVoicePlay) {
            this.tmcVoicePlay = tmcVoicePlay;
        }

        public void setTruckLimit(boolean truckLimit) {
            this.truckLimit = truckLimit;
        }

        public void setTurnDownVolume(boolean turnDownVolume) {
            this.turnDownVolume = turnDownVolume;
        }

        /**
         * Stores the long as given; no check that it is positive or later than the current value.
         */
        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVoiceWakeUp(boolean voiceWakeUp) {
            this.voiceWakeUp = voiceWakeUp;
        }

        public void setZoomShowEnable(boolean zoomShowEnable) {
            this.zoomShowEnable = zoomShowEnable;
        }

        /**
         * Returns tmcState; unlike the other accessors its name has no is/get prefix, so
         * JavaBeans-style property discovery will not list it.
         */
        public boolean tmcState() {
            return tmcState;
        }

    }

    /**
     * No field has an initializer, so a new instance reports false for every flag and 0 for
     * updateTime until its setters are called.
     */
    public static class TrackSettingBean implements Serializable {

        private boolean autoRecordOpenLocation;
        private boolean autoRecordFirstClickLocation;
        private boolean autoRecordEndLocation;
        private boolean autoRecordTrack;
        private boolean autoSynchronousTrack;
        private boolean autoSynchronousFootPrint;
        private boolean saveToLocal;
        /**
         * An int, so it cannot hold values above Integer.MAX_VALUE, unlike the long updateTime in
         * NaviSettingBean.
         */
        private int updateTime;

        public int getUpdateTime() {
            return updateTime;
        }

        public boolean isAutoRecordEndLocation() {
            return autoRecordEndLocation;
        }

        public boolean isAutoRecordFirstClickLocation() {
            return autoRecordFirstClickLocation;
        }

        public boolean isAutoRecordOpenLocation() {
            return autoRecordOpenLocation;
        }

        public boolean isAutoRecordTrack() {
            return autoRecordTrack;
        }

        public boolean isAutoSynchronousFootPrint() {
            return autoSynchronousFootPrint;
        }

        public boolean isAutoSynchronousTrack() {
            return autoSynchronousTrack;
        }

        public boolean isSaveToLocal() {
            return saveToLocal;
        }

        public void setAutoRecordEndLocation(boolean autoRecordEndLocation) {
            this.autoRecordEndLocation = autoRecordEndLocation;
        }

        public void setAutoRecordFirstClickLocation(boolean autoRecordFirstClickLocation) {
            this.autoRecordFirstClickLocation = autoRecordFirstClickLocation;
        }

        public void setAutoRecordOpenLocation(boolean autoRecordOpenLocation) {
            this.autoRecordOpenLocation = autoRecordOpenLocation;
        }

        public void setAutoRecordTrack(boolean autoRecordTrack) {
            this.autoRecordTrack = autoRecordTrack;
        }

        public void setAutoSynchronousFootPrint(boolean autoSynchronousFootPrint) {
            this.autoSynchronousFootPrint = autoSynchronousFootPrint;
        }

        public void setAutoSynchronousTrack(boolean autoSynchronousTrack) {
            this.autoSynchronousTrack = autoSynchronousTrack;
        }

        public void setSaveToLocal(boolean saveToLocal) {
            this.saveToLocal = saveToLocal;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

    }
}
