/*
 * Room access contract for the car_logo table, whose rows map to CarLogoBean. Its reads cover all
 * rows or one userId's rows, each as a plain list or as LiveData that reruns on table changes.
 * Writes are replace-on-conflict inserts returning row ids, update and delete returning
 * affected-row counts, and two bulk deletes.
 */
package com.norrifen.truck.sdk.logic.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvivik.api.database.bean.CarLogoBean;

import java.util.List;

@Dao
public interface CarLogoDao {

    @Query("SELECT * FROM car_logo")
    List<CarLogoBean> query();

    @Query("SELECT * FROM car_logo")
    LiveData<List<CarLogoBean>> queryLiveData();

    @Query("SELECT * FROM car_logo where userId = :userID")
    List<CarLogoBean> queryByUserID(int userID);

    @Query("SELECT * FROM car_logo where userId = :userID")
    LiveData<List<CarLogoBean>> queryByUserIDLiveData(int userID);


    /**
     * Filters on id alone, while the implemented update and delete match on userId together with
     * id.
     */
    @Query("SELECT * FROM car_logo where id = :id")
    CarLogoBean queryByUniqueId(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CarLogoBean object);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertDatas(CarLogoBean... objects);

    @Update
    int update(CarLogoBean object);

    @Delete
    int delete(CarLogoBean object);

    @Query("Delete FROM car_logo")
    int deleteAll();

    @Query("Delete FROM car_logo  where userId = :userID")
    int deleteAll(int userID);
}
