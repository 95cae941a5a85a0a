/*
 * Holds traffic status for a route line as two parallel arrays, one state code and one pixel
 * position per segment. The length field is copied from states, not pixels. Both the constructor
 * and set store the given arrays by reference, and a null states array makes them throw
 * NullPointerException.
 */
package com.welvivik.api.navi;

import java.util.Arrays;

/**
 * TMC路况类
 *
 */
public class MapTmcSections {
    /**
     * 每段路况线的颜色状态
     */
    public int[] states;
    /**
     * 每段路况线的位置
     */
    public int[] pixels;
    /**
     * 路况线的段数
     */
    public int length;

    public MapTmcSections() {

    }

    public MapTmcSections(int[] pixels, int[] states) {
        this.pixels = pixels;
        this.states = states;
        this.length = this.states.length;
    }

    protected void set(int[] pixels, int[] states) {
        this.pixels = pixels;
        this.states = states;
        this.length = this.states.length;
    }

    @Override
    public String toString() {
        return "MapTmcSections{" +
                "pixels=" + Arrays.toString(pixels) +
                ", states=" + Arrays.toString(states) +
                ", length=" + length +
                '}';
    }

    /**
     * Holds the codes used in states: passed is -1, unknown 0, and none 5.
     */
    public class State {
        public static final int passed = -1;
        public static final int unknown = 0;
        public static final int light = 1;
        public static final int medium = 2;
        public static final int heavy = 3;
        public static final int blocked = 4;
        public static final int none = 5;
    }
}
