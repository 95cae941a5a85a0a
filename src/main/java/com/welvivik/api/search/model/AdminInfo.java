/*
 * Describes one administrative region, with public fields that callers fill directly after the
 * no-argument constructor, and lets it cross a Parcel. Name and pinyin are written before the
 * code, centre, bounds, level and special flag. That is not the declaration order, so the Parcel
 * constructor follows the write order rather than the field list.
 */
package com.welvivik.api.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.LatLngBounds;

public class AdminInfo implements Parcelable {
    /**
     * A marker value for an admin code; nothing in this class assigns it, so a freshly built
     * instance holds 0 in adminCode.
     */
    public static final int kInvalidAdminCode = -1;

    public AdminInfo() {
    }

    public String name;
    /**
     * 行政区划编码;
     */
    public int    adminCode;

    /**
     * 行政区划中心点
     */
    public LatLng       center;

    /**
     * 行政区划范围
     */
    public LatLngBounds bounding;

    /**
     * 行政区划级别
     */
    public int    level;

    /**
     * 是否是特殊地区
     */
    public boolean        specialAdmin;

    public String pinyin;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.pinyin);
        dest.writeInt(this.adminCode);
        dest.writeParcelable(this.center, flags);
        dest.writeParcelable(this.bounding, flags);
        dest.writeInt(this.level);
        // Written as 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(this.specialAdmin ? (byte) 1 : (byte) 0);
    }

    protected AdminInfo(Parcel in) {
        this.name = in.readString();
        this.pinyin = in.readString();
        this.adminCode = in.readInt();
        this.center = in.readParcelable(LatLng.class.getClassLoader());
        this.bounding = in.readParcelable(LatLngBounds.class.getClassLoader());
        this.level = in.readInt();
        this.specialAdmin = in.readByte() != 0;
    }

    public static final Creator<AdminInfo> CREATOR = new Creator<AdminInfo>() {
        @Override
        public AdminInfo createFromParcel(Parcel source) {
            return new AdminInfo(source);
        }

        @Override
        public AdminInfo[] newArray(int size) {
            return new AdminInfo[size];
        }
    };
}
