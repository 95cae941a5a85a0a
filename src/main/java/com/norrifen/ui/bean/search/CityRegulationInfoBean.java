/*
 * Holds the count of restrictions for one city code; both values are plain ints that stay 0 until
 * set.
 */
package com.norrifen.ui.bean.search;

//当前城市的限行情况bean
public class CityRegulationInfoBean {

    private int cityCode;//城市编码

    private int regulationCount;//限行数量

    public int getCityCode() {
        return cityCode;
    }

    public int getRegulationCount() {
        return regulationCount;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setRegulationCount(int regulationCount) {
        this.regulationCount = regulationCount;
    }
}
