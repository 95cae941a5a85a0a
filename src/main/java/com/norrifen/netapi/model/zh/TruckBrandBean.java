/*
 * Holds brand rows for a multi-type list: the outer object wraps a list of DataBean rows, and each
 * row reports its kind through getItemType() from the MultiItemEntity interface. Rows built from
 * py get a derived item_en, which is the upper-cased py with spaces and parentheses removed and
 * "#" put in front unless only A–Z letters remain.
 */
package com.norrifen.netapi.model.zh;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TruckBrandBean {
    /**
     * Starts as an empty list, so a fresh instance never returns null here; setTruckBrandList
     * replaces it and can store null.
     */
    private List<DataBean> truckBrandList = new ArrayList<>();

    public List<DataBean> getTruckBrandList() {
        return truckBrandList;
    }

    public void setTruckBrandList(List<DataBean> truckBrandList) {
        this.truckBrandList = truckBrandList;
    }


    public static class DataBean implements MultiItemEntity, Serializable {
        public static final int TYPE_CHARACTER = 0;//字母
        public static final int TYPE_DATA = 1;//数据

        private String name;
        private String py;
        private String item_en;
        private String icon;
        private int id;

        /**
         * getItemType() returns this unchanged; neither constructor nor setter limits it to
         * TYPE_CHARACTER or TYPE_DATA.
         */
        private int itemType;
        private List<String> series;


        public DataBean() {}

        /**
         * py must be non-null because py.toUpperCase() always runs; series is left null.
         */
        public DataBean(String name, String py, String icon, int id, int itemType) {
            this.name = name;
            this.py = py;
            this.icon = icon;
            this.id = id;
            this.itemType = itemType;

            // Example: "Da Yun (Qi)" becomes "DA YUN (QI)", then "DAYUN(QI)", then "DAYUNQI",
            // which is kept; "3M" becomes "#3M", and an empty py becomes "#" because [A-Z]+ needs
            // one letter.
            String itemEn = py.toUpperCase();
            itemEn = itemEn.replaceAll(" ", "");
            itemEn = itemEn.replaceAll("\\(|\\)", "");
            if (!itemEn.matches("[A-Z]+")) {
                itemEn = new StringBuilder("#").append(itemEn).toString();
            }
            item_en = itemEn;
        }

        /**
         * Label-only row: py, item_en and icon stay null and id stays 0.
         */
        public DataBean(String name, int itemType) {
            this.name = name;
            this.itemType = itemType;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getItem_en() {
            return item_en;
        }

        public String getName() {
            return name;
        }

        public String getPy() {
            return py;
        }

        public List<String> getSeries() {
            return series;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setItem_en(String item_en) {
            this.item_en = item_en;
        }

        public void setName(String name) {
            this.name = name;
        }


        /**
         * Recomputes item_en with the constructor's steps, overwriting any value given earlier to
         * setItem_en.
         */
        public void setPy(String py) {
            this.py = py;

            String itemEn = py.toUpperCase();
            itemEn = itemEn.replaceAll(" ", "");
            itemEn = itemEn.replaceAll("\\(|\\)", "");
            if (!itemEn.matches("[A-Z]+")) {
                itemEn = new StringBuilder("#").append(itemEn).toString();
            }
            this.item_en = itemEn;
        }

        public void setSeries(List<String> series) {
            this.series = series;
        }

    }

}
