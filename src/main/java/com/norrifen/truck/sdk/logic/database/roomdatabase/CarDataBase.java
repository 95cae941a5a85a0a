/*
 * Declares a Room database, schema version 1, that holds the CarBean table and exposes its CarDao
 * for queries.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.truck.sdk.logic.database.dao.CarDao;

@Database(entities = {CarBean.class}, version = 1)
public abstract class CarDataBase extends RoomDatabase {
    public abstract CarDao carDao();
}
