/*
 * Declares a Room database, schema version 1, that holds only the CarLogoBean table and exposes a
 * CarLogoDao for access.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welvivik.api.database.bean.CarLogoBean;
import com.norrifen.truck.sdk.logic.database.dao.CarLogoDao;

@Database(entities = {CarLogoBean.class}, version = 1)
public abstract class CarLogoDataBase extends RoomDatabase {
    public abstract CarLogoDao carLogoDao();
}
