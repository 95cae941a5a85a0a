/*
 * Holds the settings of one POI search and carries them across an Android Parcel. The keyword and
 * position are fixed at construction. The city and the paging, sorting, sub-POI, city-limit and
 * offline options can be changed through setters afterwards. writeToParcel and the Parcel
 * constructor must visit the nine fields in the same order, and CREATOR uses that constructor to
 * rebuild a query.
 */
package com.welvivik.api.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.core.LatLng;

public class PoiSearchQuery implements Parcelable {

    //区域、城市
    private String city;
    //关键字
    private final String keyword;
    //搜索位置
    private final LatLng position;

    public String getCity() { return city; }
    public String getKeyword() { return keyword; }
    public LatLng getPosition() { return position; }

    /**
     * 是否限定在city内搜索。
     */
    private boolean cityLimit;

    /**
     * 是否请求子POI的信息。
     */
    private boolean requireSubPoi = true;

    /**
     * 是否按照离中心点的距离排序，从近到远。
     */
    private boolean distanceSort;

    /**
     * 一页显示的数量
     */
    private int pageSize = 10;

    /**
     * 页码,需要分页时使用。
     */
    private int pageNum = 1;

    /**
     * 尽量使用离线模式。 默认为false。
     */
    private boolean preferOffline;

    /**
     * Leaves city null; it can still be set later with setCity, and every option keeps its field
     * default.
     */
    public PoiSearchQuery(String keyword, LatLng position) {
        this.keyword = keyword;
        this.position = position;
    }

    public PoiSearchQuery(String keyword, String city, LatLng position) {
        this.keyword = keyword;
        this.city = city;
        this.position = position;
    }

    public boolean isCityLimit() { return cityLimit; }
    public boolean isRequireSubPoi() { return requireSubPoi; }
    public boolean isDistanceSort() { return distanceSort; }
    public int getPageSize() { return pageSize; }
    public int getPageNum() { return pageNum; }
    public boolean isPreferOffline() { return preferOffline; }


    public void setCity(String city) { this.city = city; }
    public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
    public void setRequireSubPoi(boolean requireSubPoi) { this.requireSubPoi = requireSubPoi; }
    public void setDistanceSort(boolean distanceSort) { this.distanceSort = distanceSort; }
    /**
     * Stored as given; pageSize starts at 10 and pageNum at 1 until these setters are called.
     */
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public void setPreferOffline(boolean preferOffline) { this.preferOffline = preferOffline; }


    @Override
    public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
        dest.writeString(this.city);
        dest.writeParcelable(this.position, flags);
        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.cityLimit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.requireSubPoi ? (byte) 1 : (byte) 0);
        dest.writeByte(this.distanceSort ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
        dest.writeByte(this.preferOffline ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in the exact order writeToParcel wrote: keyword, city, position, three flags,
     * page size, page number, then preferOffline. Any change on one side must be mirrored on the
     * other. The LatLng class loader lets the nested position be found.
     */
    protected PoiSearchQuery(Parcel in) {
        this.keyword = in.readString();
        this.city = in.readString();
        this.position = in.readParcelable(LatLng.class.getClassLoader());
        this.cityLimit = in.readByte() != 0;
        this.requireSubPoi = in.readByte() != 0;
        this.distanceSort = in.readByte() != 0;
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
        this.preferOffline = in.readByte() != 0;
    }

    public static final Creator<PoiSearchQuery> CREATOR = new Creator<PoiSearchQuery>() {
        @Override
        public PoiSearchQuery createFromParcel(Parcel source) { return new PoiSearchQuery(source); }
        @Override
        public PoiSearchQuery[] newArray(int size) { return new PoiSearchQuery[size]; }
    };

}
