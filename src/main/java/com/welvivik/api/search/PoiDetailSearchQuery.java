/*
 * Carries the inputs for one place-detail lookup: a name, a position, a separate navigation
 * position, a label type and a type ID. It can be passed between Android components as a
 * Parcelable. The name and position are final, while the other three fields can be changed through
 * setters after construction.
 */
package com.welvivik.api.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.core.LatLng;

public class PoiDetailSearchQuery implements Parcelable {

    private final String poiName;
    private final LatLng position;
    private LatLng naviPosition;
    private int poiLabelType;
    private int poiTypeId = 0;

    /**
     * naviPosition defaults to the same position, and the label type and type ID stay 0.
     */
    public PoiDetailSearchQuery(String poiName, LatLng position) {
        this.poiName = poiName;
        this.position = position;
        this.naviPosition = position;
    }

    public PoiDetailSearchQuery(String poiName, LatLng position, LatLng naviPosition) {
        this.poiName = poiName;
        this.position = position;
        this.naviPosition = naviPosition;
    }

    /**
     * naviPosition stays null here, unlike the two-argument form, which copies position into it.
     */
    public PoiDetailSearchQuery(String poiName, LatLng position,int poiLabelType) {
        this.poiName = poiName;
        this.position = position;
        this.poiLabelType = poiLabelType;
    }

    public PoiDetailSearchQuery(String poiName, LatLng position, LatLng naviPosition, int poiTypeId) {
        this.poiName = poiName;
        this.position = position;
        this.naviPosition = naviPosition;
        this.poiTypeId = poiTypeId;
    }

    public String getPoiName() {
        return poiName;
    }

    public int getPoiLabelType() {
        return poiLabelType;
    }

    public LatLng getPosition() {
        return position;
    }

    public LatLng getNaviPosition() {
        return naviPosition;
    }

    public void setPoiLabelType(int poiLabelType) {
        this.poiLabelType = poiLabelType;
    }

    public void setNaviPosition(LatLng naviPosition) {
        this.naviPosition = naviPosition;
    }

    public void setPoiTypeId(int poiTypeId) {
        this.poiTypeId = poiTypeId;
    }

    public int getPoiTypeId() {
        return poiTypeId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: name, position, navigation
     * position, label type, then type ID. A parcel holds no field names, so reordering either side
     * would shift every value that follows.
     */
    protected PoiDetailSearchQuery(Parcel in) {
        poiName = in.readString();
        position = in.readParcelable(LatLng.class.getClassLoader());
        naviPosition = in.readParcelable(LatLng.class.getClassLoader());
        poiLabelType = in.readInt();
        poiTypeId = in.readInt();
    }

    public static final Creator<PoiDetailSearchQuery> CREATOR = new Creator<PoiDetailSearchQuery>() {
        @Override
        public PoiDetailSearchQuery createFromParcel(Parcel in) {
            return new PoiDetailSearchQuery(in);
        }

        @Override
        public PoiDetailSearchQuery[] newArray(int size) {
            return new PoiDetailSearchQuery[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiName);
        dest.writeParcelable(position, flags);
        dest.writeParcelable(naviPosition, flags);
        dest.writeInt(poiLabelType);
        dest.writeInt(poiTypeId);
    }
}
