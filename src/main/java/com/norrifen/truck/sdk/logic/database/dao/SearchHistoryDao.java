/*
 * Declares the Room operations for the search_history table. It offers single and batch inserts
 * that replace a conflicting row, and a lookup by the hash column. Reads come newest first by
 * updateTime, optionally filtered by userId, either as one-off lists or as LiveData that Room
 * refreshes when the table changes. It can also update or delete one row, and delete every row or
 * every row of one user.
 */
package com.norrifen.truck.sdk.logic.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvivik.api.database.bean.SearchHistoryBean;

import java.util.List;

@Dao
public interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SearchHistoryBean bean);

    /**
     * Room returns null when no row has the given hash.
     */
    @Query("SELECT * FROM search_history where hash = :id")
    SearchHistoryBean queryByUniqueId(int id);

    @Query("SELECT * FROM search_history ORDER BY updateTime DESC")
    List<SearchHistoryBean> query();

    @Query("SELECT * FROM search_history ORDER BY updateTime DESC")
    LiveData<List<SearchHistoryBean>> queryLiveData();

    @Query("SELECT * FROM search_history where userId = :userID ORDER BY updateTime DESC")
    List<SearchHistoryBean> queryByUserID(int userID);

    @Query("SELECT * FROM search_history where userId = :userID ORDER BY updateTime DESC")
    LiveData<List<SearchHistoryBean>> queryByUserIDLiveData(int userID);

    @Update
    int update(SearchHistoryBean bean);

    @Delete
    int delete(SearchHistoryBean bean);

    @Query("Delete FROM search_history")
    int deleteAll();

    /**
     * Removes only the rows of that user and returns how many were removed.
     */
    @Query("Delete FROM search_history where userId = :userID")
    int deleteAll(int userID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertDatas(SearchHistoryBean... beans);
}
