/*
 * Holds a list of check points returned with a response code, each a DataBean of strings such as
 * address, name, latitude, longitude, working days and working hours. getPoiItem turns one entry
 * into a PoiItem: it parses the latitude and longitude strings through getLonLatInt into whole
 * units of 1/100000 degree and pairs them with the name. The list starts empty, and setPois
 * replaces the reference.
 */
package com.norrifen.netapi.model.Epidemic;

import android.text.TextUtils;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;

import java.io.Serializable;
import java.util.ArrayList;

public class PassCheckModel {

    private String code;
    private ArrayList<DataBean> pois;

    /**
     * Starting with an empty list lets callers iterate getPois without a null check, unless
     * setPois(null) is called.
     */
    public PassCheckModel() {
        pois = new ArrayList<>();
    }

    public String getCode() {
        return code;
    }

    public ArrayList<DataBean> getPois() {
        return pois;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPois(ArrayList<DataBean> pois) {
        this.pois = pois;
    }

    @SuppressWarnings("WeakerAccess")
    public class DataBean implements Serializable {
        private String Address;
        private String City;
        private String CoverDest;
        private String Dist;
        private String Docs;
        /**
         * Lat and Lng are kept as strings and only parsed when getPoiItem runs.
         */
        private String Lat;
        private String Lng;
        private String Name;
        private String Prov;
        private String Tel;
        private String Tips;
        private String WorkDay;
        private String WorkTime;

        public String getAddress() {
            return Address;
        }

        public String getCity() {
            return City;
        }

        public String getCoverDest() {
            return CoverDest;
        }

        public String getDist() {
            return Dist;
        }

        public String getDocs() {
            return Docs;
        }

        public String getLat() {
            return Lat;
        }

        public String getLng() {
            return Lng;
        }

        // 将经纬度字符串转换为 1/100000 度的整数，解析失败返回0
        public int getLonLatInt(String latlon) {
            double degrees = 0;
            try {
                // Double.parseDouble also throws for null input, which the catch likewise turns
                // into 0, so a result of 0 means either 0 degrees or no valid number.
                degrees = Double.parseDouble(latlon);
            } catch (Exception e) {
                return 0;
            }
            // The cast truncates toward zero: "116.5" gives 11650000, while "-0.000015" scales to
            // about -1.5 and ends as -1. Values past the int range clamp to Integer.MAX_VALUE or
            // Integer.MIN_VALUE.
            return (int) (degrees * 100000);
        }

        public String getName() {
            return Name;
        }

        public PoiItem getPoiItem() {
            // Lat, Lng and Name must all be non-empty; TextUtils.isEmpty treats null and "" alike,
            // so either one makes the method return null. A non-empty but unparseable Lat or Lng
            // still passes this check and becomes 0.
            if ((TextUtils.isEmpty(getLat()) == false) && (TextUtils.isEmpty(getLng()) == false) && (TextUtils.isEmpty(getName()) == false)) {
                // Passes latitude first and longitude second, both scaled by getLonLatInt.
                LatLng latLng = new LatLng(getLonLatInt(getLat()), getLonLatInt(getLng()));
                return new PoiItem(getName(), latLng);
            }
            return null;
        }

        public String getProv() {
            return Prov;
        }

        public String getTel() {
            return Tel;
        }

        public String getTips() {
            return Tips;
        }

        public String getWorkDay() {
            return WorkDay;
        }

        public String getWorkTime() {
            return WorkTime;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public void setCoverDest(String CoverDest) {
            this.CoverDest = CoverDest;
        }

        public void setDist(String Dist) {
            this.Dist = Dist;
        }

        public void setDocs(String Docs) {
            this.Docs = Docs;
        }

        public void setLat(String Lat) {
            this.Lat = Lat;
        }

        public void setLng(String Lng) {
            this.Lng = Lng;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setProv(String Prov) {
            this.Prov = Prov;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public void setTips(String Tips) {
            this.Tips = Tips;
        }

        public void setWorkDay(String WorkDay) {
            this.WorkDay = WorkDay;
        }

        public void setWorkTime(String WorkTime) {
            this.WorkTime = WorkTime;
        }
    }
}
