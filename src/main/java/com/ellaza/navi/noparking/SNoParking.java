/*
 * Describes one no-parking sign, made of a text, a vehicle code, an effective-time string, a
 * bounding Rect and outline points, and moves it across Parcel boundaries. writeToParcel, the
 * Parcel constructor and readFromParcel must all keep the same field order: description,
 * npVehicle, time, rect, then pts.
 */
package com.ellaza.navi.noparking;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class SNoParking implements Parcelable{

    public static class NPVehicle{
        /**
         * Codes for npVehicle are 0, 1 and 2. They are declared as non-static fields, so they are
         * read from an NPVehicle instance.
         */
        public int NPVehicle_none = 0x00;                // 无效值
        public int NPVehicle_car = 0x01;                 // 对小汽车禁停
        public int NPVehicle_transport = 0x02;           // 对货车禁停
    }

    /**
     * 禁停标志的说明
     */
    public String description;

    /**
     * 对车辆的禁停标志 {@link NPVehicle}
     */
    public int npVehicle;

    /**
     * 禁停的生效时间
     */
    public String time;

    /**
     *  标记禁停标志的矩形区域
     */
    public Rect rect;

    /**
     * 描述禁停标志图形的采样点坐标
     */
    public Point[] pts;


    public SNoParking(String description, int npVehicle, String time, Rect rect, Point[] pts) {
        this.description = description;
        this.npVehicle = npVehicle;
        this.time = time;
        this.rect = rect;
        this.pts = pts;
    }

    public void readFromParcel(Parcel in) {
        description = in.readString();
        npVehicle = in.readInt();
        time = in.readString();
        // rect goes through writeParcelable, which records its class so it can be rebuilt with
        // this class loader. pts uses the typed-array form, which relies on Point.CREATOR and
        // gives back null for an array written as null.
        rect = in.readParcelable(Rect.class.getClassLoader());
        pts = in.createTypedArray(Point.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeInt(npVehicle);
        dest.writeString(time);
        dest.writeParcelable(rect, flags);
        dest.writeTypedArray(pts, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SNoParking(Parcel in) {
        description = in.readString();
        npVehicle = in.readInt();
        time = in.readString();
        rect = in.readParcelable(Rect.class.getClassLoader());
        pts = in.createTypedArray(Point.CREATOR);
    }

    public static final Creator<SNoParking> CREATOR = new Creator<SNoParking>() {
        @Override
        public SNoParking createFromParcel(Parcel in) {
            return new SNoParking(in);
        }

        @Override
        public SNoParking[] newArray(int size) {
            return new SNoParking[size];
        }
    };
}
