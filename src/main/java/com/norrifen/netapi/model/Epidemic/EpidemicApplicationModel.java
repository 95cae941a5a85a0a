/*
 * Holds one application entry as a response code and a single DataBean of text fields such as
 * type, place, QR code and remarks. Every value is a plain String that is stored and returned
 * unchanged; nothing is parsed or checked.
 */
package com.norrifen.netapi.model.Epidemic;

public class EpidemicApplicationModel {

    private String code;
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
     * DataBean is a non-static inner class, so in Java each instance is tied to an enclosing
     * EpidemicApplicationModel; EpidemicAllDataModel keeps lists of these beans.
     */
    @SuppressWarnings("WeakerAccess")
    public class DataBean {
        /**
         * Most fields start with a capital letter and the getters follow the capitalised names,
         * e.g. ApplicationTxt is read by getApplicationTxt; only id is lowercase.
         */
        private String ApplicationTxt;
        private String ApplicationType;
        private String City;
        private String Country;
        private String id;
        private String Object;
        private String Operation;
        private String Province;
        private String QRCode;
        private String Remark;
        private String Segregation;

        public String getApplicationTxt() {
            return ApplicationTxt;
        }

        public String getApplicationType() {
            return ApplicationType;
        }

        public String getCity() {
            return City;
        }

        public String getCountry() {
            return Country;
        }

        public String getId() {
            return id;
        }

        public String getObject() {
            return Object;
        }

        public String getOperation() {
            return Operation;
        }

        public String getProvince() {
            return Province;
        }

        public String getQRCode() {
            return QRCode;
        }

        public String getRemark() {
            return Remark;
        }

        public String getSegregation() {
            return Segregation;
        }

        /**
         * The parameters here are lowercase, so the bare capitalised name on the left already
         * refers to the field.
         */
        public void setApplicationTxt(String applicationTxt) {
            ApplicationTxt = applicationTxt;
        }

        public void setApplicationType(String applicationType) {
            ApplicationType = applicationType;
        }

        public void setCity(String city) {
            City = city;
        }

        public void setCountry(String country) {
            Country = country;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setObject(String object) {
            Object = object;
        }

        public void setOperation(String operation) {
            Operation = operation;
        }

        public void setProvince(String province) {
            Province = province;
        }

        /**
         * The parameter shares the field's name, so this.QRCode is needed to write the field
         * rather than the parameter.
         */
        public void setQRCode(String QRCode) {
            this.QRCode = QRCode;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setSegregation(String segregation) {
            Segregation = segregation;
        }
    }
}
