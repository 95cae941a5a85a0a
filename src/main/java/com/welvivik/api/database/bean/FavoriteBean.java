/*
 * Represents a saved place in the favorite Room table, keyed by userId plus hash and indexed on
 * updateTime, and carries it between components as a Parcelable. favoriteType takes one of the
 * FavoriteType codes. copyFavoriteBean refreshes an existing entry from another bean without
 * touching either key column, and the parcel writer and reader must list fields in the same order.
 */
package com.welvivik.api.database.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;

@Entity(primaryKeys = {"userId", "hash"}, tableName = "favorite",
        indices = {@Index(value = {"updateTime"}, unique = false)})
public class FavoriteBean implements Parcelable {

    public int userId;
    public String name;
    public String address;
    public String customName;
    public String description;
    public int favoriteType;    // 见 FavoriteType
    public int hash;
    public int lat;
    public int lon;
    public int naviLat;
    public int naviLon;
    public long updateTime;
    public int localStatus;

    // Codes stored in favoriteType; the constructor's 0 equals TYPE_NORMAL, so a new bean counts
    // as a normal favorite until the type is set.
    public static class FavoriteType {
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_HOME = 1;
        public static final int TYPE_COMPANY = 2;
        public static final int TYPE_PARK = 3;
        public static final int TYPE_LOGISTIC = 4;
    }

    public FavoriteBean() {
        // Every string starts empty and every number at zero; userId is not assigned and keeps its
        // default of 0.
        this.name = "";
        this.address = "";
        this.customName = "";
        this.description = "";
        this.favoriteType = 0;
        this.hash = 0;
        this.lat = 0;
        this.lon = 0;
        this.localStatus = 0;
        this.naviLat = 0;
        this.naviLon = 0;
        this.updateTime = 0;
    }

    // 用另一个对象的内容更新当前对象（hash和userId除外）
    public void copyFavoriteBean(FavoriteBean bean) {
        // hash and userId are skipped because together they form the primary key; changing them
        // would point the bean at another row.
        this.name = bean.name;
        this.address = bean.address;
        this.customName = bean.customName;
        this.description = bean.description;
        this.favoriteType = bean.favoriteType;
        this.lat = bean.lat;
        this.lon = bean.lon;
        this.localStatus = bean.localStatus;
        this.naviLat = bean.naviLat;
        this.naviLon = bean.naviLon;
        this.updateTime = bean.updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor exactly: four strings, then favoriteType,
        // hash, lat, lon, localStatus, naviLat and naviLon as ints, updateTime as a long and
        // userId last; swapping two writes would shift every later read.
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(customName);
        dest.writeString(description);
        dest.writeInt(favoriteType);
        dest.writeInt(hash);
        dest.writeInt(lat);
        dest.writeInt(lon);
        dest.writeInt(localStatus);
        dest.writeInt(naviLat);
        dest.writeInt(naviLon);
        dest.writeLong(updateTime);
        dest.writeInt(userId);
    }

    protected FavoriteBean(Parcel in) {
        name = in.readString();
        address = in.readString();
        customName = in.readString();
        description = in.readString();
        favoriteType = in.readInt();
        hash = in.readInt();
        lat = in.readInt();
        lon = in.readInt();
        localStatus = in.readInt();
        naviLat = in.readInt();
        naviLon = in.readInt();
        updateTime = in.readLong();
        userId = in.readInt();
    }

    public static final Creator<FavoriteBean> CREATOR = new Creator<FavoriteBean>() {
        @Override
        public FavoriteBean createFromParcel(Parcel in) {
            return new FavoriteBean(in);
        }

        @Override
        public FavoriteBean[] newArray(int size) {
            return new FavoriteBean[size];
        }
    };

}
