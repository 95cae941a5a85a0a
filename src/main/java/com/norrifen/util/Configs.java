package com.norrifen.util;

/**
 * App-wide settings. The servers' base (no trailing "/") comes from the system property
 * "server.base"; without it, this machine's port 8080.
 */
public class Configs {
    public static final String ZH_BASE_IP = System.getProperty("server.base", "http://localhost:8080");
    public static final String MAPBAR_BASE_IP = ZH_BASE_IP;
    public static final String WECHAT_IP = ZH_BASE_IP;

    /** WeChat share transaction tag, matched in WXEntryActivity. */
    public static final String FD_SHARE = "fd_share";

    public static final int MAP_COLOR_BLUE = 0;
    public static final int MAP_COLOR_BROWN = 1;

    public static final int STANDARD_FONT_SIZE = 0;
    public static final int LARGE_FONT_SIZE = 1;
    public static final int SMALL_FONT_SIZE = 2;

    /** Bit flags of NaviSettings.mapRestrictionType (FlagMask.FLAGS_ALL sets all four). */
    public static final int LIMIT_SHOW_TYPE_HEIGHT = 1;
    public static final int LIMIT_SHOW_TYPE_WIDTH = 2;
    public static final int LIMIT_SHOW_TYPE_WEIGHT = 4;
    public static final int LIMIT_SHOW_TYPE_AXLE_WEIGHT = 8;

    public static String getApiKey() {
        return "YOUR_API_KEY";
    }

    public static String getMapBarProduct() {
        return "truck";
    }

    public static String getWXAppId() {
        return "YOUR_WX_APP_ID";
    }

    public static String getWXAppSecret() {
        return "YOUR_WX_APP_SECRET";
    }
}
