/*
 * Declares the Room database that holds ToSyncBean rows at schema version 2 and exposes its DAO.
 */
package com.norrifen.ui.navi.syncdata;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.norrifen.ui.bean.sync.ToSyncBean;

/**
 * Description: 需要拉取的同步数据本地存储
 */
@Database(entities = ToSyncBean.class, version = 2)
public abstract class ToSyncDataBase extends RoomDatabase {

    public abstract ToSyncDao syncDao();
}
