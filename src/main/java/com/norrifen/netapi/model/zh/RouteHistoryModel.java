/*
 * Holds one saved route (a start, up to three via points and a destination, each with name,
 * address, two coordinate pairs, phone and type) and converts it to and from RouteHistoryBean, or
 * builds it from a RouteDestInfo. The static routeHistoryModelToBean and the RouteHistoryBean
 * constructor mirror each other. Both copy the five point groups field by field, along with hash
 * and both timestamps, and both reset localStatus to 0 and frequency to 1 on what they produce.
 * The RouteDestInfo constructor reads the five route slots by position and fills only the groups
 * whose slot reports itself valid. No conversion carries history_id, id or customName, so those
 * must be set through their setters.
 */
package com.norrifen.netapi.model.zh;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.RouteHistoryBean;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization works as is; a field of any other
 * type must itself be serializable, or writing this model fails with NotSerializableException.
 */
public class RouteHistoryModel implements Serializable {

    /**
     * A long record identifier kept apart from the int id field; no constructor or conversion here
     * reads or writes it.
     */
    private long history_id;
    private String name;
    private String address;
    /**
     * Start-point coordinates stored as ints. The RouteDestInfo constructor fills both this pair
     * and navi_lat/navi_lon from the same destLat/destLon, so after that constructor the two pairs
     * are always equal.
     */
    private int lat;
    private int lon;
    private int navi_lat;
    private int navi_lon;
    private String phone;
    private String type_name;
    /**
     * First via-point group, laid out like the start group. The RouteDestInfo constructor fills it
     * from slot 1, and the via2 and via3 groups below from slots 2 and 3.
     */
    private String name_via1;
    private String address_via1;
    private int lat_via1;
    private int lon_via1;
    private int navi_lat_via1;
    private int navi_lon_via1;
    private String phone_via1;
    private String type_name_via1;
    private String name_via2;
    private String address_via2;
    private int lat_via2;
    private int lon_via2;
    private int navi_lat_via2;
    private int navi_lon_via2;
    private String phone_via2;
    private String type_name_via2;
    private String name_via3;
    private String address_via3;
    private int lat_via3;
    private int lon_via3;
    private int navi_lat_via3;
    private int navi_lon_via3;
    private String phone_via3;
    private String type_name_via3;
    /**
     * Destination group, filled from slot 4 by the RouteDestInfo constructor and copied as a block
     * by both bean conversions.
     */
    private String name_dest;
    private String address_dest;
    private int lat_dest;
    private int lon_dest;
    private int navi_lat_dest;
    private int navi_lon_dest;
    private String phone_dest;
    private String type_name_dest;
    /**
     * Passed through unchanged by both bean conversions and printed first by toString; nothing in
     * this class computes it.
     */
    private int hash;
    private long add_timestamp;
    private long update_timestamp;

    /**
     * Starts at 0 in every constructor and is forced to 0 on beans built by
     * routeHistoryModelToBean, so a value given through setLocalStatus never reaches a bean built
     * here.
     */
    private int localStatus = 0;
    /**
     * Left at 0 by the no-arg and RouteDestInfo constructors but set to 1 by the bean constructor;
     * routeHistoryModelToBean writes 1 to the bean whatever this holds.
     */
    private int frequency;
    /**
     * An int identifier separate from history_id, set only through setId.
     */
    private int id;

    /**
     * Leaves every String field null and every number 0, ready to be filled through the setters.
     */
    public RouteHistoryModel() {
        localStatus = 0;
    }

    /**
     * Builds a new bean by plain field copy; a null argument throws NullPointerException on the
     * first read. For example, a model with name "[CurrentLocation]", hash 7 and frequency 5
     * yields a bean whose name is the fixed Chinese label, with hash 7, localStatus 0 and
     * frequency 1.
     */
    public static RouteHistoryBean routeHistoryModelToBean(RouteHistoryModel routeHistoryModel) {
        RouteHistoryBean bean = new RouteHistoryBean();
        bean.name = routeHistoryModel.name;
        // The null check must come first because equals is called on the name itself. Only the
        // start point's name gets this swap, not via or destination names.
        if (bean.name != null && bean.name.equals("[CurrentLocation]")) {
            bean.name = "我的位置";
        }
        bean.address = routeHistoryModel.address;
        bean.lat = routeHistoryModel.lat;
        bean.lon = routeHistoryModel.lon;
        bean.navi_lat = routeHistoryModel.lat;
        bean.navi_lon = routeHistoryModel.lon;
        bean.phone = routeHistoryModel.phone;
        bean.type_name = routeHistoryModel.type_name;
        bean.name_via1 = routeHistoryModel.name_via1;
        bean.address_via1 = routeHistoryModel.address_via1;
        bean.lat_via1 = routeHistoryModel.lat_via1;
        bean.lon_via1 = routeHistoryModel.lon_via1;
        bean.navi_lat_via1 = routeHistoryModel.navi_lat_via1;
        bean.navi_lon_via1 = routeHistoryModel.navi_lon_via1;
        bean.phone_via1 = routeHistoryModel.phone_via1;
        bean.type_name_via1 = routeHistoryModel.type_name_via1;
        bean.name_via2 = routeHistoryModel.name_via2;
        bean.address_via2 = routeHistoryModel.address_via2;
        bean.lat_via2 = routeHistoryModel.lat_via2;
        bean.lon_via2 = routeHistoryModel.lon_via2;
        bean.navi_lat_via2 = routeHistoryModel.navi_lat_via2;
        bean.navi_lon_via2 = routeHistoryModel.navi_lon_via2;
        bean.phone_via2 = routeHistoryModel.phone_via2;
        bean.type_name_via2 = routeHistoryModel.type_name_via2;

        bean.name_via3 = routeHistoryModel.name_via3;
        bean.address_via3 = routeHistoryModel.address_via3;
        bean.lat_via3 = routeHistoryModel.lat_via3;
        bean.lon_via3 = routeHistoryModel.lon_via3;
        bean.navi_lat_via3 = routeHistoryModel.navi_lat_via3;
        bean.navi_lon_via3 = routeHistoryModel.navi_lon_via3;
        bean.phone_via3 = routeHistoryModel.phone_via3;
        bean.type_name_via3 = routeHistoryModel.type_name_via3;

        bean.name_dest = routeHistoryModel.name_dest;
        bean.address_dest = routeHistoryModel.address_dest;
        bean.lat_dest = routeHistoryModel.lat_dest;
        bean.lon_dest = routeHistoryModel.lon_dest;
        bean.navi_lat_dest = routeHistoryModel.navi_lat_dest;
        bean.navi_lon_dest = routeHistoryModel.navi_lon_dest;
        bean.phone_dest = routeHistoryModel.phone_dest;
        bean.type_name_dest = routeHistoryModel.type_name_dest;
        bean.hash = routeHistoryModel.hash;
        bean.add_timestamp = routeHistoryModel.add_timestamp;
        bean.update_timestamp = routeHistoryModel.update_timestamp;
        // Bookkeeping is reset rather than copied: a model with localStatus 3 and frequency 9
        // still yields a bean with 0 and 1.
        bean.localStatus = 0;
        bean.frequency = 1;
        return bean;
    }

    public long getAddTimestamp() {
        return add_timestamp;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDest() {
        return address_dest;
    }

    public String getAddressVia1() {
        return address_via1;
    }

    public String getAddressVia2() {
        return address_via2;
    }

    public String getAddressVia3() {
        return address_via3;
    }

    /**
     * Reads the field declared further down, which no constructor fills, so this returns null
     * until setCustomName is called.
     */
    public String getCustomName() {
        return customName;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getHash() {
        return hash;
    }

    public long getHistoryId() {
        return history_id;
    }

    public int getId() {
        return id;
    }

    public int getLat() {
        return lat;
    }

    public int getLatDest() {
        return lat_dest;
    }

    public int getLatVia1() {
        return lat_via1;
    }

    public int getLatVia2() {
        return lat_via2;
    }

    public int getLatVia3() {
        return lat_via3;
    }

    public int getLocalStatus() {
        return localStatus;
    }

    public int getLon() {
        return lon;
    }

    public int getLonDest() {
        return lon_dest;
    }

    public int getLonVia1() {
        return lon_via1;
    }

    public int getLonVia2() {
        return lon_via2;
    }

    public int getLonVia3() {
        return lon_via3;
    }

    public String getName() {
        return name;
    }

    public String getNameDest() {
        return name_dest;
    }

    public String getNameVia1() {
        return name_via1;
    }

    public String getNameVia2() {
        return name_via2;
    }

    public String getNameVia3() {
        return name_via3;
    }

    public int getNaviLat() {
        return navi_lat;
    }

    public int getNaviLatDest() {
        return navi_lat_dest;
    }

    public int getNaviLatVia1() {
        return navi_lat_via1;
    }

    public int getNaviLatVia2() {
        return navi_lat_via2;
    }

    public int getNaviLatVia3() {
        return navi_lat_via3;
    }

    public int getNaviLon() {
        return navi_lon;
    }

    public int getNaviLonDest() {
        return navi_lon_dest;
    }

    public int getNaviLonVia1() {
        return navi_lon_via1;
    }

    public int getNaviLonVia2() {
        return navi_lon_via2;
    }

    public int getNaviLonVia3() {
        return navi_lon_via3;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneDest() {
        return phone_dest;
    }

    public String getPhoneVia1() {
        return phone_via1;
    }

    public String getPhoneVia2() {
        return phone_via2;
    }

    public String getPhoneVia3() {
        return phone_via3;
    }

    public String getTypeName() {
        return type_name;
    }

    public String getTypeNameDest() {
        return type_name_dest;
    }

    public String getTypeNameVia1() {
        return type_name_via1;
    }

    public String getTypeNameVia2() {
        return type_name_via2;
    }

    public String getTypeNameVia3() {
        return type_name_via3;
    }

    public long getUpdateTimestamp() {
        return update_timestamp;
    }

    public void setAddTimestamp(long add_timestamp) {
        this.add_timestamp = add_timestamp;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDest(String address_dest) {
        this.address_dest = address_dest;
    }

    public void setAddressVia1(String address_via1) {
        this.address_via1 = address_via1;
    }

    public void setAddressVia2(String address_via2) {
        this.address_via2 = address_via2;
    }

    public void setAddressVia3(String address_via3) {
        this.address_via3 = address_via3;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setHash(int hash) {
        this.hash = hash;
    }

    public void setHistoryId(long history_id) {
        this.history_id = history_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(int lat) {
        this.lat = lat;
    }

    public void setLatDest(int lat_dest) {
        this.lat_dest = lat_dest;
    }

    public void setLatVia1(int lat_via1) {
        this.lat_via1 = lat_via1;
    }

    public void setLatVia2(int lat_via2) {
        this.lat_via2 = lat_via2;
    }

    public void setLatVia3(int lat_via3) {
        this.lat_via3 = lat_via3;
    }

    public void setLocalStatus(int localStatus) {
        this.localStatus = localStatus;
    }

    public void setLon(int lon) {
        this.lon = lon;
    }

    public void setLonDest(int lon_dest) {
        this.lon_dest = lon_dest;
    }

    public void setLonVia1(int lon_via1) {
        this.lon_via1 = lon_via1;
    }

    public void setLonVia2(int lon_via2) {
        this.lon_via2 = lon_via2;
    }

    public void setLonVia3(int lon_via3) {
        this.lon_via3 = lon_via3;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameDest(String name_dest) {
        this.name_dest = name_dest;
    }

    public void setNameVia1(String name_via1) {
        this.name_via1 = name_via1;
    }

    public void setNameVia2(String name_via2) {
        this.name_via2 = name_via2;
    }

    public void setNameVia3(String name_via3) {
        this.name_via3 = name_via3;
    }

    public void setNaviLat(int navi_lat) {
        this.navi_lat = navi_lat;
    }

    public void setNaviLatDest(int navi_lat_dest) {
        this.navi_lat_dest = navi_lat_dest;
    }

    public void setNaviLatVia1(int navi_lat_via1) {
        this.navi_lat_via1 = navi_lat_via1;
    }

    public void setNaviLatVia2(int navi_lat_via2) {
        this.navi_lat_via2 = navi_lat_via2;
    }

    public void setNaviLatVia3(int navi_lat_via3) {
        this.navi_lat_via3 = navi_lat_via3;
    }

    public void setNaviLon(int navi_lon) {
        this.navi_lon = navi_lon;
    }

    public void setNaviLonDest(int navi_lon_dest) {
        this.navi_lon_dest = navi_lon_dest;
    }

    public void setNaviLonVia1(int navi_lon_via1) {
        this.navi_lon_via1 = navi_lon_via1;
    }

    public void setNaviLonVia2(int navi_lon_via2) {
        this.navi_lon_via2 = navi_lon_via2;
    }

    public void setNaviLonVia3(int navi_lon_via3) {
        this.navi_lon_via3 = navi_lon_via3;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneDest(String phone_dest) {
        this.phone_dest = phone_dest;
    }

    public void setPhoneVia1(String phone_via1) {
        this.phone_via1 = phone_via1;
    }

    public void setPhoneVia2(String phone_via2) {
        this.phone_via2 = phone_via2;
    }

    public void setPhoneVia3(String phone_via3) {
        this.phone_via3 = phone_via3;
    }

    public void setTypeName(String type_name) {
        this.type_name = type_name;
    }

    public void setTypeNameDest(String type_name_dest) {
        this.type_name_dest = type_name_dest;
    }

    public void setTypeNameVia1(String type_name_via1) {
        this.type_name_via1 = type_name_via1;
    }

    public void setTypeNameVia2(String type_name_via2) {
        this.type_name_via2 = type_name_via2;
    }

    public void setTypeNameVia3(String type_name_via3) {
        this.type_name_via3 = type_name_via3;
    }

    public void setUpdateTimestamp(long update_timestamp) {
        this.update_timestamp = update_timestamp;
    }

    @Override
    public String toString() {
        // Joins hash, start name and destination name with ", ". Null names print as "null", so a
        // model from the no-arg constructor prints "0, null, null".
        return getHash()+", "+name+", "+name_dest;
    }

    /**
     * Declared after the methods that use it, which Java allows for fields; neither bean
     * conversion reads or writes it.
     */
    private String customName;

    /**
     * destInfo.routeDestBeans must hold at least five non-null entries, or get(i) or isValid
     * throws. A null destInfo returns early with every field left at its default. hash, the
     * timestamps and frequency are never set here and stay 0. Example: a route whose only valid
     * slots are 0 and 4 gets a start and destination group, while name_via1 to name_via3 stay null
     * and the via coordinates stay 0.
     */
    public RouteHistoryModel(RouteDestInfo destInfo) {
        localStatus = 0;
        if (destInfo == null) {
            return;
        }
        // index 0 is the start, 1-3 are via points, 4 is the destination
        for (int i = 0; i < 5; i++) {
            RouteDestBean bean = destInfo.routeDestBeans.get(i);
            // Invalid slots are skipped entirely, so their group keeps its earlier values, which
            // are null and 0 on a new object.
            if (bean.isValid()) {
                if (i == 0) {
                    // A missing destName becomes a fixed Chinese fallback label. A missing poiItem
                    // turns address, phone and type name into empty strings; a present poiItem's
                    // getter results are stored as returned.
                    name = bean.destName == null ? "地图选点" : bean.destName;
                    address = bean.poiItem == null ? "" : bean.poiItem.getAddress();
                    lat = bean.destLat;
                    lon = bean.destLon;
                    // Both coordinate pairs come from destLat/destLon, so this constructor never
                    // produces separate navigation coordinates.
                    navi_lat = bean.destLat;
                    navi_lon = bean.destLon;
                    phone = bean.poiItem == null ? "" : bean.poiItem.getTelephone();
                    type_name = bean.poiItem == null ? "" : bean.poiItem.getTypeName();
                }
                if (i == 1) {
                    name_via1 = bean.destName == null ? "地图选点" : bean.destName;
                    address_via1 = bean.poiItem == null ? "" : bean.poiItem.getAddress();
                    lat_via1 = bean.destLat;
                    lon_via1 = bean.destLon;
                    navi_lat_via1 = bean.destLat;
                    navi_lon_via1 = bean.destLon;
                    phone_via1 = bean.poiItem == null ? "" : bean.poiItem.getTelephone();
                    type_name_via1 = bean.poiItem == null ? "" : bean.poiItem.getTypeName();
                }
                if (i == 2) {
                    name_via2 = bean.destName == null ? "地图选点" : bean.destName;
                    address_via2 = bean.poiItem == null ? "" : bean.poiItem.getAddress();
                    lat_via2 = bean.destLat;
                    lon_via2 = bean.destLon;
                    navi_lat_via2 = bean.destLat;
                    navi_lon_via2 = bean.destLon;
                    phone_via2 = bean.poiItem == null ? "" : bean.poiItem.getTelephone();
                    type_name_via2 = bean.poiItem == null ? "" : bean.poiItem.getTypeName();
                }
                if (i == 3) {
                    name_via3 = bean.destName == null ? "地图选点" : bean.destName;
                    address_via3 = bean.poiItem == null ? "" : bean.poiItem.getAddress();
                    lat_via3 = bean.destLat;
                    lon_via3 = bean.destLon;
                    navi_lat_via3 = bean.destLat;
                    navi_lon_via3 = bean.destLon;
                    phone_via3 = bean.poiItem == null ? "" : bean.poiItem.getTelephone();
                    type_name_via3 = bean.poiItem == null ? "" : bean.poiItem.getTypeName();
                }
                // Slot 4 fills the destination group by the same rules. Each i matches exactly one
                // of these five blocks, so one iteration writes at most one group.
                if (i == 4) {
                    name_dest = bean.destName == null ? "地图选点" : bean.destName;
                    address_dest = bean.poiItem == null ? "" : bean.poiItem.getAddress();
                    lat_dest = bean.destLat;
                    lon_dest = bean.destLon;
                    navi_lat_dest = bean.destLat;
                    navi_lon_dest = bean.destLon;
                    phone_dest = bean.poiItem == null ? "" : bean.poiItem.getTelephone();
                    type_name_dest = bean.poiItem == null ? "" : bean.poiItem.getTypeName();
                }
            }
        }


    }

    /**
     * Reverse of routeHistoryModelToBean: copies the five point groups, hash and timestamps, then
     * sets localStatus 0 and frequency 1. No placeholder-name swap is applied, so the bean's name
     * is kept as stored. A null bean throws NullPointerException on the first read.
     */
    public RouteHistoryModel(RouteHistoryBean bean) {
        localStatus = 0;
        name = bean.name;
        address = bean.address;
        lat = bean.lat;
        lon = bean.lon;
        navi_lat = bean.lat;
        navi_lon = bean.lon;

        phone = bean.phone;
        type_name = bean.type_name;
        name_via1 = bean.name_via1;
        address_via1 = bean.address_via1;
        lat_via1 = bean.lat_via1;
        lon_via1 = bean.lon_via1;

        navi_lat_via1 = bean.navi_lat_via1;
        navi_lon_via1 = bean.navi_lon_via1;
        phone_via1 = bean.phone_via1;
        type_name_via1 = bean.type_name_via1;
        name_via2 = bean.name_via2;
        address_via2 = bean.address_via2;
        lat_via2 = bean.lat_via2;
        lon_via2 = bean.lon_via2;
        navi_lat_via2 = bean.navi_lat_via2;
        navi_lon_via2 = bean.navi_lon_via2;

        phone_via2 = bean.phone_via2;
        type_name_via2 = bean.type_name_via2;
        name_via3 = bean.name_via3;
        address_via3 = bean.address_via3;
        lat_via3 = bean.lat_via3;
        lon_via3 = bean.lon_via3;
        navi_lat_via3 = bean.navi_lat_via3;
        navi_lon_via3 = bean.navi_lon_via3;
        phone_via3 = bean.phone_via3;

        type_name_via3 = bean.type_name_via3;
        name_dest = bean.name_dest;
        address_dest = bean.address_dest;
        lat_dest = bean.lat_dest;
        lon_dest = bean.lon_dest;
        navi_lat_dest = bean.navi_lat_dest;
        navi_lon_dest = bean.navi_lon_dest;
            phone_dest = bean.phone_dest;
        type_name_dest = bean.type_name_dest;

        // hash and timestamps come straight from the bean; history_id, id and customName stay
        // unset here.
        hash = bean.hash;
        add_timestamp = bean.add_timestamp;
        update_timestamp = bean.update_timestamp;
        localStatus = 0;
        // Set to 1 whatever frequency the bean held.
        frequency = 1;
    }

}
