/*
 * Holds one row of the car_logo Room table, keyed by userId plus id, with two @Ignore fields that
 * live only in memory; copyCarLogoBean overwrites a bean's content from another bean and leaves
 * its key alone.
 */
package com.welvivik.api.database.bean;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * ────๐────๐────{@link CarLogoBean}────๐────๐────
 * <p>
 * 车辆logo表
 */
@Entity(primaryKeys = {"userId", "id"}, tableName = "car_logo")
public class CarLogoBean {
    public int userId;
    public int id;
    public String serverFileName;
    public String localFileName;
    public int localStatus;
    public long updateTime;

    // @Ignore keeps logoName and resId out of the table, so a bean read back from the database has
    // them empty or zero.
    @Ignore
    public String logoName;

    @Ignore
    public int resId;

    public boolean check; // 记录是否是选中的Item

    public CarLogoBean() {
        serverFileName = "";
        localFileName = "";
        localStatus = 0;
        check = false;
    }

    // 将对象的内容赋值给当前对象
    public void copyCarLogoBean(CarLogoBean other) {
        // userId and id are not copied, so the target keeps its own primary key.
        this.serverFileName = other.serverFileName;
        this.localFileName = other.localFileName;
        this.localStatus = other.localStatus;
        this.updateTime = other.updateTime;
        this.logoName = other.logoName;
        this.resId = other.resId;
        this.check = other.check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
