/*
 * Carries one point of interest: names, address, positions, phone and type text, straight-line and
 * detour metrics, child items, geometry lists and an untyped extras map. Most string and position
 * getters turn null into a default value. The children, polygon and polyline getters create empty
 * lists on first use, so callers can add to them. A PoiItemImpl peer is created on demand by
 * getNativeContext and answers hasTypeId. The item crosses components through its Parcel methods,
 * whose read order mirrors the write order, and clone builds a separate copy.
 */
package com.welvivik.api.core;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.logic.core.PoiItemImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PoiItem implements Parcelable {
    /**
     * Codes for dataSource. In this class, that field is assigned only by the Parcel constructor
     * and by clone.
     */
    public static final int kPoiDataSourceNavinfo = 0;
    public static final int kPoiDataSourceWelvivik = 1;

    /**
     * Peer created on demand by getNativeContext. It is parcelled with the item, and clone gives
     * the copy a new peer instead of sharing this one.
     */
    private PoiItemImpl poiItemImpl;
    private String name;
    private String alias;
    private String address;
    private String roadName;
    private LatLng position;
    private LatLng naviPosition;
    /// 电话
    private String telephone;
    private String typeName;
    private int dataSource;

    /**
     * May hold a negative value after setDistance or unparcelling, but getDistance clamps it to 0.
     */
    private int distance;
    /// 非直线时的实际距离
    private int detourDistance;
    /// 非直线时的实际时间，单位为s
    private int detourTime;
    /// 因所有变量都是int，当有中间点的时候，如果distanceIncrease < 0则说明有中间点的距离之和小于起终距离
    private int distanceIncrease;
    /// 因所有变量都是int，当有中间点的时候，如果timeIncrease < 0则说明有中间点的时间之和小于起终时间
    private int timeIncrease;

    private List<String> photoUrl;
    private LatLngBounds boundingBox;
    private List<PoiItem> children;
    private List<List<LatLng>> polygon;
    private List<List<LatLng>> polyline;
    /**
     * hasTypeId does not read this list; it asks the PoiItemImpl peer instead.
     */
    private List<Integer> typeId;


    private String province;
    private String city;
    private String district;
    // 临时记录业务使用
    private final HashMap<String, Object> extraValue = new HashMap<>();

    public PoiItem(String name, LatLng position) {
        this.name = name;
        this.position = position;
        // With only one position given, the navigation point starts as the very same LatLng
        // object.
        this.naviPosition = position;
    }

    public PoiItem(String name, LatLng position, LatLng naviPosition) {
        this.name = name;
        this.position = position;
        this.naviPosition = naviPosition;
    }

    /**
     * Created on the first call and kept, so items added to the returned list stay attached to
     * this PoiItem.
     */
    public List<PoiItem> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public List<Integer> getTypeId() {
        return typeId;
    }

    public List<String> getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Created lazily in the same way as getChildren; each inner list holds one sequence of LatLng
     * points.
     */
    public List<List<LatLng>> getPolyline() {
        if (polyline == null) {
            polyline = new ArrayList<>();
        }
        return polyline;
    }

    public List<List<LatLng>> getPolygon() {
        if (polygon == null) {
            polygon = new ArrayList<>();
        }
        return polygon;
    }


    /**
     * Makes sure polyline exists, then passes it to the static PoiItemImpl.convertToPoints, which
     * returns a List of Point arrays. An empty geometry still goes through the conversion.
     */
    public List<Point[]> getPolylinePoint() {
        if (polyline == null) {
            polyline = new ArrayList<>();
        }
        return PoiItemImpl.convertToPoints(polyline);
    }

    public List<Point[]> getPolygonPoint() {
        if (polygon == null) {
            polygon = new ArrayList<>();
        }

        return PoiItemImpl.convertToPoints(polygon);
    }

    public LatLngBounds getBoundingBox() {
        return boundingBox;
    }

    /**
     * Null comes back as an empty string so callers can use the result directly; typeName, address
     * and telephone behave the same way.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    /**
     * A missing position yields a fresh LatLng(0, 0) on each call, and that value is not stored in
     * the field.
     */
    public LatLng getPosition() {
        return position == null ? new LatLng(0, 0) : position;
    }

    public LatLng getNaviPosition() {
        // Uses naviPosition only when it is set and LatLng.isValid accepts it; otherwise it falls
        // back to getPosition. So a null or invalid navigation point with no position ends up as
        // LatLng(0, 0).
        return naviPosition != null && naviPosition.isValid() ? naviPosition : getPosition();
    }

    /// 取别名，如果没有，会直接调用name
    public String getAlias() {
        // An empty alias counts as missing, so the result is the name, or an empty string when
        // both are unset.
        if (alias != null && alias.length() > 0) {
            return alias;
        }
        return getName();
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public int getDataSource() {
        return dataSource;
    }

    public int getDistance() {
        // A negative value is written back as 0, so the field itself is non-negative after this
        // call. For example, a stored -5 returns 0, and later reads also see 0.
        if (distance < 0) {
            distance = 0;
        }
        return distance;
    }

    public int getDetourDistance() {
        return detourDistance;
    }

    public int getDetourTime() {
        return detourTime;
    }

    /// 有中间点的时候，所有距离相加
    public int getDistanceIncrease() {
        return distanceIncrease;
    }

    /// 有中间点的时候，所有时间相加
    public int getTimeIncrease() {
        return timeIncrease;
    }

    public boolean hasTypeId(int typeId) {
        // Without a peer the answer is false whatever typeId holds. A peer exists only after
        // getNativeContext, after unparcelling an item that carried one, or after cloning an item
        // that had one.
        if (poiItemImpl != null) {
            return poiItemImpl.hasTypeId(typeId);
        }
        return false;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNaviPosition(LatLng naviPosition) {
        this.naviPosition = naviPosition;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDetourDistance(int detourDistance) {
        this.detourDistance = detourDistance;
    }

    public void setTimeIncrease(int timeIncrease) {
        this.timeIncrease = timeIncrease;
    }

    public void setChildren(List<PoiItem> children) {
        this.children = children;
    }

    public void setDistanceIncrease(int distanceIncrease) {
        this.distanceIncrease = distanceIncrease;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void addExtraValue(String key, Object value) {
        extraValue.put(key, value);
    }

    public Object getExtraValue(String key) {
        return extraValue.get(key);
    }


    /**
     * Creates the PoiItemImpl peer bound to this item on the first call and reuses it afterwards;
     * the returned handle comes from that peer.
     */
    public long getNativeContext() {
        if (poiItemImpl == null) {
            poiItemImpl = new PoiItemImpl(this);
        }
        return poiItemImpl.getNativeContext();
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            return new PoiItem(in);
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel format, and the Parcel constructor reads in exactly this
        // order, so a new field must be added at the same position in both. polygon, polyline,
        // typeId and extraValue are not part of the format.
        dest.writeParcelable(poiItemImpl, flags);
        dest.writeString(name);
        dest.writeString(alias);
        dest.writeString(address);
        dest.writeParcelable(position, flags);
        dest.writeParcelable(naviPosition, flags);
        dest.writeString(telephone);
        dest.writeString(typeName);
        dest.writeInt(distance);
        dest.writeInt(detourDistance);
        dest.writeInt(detourTime);
        dest.writeParcelable(boundingBox, flags);
        // writeTypedList accepts a null list, and createTypedArrayList returns null in that case,
        // so an unset children list stays null after unparcelling rather than becoming empty.
        dest.writeTypedList(children);
        dest.writeStringList(photoUrl);
        dest.writeInt(dataSource);
        dest.writeInt(distanceIncrease);
        dest.writeInt(timeIncrease);
        dest.writeString(roadName);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
    }

    @Override
    public PoiItem clone() {
        try {
            // Starts from an empty item so that each field below is chosen explicitly.
            PoiItem cloneObj = new PoiItem();
            // name, roadName, address and typeName are copied only when non-empty, so an empty
            // string becomes null in the clone. getName, getAddress and getTypeName turn that back
            // into an empty string, but getRoadName returns null.
            if (name != null && name.length() > 0) {
                cloneObj.name = name;
            }
            if (roadName != null && roadName.length() > 0) {
                cloneObj.roadName = roadName;
            }
            if (address != null && address.length() > 0) {
                cloneObj.address = address;
            }
            if (typeName != null && typeName.length() > 0) {
                cloneObj.typeName = typeName;
            }

            // Positions and bounds are cloned, so the copy does not share those objects with this
            // item, although LatLngBounds.clone itself still shares its corners.
            if (position != null) {
                cloneObj.position = position.clone();
            }

            if (province != null) {
                cloneObj.province = province;
            }
            if (city != null) {
                cloneObj.city = city;
            }
            if (district != null) {
                cloneObj.district = district;
            }
            cloneObj.telephone = telephone;
            cloneObj.alias = alias;
            cloneObj.dataSource = dataSource;
            cloneObj.distance = distance;
            cloneObj.detourDistance = detourDistance;
            cloneObj.detourTime = detourTime;
            cloneObj.distanceIncrease = distanceIncrease;
            cloneObj.timeIncrease = timeIncrease;

            if (naviPosition != null) {
                cloneObj.naviPosition = naviPosition.clone();
            }
            if (boundingBox != null) {
                cloneObj.boundingBox = boundingBox.clone();
            }
            // A new list that holds the same child PoiItem objects; the children themselves are
            // not cloned.
            if (children != null) {
                cloneObj.children = new ArrayList<>(children);
            }

            // Both levels of the geometry lists are new, but the LatLng elements inside them are
            // shared.
            if (polygon != null) {
                cloneObj.polygon = new ArrayList<>();
                for (List<LatLng> obj : polygon) {
                    cloneObj.polygon.add(new ArrayList<>(obj));
                }
            }

            if (polyline != null) {
                cloneObj.polyline = new ArrayList<>();
                for (List<LatLng> obj : polyline) {
                    cloneObj.polyline.add(new ArrayList<>(obj));
                }
            }
            if (typeId != null) {
                cloneObj.typeId = new ArrayList<>(typeId);
            }
            if (photoUrl != null) {
                cloneObj.photoUrl = new ArrayList<>(photoUrl);
            }
            for (String key : extraValue.keySet()) {
                cloneObj.extraValue.put(key, extraValue.get(key));
            }

            // A new peer bound to the clone takes the place of the original peer, so the two items
            // never share a peer object.
            if (poiItemImpl != null) {
                cloneObj.poiItemImpl = new PoiItemImpl(cloneObj);
            }
            return cloneObj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PoiItem();
    }

    public PoiItem() {
    }

    protected PoiItem(Parcel in) {
        // Reads back in the order writeToParcel wrote. Class loaders are passed so the nested
        // Parcelable types can be resolved.
        poiItemImpl = in.readParcelable(PoiItemImpl.class.getClassLoader());
        name = in.readString();
        alias = in.readString();
        address = in.readString();
        position = in.readParcelable(LatLng.class.getClassLoader());
        naviPosition = in.readParcelable(LatLng.class.getClassLoader());
        telephone = in.readString();
        typeName = in.readString();
        distance = in.readInt();
        detourDistance = in.readInt();
        detourTime = in.readInt();
        boundingBox = in.readParcelable(LatLngBounds.class.getClassLoader());
        children = in.createTypedArrayList(PoiItem.CREATOR);
        photoUrl = in.createStringArrayList();
        dataSource = in.readInt();
        distanceIncrease = in.readInt();
        timeIncrease = in.readInt();
        roadName = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
    }
}
