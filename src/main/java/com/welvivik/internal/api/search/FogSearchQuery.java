/*
 * Parcelable fog-search request around a fixed position, with paging that can change and starts at
 * page 1 with 500 results per page. FogSearch receives it either at construction or through
 * setQuery.
 */
package com.welvivik.internal.api.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.core.LatLng;

/**
 * 设置雾气搜索条件
 */
public class FogSearchQuery implements Parcelable {

    private int pageSize = 500;
    private int pageNum = 1;
    /**
     * Final and set only by the constructors, so a new position needs a new query, while paging
     * can change in place.
     */
    private final LatLng position;

    public FogSearchQuery(LatLng position) {
        this.position = position;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order position, pageSize, pageNum must match the read order in the Parcel
        // constructor.
        dest.writeParcelable(this.position, flags);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
    }

    protected FogSearchQuery(Parcel in) {
        this.position = in.readParcelable(LatLng.class.getClassLoader());
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
    }

    public static final Creator<FogSearchQuery> CREATOR = new Creator<FogSearchQuery>() {
        @Override
        public FogSearchQuery createFromParcel(Parcel source) {
            return new FogSearchQuery(source);
        }

        @Override
        public FogSearchQuery[] newArray(int size) {
            return new FogSearchQuery[size];
        }
    };
}
