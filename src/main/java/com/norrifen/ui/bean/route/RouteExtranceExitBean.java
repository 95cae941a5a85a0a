package com.norrifen.ui.bean.route;

import com.welvivik.api.core.PoiItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every field is public and is also set directly, bypassing the setters.
 */
public class RouteExtranceExitBean implements Serializable{
    public int type;
    public int selectIdx;
    public int idx;
    public ArrayList<PoiItem> poiItem = new ArrayList<>();

    /**
     * Sets poiItem to null rather than emptying it, so getPoiItemList() returns null after
     * clear().
     */
    public void clear(){
        type = 0;
        selectIdx = -1;
        idx = 0;
        poiItem = null;
    }

    /**
     * Stores the caller's list itself. selectIdx starts at 0 here, unlike the -1 that clear()
     * sets.
     */
    public RouteExtranceExitBean(ArrayList<PoiItem> poiItem){
        this.poiItem = poiItem;
    }

    /**
     * Shares b's list by reference, so later edits to either list show in both.
     */
    public void copy(RouteExtranceExitBean b) {
         this.type = b.type;
        this.selectIdx = b.selectIdx;
        this.idx = b.idx;
        this.poiItem = b.poiItem;
    }

    public boolean equal(RouteExtranceExitBean b) {
        if (b == null) {
            return false;
        }

        // The list is compared by reference, not by contents.
        if ((type == b.type) && selectIdx == b.selectIdx && idx == b.idx && poiItem == b.poiItem) {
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
