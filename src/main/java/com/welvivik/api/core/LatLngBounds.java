/*
 * Holds a rectangular area as two mutable LatLng corners. It can turn that area into an
 * android.graphics.Rect, and it moves through Parcels by writing and reading the two corners in
 * the same order.
 */
package com.welvivik.api.core;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class LatLngBounds implements Parcelable {
    public LatLng leftTop;
    public LatLng rightBottom;

    public LatLngBounds(LatLng leftTop, LatLng rightBottom) {
        this.leftTop = leftTop;
        this.rightBottom = rightBottom;
    }


    public LatLng getLeftTopLatLng() {
        return leftTop;
    }

    public LatLng getRightBottomLatLng() {
        return rightBottom;
    }

    public void setLeftTopLatLng(LatLng leftTop) {
        this.leftTop = leftTop;
    }

    public void setRightBottomLatLng(LatLng rightBottom) {
        this.rightBottom = rightBottom;
    }

    /**
     * Longitude becomes the Rect's x edges and latitude its y edges, so left and right come from
     * the corners' longitudes and top and bottom from their latitudes. The corners are not
     * reordered, and a null corner throws.
     */
    public Rect toGraphicsRect() {
        return new Rect(leftTop.getLongitude(), leftTop.getLatitude(), rightBottom.getLongitude(), rightBottom.getLatitude());
    }

    @Override
    public String toString() {
        return "LatLngBounds{" +
                "leftTop=" + leftTop +
                ", rightBottom=" + rightBottom +
                '}';
    }

    public static final Creator<LatLngBounds> CREATOR = new Creator<LatLngBounds>() {
        @Override
        public LatLngBounds createFromParcel(Parcel in) {
            return new LatLngBounds(in);
        }

        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(leftTop, flags);
        dest.writeParcelable(rightBottom, flags);
    }


    @Override
    protected LatLngBounds clone() {
        return new LatLngBounds(leftTop, rightBottom);
    }

    protected LatLngBounds(Parcel in) {
        leftTop = in.readParcelable(LatLng.class.getClassLoader());
        rightBottom = in.readParcelable(LatLng.class.getClassLoader());
    }
}
