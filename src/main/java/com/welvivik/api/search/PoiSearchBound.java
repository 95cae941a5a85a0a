/*
 * Describes the area a place search is limited to, either as a center with a range or as a
 * rectangle given by lower-left and upper-right corners. Each constructor fills one form and
 * leaves the other form's fields null or 0. isValid accepts whichever form is complete. The parcel
 * holds all four fields, including the unused ones, in a fixed order.
 */
package com.welvivik.api.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.core.LatLng;

public class PoiSearchBound implements Parcelable {


    private LatLng center;
    private int range;
    private LatLng lowerLeft;
    private LatLng upperRight;

    public PoiSearchBound(LatLng center, int range) {
        this.center = center;
        this.range = range;
    }

    public PoiSearchBound(LatLng lowerLeft, LatLng upperRight) {
        this.lowerLeft = lowerLeft;
        this.upperRight = upperRight;
    }

    public LatLng getCenter() {
        return center;
    }

    public LatLng getLowerLeft() {
        return lowerLeft;
    }

    public LatLng getUpperRight() {
        return upperRight;
    }

    public int getRange() {
        return range;
    }

    /**
     * && binds tighter than ||, so this is true if the center form is complete or the corner form
     * is complete. For example, a valid center with range 500 gives true without any corners,
     * while a center with range 0 and no corners gives false.
     */
    public boolean isValid() {
        return center != null && center.isValid() && range > 0 ||
                lowerLeft != null && upperRight != null &&
                lowerLeft.isValid() && upperRight.isValid();
    }

    /**
     * Reads in the same order writeToParcel writes: center, range, lower-left, upper-right. Null
     * corners or center come back as null.
     */
    protected PoiSearchBound(Parcel in) {
        center = in.readParcelable(LatLng.class.getClassLoader());
        range = in.readInt();
        lowerLeft = in.readParcelable(LatLng.class.getClassLoader());
        upperRight = in.readParcelable(LatLng.class.getClassLoader());
    }

    public static final Creator<PoiSearchBound> CREATOR = new Creator<PoiSearchBound>() {
        @Override
        public PoiSearchBound createFromParcel(Parcel in) {
            return new PoiSearchBound(in);
        }

        @Override
        public PoiSearchBound[] newArray(int size) {
            return new PoiSearchBound[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(center, flags);
        dest.writeInt(range);
        dest.writeParcelable(lowerLeft, flags);
        dest.writeParcelable(upperRight, flags);
    }
}
