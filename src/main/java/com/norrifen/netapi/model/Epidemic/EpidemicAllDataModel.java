/*
 * Gathers the parts of one combined epidemic result: a single EpidemicModel.DataBean plus lists of
 * application, service area and toll gate entries, with a code, an entry flag and an entry type.
 * The holder fetches nothing itself; other code fills it through the setters and reads it through
 * the getters.
 */
package com.norrifen.netapi.model.Epidemic;

import java.util.ArrayList;

public class EpidemicAllDataModel {
    private String code;

    private EpidemicModel.DataBean spring;
    private ArrayList<EpidemicApplicationModel.DataBean> application;
    private ArrayList<EpidemicServiceAreaModel.DataBean> serviceArea;
    private ArrayList<EpidemicTollGateModel.DataBean> tollgate;
    private boolean isEnter;
    private int enterType;

    /**
     * Starts with three empty lists, isEnter true and enterType 0, so the list getters return
     * non-null until a setter replaces a list; code and spring stay null until set.
     */
    public EpidemicAllDataModel()
    {
        application=new ArrayList<>();
        serviceArea=new ArrayList<>();
        tollgate=new ArrayList<>();
        isEnter=true;
        enterType=0;
    }

    /**
     * Returns the held list itself, so adding to it changes this model.
     */
    public ArrayList<EpidemicApplicationModel.DataBean> getApplication() {
        return application;
    }

    public String getCode() {
        return code;
    }

    public int getEnterType() {
        return enterType;
    }

    public ArrayList<EpidemicServiceAreaModel.DataBean> getServiceArea() {
        return serviceArea;
    }

    public EpidemicModel.DataBean getSpring() {
        return spring;
    }

    public ArrayList<EpidemicTollGateModel.DataBean> getTollgate() {
        return tollgate;
    }

    public boolean isEnter() {
        return isEnter;
    }

    public void setApplication(ArrayList<EpidemicApplicationModel.DataBean> application) {
        this.application = application;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnter(boolean enter) {
        isEnter = enter;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public void setServiceArea(ArrayList<EpidemicServiceAreaModel.DataBean> serviceArea) {
        this.serviceArea = serviceArea;
    }

    public void setSpring(EpidemicModel.DataBean spring) {
        this.spring = spring;
    }

    public void setTollgate(ArrayList<EpidemicTollGateModel.DataBean> tollgate) {
        this.tollgate = tollgate;
    }
}
