/*
 * Declares the Room operations for the theme table: replacing inserts of one or several beans,
 * unordered reads of every row as a list or as self-refreshing LiveData, single-row update and
 * delete, and a delete of all rows.
 */
package com.norrifen.truck.sdk.logic.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvivik.api.database.bean.ThemeBean;

import java.util.List;

@Dao
public interface ThemeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ThemeBean bean);

    @Query("SELECT * FROM theme")
    List<ThemeBean> query();

    @Query("SELECT * FROM theme")
    LiveData<List<ThemeBean>> queryLiveData();

    @Update
    int update(ThemeBean bean);

    @Delete
    int delete(ThemeBean bean);

    @Query("Delete FROM theme")
    int deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertDatas(ThemeBean... datas);
}
