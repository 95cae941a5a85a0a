/*
 * Reverse-geocoding result with private fields and getters only, so callers cannot change it after
 * it is built. The non-private ways to create one are the Parcel constructor and CREATOR, which
 * rebuild the fields that writeToParcel marshalled. A Parcel stores values by position, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order. That order
 * (name, address, position, naviPosition, then the rest) differs from the declaration order and
 * only needs to match between those two methods.
 */
package com.welvivik.api.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.core.LatLng;

/**
 * 反编码结果类
 */
public class ReverseGeocoderResult implements Parcelable {

    /**
     * 地址名称
     */
    private String name;

    /**
     * 坐标地址
     */
    private LatLng position;

    /**
     * 导航位置
     */
    private LatLng naviPosition;

    /**
     * 所属省份
     */
    private String province;

    /**
     * 所属城市
     */
    private String city;

    /**
     * 所属行政区
     */
    private String district;

    /**
     * 距离最近POI，单位：米
     */
    private int distanceToPOI;

    /**
     * 最近POI点名称
     */
    private String poiName;

    /**
     * 最近POI点地址
     */
    private String poiAddress;

    /**
     * 该POI的类别名称，一般是用于显示
     */
    private String poiTypeName;

    /**
     * 该POI的类别ID
     */
    private int poiTypeId;

    /**
     * 最近POI点所处方位
     */
    private String poiDirection;

    /**
     * 最近POI的城市
     */
    private String poiCity;

    /**
     * 最近POI的区
     */
    private String poiDistrict;

    /**
     * 距离最近道路，单位：米
     */
    private int distanceToRoad;

    /**
     * 最近道路名称
     */
    private String roadName;

    /**
     * 最近道路所处方位
     */
    private String roadDirection;

    /**
     * 最近道路的道路等级
     */
    private String roadLevel;

    /**
     * 详细地址
     */
    private String address;

    /**
     * An instance made here keeps every field at its default: null strings and positions, and zero
     * distances and type id.
     */
    private ReverseGeocoderResult() {

    }

    /**
     * 详细描述
     * 
     * @return 详细描述
     */
    public String getAddress() {
        return address;
    }

    /**
     * 所属城市
     * 
     * @return 所属城市
     */
    public String getCity() {
        return city;
    }

    /**
     * 距离POI的点距离
     * 
     * @return 距离POI的点距离
     */
    public int getDistanceToPOI() {
        return distanceToPOI;
    }

    /**
     * 最近道路距离
     * 
     * @return 最近道路距离
     */
    public int getDistanceToRoad() {
        return distanceToRoad;
    }

    /**
     * 所属行政区
     * 
     * @return 所属行政区
     */
    public String getDistrict() {
        return district;
    }

    /**
     * 地址名称
     * 
     * @return 地址名称
     */
    public String getName() {
        return name;
    }

    /**
     * 导航位置，地址位置
     * 
     * @return 导航位置
     */
    public LatLng getNaviPosition() {
        return naviPosition;
    }

    /**
     * 返回距离最近的poi点的address
     * 
     * @return 距离最近的poi点的address
     */
    public String getPoiAddress() {
        return poiAddress;
    }

    /**
     * 返回距离最近的poi点的城市
     * 
     * @return City of the nearest poi
     */
    public String getPoiCity() {
        return poiCity;
    }

    /**
     * Direction of the nearest poi
     * 
     * @return 距离最近的poi所处方位
     */
    public String getPoiDirection() {
        return poiDirection;
    }

    /**
     * Name of the nearest poi
     * 
     * @return 距离最近的poi的名称
     */
    public String getPoiName() {
        return poiName;
    }

    /**
     * 返回距离最近的poi点的类别id
     * 
     * @return 距离最近的poi点的类别id
     */
    public int getPoiTypeId() {
        return poiTypeId;
    }

    /**
     * 返回距离最近的poi点的TypeName
     * 
     * @return typeName of the nearest poi
     */
    public String getPoiTypeName() {
        return poiTypeName;
    }

    /**
     * Location of the specify point
     * 
     * @return 坐标位置
     */
    public LatLng getPosition() {
        return position;
    }

    /**
     * Province of the point
     * 
     * @return 省份
     */
    public String getProvince() {
        return province;
    }

    /**
     * Direction of the nearest road
     * 
     * @return 最近道路方向
     */
    public String getRoadDirection() {
        return roadDirection;
    }

    /**
     * Road level
     * 
     * @return 道路等级
     */
    public String getRoadLevel() {
        return roadLevel;
    }

    /**
     * Road name
     * 
     * @return 道路名称
     */
    public String getRoadName() {
        return roadName;
    }


    /**
     * Accessor for poiDistrict that lacks the get prefix the other accessors use, so callers must
     * use this exact name.
     */
    public String poiDistrict() {
        return poiDistrict;
    }

    /**
     * Zero tells Android that the marshalled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back. Adding, removing
     * or moving a field here needs the same change there, or later values land in the wrong
     * fields. For example, swapping the distanceToPOI and distanceToRoad writes would make the
     * reader load the road distance into distanceToPOI.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        // writeParcelable records the LatLng class name with the value, and a null position is
        // written as a null marker. The caller's flags are passed on to the nested objects.
        dest.writeParcelable(position, flags);
        dest.writeParcelable(naviPosition, flags);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeInt(distanceToPOI);
        dest.writeString(poiName);
        dest.writeString(poiAddress);
        dest.writeString(poiTypeName);
        dest.writeInt(poiTypeId);
        dest.writeString(poiDirection);
        dest.writeString(poiCity);
        dest.writeString(poiDistrict);
        dest.writeInt(distanceToRoad);
        dest.writeString(roadName);
        dest.writeString(roadDirection);
        dest.writeString(roadLevel);
    }

    /**
     * Android looks up this public static CREATOR field by name to unmarshal instances. newArray
     * supplies correctly typed arrays for array reads.
     */
    public static final Parcelable.Creator<ReverseGeocoderResult> CREATOR
            = new Parcelable.Creator<ReverseGeocoderResult>() {
        public ReverseGeocoderResult createFromParcel(Parcel in) {
            return new ReverseGeocoderResult(in);
        }

        public ReverseGeocoderResult[] newArray(int size) {
            return new ReverseGeocoderResult[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected ReverseGeocoderResult(Parcel in) {
        name = in.readString();
        address = in.readString();
        // The LatLng class loader lets readParcelable resolve the stored class name; a null that
        // was written comes back as null.
        position = in.readParcelable(LatLng.class.getClassLoader());
        naviPosition = in.readParcelable(LatLng.class.getClassLoader());
        province = in.readString();
        city = in.readString();
        district = in.readString();
        distanceToPOI = in.readInt();
        poiName = in.readString();
        poiAddress = in.readString();
        poiTypeName = in.readString();
        poiTypeId = in.readInt();
        poiDirection = in.readString();
        poiCity = in.readString();
        poiDistrict = in.readString();
        distanceToRoad = in.readInt();
        roadName = in.readString();
        roadDirection = in.readString();
        roadLevel = in.readString();
    }
}
