package com.norrifen.util.weather.bean;

/**
 * Names of the weather warning signal types and levels, by their codes: types 1-14 in the order of
 * the national warning signals, levels 1-4 from blue to red. Unknown codes give "".
 */
public enum EnAlarmType {
    TYPHOON(1, "台风"), RAINSTORM(2, "暴雨"), SNOWSTORM(3, "暴雪"), COLD_WAVE(4, "寒潮"),
    GALE(5, "大风"), SANDSTORM(6, "沙尘暴"), HEAT(7, "高温"), DROUGHT(8, "干旱"),
    LIGHTNING(9, "雷电"), HAIL(10, "冰雹"), FROST(11, "霜冻"), FOG(12, "大雾"),
    HAZE(13, "霾"), ROAD_ICING(14, "道路结冰");

    private static final String[] LEVELS = {"", "蓝色", "黄色", "橙色", "红色"};

    private final int code;
    private final String name;

    EnAlarmType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static String getType(int type) {
        for (EnAlarmType t : values()) {
            if (t.code == type) {
                return t.name;
            }
        }
        return "";
    }

    public static String getLevel(int level) {
        return level > 0 && level < LEVELS.length ? LEVELS[level] : "";
    }
}
