/*
 * Query for a POI search along one route. Its keyword and route id stay fixed, while its start
 * distance may be changed. It passes through a Parcel as a string, a long and an int, in that
 * order.
 */
package com.welvivik.api.search;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutePoiSearchQuery implements Parcelable {

    //关键字
    private final String keyword;
    private final long routeId;
    /**
     * Mutable, and 0 unless setStartDistance is called; no unit is stated in this class.
     */
    private int startDistance;

    public String getKeyword() {
        return keyword;
    }
    public long getRouteId() {
        return routeId;
    }
    public int getStartDistance() {
        return startDistance;
    }
    public void setStartDistance(int startDistance) {
        this.startDistance = startDistance;
    }

    public RoutePoiSearchQuery(String keyword, long routeId) {
        this.keyword = keyword;
        this.routeId = routeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
        dest.writeLong(this.routeId);
        dest.writeInt(this.startDistance);
    }

    /**
     * Must read the same three values in the same order writeToParcel writes them, or every later
     * field is misread.
     */
    protected RoutePoiSearchQuery(Parcel in) {
        this.keyword = in.readString();
        this.routeId = in.readLong();
        this.startDistance = in.readInt();
    }

    public static final Creator<RoutePoiSearchQuery> CREATOR = new Creator<RoutePoiSearchQuery>() {
        @Override
        public RoutePoiSearchQuery createFromParcel(Parcel source) {
            return new RoutePoiSearchQuery(source);
        }

        @Override
        public RoutePoiSearchQuery[] newArray(int size) {
            return new RoutePoiSearchQuery[size];
        }
    };
}
