/*
 * Holds a list of POI candidates together with a type, an index and a selected index. The bean can
 * be reset, copied by reference and compared by field and list identity.
 */
package com.norrifen.ui.bean.route;

import com.welvivik.api.core.PoiItem;

import java.io.Serializable;
import java.util.ArrayList;

public class RouteExtranceExitBean implements Serializable{
    public int type;
    public int selectIdx;
    public int idx;
    public ArrayList<PoiItem> poiItem = new ArrayList<>();

    /**
     * Sets poiItem to null rather than emptying it, so getPoiItemList returns null after clear.
     * selectIdx becomes -1, whereas a newly built bean has 0.
     */
    public void clear(){
        type = 0;
        selectIdx = -1;
        idx = 0;
        poiItem = null;
    }

    /**
     * Stores the given list reference without copying; type, idx and selectIdx start at 0.
     */
    public RouteExtranceExitBean(ArrayList<PoiItem> poiItem){
        this.poiItem = poiItem;
    }

    /**
     * Shares other's list by reference, so later edits to either list show in both.
     */
    public void copy(RouteExtranceExitBean other) {
         this.type = other.type;
        this.selectIdx = other.selectIdx;
        this.idx = other.idx;
        this.poiItem = other.poiItem;
    }

    public boolean equal(RouteExtranceExitBean other) {
        if (other == null) {
            return false;
        }

        // Lists are compared by reference, so two beans holding equal but distinct lists are not
        // equal.
        if ((type == other.type) && selectIdx == other.selectIdx && idx == other.idx && poiItem == other.poiItem) {
            return true;
        } else {
            return false;
        }
    }

    public int getIdx() {
        return idx;
    }

    public ArrayList<PoiItem> getPoiItemList() {
        return poiItem;
    }

    public int getSelectIdx() {
        return selectIdx;
    }

    public int getType() {
        return type;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setSelectIdx(int selectIdx) {
        this.selectIdx = selectIdx;
    }

    public void setType(int type) {
        this.type = type;
    }
}
