/*
 * Holds a list of car icon records and converts each record to and from the database CarLogoBean,
 * copying the id, the URL (stored as serverFileName) and the update time field by field.
 */
package com.norrifen.netapi.model.zh;

import com.welvivik.api.database.bean.CarLogoBean;

import java.util.ArrayList;

public class CarLogoModel {
    /**
     * The constructor starts this as an empty list, but the setter stores whatever list it is
     * given, including null.
     */
    private ArrayList<CustomCarIconBean> customCarIcons;

    public CarLogoModel() {
        this.customCarIcons = new ArrayList();
    }

    /**
     * The private fields of the nested class can be read here because it is nested in this class.
     * Fields of CarLogoBean other than these three keep the values that new CarLogoBean() gives
     * them.
     */
    public static CarLogoBean getCarLogoBean(CustomCarIconBean customCarIconBean) {
        CarLogoBean carLogoBean = new CarLogoBean();
        carLogoBean.id = customCarIconBean.carIconId;
        carLogoBean.serverFileName = customCarIconBean.carIconURL;
        carLogoBean.updateTime = customCarIconBean.updateTime;
        return carLogoBean;
    }

    /**
     * This is the inverse of getCarLogoBean, so a round trip keeps id, URL and updateTime. A null
     * argument throws NullPointerException.
     */
    public static CustomCarIconBean getCustomCarIconBean(CarLogoBean car) {
        CustomCarIconBean customCarIconBean = new CustomCarIconBean();
        customCarIconBean.carIconId = car.id;
        customCarIconBean.carIconURL = car.serverFileName;
        customCarIconBean.updateTime = car.updateTime;
        return customCarIconBean;
    }

    public ArrayList<CustomCarIconBean> getCustomCarIcons() {
        // Returns the stored list itself, so changes made by callers change this model.
        return this.customCarIcons;
    }

    public void setCustomCarIcons(ArrayList<CustomCarIconBean> customCarIcons) {
        this.customCarIcons = customCarIcons;
    }

    public static class CustomCarIconBean {
        private int carIconId;
        private String carIconURL;
        private long updateTime;

        public int getCarIconId() {
            return this.carIconId;
        }

        public void setCarIconId(int carIconId) {
            this.carIconId = carIconId;
        }

        public String getCarIconURL() {
            return this.carIconURL;
        }

        public void setCarIconURL(String carIconURL) {
            this.carIconURL = carIconURL;
        }

        public long getUpdateTime() {
            return this.updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
