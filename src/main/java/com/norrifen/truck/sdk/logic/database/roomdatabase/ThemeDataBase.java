/*
 * Declares the Room database for ThemeBean rows at schema version 1, exposing a ThemeDao through
 * an abstract accessor.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welvivik.api.database.bean.ThemeBean;
import com.norrifen.truck.sdk.logic.database.dao.ThemeDao;

@Database(entities = {ThemeBean.class}, version = 1)
public abstract class ThemeDataBase extends RoomDatabase {
    public abstract ThemeDao themeDao();
}
