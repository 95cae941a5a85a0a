/*
 * Turns navigation-engine data into what the guidance UI shows: a turn-icon drawable for an engine
 * icon id, a guidance type for the next road, and the road label that goes with that type.
 * getNextRoadNaviType classifies a NaviInfo by checking sign info, icon id and road names in a
 * fixed order, and the first matching test wins. Each NaviType carries the verb shown before the
 * road, and formNextRoadName adds a direction suffix for the two sign-based types.
 */
package com.norrifen.util.guide;

import android.text.TextUtils;

import com.welvivik.api.navi.model.NaviInfo;
import com.norrifen.naviui.R;

public class MapGuideUtil {
    /**
     * Maps each listed engine icon id to the mipmap with the same number. The covered ids are
     * 0–42, 49–58 and selected ones from 1002 to 1021; for example 57 gives navi_turn_icons57,
     * while 45 or 1005 fall through to icon 0.
     */
    public static int engineIconId2HUDResourceId(int iconId) {
        switch (iconId) {
            case 0:
                return R.mipmap.navi_turn_icons0;
            case 1:
                return R.mipmap.navi_turn_icons1;
            case 2:
                return R.mipmap.navi_turn_icons2;
            case 3:
                return R.mipmap.navi_turn_icons3;
            case 4:
                return R.mipmap.navi_turn_icons4;
            case 5:
                return R.mipmap.navi_turn_icons5;
            case 6:
                return R.mipmap.navi_turn_icons6;
            case 7:
                return R.mipmap.navi_turn_icons7;
            case 8:
                return R.mipmap.navi_turn_icons8;
            case 9:
                return R.mipmap.navi_turn_icons9;
            case 10:
                return R.mipmap.navi_turn_icons10;
            case 11:
                return R.mipmap.navi_turn_icons11;
            case 12:
                return R.mipmap.navi_turn_icons12;
            case 13:
                return R.mipmap.navi_turn_icons13;
            case 14:
                return R.mipmap.navi_turn_icons14;
            case 15:
                return R.mipmap.navi_turn_icons15;
            case 16:
                return R.mipmap.navi_turn_icons16;
            case 17:
                return R.mipmap.navi_turn_icons17;
            case 18:
                return R.mipmap.navi_turn_icons18;
            case 19:
                return R.mipmap.navi_turn_icons19;
            case 20:
                return R.mipmap.navi_turn_icons20;
            case 21:
                return R.mipmap.navi_turn_icons21;
            case 22:
                return R.mipmap.navi_turn_icons22;
            case 23:
                return R.mipmap.navi_turn_icons23;
            case 24:
                return R.mipmap.navi_turn_icons24;
            case 25:
                return R.mipmap.navi_turn_icons25;
            case 26:
                return R.mipmap.navi_turn_icons26;
            case 27:
                return R.mipmap.navi_turn_icons27;
            case 28:
                return R.mipmap.navi_turn_icons28;
            case 29:
                return R.mipmap.navi_turn_icons29;
            case 30:
                return R.mipmap.navi_turn_icons30;
            case 31:
                return R.mipmap.navi_turn_icons31;
            case 32:
                return R.mipmap.navi_turn_icons32;
            case 33:
                return R.mipmap.navi_turn_icons33;
            case 34:
                return R.mipmap.navi_turn_icons34;
            case 35:
                return R.mipmap.navi_turn_icons35;
            case 36:
                return R.mipmap.navi_turn_icons36;
            case 37:
                return R.mipmap.navi_turn_icons37;
            case 38:
                return R.mipmap.navi_turn_icons38;
            case 39:
                return R.mipmap.navi_turn_icons39;
            case 40:
                return R.mipmap.navi_turn_icons40;
            case 41:
                return R.mipmap.navi_turn_icons41;
            case 42:
                return R.mipmap.navi_turn_icons42;
            // Ids 43 to 48 have no case and reach the fallback after the switch.
            case 49:
                return R.mipmap.navi_turn_icons49;
            case 50:
                return R.mipmap.navi_turn_icons50;
            case 51:
                return R.mipmap.navi_turn_icons51;
            case 52:
                return R.mipmap.navi_turn_icons52;
            case 53:
                return R.mipmap.navi_turn_icons53;
            case 54:
                return R.mipmap.navi_turn_icons54;
            case 55:
                return R.mipmap.navi_turn_icons55;
            case 56:
                return R.mipmap.navi_turn_icons56;
            case 57:
                return R.mipmap.navi_turn_icons57;
            case 58:
                return R.mipmap.navi_turn_icons58;
            // The ids in the thousands map straight to resources of the same number; the unlisted
            // ones in between, such as 1005 and 1008 to 1011, fall back to icon 0.
            case 1002:
                return R.mipmap.navi_turn_icons1002;
            case 1003:
                return R.mipmap.navi_turn_icons1003;
            case 1004:
                return R.mipmap.navi_turn_icons1004;
            case 1006:
                return R.mipmap.navi_turn_icons1006;
            case 1007:
                return R.mipmap.navi_turn_icons1007;
            case 1012:
                return R.mipmap.navi_turn_icons1012;
            case 1013:
                return R.mipmap.navi_turn_icons1013;
            case 1014:
                return R.mipmap.navi_turn_icons1014;
            case 1015:
                return R.mipmap.navi_turn_icons1015;
            case 1016:
                return R.mipmap.navi_turn_icons1016;
            case 1017:
                return R.mipmap.navi_turn_icons1017;
            case 1018:
                return R.mipmap.navi_turn_icons1018;
            case 1019:
                return R.mipmap.navi_turn_icons1019;
            case 1020:
                return R.mipmap.navi_turn_icons1020;
            case 1021:
                return R.mipmap.navi_turn_icons1021;
        }
        // Any unmatched id, including negative ones, shows icon 0 instead of failing.
        return R.mipmap.navi_turn_icons0;
    }


    // 文字拼接，有方向或出口时在道路名后加“方向”
    public static String formNextRoadName(NaviType type, String roadDescription) {
        // With NEXT_HAS_DIRECTION or NEXT_HAS_EXIT the suffix is appended, so G4 becomes G4方向.
        // Every other type returns the description unchanged.
        String nextRoadName = roadDescription;
        if (type == NaviType.NEXT_HAS_DIRECTION) { // 下一道路的高速有包含方向描述
            nextRoadName = nextRoadName + "方向";
        } else if (type == NaviType.NEXT_HAS_EXIT) { // 有出口的情况
            nextRoadName = nextRoadName + "方向";
        }
        return nextRoadName;
    }

    public static NaviType getNextRoadNaviType(NaviInfo naviInfo) {
        // A missing NaviInfo is treated as having no next road, so the caller gets the default
        // follow-the-road verb.
        if (naviInfo == null) {
            return NaviType.NO_NEXT_ROAD;
        }
        // The sign info type is checked before every other test: 2 returns NEXT_HAS_DIRECTION and
        // 1 returns NEXT_HAS_EXIT, whatever the icon or road names.
        int nextSignInfoType = naviInfo.getNextSignInfoType();
        if (nextSignInfoType == 2) {
            return NaviType.NEXT_HAS_DIRECTION;
        }
        if (nextSignInfoType == 1) {
            return NaviType.NEXT_HAS_EXIT;
        }
        int engineIcon = naviInfo.getIconType();
        // These icon ids all give the arrival verb. They are checked before road names, so an
        // empty next road name still yields NEXT_EQUALS_END for them.
        if (engineIcon == 1
                || engineIcon == 32
                || engineIcon == 33
                || engineIcon == 34
                || engineIcon == 52
                || engineIcon == 56
                || engineIcon == 57
                || engineIcon == 58) {
            // 播报类型显示为 终点
            return NaviType.NEXT_EQUALS_END;
        }

        String currentRoadName = naviInfo.getCurrentRoadName();
        String nextRoadName = naviInfo.getNextRoadName();
        //道路名为空，播报类型展示还未进入下一道路
        if (TextUtils.isEmpty(nextRoadName)) {
            return NaviType.NO_NEXT_ROAD;
        }

        // Direction markers are tested before equality, so a next name like G4,G5 counts as a
        // direction even when it equals the current name.
        if (nextRoadName.contains(",") || nextRoadName.contains("方向")) {
            // 播报类型显示为 前往 “xxxx方向”
            return NaviType.NEXT_HAS_DIRECTION;
        }
        // Calling equals on the non-empty next name works with a null current name, which just
        // compares as different.
        if (nextRoadName.equals(currentRoadName)) {
            // 播报类型显示为 行驶
            return NaviType.NEXT_EQUALS_CURRENT;
        }
        // Reached only when the name has no comma or direction word and differs from the current
        // road. A name containing 出口 then gives NEXT_HAS_EXIT, while the same name as the current
        // road has already returned NEXT_EQUALS_CURRENT above.
        if (nextRoadName.contains("出口")) {
            // 下一道路名含出口
            return NaviType.NEXT_HAS_EXIT;
        }

        // 播报类型显示为 进入 xxxx
        return NaviType.FORMAL_NEXT;
    }


    /**
     * Guidance categories, each holding the verb shown before the road name. NEXT_HAS_DIRECTION
     * and NEXT_HAS_EXIT share the same verb and are handled alike by formNextRoadName, so they
     * differ only in how getNextRoadNaviType chooses them.
     */
    public enum NaviType {

        NO_NEXT_ROAD("沿路行驶"),
        NEXT_HAS_DIRECTION("前往"),
        NEXT_EQUALS_CURRENT("行驶"),
        NEXT_EQUALS_END("到达"),
        NEXT_HAS_EXIT("前往"),
        FORMAL_NEXT("进入");

        /**
         * Display verb, set once by the constructor and read through getKey.
         */
        private String key;

        NaviType(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

}
