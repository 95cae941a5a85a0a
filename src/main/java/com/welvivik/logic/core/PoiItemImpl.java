/*
 * Wraps a native POI object behind a long handle so it can be sent through an Android Parcel. An
 * instance is built natively from a PoiItem; a parcelled one writes only the handle, and the
 * receiving side reads it back and calls nativeCopy. finalize destroys the native side when the
 * handle is nonzero.
 */
package com.welvivik.logic.core;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiItemImpl implements Parcelable {
    /**
     * Native handle; zero makes finalize skip nativeDestroy.
     */
    private long nativeContext = 0;
    private PoiItemImpl(){
    }

    /**
     * Null input gives null and an empty list gives an empty list, while a null inner list throws
     * NullPointerException. Each LatLng becomes one Point with x from longitude and y from
     * latitude, so longitude 120 and latitude 30 give Point(120, 30).
     */
    public static List<Point[]> convertToPoints(List<List<LatLng>> latlngsList) {
        List<Point[]> listPoints = null;
        if (latlngsList != null) {
            listPoints = new ArrayList<>();
            for (List<LatLng> latlngs : latlngsList) {
                Point[] points = new Point[latlngs.size()];
                for (int i = 0; i < latlngs.size(); i++) {
                    LatLng latlng = latlngs.get(i);
                    Point point = new Point();
                    point.x = latlng.getLongitude();
                    point.y = latlng.getLatitude();
                    points[i] = point;
                }
                listPoints.add(points);
            }
        }
        return listPoints;
    }

    public PoiItemImpl(PoiItem sourcePoiItem) {
        nativeInit(sourcePoiItem);
    }

    /**
     * Reads the one long that writeToParcel writes, so the two must stay in step.
     */
    protected PoiItemImpl(Parcel in) {
        nativeContext = in.readLong();
        nativeCopy();
    }

    private native void nativeInit(PoiItem sourcePoiItem);
    private native void nativeCopy();
    private native void nativeDestroy();
    private native boolean nativeHasTypeId(int id);

    public long getNativeContext() {
        return nativeContext;
    }

    /**
     * Returns false when the native check throws.
     */
    public boolean hasTypeId(int id) {
        boolean hasType = false;
        try {
            hasType = nativeHasTypeId(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasType;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            synchronized (this) {
                try {
                    if (nativeContext != 0) {
                        nativeDestroy();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    public static final Creator<PoiItemImpl> CREATOR = new Creator<PoiItemImpl>() {
        @Override
        public PoiItemImpl createFromParcel(Parcel in) {
            return new PoiItemImpl(in);
        }

        @Override
        public PoiItemImpl[] newArray(int size) {
            return new PoiItemImpl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The handle is the whole parcel payload.
        dest.writeLong(nativeContext);
    }
}
