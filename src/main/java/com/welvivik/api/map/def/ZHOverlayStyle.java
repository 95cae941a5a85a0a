/*
 * Integer codes for overlay line styles, grouped in the inner StrokeStyle class. The values run
 * from 0 to 12 with 1 left out, and unknown takes the highest value, 12.
 */
package com.welvivik.api.map.def;

/**
 * Overlay 样式常量.
 */
public class ZHOverlayStyle {
    /**
     * 线条样式.
     */
    public class StrokeStyle {
        /**
         * 无线条.
         */
        public static final int none = 0;

        /**
         * 实的, 有锐角。是路线图标样式之一.
         */
        public static final int solid = 2;

        /**
         * 实的, 有切角。是路线图标样式之一.
         */
        public static final int solidWithButt = 3;

        /**
         * 样式1_1。是路线图标样式之一.
         */
        public static final int Style_11 = 4;

        /**
         * 样式63。是路线图标样式之一.
         */
        public static final int Style_63 = 5;

        /**
         * 铁路线.
         */
        public static final int railway = 6;

        /**
         * 路线.
         */
        public static final int route = 7;

        /**
         * 样式8848。是路线图标样式之一.
         */
        public static final int Style_8848 = 8;

        /**
         * Follows the same scheme as its neighbours: 9 sits between Style_8848 (8) and ff (10).
         */
        public static final int Style_88 = 9;

        /**
         * 样式FF。是路线图标样式之一.
         */
        public static final int ff = 10;

        /**
         * 转向箭头.
         */
        public static final int arrow = 11;

        /**
         * 未知类型的样式.
         */
        public static final int unknown = 12;
    }
}
