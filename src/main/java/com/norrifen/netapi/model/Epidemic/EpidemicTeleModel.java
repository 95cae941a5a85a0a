/*
 * Holds a response code and a list of contact entries, each a DataBean with city, country and
 * province names, service time, telephone and id as strings. There is no constructor, so data
 * stays null until setData runs, unlike the lists in EpidemicAllDataModel, which start empty.
 */
package com.norrifen.netapi.model.Epidemic;

import java.util.ArrayList;

public class EpidemicTeleModel {

    private String code;
    /**
     * Written fully qualified although ArrayList is imported; it is the same java.util.ArrayList
     * type that the accessors use.
     */
    private java.util.ArrayList<DataBean> data;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers that iterate it
     * should check for null first.
     */
    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    @SuppressWarnings("WeakerAccess")
    public class DataBean {
        private String CityName;
        private String CountryName;
        private String id;
        private String ProvinceName;
        private String ServiceTime;
        private String Telephone;

        public String getCityName() {
            return CityName;
        }

        public String getCountryName() {
            return CountryName;
        }

        public String getId() {
            return id;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public String getServiceTime() {
            return ServiceTime;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public void setCountryName(String CountryName) {
            this.CountryName = CountryName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public void setServiceTime(String ServiceTime) {
            this.ServiceTime = ServiceTime;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }
    }
}
