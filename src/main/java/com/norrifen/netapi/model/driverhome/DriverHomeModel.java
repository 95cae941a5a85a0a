/*
 * Holds one parsed response made of a text code, an error message and a single JsonDataBean record
 * whose many fields are reached only through getter and setter pairs. No method checks or converts
 * anything: each setter stores its argument as given and each getter returns exactly what was
 * stored, so null strings, null dates and zero numbers pass straight through. The outer object and
 * the record are filled separately, but a JsonDataBean can only be created through an existing
 * DriverHomeModel because it is a non-static inner class.
 */
package com.norrifen.netapi.model.driverhome;

public class DriverHomeModel {

    /**
     * Kept as a String, so any test against a particular value has to be a text comparison by the
     * caller; it is null until set.
     */
    private String code;
    /**
     * Null until set, so callers must check it before calling any of the record's getters.
     */
    private JsonDataBean data;
    /**
     * Travels beside code; nothing here ties the two together or clears one when the other
     * changes.
     */
    private String errmsg;

    public String getCode() {
        return code;
    }

    public JsonDataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(JsonDataBean data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Non-static inner class: every instance keeps a hidden reference to an enclosing
     * DriverHomeModel, so plain code must create it as outer.new JsonDataBean() and cannot build
     * it on its own. Field names start with a capital letter, and each accessor pair repeats that
     * spelling after get or set.
     */
    public class JsonDataBean {
        /**
         * Every String and Date field in the record starts as null and every numeric field starts
         * at zero, so a zero cannot be told apart from a value that was never set.
         */
        private String Address;
        private String Advantageservice;
        /**
         * Stored as a long, unlike the int fields Id, HighWay and Status, so values above
         * 2147483647 fit here without wrapping.
         */
        private long Areaid;
        private String Businessscope;
        private String Businesstype;
        /**
         * Both certificate times are plain strings rather than Date objects like Createtime, so no
         * parsing happens here and whatever text is set is kept verbatim.
         */
        private String Certificateendtime;
        private String Certificatefirsttime;
        private String Cname;
        private String Companycode;
        private String Complainttel;
        /**
         * getCreatetime returns this same Date object, so a caller that mutates the returned Date
         * also changes the record's own value.
         */
        private java.util.Date Createtime;
        /**
         * A double with no unit attached anywhere in this class; it reads 0.0 when never set.
         */
        private double Distance;
        private String Email;
        private String Evaluationscore;
        private String Fax;
        private String Headcount;
        private int HighWay;
        private int Id;
        private String Imageurl;
        private String Industryid;
        /**
         * Latitude and Longitude are kept as raw strings with no conversion, unlike GroupGroupBean
         * and GroupMemberBean, which turn their coordinates into integer 1/100000 degree units;
         * callers must parse these themselves and cope with null.
         */
        private String Latitude;
        private String Legalname;
        private String Legaltel;
        private String Levels;
        private String Linkman;
        private String Linktel;
        private String Longitude;
        private String Note;
        private String Operatestate;
        private String Orgnumber;
        private String Postalcode;
        private String Promotion;
        private String Servicecapability;
        /**
         * A String here, while DriverHomeServiceEntityModel stores a field of the same name as an
         * int, so values moving between the two need an explicit conversion.
         */
        private String Serviceitemcodes;
        private String Servicepromise;
        private String Servicetel;
        private String Sitearea;
        private String Sname;
        /**
         * An int with no defined set of values in this class; 0 is both the default and a possible
         * real value.
         */
        private int Status;
        private String Summary;
        private String Telphone;

        public String getAddress() {
            return Address;
        }

        public String getAdvantageservice() {
            return Advantageservice;
        }

        public long getAreaid() {
            return Areaid;
        }

        public String getBusinessscope() {
            return Businessscope;
        }

        public String getBusinesstype() {
            return Businesstype;
        }

        public String getCertificateendtime() {
            return Certificateendtime;
        }

        public String getCertificatefirsttime() {
            return Certificatefirsttime;
        }

        public String getCname() {
            return Cname;
        }

        public String getCompanycode() {
            return Companycode;
        }

        public String getComplainttel() {
            return Complainttel;
        }

        public java.util.Date getCreatetime() {
            return Createtime;
        }

        public double getDistance() {
            return Distance;
        }

        public String getEmail() {
            return Email;
        }

        public String getEvaluationscore() {
            return Evaluationscore;
        }

        public String getFax() {
            return Fax;
        }

        public String getHeadcount() {
            return Headcount;
        }

        public int getHighWay() {
            return HighWay;
        }

        public int getId() {
            return Id;
        }

        public String getImageurl() {
            return Imageurl;
        }

        public String getIndustryid() {
            return Industryid;
        }

        public String getLatitude() {
            return Latitude;
        }

        public String getLegalname() {
            return Legalname;
        }

        public String getLegaltel() {
            return Legaltel;
        }

        public String getLevels() {
            return Levels;
        }

        public String getLinkman() {
            return Linkman;
        }

        public String getLinktel() {
            return Linktel;
        }

        public String getLongitude() {
            return Longitude;
        }

        public String getNote() {
            return Note;
        }

        public String getOperatestate() {
            return Operatestate;
        }

        public String getOrgnumber() {
            return Orgnumber;
        }

        public String getPostalcode() {
            return Postalcode;
        }

        public String getPromotion() {
            return Promotion;
        }

        public String getServicecapability() {
            return Servicecapability;
        }

        public String getServiceitemcodes() {
            return Serviceitemcodes;
        }

        public String getServicepromise() {
            return Servicepromise;
        }

        public String getServicetel() {
            return Servicetel;
        }

        public String getSitearea() {
            return Sitearea;
        }

        public String getSname() {
            return Sname;
        }

        public int getStatus() {
            return Status;
        }

        public String getSummary() {
            return Summary;
        }

        public String getTelphone() {
            return Telphone;
        }

        public java.util.Date getUpdatetime() {
            return Updatetime;
        }

        public String getWebsite() {
            return Website;
        }

        /**
         * These two fields are declared after the getters that read them; Java allows that for
         * instance fields, and since neither has an initializer their position changes nothing.
         */
        private java.util.Date Updatetime;
        private String Website;

        /**
         * Setters store the argument as given with no validation, trimming or null check, so each
         * later call simply overwrites the earlier value.
         */
        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setAdvantageservice(String Advantageservice) {
            this.Advantageservice = Advantageservice;
        }

        public void setAreaid(long Areaid) {
            this.Areaid = Areaid;
        }

        public void setBusinessscope(String Businessscope) {
            this.Businessscope = Businessscope;
        }

        public void setBusinesstype(String Businesstype) {
            this.Businesstype = Businesstype;
        }

        public void setCertificateendtime(String Certificateendtime) {
            this.Certificateendtime = Certificateendtime;
        }

        public void setCertificatefirsttime(String Certificatefirsttime) {
            this.Certificatefirsttime = Certificatefirsttime;
        }

        public void setCname(String Cname) {
            this.Cname = Cname;
        }

        public void setCompanycode(String Companycode) {
            this.Companycode = Companycode;
        }

        public void setComplainttel(String Complainttel) {
            this.Complainttel = Complainttel;
        }

        /**
         * Stores the caller's Date object itself, so later changes the caller makes to that Date
         * also show up through getCreatetime.
         */
        public void setCreatetime(java.util.Date Createtime) {
            this.Createtime = Createtime;
        }

        public void setDistance(double Distance) {
            this.Distance = Distance;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public void setEvaluationscore(String Evaluationscore) {
            this.Evaluationscore = Evaluationscore;
        }

        public void setFax(String Fax) {
            this.Fax = Fax;
        }

        public void setHeadcount(String Headcount) {
            this.Headcount = Headcount;
        }

        public void setHighWay(int HighWay) {
            this.HighWay = HighWay;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setImageurl(String Imageurl) {
            this.Imageurl = Imageurl;
        }

        public void setIndustryid(String Industryid) {
            this.Industryid = Industryid;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public void setLegalname(String Legalname) {
            this.Legalname = Legalname;
        }

        public void setLegaltel(String Legaltel) {
            this.Legaltel = Legaltel;
        }

        public void setLevels(String Levels) {
            this.Levels = Levels;
        }

        public void setLinkman(String Linkman) {
            this.Linkman = Linkman;
        }

        public void setLinktel(String Linktel) {
            this.Linktel = Linktel;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public void setOperatestate(String Operatestate) {
            this.Operatestate = Operatestate;
        }

        public void setOrgnumber(String Orgnumber) {
            this.Orgnumber = Orgnumber;
        }

        public void setPostalcode(String Postalcode) {
            this.Postalcode = Postalcode;
        }

        public void setPromotion(String Promotion) {
            this.Promotion = Promotion;
        }

        public void setServicecapability(String Servicecapability) {
            this.Servicecapability = Servicecapability;
        }

        public void setServiceitemcodes(String Serviceitemcodes) {
            this.Serviceitemcodes = Serviceitemcodes;
        }

        public void setServicepromise(String Servicepromise) {
            this.Servicepromise = Servicepromise;
        }

        public void setServicetel(String Servicetel) {
            this.Servicetel = Servicetel;
        }

        public void setSitearea(String Sitearea) {
            this.Sitearea = Sitearea;
        }

        public void setSname(String Sname) {
            this.Sname = Sname;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public void setTelphone(String Telphone) {
            this.Telphone = Telphone;
        }

        /**
         * Like setCreatetime, keeps the passed Date reference itself rather than a copy.
         */
        public void setUpdatetime(java.util.Date Updatetime) {
            this.Updatetime = Updatetime;
        }

        public void setWebsite(String Website) {
            this.Website = Website;
        }

    }
}
