/*
 * Declares the Room data access methods for the favorite table: REPLACE inserts, entity delete and
 * update, deletes for all rows or for one user, and reads sorted newest updateTime first.
 */
package com.norrifen.truck.sdk.logic.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvivik.api.database.bean.FavoriteBean;

import java.util.List;

@Dao
public interface FavoriteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertDatas(FavoriteBean... datas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(FavoriteBean bean);

    @Delete
    int delete(FavoriteBean bean);

    @Update()
    int update(FavoriteBean bean);

    @Query("Delete FROM favorite")
    int deleteAll();

    @Query("Delete FROM favorite where userId = :userID")
    int deleteAll(int userID);

    /**
     * All four list reads leave out rows whose lon is 0.
     */
    @Query("SELECT * FROM favorite where lon <> 0 ORDER BY updateTime DESC")
    List<FavoriteBean> query();

    @Query("SELECT * FROM favorite where lon <> 0 ORDER BY updateTime DESC")
    LiveData<List<FavoriteBean>> queryLiveData();

    @Query("SELECT * FROM favorite where userId = :userID and lon <> 0 ORDER BY updateTime DESC")
    List<FavoriteBean> queryByUserID(int userID);

    @Query("SELECT * FROM favorite where userId = :userID and lon <> 0 ORDER BY updateTime DESC")
    LiveData<List<FavoriteBean>> queryByUserIDLiveData(int userID);

    /**
     * Matches on hash, not on the row id, and has no lon filter, so it can return a row that the
     * list reads skip.
     */
    @Query("SELECT * FROM favorite where hash = :id")
    FavoriteBean queryByUniqueId(int id);
}
