/*
 * Declares the Room database holding SearchHistoryBean rows at schema version 1, exposing a
 * SearchHistoryDao through an abstract accessor.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welvivik.api.database.bean.SearchHistoryBean;
import com.norrifen.truck.sdk.logic.database.dao.SearchHistoryDao;

@Database(entities = {SearchHistoryBean.class}, version = 1)
public abstract class SearchHistoryDataBase extends RoomDatabase {
    public abstract SearchHistoryDao searchHistoryDao();
}
