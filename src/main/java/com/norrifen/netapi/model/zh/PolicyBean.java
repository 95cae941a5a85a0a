/*
 * Holds a policy response: a code, a version string and truck limits made of weight-limit pairs, a
 * safe-routing flag and maximum length, width and height.
 */
package com.norrifen.netapi.model.zh;

import java.util.ArrayList;
import java.util.List;

public class PolicyBean {
    public int code;
    public SWeihtLimt detailed;
    public String version;

    public static class SWeihtLimt {
        int status;
        /**
         * Defaults give an empty params list, safe routing on and a non-null TruckMaxLWH with
         * every size 0.0 until filled.
         */
        public List<WeightLimit> params = new ArrayList<>();
        public boolean bSafeRouting = true;
        public STruckMaxLWH TruckMaxLWH = new STruckMaxLWH();
    }

    public static class WeightLimit {
        public int AlexNumber;
        public int HoldWeight;
    }

    public static class STruckMaxLWH {
        public double Long;
        public double Width;
        public double High;
    }
}
