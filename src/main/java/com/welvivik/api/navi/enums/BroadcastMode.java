/*
 * Converts the two broadcast mode codes to and from lowercase strings, and any value it does not
 * recognise falls back to standard.
 */
package com.welvivik.api.navi.enums;

/**
 * 导航播报模式
 */
public class BroadcastMode {
    public static final int STANDARD = 0;
    public static final int CONCISE = 1;

    public static String toString(int standardOrConcise){
        switch (standardOrConcise){
            case CONCISE:
                return "concise";
            default:
                return "standard";
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Concise" gives STANDARD. A null argument throws
     * NullPointerException, because a switch on a String calls hashCode.
     */
    public static int fromString(String standardOrConcise){
        switch (standardOrConcise){
            case "concise":
                return CONCISE;
            default:
                return STANDARD;
        }
    }
}
