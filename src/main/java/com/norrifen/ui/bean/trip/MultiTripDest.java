/*
 * A row of the trip list that is either a date header or a trip destination, chosen by itemType.
 * The two-argument constructors fill only the field their kind needs: TYPE_HEAD rows get headDate
 * and TYPE_LIST rows get sttripDest. DateComparator calls getSttripDest on every row it compares,
 * so a list sorted with it must hold only rows whose sttripDest is set.
 */
package com.norrifen.ui.bean.trip;

import com.welvivik.api.trip.ZHTripDestInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * With Java serialization, every field held here has to be serializable as well, including the
 * ZHTripDestInfo.
 */
public class MultiTripDest implements MultiItemEntity, Serializable {

    public static final int TYPE_LIST = 0;
    public static final int TYPE_HEAD = 1;

    private int itemType;
    private ZHTripDestInfo sttripDest;
    private String headDate;

    /**
     * The selection flag starts false for every constructor and changes only through setSelect.
     */
    private boolean isSelect=false;//是否选中


    public String getHeadDate() {
        return headDate;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ZHTripDestInfo getSttripDest() {
        return sttripDest;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setHeadDate(String headDate) {
        this.headDate = headDate;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSttripDest(ZHTripDestInfo sttripDest) {
        this.sttripDest = sttripDest;
    }

    /**
     * Leaves itemType at 0, which equals TYPE_LIST, with no destination set.
     */
    public MultiTripDest(){

    }

    public MultiTripDest(int itemType, ZHTripDestInfo sttripDest){
        this.itemType = itemType;
        this.sttripDest = sttripDest;
    }

    public MultiTripDest(int itemType, String headDate){
        this.itemType = itemType;
        this.headDate = headDate;
    }

}
