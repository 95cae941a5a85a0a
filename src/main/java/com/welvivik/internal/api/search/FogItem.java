/*
 * Parcelable record of one fog point: a frequency, a level string, hour and month string lists,
 * and a position. It has no setters, so fields keep their defaults unless the object is rebuilt
 * from a Parcel.
 */
package com.welvivik.internal.api.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.core.LatLng;

import java.util.List;

public class FogItem  implements Parcelable {
    private int frequency;
    private String level;
    private List<String> proneHour;
    private List<String> proneMonth;
    private LatLng position;


    public int getFrequency() {
        return frequency;
    }

    public String getLevel() {
        return level;
    }

    public LatLng getPosition() {
        return position;
    }

    public List<String> getProneHour() {
        return proneHour;
    }

    public List<String> getProneMonth() {
        return proneMonth;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.frequency);
        dest.writeString(this.level);
        // proneMonth is written before proneHour, the reverse of field order; the Parcel
        // constructor reads in this same order, and the two must stay aligned or values land in
        // the wrong fields.
        dest.writeStringList(this.proneMonth);
        dest.writeStringList(this.proneHour);
        dest.writeParcelable(this.position, flags);
    }

    public FogItem() {
    }

    protected FogItem(Parcel in) {
        this.frequency = in.readInt();
        this.level = in.readString();
        this.proneMonth = in.createStringArrayList();
        this.proneHour = in.createStringArrayList();
        // Passes LatLng's class loader so readParcelable can find that class while unparcelling.
        this.position = in.readParcelable(LatLng.class.getClassLoader());
    }

    public static final Parcelable.Creator<FogItem> CREATOR = new Parcelable.Creator<FogItem>() {
        @Override
        public FogItem createFromParcel(Parcel source) {
            return new FogItem(source);
        }

        @Override
        public FogItem[] newArray(int size) {
            return new FogItem[size];
        }
    };
}
