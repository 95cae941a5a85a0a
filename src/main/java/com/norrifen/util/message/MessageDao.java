/*
 * Declares the Room queries on the message table: plain and LiveData reads, each sorted newest
 * first by updateTime and optionally filtered by userId, plus insert, update, and deletes by row,
 * by user, by type or of every row.
 */
package com.norrifen.util.message;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MessageDao {

    @Query("SELECT * FROM message ORDER BY updateTime DESC")
    List<MessageBean> query();

    @Query("SELECT * FROM message ORDER BY updateTime DESC")
    LiveData<List<MessageBean>> queryLiveData();

    @Query("SELECT * FROM message where userId = :userID ORDER BY updateTime DESC")
    List<MessageBean> queryByUserID(int userID);

    @Query("SELECT * FROM message where userId = :userID ORDER BY updateTime DESC")
    LiveData<List<MessageBean>> queryByUserIDLiveData(int userID);

    /**
     * REPLACE lets an insert whose id already exists overwrite that row; the returned long is the
     * row id written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(MessageBean object);

    @Update
    int update(MessageBean object);

    @Delete
    int delete(MessageBean object);

    @Query("Delete FROM message")
    int deleteAll();

    @Query("Delete FROM message where userId = :userID")
    int deleteAll(int userID);

    @Query("Delete FROM message where type = :type")
    int deleteByType(int type);
}
