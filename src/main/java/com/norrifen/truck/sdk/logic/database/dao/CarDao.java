/*
 * Room access contract for the car table, whose rows map to CarBean. It offers plain and LiveData
 * reads of all rows or of one userId's rows, a single lookup by hash, replace-on-conflict inserts
 * that return row ids, and update and delete calls that return the number of rows affected.
 */
package com.norrifen.truck.sdk.logic.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvivik.api.database.bean.CarBean;

import java.util.List;

@Dao
public interface CarDao {

    @Query("SELECT * FROM car")
    List<CarBean> query();

    @Query("SELECT * FROM car")
    LiveData<List<CarBean>> queryLiveData();

    @Query("SELECT * FROM car where userId = :userID")
    LiveData<List<CarBean>> queryByUserIDLiveData(int userID);


    @Query("SELECT * FROM car where userId = :userID")
    List<CarBean> queryByUserID(int userID);

    /**
     * Returns null when no row has that hash; if several rows share it, only the first one the
     * cursor yields comes back.
     */
    @Query("SELECT * FROM car where hash = :id")
    CarBean queryByUniqueId(int id);

    /**
     * REPLACE removes a row that clashes on a key constraint before writing, so inserting the same
     * car twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CarBean object);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertDatas(CarBean... objects);

    @Update
    int update(CarBean object);

    @Delete
    int delete(CarBean object);

    @Query("Delete FROM car")
    int deleteAll();

    @Query("Delete FROM car where userId = :userID")
    int deleteAll(int userID);
}
