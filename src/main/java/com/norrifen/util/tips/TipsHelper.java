/*
 * Holds one shared Tips record. It has a TipType entry for each of the eight TYPE_ constants from
 * 0 to 7, each carrying its own type id and two show flags that start false, plus topType starting
 * at TYPE_INVALID. The fields are public and callers change them directly.
 */
package com.norrifen.util.tips;

public class TipsHelper {

    static TipsHelper g_tipsHelper;

    public static TipsHelper getInstance() {
        if (g_tipsHelper == null) {
            g_tipsHelper = new TipsHelper();
        }
        return g_tipsHelper;
    }

    public TipsHelper() {
        mTips = new Tips();
        mTips.topType = TipsHelper.TYPE_INVALID;
        // The length of 8 matches the TYPE_ constants 0 to 7, which serve as indices.
        mTips.tipType = new TipType[8];
        int i;
        for (i = 0; i < mTips.tipType.length; i++) {
            mTips.tipType[i] = new TipType();
            // The type equals the index, so tipType[TYPE_WEATHER].type is 3.
            mTips.tipType[i].type = i;
            mTips.tipType[i].bShouldShow = false;
            mTips.tipType[i].bAlreadyShow = false;
        }
    }

    public class Tips {
        public TipType[] tipType;
        public int topType;
    }

    public class TipType {
        public int type;
        public boolean bShouldShow;
        public boolean bAlreadyShow;
    }
    //0货车参数，1网络差，2限行，3天气，4回家，5新版本，6数据更新，7疲劳驾驶

    public static final int TYPE_TRUCK_PARAM = 0;
    public static final int TYPE_BAD_NET= 1;
    public static final int TYPE_RESTRICT = 2;
    public static final int TYPE_WEATHER = 3;
    public static final int TYPE_GOHOME = 4;
    public static final int TYPE_NEW_VERSION = 5;
    public static final int TYPE_DATA_UPDATE = 6;
    public static final int TYPE_FATIGUE_DRIVING = 7;
    /**
     * 255 lies outside the range 0 to 7, so as topType it matches no entry in tipType.
     */
    public static final int TYPE_INVALID = 255;

    public Tips mTips;
}
