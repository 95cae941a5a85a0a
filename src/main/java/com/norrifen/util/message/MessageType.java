package com.norrifen.util.message;

public class MessageType {
    /**
     * 系统更新提醒
     */
    public static int TYPE_SYSTEM_UPDATE = 1;
    /**
     * 行程提醒
     */
    public static int TYPE_SYSTEM_TRIP = 2;

    /**
     * 智慧风险其他提醒
     */
    public static int TYPE_OTHER_WEATHER_WARNING = 3;
    /**
     * 系统安装消息
     */
    public static int TYPE_SYSTEM_INSTALL = 4;
}
