/*
 * Plain public-field record for one electronic-eye point: name, integer lat/lon, hash, type, speed
 * limit, private data and update time.
 */
package com.norrifen.truck.sdk.logic.database.bean;

/**
 * <h1>电子眼信息</h1>
 */
public class ElectronEyeNetBean {

    public String name;
    public int lat = 0;
    public int lon = 0;
    public int hash;
    public int type;        //电子眼类型
    public short speedLimit; //限速
    public String userData;  //私有数据
    public long updateTime;
}
