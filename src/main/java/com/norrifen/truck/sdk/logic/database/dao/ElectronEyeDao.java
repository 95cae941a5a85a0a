/*
 * Declares the Room operations on the electron_eye table. Reads come back as plain lists or as
 * LiveData, sorted newest updateTime first. A single row can be looked up by the hash column.
 * Inserts replace on conflict, update and delete go by key, and bulk deletes cover every row or
 * one userId.
 */
package com.norrifen.truck.sdk.logic.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvivik.api.database.bean.ElectronEyeBean;

import java.util.List;

/**
 * 电子眼
 */
@Dao
public interface ElectronEyeDao {

    /**
     * Returns every row with the largest updateTime first. An empty table gives an empty list.
     */
    @Query("SELECT * FROM electron_eye ORDER BY updateTime DESC")
    List<ElectronEyeBean> query();

    //根据hash码查找对应的电子眼数据
    @Query("SELECT * FROM electron_eye where hash = :id")
    ElectronEyeBean queryByUniqueId(int id);

    @Query("SELECT * FROM electron_eye ORDER BY updateTime DESC")
    LiveData<List<ElectronEyeBean>> queryLiveData();

    /**
     * With REPLACE, a bean whose key already exists overwrites that row instead of failing. The
     * array holds one row id per bean, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertDatas(ElectronEyeBean... personed);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ElectronEyeBean persons);

    @Delete
    int delete(ElectronEyeBean persons);

    /**
     * Matches the row by the bean's id and returns how many rows changed, 0 or 1.
     */
    @Update
    int update(ElectronEyeBean persons);

    //删除所有数据
    @Query("Delete FROM electron_eye")
    int deleteAll();

    // ----- 按照userID查询
    //删除指定用户的数据
    @Query("Delete FROM electron_eye where userId = :userID")
    int deleteAll(int userID);

    //查找指定用户的电子眼数据
    @Query("SELECT * FROM electron_eye where userId = :userID ORDER BY updateTime DESC")
    List<ElectronEyeBean> queryByUserID(int userID);

    //查找指定用户的电子眼数据,用于动态监听
    @Query("SELECT * FROM electron_eye where userId = :userID ORDER BY updateTime DESC")
    LiveData<List<ElectronEyeBean>> queryByUserIDLiveData(int userID);
}
