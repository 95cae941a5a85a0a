/*
 * A mutable position of two ints that travels through a Parcel. writeToParcel writes latitude then
 * longitude, and CREATOR reads them back in the same order.
 */
package com.welvivik.api.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.logic.utils.LatLngUtils;

/**
 * A position in 1e-5 degree units: latitude 3990000 is 39.9 degrees.
 */
public class LatLng implements Parcelable {
    public int latitude;
    public int longitude;

    public LatLng(int latitude, int longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getLatitude() {
        return latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    /**
     * The range check is done by LatLngUtils.isValid on this object.
     */
    public boolean isValid() {
        return LatLngUtils.isValid(this);
    }

    @Override
    protected LatLng clone() {
        // Returns an independent copy, so changing the copy's fields leaves this position
        // untouched.
        return new LatLng(latitude, longitude);
    }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the first readInt becomes the
            // latitude, matching writeToParcel's order.
            return new LatLng(in.readInt(), in.readInt());
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(latitude);
        dest.writeInt(longitude);
    }
}
