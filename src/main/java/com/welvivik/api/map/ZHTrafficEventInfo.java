/*
 * Holds one traffic event: a type code, a description, a road name and an NdsPoint built from
 * integer x and y. The ZHTrafficEventType constants name the type codes. All fields are public and
 * can be changed after construction. toString prints every field.
 */
package com.welvivik.api.map;

import com.ellaza.mapdal.NdsPoint;

public class ZHTrafficEventInfo {
    /**
     * 0	无
     1	普通堵塞
     2	缓行
     3	交通事故
     4	道路施工
     5	起雾
     6	下雪
     7	下雨
     8	冰雹
     9	未知
     */
    public int type;

    /**
     * Stored as given. When a value is null, toString prints it as the text null inside the
     * quotes, for example roadName='null'.
     */
    public String description;
    public String roadName;
    public NdsPoint ndsPoint;

    /**
     * Raw x and y are wrapped in a new NdsPoint here, so callers pass coordinates instead of a
     * point object.
     */
    public ZHTrafficEventInfo(int type, String description, String roadName, int x, int y) {
        this.type = type;
        this.description = description;
        this.roadName = roadName;
        this.ndsPoint= new NdsPoint(x,y);
    }

    @Override
    public String toString() {
        return "ZHTrafficEventInfo{" +
                "type=" + type +
                ", description='" + description + '\'' +
                ", roadName='" + roadName + '\'' +
                ", ndsPoint=" + ndsPoint +
                '}';
    }

    /**
     * Names for the type codes 0 through 9. The constructor does not check that a type falls in
     * this range.
     */
    public static class ZHTrafficEventType{
        /**
         * 0	无
         */
        public static final int none=0;
        /**
         * 1	普通堵塞
         */
        public static final int generalBlocking=1;
        /**
         * 2	缓行
         */
        public static final int congestion=2;
        /**
         * 3	交通事故
         */
        public static final int accident=3;
        /**
         * 4	道路施工
         */
        public static final int construction=4;
        /**
         * 5	起雾
         */
        public static final int weatherFog=5;
        /**
         * 6	下雪
         */
        public static final int weatherSnow=6;
        /**
         * 7	下雨
         */
        public static final int weatherRain=7;
        /**
         * 8	冰雹
         */
        public static final int weatherHail=8;
        /**
         * 9	未知
         */
        public static final int others=9;
    }
}
