package com.welvivik.api.database.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "electron_eye",
        indices = {@Index(value = {"updateTime"}, unique = false)})
public class ElectronEyeBean implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int id;

    public int lat;

    public int lon;

    public int type;

    public short speedLimit;

    public String name;

    public String address;

    public int hash;

    public long updateTime;

    public int userId;

    public int localStatus;

    public String userData;

    public ElectronEyeBean(){
        // name and address start as empty strings and the numeric fields start at zero; userData
        // is not set here and stays null until assigned.
        this.lat = 0;
        this.lon = 0;
        this.name = "";
        this.address = "";
        this.localStatus = 0;
    }


    // 将另一个对象的各个数据（id除外）赋值给当前对象
    public void copyElectronEyeBean(ElectronEyeBean other) {
        this.lat = other.lat;
        this.lon = other.lon;
        this.type = other.type;
        this.speedLimit = other.speedLimit;
        this.name = other.name;
        this.address = other.address;
        this.hash = other.hash;
        this.updateTime = other.updateTime;
        this.userId = other.userId;
        this.localStatus = other.localStatus;
        this.userData = other.userData;
    }

    protected ElectronEyeBean(Parcel in) {
        id = in.readInt();
        lat = in.readInt();
        lon = in.readInt();
        type = in.readInt();
        // speedLimit is written as an int and narrowed back to short here; a value that came from
        // the short field always fits, so it round-trips unchanged.
        speedLimit = (short) in.readInt();
        name = in.readString();
        address = in.readString();
        hash = in.readInt();
        updateTime = in.readLong();
        userId = in.readInt();
        localStatus = in.readInt();
        userData = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(lat);
        dest.writeInt(lon);
        dest.writeInt(type);
        dest.writeInt(speedLimit);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(hash);
        dest.writeLong(updateTime);
        dest.writeInt(userId);
        dest.writeInt(localStatus);
        dest.writeString(userData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ElectronEyeBean> CREATOR = new Creator<ElectronEyeBean>() {
        @Override
        public ElectronEyeBean createFromParcel(Parcel in) {
            return new ElectronEyeBean(in);
        }

        @Override
        public ElectronEyeBean[] newArray(int size) {
            return new ElectronEyeBean[size];
        }
    };
}
