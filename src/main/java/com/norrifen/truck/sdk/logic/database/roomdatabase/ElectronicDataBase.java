/*
 * Declares a Room database whose one table holds ElectronEyeBean rows at schema version 1, reached
 * through electronicDao.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welvivik.api.database.bean.ElectronEyeBean;
import com.norrifen.truck.sdk.logic.database.dao.ElectronEyeDao;

@Database(entities = {ElectronEyeBean.class}, version = 1)
public abstract class ElectronicDataBase extends RoomDatabase {
    public abstract ElectronEyeDao electronicDao();
}
