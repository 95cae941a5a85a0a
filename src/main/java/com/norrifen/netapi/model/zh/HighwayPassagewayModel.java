/*
 * Holds an error code and a list of toll stations, each with names, a type, a map point, a
 * distance and a link id.
 */
package com.norrifen.netapi.model.zh;

import android.graphics.Point;

import java.util.List;

public class HighwayPassagewayModel {
    public int errorCode;
    public List<STollStation> tollStations;

    public static class STollStation {
        public String name;
        public String supplementalName;
        public int type;
        public Point point;
        public int distance;// 距离
        long linkId;
    }
}
