/*
 * Declares a Room database, schema version 1, that holds the ElectronEyeBean table and exposes its
 * ElectronEyeDao.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welvivik.api.database.bean.ElectronEyeBean;
import com.norrifen.truck.sdk.logic.database.dao.ElectronEyeDao;

@Database(entities = {ElectronEyeBean.class}, version = 1)
public abstract class ElectronEyeDataBase extends RoomDatabase {
    public abstract ElectronEyeDao electronEyeDao();
}
