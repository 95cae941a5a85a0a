/*
 * Declares the Room data access operations for the route_history table: inserts, deletes, updates
 * and newest-first reads by update_timestamp. Room builds the implementation from these
 * annotations.
 */
package com.norrifen.truck.sdk.logic.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvivik.api.database.bean.RouteHistoryBean;

import java.util.List;

@Dao
public interface RouteHistoryDao {
    /**
     * REPLACE overwrites a row that collides on a uniqueness constraint instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(RouteHistoryBean routeHistoryBean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertDatas(RouteHistoryBean... routeHistoryBeans);

    @Delete
    int delete(RouteHistoryBean routeHistoryBean);

    @Update
    int update(RouteHistoryBean routeHistoryBean);

    /**
     * There is no WHERE clause, so rows of every user are removed.
     */
    @Query("Delete FROM route_history")
    int deleteAll();

    @Query("Delete FROM route_history where userId = :userID")
    int deleteAll(int userID);

    @Query("SELECT * FROM route_history ORDER BY update_timestamp DESC")
    List<RouteHistoryBean> query();

    @Query("SELECT * FROM route_history ORDER BY update_timestamp DESC")
    LiveData<List<RouteHistoryBean>> queryLiveData();

    @Query("SELECT * FROM route_history where userId = :userID ORDER BY update_timestamp DESC")
    List<RouteHistoryBean> queryByUserID(int userID);

    @Query("SELECT * FROM route_history where userId = :userID ORDER BY update_timestamp DESC")
    LiveData<List<RouteHistoryBean>> queryByUserIDLiveData(int userID);

    /**
     * Matches on hash alone, across all users, and returns null when no row matches.
     */
    @Query("SELECT * FROM route_history where hash = :id")
    RouteHistoryBean queryByUniqueId(int id);
}
