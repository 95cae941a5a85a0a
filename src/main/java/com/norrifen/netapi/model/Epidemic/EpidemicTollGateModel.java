/*
 * Holds one toll gate entry: a response code and a single DataBean of strings for city, province,
 * name, Ntype, status, id and Ds, with a getter and a setter for each. Values are stored and
 * returned unchanged, and EpidemicAllDataModel keeps lists of these DataBean objects.
 */
package com.norrifen.netapi.model.Epidemic;

public class EpidemicTollGateModel {

    private String code;
    /**
     * Null until setData runs, as the class has no constructor.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field for field the same as EpidemicServiceAreaModel.DataBean but a distinct type, so
     * changes to one are not reflected in the other.
     */
    @SuppressWarnings("WeakerAccess")
    public class DataBean {
        private String City;
        private String Ds;
        private String id;
        private String Name;
        private String Ntype;
        private String Province;
        private String Status;

        public String getCity() {
            return City;
        }

        public String getDs() {
            return Ds;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return Name;
        }

        public String getNtype() {
            return Ntype;
        }

        public String getProvince() {
            return Province;
        }

        public String getStatus() {
            return Status;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public void setDs(String Ds) {
            this.Ds = Ds;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setNtype(String Ntype) {
            this.Ntype = Ntype;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }
    }
}
