/*
 * Flattened route for consumers that need link IDs, directions, lengths and per-link shape point
 * counts together with two parallel int arrays holding every shape point's X and Y in NDS
 * coordinates. One constructor only keeps the native pointer of an existing RouteBase and leaves
 * all arrays null; the other takes link data plus nested PointD lists, converting each point
 * through NdsPoint and writing them in link order. Getters return the internal arrays themselves,
 * not copies.
 */
package com.ellaza.navi;

import com.ellaza.mapdal.NdsPoint;
import com.ellaza.mapdal.PointD;

import java.util.ArrayList;
import java.util.Arrays;

public class Real3dRoute {
    private static final String TAG = "[Real3dRoute]";
    /**路线基类的地址 */
    private long mRouteBasePtr = 0;

    /**点的总个数 = 各link形状点个数的总和, 点坐标值是 NDS 坐标*/
    private int mTotalPointNum = 0;

    /**链ID*/
    private long[] mLinkIds = null;

    /**链方向*/
    private boolean[] mLinkDirs = null;

    /**链长度*/
    private int[] mLinkLengths = null;

    /**形状点个数*/
    private int[] mLinkShapePointNums = null;

    /**点坐标值X */
    private int[] mPointSetX = null;

    /**点坐标值Y */
    private int[] mPointSetY = null;

    /** 版本号 */
    private String mVersionCode = null;

    /** 自定义用于区分在线/离线路线 */
    private boolean mIsOnline = false;

    public boolean getIsOnline() {
        return mIsOnline;
    }

    public boolean[] getLinkDirs() {
        return mLinkDirs;
    }

    public long[] getLinkIds() {
        return mLinkIds;
    }

    public int[] getLinkLengths() {
        return mLinkLengths;
    }

    public int[] getLinkShapePointNums() {
        return mLinkShapePointNums;
    }

    public int[] getPointX() {
        return mPointSetX;
    }

    public int[] getPointY() {
        return mPointSetY;
    }

    public long getRouteBase() {
        return mRouteBasePtr;
    }

    public int getTotalPointNum() {
        return mTotalPointNum;
    }

    public String getVersionCode() {
        return mVersionCode;
    }

    @Override
    public String toString() {
        return "Real3dRoute [mRouteBasePtr=" + mRouteBasePtr
                + ", mTotalPointNum=" + mTotalPointNum + ", mLinkIds="
                + Arrays.toString(mLinkIds) + ", mLinkDirs="
                + Arrays.toString(mLinkDirs) + ", mLinkLengths="
                + Arrays.toString(mLinkLengths) + ", mLinkShapePointNums="
                + Arrays.toString(mLinkShapePointNums) + ", mPointSetX="
                + Arrays.toString(mPointSetX) + ", mPointSetY="
                + Arrays.toString(mPointSetY) + ", mVersionCode="
                + mVersionCode + "]";
    }

    /**
     * Afterwards the link arrays, point arrays and version stay null and mTotalPointNum stays 0;
     * only getRouteBase carries data.
     */
    public Real3dRoute(RouteBase routeBase) {
        super();
        this.mRouteBasePtr = routeBase.getRouteBase();
    }

    public Real3dRoute(long[] mIndexIDs, boolean[] mIndexDirs,
                       int[] mIndexLengths, int[] mIndexShapeLengths,
                       ArrayList<ArrayList<PointD>> mShapePoint,
                       String version, boolean isOnline) {
        super();
        this.mLinkIds = mIndexIDs;
        this.mLinkDirs = mIndexDirs;
        this.mLinkLengths = mIndexLengths;
        this.mLinkShapePointNums = mIndexShapeLengths;
        this.mIsOnline = isOnline;
        this.mVersionCode = version;

        // Array size comes from the per-link counts, not from mShapePoint; counts {3, 2} give 5
        // slots, and mShapePoint must hold no more points in total than this sum or the writes
        // below run past the end.
        int shapePointNum=0;
        for (int i = 0; i < mIndexShapeLengths.length; i++) {
            shapePointNum += mIndexShapeLengths[i];
        }
        mTotalPointNum = shapePointNum;
        mPointSetX = new int[mTotalPointNum];
        mPointSetY = new int[mTotalPointNum];
        // Running write index across all links, so each link's points start right after the
        // previous link's; with counts {3, 2} the second link fills indices 3 and 4.
        int mNum =0;
        for (int i = 0; i < mShapePoint.size(); i++) {
            for (int j = 0; j < mShapePoint.get(i).size(); j++) {
                PointD pt = mShapePoint.get(i).get(j);
                NdsPoint ptTmp = new NdsPoint(pt);
                mPointSetX[mNum] = ptTmp.x;
                mPointSetY[mNum] = ptTmp.y;
                mNum++;
            }
        }
    }
}
