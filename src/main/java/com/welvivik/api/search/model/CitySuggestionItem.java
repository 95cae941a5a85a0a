/*
 * Immutable city suggestion, a city name with its centre point, as held in a search result's list.
 * Both constructors that take no Parcel are private and there are no setters, so outside code gets
 * instances through CREATOR. toString builds one line of text that puts the name in single quotes
 * and appends the centre's own toString.
 */
package com.welvivik.api.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.core.LatLng;

/**
 * POI 搜索时，附加的城市建议信息项
 */
public class CitySuggestionItem implements Parcelable {
    // 地区名
    private String cityName;
    // 地区中心点
    private LatLng cityCenter;

    private CitySuggestionItem() { }
    private CitySuggestionItem(String cityName, LatLng cityCenter) {
        this.cityName = cityName;
        this.cityCenter = cityCenter;
    }

    public LatLng getCityCenter() { return cityCenter; }
    public String getCityName() { return cityName; }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RegionPoiItem{regionName='");
        sb.append(cityName).append('\'').append(", regionCenter=");
        sb.append(cityCenter).append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes name then centre; the Parcel constructor reads them in that order, using LatLng's
        // class loader to rebuild the centre.
        dest.writeString(this.cityName);
        dest.writeParcelable(this.cityCenter, flags);
    }

    protected CitySuggestionItem(Parcel in) {
        this.cityName = in.readString();
        this.cityCenter = in.readParcelable(LatLng.class.getClassLoader());
    }

    public static final Parcelable.Creator<CitySuggestionItem> CREATOR = new Parcelable.Creator<CitySuggestionItem>() {
        @Override
        public CitySuggestionItem createFromParcel(Parcel source) {
            return new CitySuggestionItem(source);
        }

        @Override
        public CitySuggestionItem[] newArray(int size) {
            return new CitySuggestionItem[size];
        }
    };
}
