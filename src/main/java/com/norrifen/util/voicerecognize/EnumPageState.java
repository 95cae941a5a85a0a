package com.norrifen.util.voicerecognize;

/**
 * 地图页面状态
 */
public enum EnumPageState {
    /**
     * Returned by PageStateListener.getPageState to tell which map page state is active.
     */
    ENUM_DEFAULT,   //路由初始状态
    ENUM_BROWSE,        //全览状态
    ENUM_THREEROUTE,    //三选一状态
    ENUM_SEARCH,        //算路状态
    ENUM_GUIDE         //导航开始状态
}
