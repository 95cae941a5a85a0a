/*
 * Wraps an array of SNoParking so the whole set crosses a Parcel as one object, written and read
 * as a typed array through SNoParking.CREATOR.
 */
package com.ellaza.navi.noparking;

import android.os.Parcel;
import android.os.Parcelable;

public class SNoParkingArr implements Parcelable{

    public SNoParking[] sNoParkings;

    public SNoParkingArr(SNoParking[] sNoParkings) {
        this.sNoParkings = sNoParkings;
    }

    public boolean hasValidData(){
        // Returns false for both a null array and an empty one. The elements are not checked, so
        // an array of null entries still counts as valid.
        return sNoParkings != null && sNoParkings.length != 0 ;
    }

    public void readFromParcel(Parcel in) {
        sNoParkings = in.createTypedArray(SNoParking.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(sNoParkings, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SNoParkingArr(Parcel in) {
        // A null array written by writeTypedArray comes back as null here, which hasValidData
        // treats as no data.
        sNoParkings = in.createTypedArray(SNoParking.CREATOR);
    }

    public static final Creator<SNoParkingArr> CREATOR = new Creator<SNoParkingArr>() {
        @Override
        public SNoParkingArr createFromParcel(Parcel in) {
            return new SNoParkingArr(in);
        }

        @Override
        public SNoParkingArr[] newArray(int size) {
            return new SNoParkingArr[size];
        }
    };
}
