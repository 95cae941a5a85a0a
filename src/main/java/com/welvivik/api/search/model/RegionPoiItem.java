/*
 * A PoiItem for a province, city or district region. It keeps its own copy of the region name and
 * centre alongside whatever the parent stores. Parcel data is the parent's fields followed by the
 * name and centre, and CREATOR rebuilds it through the Parcel constructor, which calls super(in)
 * first.
 */
package com.welvivik.api.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;

/**
 * 区域（省/市/区县）POI数据
 */
public class RegionPoiItem extends PoiItem {
    //地区名
    private String regionName;
    //地区中心点
    private LatLng regionCenter;

    public RegionPoiItem() {
    }
    /**
     * The same name and centre go both to the PoiItem constructor and to this class's fields, so
     * getRegionName and getRegionCenter do not depend on the parent.
     */
    public RegionPoiItem(String regionName, LatLng regionCenter) {
        super(regionName, regionCenter);
        this.regionName = regionName;
        this.regionCenter = regionCenter;
    }

    public LatLng getRegionCenter() {
        return regionCenter;
    }

    public String getRegionName() {
        return regionName;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RegionPoiItem{regionName='");
        sb.append(regionName).append('\'').append(", regionCenter=");
        sb.append(regionCenter).append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.regionName);
        dest.writeParcelable(this.regionCenter, flags);
    }

    protected RegionPoiItem(Parcel in) {
        super(in);
        this.regionName = in.readString();
        this.regionCenter = in.readParcelable(LatLng.class.getClassLoader());
    }

    public static final Parcelable.Creator<RegionPoiItem> CREATOR = new Parcelable.Creator<RegionPoiItem>() {
        @Override
        public RegionPoiItem createFromParcel(Parcel source) {
            return new RegionPoiItem(source);
        }

        @Override
        public RegionPoiItem[] newArray(int size) {
            return new RegionPoiItem[size];
        }
    };

}
