/*
 * Holds shared state for guidance tips: one TipsStatus slot for each TYPE_ constant from 0 to 6,
 * all starting as CLOSED, plus two segment ids that start at -1. Callers read and write the public
 * fields directly.
 */
package com.norrifen.util.tips;

public class GuideTipsHelper {


    static GuideTipsHelper g_guideTipsHelper;
    public GuideTipsHelper() {
        int i;
        for (i = 0; i < tipsStatuses.length; i++) {
            // Every slot is filled, so indexing tipsStatuses by any of the seven TYPE_ values
            // returns an object rather than null.
            tipsStatuses[i] = new TipsStatus();
            tipsStatuses[i].status = TipsStatus.CLOSED;
        }
    }

    public static GuideTipsHelper getInstance() {

        if (g_guideTipsHelper == null) {
            g_guideTipsHelper = new GuideTipsHelper();
        }
        return g_guideTipsHelper;
    }

    public static final int TYPE_NO_TIPS = 0;
    public static final int TYPE_STEAL_OIL = 1;
    public static final int TYPE_TIME_RESTRICT = 2;
    public static final int TYPE_POLICY_RESTRICT = 3;
    public static final int TYPE_WEIGHT_RESTRICT = 4;
    public static final int TYPE_IN_RESTRICT = 5;
    public static final int TYPE_FATIGUE_DRIVING = 6;

    public class TipsStatus {
        public static final int SHOULD_SHOW = 1;
        public static final int SHOWING = 2;
        public static final int CLOSED = 3;
        public int status;
    }

    /**
     * Its length of 7 matches the TYPE_ constants 0 to 6 used as indices.
     */
    public TipsStatus[] tipsStatuses = new TipsStatus[7];

    public int lastSegID = -1;
    public int lastWeightSegID = -1;

}
