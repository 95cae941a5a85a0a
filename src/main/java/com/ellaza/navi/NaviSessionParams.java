package com.ellaza.navi;

public class NaviSessionParams {
    public int modules;
    public boolean autoReroute;
    public boolean autoRemoveRoute;
    /**
     * might allow manual start navigation mode.
     */
    public boolean allowManualStartMode;
    public boolean voiceFeedback;
    public boolean enableOnlineJunctionView;

    public boolean debugGPSMode;
    public boolean useNaviCoreGPS;
    public boolean needNavInfoId;
    public boolean needPhysicalRestrictions;
    public boolean enableEtaLog;

    /**
     * current nav session's parameters
     * @param modules to enabled sub modules, enum SessionModule
     * @param autoReroute auto reroute when going out of route or GPS signal stillness
     * @param autoRemoveRoute auto remove route when navi paused by manual or traffic-lost
     * @param allowManualStartMode in debug mode could be always TRUE
     * @param voiceFeedback voice feedback enabled
     * @param debugGPSMode use simulated GPS, for debugging only
     */
    public NaviSessionParams(
            int modules,
            boolean autoReroute,
            boolean autoRemoveRoute,
            boolean allowManualStartMode,
            boolean voiceFeedback,
            boolean debugGPSMode,
            boolean enableEtaLog,
            boolean needNavInfoId,
            boolean needPhysicalRestrictions) {
        // useNaviCoreGPS and enableOnlineJunctionView are not parameters here, so they stay false
        // instead of taking the native defaults.
        this.modules = modules;
        this.autoReroute = autoReroute;
        this.autoRemoveRoute = autoRemoveRoute;
        this.allowManualStartMode = allowManualStartMode;
        this.voiceFeedback = voiceFeedback;
        this.debugGPSMode = debugGPSMode;
        this.enableEtaLog = enableEtaLog;
        this.needNavInfoId = needNavInfoId;
        this.needPhysicalRestrictions = needPhysicalRestrictions;
    }

    /**
     * Assigns eight fields and leaves allowManualStartMode, debugGPSMode and useNaviCoreGPS at
     * their current values. Its parameter order also differs from the public constructor's.
     */
    private void set(
            int modules,
            boolean autoReroute,
            boolean autoRemoveRoute,
            boolean voiceFeedback,
            boolean enableEtaLog,
            boolean needNavInfoId,
            boolean enableOnlineJunctionView,
            boolean needPhysicalRestrictions) {
        this.modules = modules;
        this.autoReroute = autoReroute;
        this.autoRemoveRoute = autoRemoveRoute;
        this.voiceFeedback = voiceFeedback;
        this.enableEtaLog = enableEtaLog;
        this.needNavInfoId = needNavInfoId;
        this.enableOnlineJunctionView = enableOnlineJunctionView;
        this.needPhysicalRestrictions = needPhysicalRestrictions;
    }

    @Override
    public String toString() {
        return "NaviSessionParams [modules=" + modules + ", autoReroute="
                + autoReroute + ", autoRemoveRoute=" + autoRemoveRoute
                + ", allowManualStartMode=" + allowManualStartMode
                + ", enableOnlineJunctionView" + enableOnlineJunctionView
                + ", voiceFeedback=" + voiceFeedback
                + ", useNaviCoreGPS=" + useNaviCoreGPS
                + ", debugGPSMode=" + debugGPSMode
                + ", needNavInfoId=" + needNavInfoId
                + ", needPhysicalRestrictions=" + needPhysicalRestrictions
                + "]";
    }

    public NaviSessionParams() {
        // Native defaults are applied first, and then debugGPSMode is forced false. Simulated GPS
        // is therefore off whatever the native default is. Swapping these two lines would let the
        // native value win.
        nativeSetDefault(this);
        debugGPSMode = false;
    }

    private static native void nativeSetDefault(NaviSessionParams p);
}
