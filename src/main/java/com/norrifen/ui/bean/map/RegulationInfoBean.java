package com.norrifen.ui.bean.map;

/**
 * 限行信息
 * */
public class RegulationInfoBean {
    /**
     * Zero count and false result are the unfilled state.
     */
    public int regulationCount = 0;//告警条数
    public int reg_x;//经度
    public int reg_y;//纬度
    public boolean result = false;

}
