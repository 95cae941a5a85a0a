/*
 * Declares a Room database whose one table holds FavoriteBean rows at schema version 1, reached
 * through favoriteDao.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welvivik.api.database.bean.FavoriteBean;
import com.norrifen.truck.sdk.logic.database.dao.FavoriteDao;

@Database(entities = {FavoriteBean.class}, version = 1)
public abstract class FavoriteDataBase extends RoomDatabase {
    public abstract FavoriteDao favoriteDao();
}
