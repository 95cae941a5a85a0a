package com.norrifen.ui.bean.sync;

import androidx.room.Entity;

/**
 * 待同步数据
 */
@Entity(tableName = "synctable", primaryKeys = {"userId", "id"})
public class ToSyncBean {
    public int userId;    //用户ID
    public int id;        //数据id， 要更新修改等需要
    public int type;      //数据类型
    public int operation; //操作类型
    public long updateTime;  //操作时间
}
