/*
 * Manages five ordered route slots (start at 0, up to three vias in 1–3, end at 4), plus two
 * virtual highway entrance and exit beans with insertion positions. Slot beans are created once
 * and then filled in place through copy (setDestInfo, addVia) or cleared. changeDestInfo and
 * reorderDestInfo rebuild the list from reused and new beans. getSortedDests merges the virtual
 * points into a planning list at their positions. Only the slot list is parceled.
 */
package com.norrifen.ui.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Number of destinations (getDestNum) and number of vias (getViaNum) count only valid beans.
 * 0 - 起点, 1,2,3 - 途经点, 4 - 终点；高速出入口虚点单独保存
 */
public class RouteDestInfo implements Parcelable {
    /**
     * Many methods index slots 0–4 and the range 1–3 directly, so changing this value alone does
     * not resize the layout.
     */
    public static final int MAX_DEST_NUM = 5;

    public ArrayList<RouteDestBean> routeDestBeans = new ArrayList<>();
    public RouteDestBean highwayEntrance;
    public RouteDestBean highwayExit;
    /**
     * Index in getSortedDests' list where highwayEntrance is inserted; 0 means no entrance is set.
     */
    public int highwayEntrancePos;
    /**
     * Index counted before the entrance is inserted; getSortedDests shifts it by one when an
     * entrance is present. 0 means no exit is set.
     */
    public int highwayExitPos;

    /**
     * Fills all five slots with empty beans so get(0) through get(4) never fail, and marks the two
     * highway beans as virtual with their types.
     */
    public RouteDestInfo() {
        for (int i = 0; i < MAX_DEST_NUM; i++) {
            RouteDestBean bean = new RouteDestBean();
            routeDestBeans.add(bean);
        }

        highwayEntrance = new RouteDestBean();
        highwayEntrance.setVirtual(true);
        highwayEntrance.virtualType = RouteDestBean.VIRTUAL_TYPE_HIGHWAY_ENTRANCE;
        highwayExit = new RouteDestBean();
        highwayExit.setVirtual(true);
        highwayExit.virtualType = RouteDestBean.VIRTUAL_TYPE_HIGHWAY_EXIT;
    }

    /**
     * Copies values into freshly created beans, so later edits to other's beans do not show here; the
     * poiItem references are still shared.
     */
    public RouteDestInfo(RouteDestInfo other) {
        this();
        for (int i = 0; i < MAX_DEST_NUM; i++) {
            this.setDestInfo(i, other.routeDestBeans.get(i));
        }
        this.highwayEntrance.copy(other.highwayEntrance);
        this.highwayExit.copy(other.highwayExit);
        this.highwayEntrancePos = other.highwayEntrancePos;
        this.highwayExitPos = other.highwayExitPos;
    }

    /**
     * 获得可插入的位置，1,2,3；没有空位时返回-1
     */
    public int addVia(RouteDestBean newDest) {
        // Finds the first slot in 1–3 whose destLat is 0 (or that is null) and copies newDest into
        // it. For example, with slot 1 filled and slot 2 empty, it copies into slot 2 and returns
        // 2. Emptiness here is judged by destLat, not by isValid.
        int i = 1;
        RouteDestBean bean = null;
        for (; i < 4; i++) {
            bean = routeDestBeans.get(i);
            if (bean == null || bean.destLat == 0) {
                break;
            }
        }
        // All three via slots are occupied, so nothing is copied and -1 is returned.
        if (i >= 4) {
            i = -1;
            bean = null;
        }
        if (bean != null) {
            bean.copy(newDest);
        }
        return i;
    }

    /**
     * Reverses the route: the old end becomes the start, the old start becomes the end, and the
     * vias go in reverse order. Leading empty vias in the reversed order are dropped and new empty
     * beans pad to three. For example, A, x, empty, empty, B becomes B, x, new, new, A.
     */
    public void changeDestInfo() {
        ArrayList<RouteDestBean> routeDestBeanList = new ArrayList<>();
        routeDestBeanList.add(routeDestBeans.get(4));

        ArrayList<RouteDestBean> viaDestBeansList = new ArrayList<>();
        for (int i = 3; i >= 1; i--) {
            viaDestBeansList.add(routeDestBeans.get(i));
        }

        int beginIndex = 0;
        // Finds the first valid via in reversed order; everything from there on is kept, including
        // empty beans between valid ones (A, x, empty, y, B gives B, y, empty, x, A).
        for (beginIndex = 0; beginIndex < viaDestBeansList.size(); beginIndex++) {
            if (viaDestBeansList.get(beginIndex).isValid()) {
                break;
            }
        }
        //all three addVia is null
        if (beginIndex == viaDestBeansList.size()) {
            routeDestBeanList.add(new RouteDestBean());
            routeDestBeanList.add(new RouteDestBean());
            routeDestBeanList.add(new RouteDestBean());
        } else {
            int validCount = 0;
            for (; beginIndex < viaDestBeansList.size(); beginIndex++) {
                routeDestBeanList.add(viaDestBeansList.get(beginIndex));
                validCount++;
            }
            if (validCount == 1) {
                routeDestBeanList.add(new RouteDestBean());
                routeDestBeanList.add(new RouteDestBean());
            } else if (validCount == 2) {
                routeDestBeanList.add(new RouteDestBean());
            }
        }

        routeDestBeanList.add(routeDestBeans.get(0));

        // Empties the old list object before swapping in the new one. A holder of the old list
        // reference then sees it empty, while the bean objects live on in the new list.
        routeDestBeans.clear();
        routeDestBeans = routeDestBeanList;
    }

    /**
     * clear all dest and set address to null
     * 包括起点和高速出入口虚点
     */
    public void clearAllDest() {
        for (int i = 0; i < MAX_DEST_NUM; i++) {
            routeDestBeans.get(i).clear();
        }
        // Keeps the highway beans' virtual flag and type, so they stay usable as virtual points.
        clearVirtual();
    }

    /**
     * clear vias and destination
     * 不包括起点
     */
    public void clearDest() {
        // Slot 0, the start, is left untouched.
        for (int i = 1; i < MAX_DEST_NUM; i++) {
            routeDestBeans.get(i).clear();
        }
    }

    public void clearDestAtIndex(int index) {
        // Out-of-range indexes are ignored silently rather than throwing.
        if (index < 0 || index >= 5) {
            return;
        }
        routeDestBeans.get(index).clear();
    }

    /**
     * Clears only the first bean that matches target by equal(), starting from slot 0.
     */
    public void clearDestWithBean(RouteDestBean target) {
        for (RouteDestBean bean : routeDestBeans) {
            if (bean.equal(target)) {
                bean.clear();
                break;
            }
        }
    }

    public void clearEntranceVirtual() {
        // Keeps isVirtual and virtualType so the bean stays a highway point; position 0 makes
        // getSortedDests skip it.
        highwayEntrance.clearExcludeVirtual();
        highwayEntrancePos = 0;
    }

    public void clearExitVirtual() {
        highwayExit.clearExcludeVirtual();
        highwayExitPos = 0;
    }

    /**
     * 清除高速出入口虚点
     */
    public void clearVirtual() {
        clearEntranceVirtual();
        clearExitVirtual();
    }

    /**
     * Expects other to have at least as many beans as this. It also compares both virtual points and
     * their positions.
     */
    public boolean equal(RouteDestInfo other) {
        if (other == null) {
            return false;
        }
        for (int i = 0; i < routeDestBeans.size(); i++) {
            if (routeDestBeans.get(i).equal(other.routeDestBeans.get(i)) == false) {
                return false;
            }
        }
        // Compares the virtual beans with RouteDestBean.equal, so differences only in virtualType
        // are not detected.
        if ((other.highwayEntrance.equal(highwayEntrance) && other.highwayEntrancePos == highwayEntrancePos
                && other.highwayExit.equal(highwayExit) && other.highwayExitPos == highwayExitPos) == false) {
            return false;
        }

        return true;
    }

    /**
     * 通过viewIdx获得bean
     *
     * @param viewIdx   视图中的位置
     * @param totalSize 视图中的总数
     * @return viewIdx对应的bean,viewIdx越界时返回null
     */
    public RouteDestBean getBeanByViewIdx(int viewIdx, int totalSize) {
        // Maps a view row to a slot: row 0 is the start, the last row (totalSize - 1) is the end,
        // and middle rows map to the same-numbered slot. For example, with 3 rows, viewIdx 2
        // returns slot 4 and viewIdx 1 returns slot 1. Row 0 wins even when totalSize is 1.
        if (viewIdx < 0 || viewIdx >= 5) {
            return null;
        }

        if (viewIdx == 0) {
            return routeDestBeans.get(0);
        } else if (viewIdx == totalSize - 1) {
            return routeDestBeans.get(4);
        } else {
            return routeDestBeans.get(viewIdx);
        }
    }

    public int getDestNum() {
        int cnt = 0;
        for (int i = 0; i < MAX_DEST_NUM; i++) {
            if (routeDestBeans.get(i).isValid()) {
                cnt++;
            }
        }
        return cnt;
    }

    /**
     * 返回有高速出入口虚点的list
     *
     * @return 规划list
     */
    public List<RouteDestBean> getSortedDests() {
        List<RouteDestBean> routeDestBeanList = new ArrayList<>();
        for (int i = 0; i < MAX_DEST_NUM; i++) {
            routeDestBeanList.add(routeDestBeans.get(i));
        }

        // Positions index the five-slot list, empty slots included. For example, entrance 2 and
        // exit 3 on S, v1, v2, v3, D first give S, v1, E, v2, v3, D, then the exit goes to 3+1=4:
        // S, v1, E, v2, X, v3, D.
        int insertPosOffset = 0;
        if (highwayEntrancePos != 0) {
            routeDestBeanList.add(highwayEntrancePos, highwayEntrance);
            insertPosOffset++;
        }
        if (highwayExitPos != 0) {
            routeDestBeanList.add(highwayExitPos + insertPosOffset, highwayExit);
        }

        return routeDestBeanList;
    }

    /**
     * 返回没有高速出入口虚点的list
     *
     * @return 实际经停点list
     */
    public List<RouteDestBean> getSortedDestsExcludeHighway() {
        // Returns a new list holding the same bean objects, so edits to its beans change this
        // object.
        List<RouteDestBean> routeDestBeanList = new ArrayList<>();
        for (int i = 0; i < MAX_DEST_NUM; i++) {
            routeDestBeanList.add(routeDestBeans.get(i));
        }
        return routeDestBeanList;
    }

    public int getViaNum() {
        int cnt = 0;
        for (int i = 1; i < 4; i++) {
            if (routeDestBeans.get(i).isValid()) {
                cnt++;
            }
        }
        return cnt;
    }

    /**
     * Counts valid slots including the start, so this is false only when all five are valid.
     */
    public boolean isCanAddDest() {
        return getDestNum() < MAX_DEST_NUM;
    }

    public boolean isCanAddVia() {
        return getViaNum() < 3;
    }

    /**
     * 判断是否可以发起规划
     */
    public boolean isCanRoute() {
        if (routeDestBeans.get(0).isValid() && routeDestBeans.get(4).isValid()) {
            return true;
        }
        return false;
    }

    public boolean isSetVirtual() {
        return highwayEntrancePos != 0 || highwayExitPos != 0;
    }

    /**
     * Replaces only the slot list; the virtual beans and their positions keep their current
     * values.
     */
    public void readFromParcel(Parcel in) {
        routeDestBeans = in.createTypedArrayList(RouteDestBean.CREATOR);
    }

    /**
     * 按照顺序重新排列一下5个经停点的顺序, 去除空字符
     * <p>
     * 例如目的地为
     * 厂子，null，null，null，清华
     * 改变后为厂子，null，null，null，清华
     * <p>
     * 厂子，null，x，y，清华
     * 改变后为厂子，x，y，null，清华
     * <p>
     * 厂子，x，null，null，清华
     * 改变后为厂子，x，null，null，清华
     * 无变化（经停点只有1个时）
     */
    public void reorderDestInfo() {
        ArrayList<RouteDestBean> routeDestBeanList = new ArrayList<>();
        routeDestBeanList.add(routeDestBeans.get(0));
        for (int i = 1; i < 4; i++) {
            if (routeDestBeans.get(i).isValid()) {
                routeDestBeanList.add(routeDestBeans.get(i));
            }
        }

        // len is the start plus the valid vias. The loop adds 4 - len new empty beans so the list
        // has five entries again. For example, start, empty, x, y, end gives len 3, one new bean,
        // and start, x, y, empty, end.
        int len = routeDestBeanList.size();
        for (int i = 1; i < 5 - len; i++) {
            routeDestBeanList.add(new RouteDestBean());
        }
        routeDestBeanList.add(routeDestBeans.get(4));

        routeDestBeans.clear();
        routeDestBeans = routeDestBeanList;
    }

    /**
     * 设置经停点信息和poiItem
     *
     * @param destIdx dest index, 0-4
     * @param bean    dest item
     */
    public void setDestInfo(int destIdx, RouteDestBean bean) {
        // Copies values into the existing slot bean rather than storing the given bean; there is
        // no bounds check, so an index outside the list throws.
        routeDestBeans.get(destIdx).copy(bean);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the slot list; highway beans and positions are not part of the parcel.
        dest.writeTypedList(routeDestBeans);
    }

    /**
     * Calls this(), so highwayEntrance and highwayExit are fresh virtual beans and the positions
     * stay 0. The list length is whatever was written.
     */
    protected RouteDestInfo(Parcel in) {
        this();
        routeDestBeans = in.createTypedArrayList(RouteDestBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RouteDestInfo> CREATOR = new Creator<RouteDestInfo>() {
        @Override
        public RouteDestInfo createFromParcel(Parcel in) {
            return new RouteDestInfo(in);
        }

        @Override
        public RouteDestInfo[] newArray(int size) {
            return new RouteDestInfo[size];
        }
    };
}
