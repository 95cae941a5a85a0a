/*
 * Holds one route stop: integer coordinates, a name, an optional POI, and a virtual flag with a
 * type for highway entrance and exit points. Beans are mutable. They are reset with clear or
 * clearExcludeVirtual, filled in place by copy or setPoiItem, compared with equal, and moved
 * between components as a Parcelable.
 */
package com.norrifen.ui.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.core.PoiItem;

public class RouteDestBean implements Parcelable {
    public static final byte VIRTUAL_TYPE_DEFAULT = 0;
    public static final byte VIRTUAL_TYPE_HIGHWAY_ENTRANCE = 1;
    public static final byte VIRTUAL_TYPE_HIGHWAY_EXIT = 2;

    public int destLat = 0;
    public int destLon = 0;
    public String destName = null;
    /**
     * Compared by reference in equal, not by content.
     */
    public PoiItem poiItem = null;
    public boolean isVirtual = false; // 高速出入口等需要设为true
    /**
     * Holds one of the VIRTUAL_TYPE_* constants; equal does not compare it and the parcel does not
     * carry it.
     */
    public int virtualType = VIRTUAL_TYPE_DEFAULT;

    public RouteDestBean() {

    }

    public RouteDestBean(String destName, int destLon, int destLat) {
        this.destLon = destLon;
        this.destLat = destLat;
        this.destName = destName;
    }

    public RouteDestBean(String destName, int destLon, int destLat, boolean isVirtual) {
        this.destLon = destLon;
        this.destLat = destLat;
        this.destName = destName;
        this.isVirtual = isVirtual;
    }

    /**
     * Takes the coordinates from the POI's navigation position; poiItem must be non-null, because
     * it is dereferenced immediately.
     */
    public RouteDestBean(PoiItem poiItem) {
        this.destLon = poiItem.getNaviPosition().longitude;
        this.destLat = poiItem.getNaviPosition().latitude;
        this.destName = poiItem.getName();
        this.poiItem = poiItem;
    }

    public void clear() {
        destLat = 0;
        destLon = 0;
        destName = null;
        poiItem = null;
        isVirtual = false;
        virtualType = VIRTUAL_TYPE_DEFAULT;
    }

    /**
     * 清除状态，除去isVirtual和virtualType
     */
    public void clearExcludeVirtual() {
        destLat = 0;
        destLon = 0;
        destName = null;
        poiItem = null;
    }

    /**
     * Shallow copy: poiItem is shared with other, not duplicated, so both beans point to the same
     * POI object.
     */
    public void copy(RouteDestBean other) {
        this.destLat = other.destLat;
        this.destLon = other.destLon;
        this.destName = other.destName;
        this.poiItem = other.poiItem;
        this.isVirtual = other.isVirtual;
        this.virtualType = other.virtualType;
    }

    /**
     * Beans match when longitude, latitude, name (both null or equal strings), the POI reference
     * and isVirtual all match. For example, the same coordinates and name with two distinct
     * PoiItem objects give false.
     */
    public boolean equal(RouteDestBean other) {
        if (other == null) {
            return false;
        }

        if ((destLon == other.destLon) && (destLat == other.destLat)
                && (poiItem == other.poiItem)
                && (((destName == null && other.destName == null) ||
                ((destName != null) && destName.equals(other.destName))) && isVirtual == other.isVirtual)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only longitude is checked, so a bean with destLon 0 counts as empty even if its other fields
     * are set. RouteDestInfo's counts and route checks rely on this.
     */
    public boolean isValid() {
        return destLon != 0;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    /**
     * Reads fields in the same order writeToParcel writes them and updates this existing bean;
     * virtualType keeps whatever value it had.
     */
    public void readFromParcel(Parcel in) {
        destLon = in.readInt();
        destLat = in.readInt();
        destName = in.readString();
        poiItem = in.readParcelable(PoiItem.class.getClassLoader());
        int virtualFlag = in.readInt();
        isVirtual = (virtualFlag == 1) ? true : false;

    }

    /**
     * Does the same as the PoiItem constructor but on an existing bean, so isVirtual and
     * virtualType are kept.
     */
    public void setPoiItem(PoiItem poiItem) {
        this.destLon = poiItem.getNaviPosition().longitude;
        this.destLat = poiItem.getNaviPosition().latitude;
        this.destName = poiItem.getName();
        this.poiItem = poiItem;
    }

    public void setVirtual(boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(destLon);
        dest.writeInt(destLat);
        dest.writeString(destName);
        dest.writeParcelable(poiItem, flags);
        // The flag travels as 1 or 0 and is read back as true only for 1; virtualType is not
        // written, so the unparceling constructor leaves it at VIRTUAL_TYPE_DEFAULT.
        dest.writeInt(isVirtual ? 1 : 0);
    }

    protected RouteDestBean(Parcel in) {
        destLon = in.readInt();
        destLat = in.readInt();
        destName = in.readString();
        poiItem = in.readParcelable(PoiItem.class.getClassLoader());
        int virtualFlag = in.readInt();
        isVirtual = (virtualFlag == 1) ? true : false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RouteDestBean> CREATOR = new Creator<RouteDestBean>() {
        @Override
        public RouteDestBean createFromParcel(Parcel in) {
            return new RouteDestBean(in);
        }

        @Override
        public RouteDestBean[] newArray(int size) {
            return new RouteDestBean[size];
        }
    };
}
