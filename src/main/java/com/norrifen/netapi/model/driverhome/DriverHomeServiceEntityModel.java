/*
 * Holds one record of six fields through getter and setter pairs that store or return each value
 * unchanged; it is the data carried by DriverHomeServiceItemModel.
 */
package com.norrifen.netapi.model.driverhome;

public class DriverHomeServiceEntityModel {
    private int Id;
    private String Idx;
    private String Images;
    private String Serviceitem;
    /**
     * An int here but a String in DriverHomeModel.JsonDataBean, so matching one against the other
     * needs a conversion; it reads 0 when unset.
     */
    private int Serviceitemcodes;
    private String Serviceitemdescript;

    public int getId() {
        return Id;
    }

    public String getIdx() {
        return Idx;
    }

    public String getImages() {
        return Images;
    }

    public String getServiceitem() {
        return Serviceitem;
    }

    public int getServiceitemcodes() {
        return Serviceitemcodes;
    }

    public String getServiceitemdescript() {
        return Serviceitemdescript;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setIdx(String Idx) {
        this.Idx = Idx;
    }

    public void setImages(String Images) {
        this.Images = Images;
    }

    public void setServiceitem(String Serviceitem) {
        this.Serviceitem = Serviceitem;
    }

    public void setServiceitemcodes(int Serviceitemcodes) {
        this.Serviceitemcodes = Serviceitemcodes;
    }

    public void setServiceitemdescript(String Serviceitemdescript) {
        this.Serviceitemdescript = Serviceitemdescript;
    }

}
