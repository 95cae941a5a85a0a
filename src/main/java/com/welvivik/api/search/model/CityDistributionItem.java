/*
 * Read-only record of how many POIs a city holds, with the city's name and position. It has no
 * setters and its no-argument constructor is private, so its values arrive through the Parcel
 * constructor via CREATOR.
 */
package com.welvivik.api.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.core.LatLng;

/**
 * 城市分布
 */
public class CityDistributionItem implements Parcelable {

    private String cityName;
    private int poiCount;
    private LatLng position;

    private CityDistributionItem() {}

    public String getCityName() { return cityName; }
    public int getPoiCount() { return poiCount; }
    public LatLng getPosition() { return position; }

    @Override
    public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is name, position, count, which is not the field order; the Parcel constructor
        // must read in this same sequence.
        dest.writeString(this.cityName);
        dest.writeParcelable(this.position, flags);
        dest.writeInt(this.poiCount);
    }
    protected CityDistributionItem(Parcel in) {
        this.cityName = in.readString();
        this.position = in.readParcelable(LatLng.class.getClassLoader());
        this.poiCount = in.readInt();
    }
    public static final Parcelable.Creator<CityDistributionItem> CREATOR = new Parcelable.Creator<CityDistributionItem>() {
        @Override
        public CityDistributionItem createFromParcel(Parcel source) {
            return new CityDistributionItem(source);
        }
        @Override
        public CityDistributionItem[] newArray(int size) {
            return new CityDistributionItem[size];
        }
    };

}
