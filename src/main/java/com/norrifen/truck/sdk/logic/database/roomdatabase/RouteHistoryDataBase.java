/*
 * Room database with one table of RouteHistoryBean rows at schema version 1; routeHistoryDao
 * returns the data access object whose implementation Room generates.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welvivik.api.database.bean.RouteHistoryBean;
import com.norrifen.truck.sdk.logic.database.dao.RouteHistoryDao;

@Database(entities = {RouteHistoryBean.class}, version = 1)
public abstract class RouteHistoryDataBase extends RoomDatabase {
    public abstract RouteHistoryDao routeHistoryDao();
}
